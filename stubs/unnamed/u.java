/*
 * Stand-in of the obfuscated UI library (not shipped with the game): a component, drawn on a
 * MicroEmulator lcdui Canvas by the form that holds it.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class u {

    static final Font FONT = Font.getDefaultFont();

    int x, y, w, h;
    private int preferredWidth = -1, preferredHeight = -1;
    private final cl style = new cl();
    /** The text that labels, text areas and buttons show. */
    String text = "";
    /** The constraint the component was added under ("North", ...), for the border layout. */
    Object place;
    d parent;

    /** The preferred size: the one set, else the size of the content. */
    public cf b() {
        cf content = content();
        return new cf(preferredWidth >= 0 ? preferredWidth : content.a(),
                preferredHeight >= 0 ? preferredHeight : content.b());
    }

    public void b(cf size) {
        w = size.a();
        h = size.b();
    }

    public void c(int x) {
        this.x = x;
    }

    public void d(int y) {
        this.y = y;
    }

    public void e(int width) {
        preferredWidth = width;
    }

    public void f(int height) {
        preferredHeight = height;
    }

    public cl a_13() {
        return style;
    }

    /** The size the content needs. */
    cf content() {
        return new cf(0, 0);
    }

    /** Takes the focus of the form: lists, buttons, radio buttons and editable text. */
    boolean focusable() {
        return false;
    }

    /** Up (-1) or down (1) on the focused component scrolls its content; false where it cannot. */
    boolean scroll(int step) {
        return false;
    }

    /** The fire key was released on the focused component. */
    void fire() {
    }

    /** Paints the component with its top left corner at the origin of g. */
    void paint(Graphics g) {
        style.paint(g, w, h);
        g.setColor(style.foreground);
        g.setFont(FONT);
    }
}
