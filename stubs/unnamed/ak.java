/*
 * Stand-in of the obfuscated UI library (not shipped with the game): a list drawn row by row by
 * its renderer. Up and down move the selection on the key press; fire on its release tells the
 * listener.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class ak extends u {

    final Object[] items;
    private ba renderer;
    private ae listener;
    private int selected;

    public ak(Object[] items) {
        this.items = items;
    }

    public void a(ba renderer) {
        this.renderer = renderer;
    }

    public void a(ae listener) {
        this.listener = listener;
    }

    public int b_10() {
        return selected;
    }

    /** The key press. */
    public void a_10(int key) {
        int action = o.a().a_9(key);
        if (action == Canvas.UP && selected > 0) {
            selected--;
        } else if (action == Canvas.DOWN && selected < items.length - 1) {
            selected++;
        }
    }

    boolean focusable() {
        return true;
    }

    void fire() {
        if (listener != null) {
            listener.a(new t(this, null));
        }
    }

    private u row(int index) {
        return renderer.a(this, items[index], index, index == selected);
    }

    cf content() {
        int width = 0, height = 0;
        for (int i = 0; i < items.length; i++) {
            cf size = row(i).b();
            width = Math.max(width, size.a());
            height += size.b();
        }
        return new cf(width, height);
    }

    /** Paints the rows, scrolled so that the selected one shows, and the focus over it. */
    void paint(Graphics g) {
        super.paint(g);
        int top = 0;
        for (int i = 0; i <= selected; i++) {
            top += row(i).b().b();
        }
        top = -Math.max(0, top - h);
        for (int i = 0; i < items.length; i++) {
            u row = row(i);
            int height = row.b().b();
            g.translate(0, top);
            draw(g, row, height);
            if (i == selected) {
                draw(g, renderer.a_(), height);
            }
            g.translate(0, -top);
            top += height;
        }
    }

    private void draw(Graphics g, u c, int height) {
        c.b(new cf(w, height));
        if (c instanceof d) {
            ((d) c).layout();
        }
        c.paint(g);
    }
}
