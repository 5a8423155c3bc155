/*
 * Stand-in of the obfuscated UI library (not shipped with the game): a form. Each form is drawn
 * on a Canvas of its own, which z() makes current on the MIDlet's Display; its commands are lcdui
 * soft-key commands, and the keys move the focus between its lists, buttons and radio buttons.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

public class aq extends d implements Invalidator {

    final View view = new View();
    ae listener;
    private al transition;
    private long shownAt;
    private boolean scrollsAcross, scrollsDown = true;
    private u focus;

    public aq() {
    }

    public aq(String title) {
        d(title);
    }

    public void d(String title) {
        view.setTitle(title);
    }

    public void z() {
        Vector all = focusables();
        focus = all.isEmpty() ? null : (u) all.firstElement();
        shownAt = System.currentTimeMillis();
        o.a().shown = this;
        o.a().display.setCurrent(view);
    }

    public int j() {
        return view.getWidth();
    }

    public int k() {
        return view.getHeight();
    }

    public void e(boolean scrollsAcross) {
        this.scrollsAcross = scrollsAcross;
    }

    public void f(boolean scrollsDown) {
        this.scrollsDown = scrollsDown;
    }

    public void f(cg command) {
        view.addCommand(command);
    }

    public void a(ae listener) {
        this.listener = listener;
    }

    /** The transition with which the form slides in when it is shown. */
    public void a(al transition) {
        this.transition = transition;
    }

    public void invalidate(int x, int y, int w, int h) {
        view.repaint(x, y, w, h);
    }

    public void invalidateAll() {
        view.repaint();
    }

    private Vector focusables() {
        Vector all = new Vector();
        collect(this, all);
        return all;
    }

    private static void collect(u c, Vector into) {
        if (c.focusable()) {
            into.addElement(c);
        }
        for (int i = 0; c instanceof d && i < ((d) c).c_9(); i++) {
            collect(((d) c).a(i), into);
        }
    }

    final class View extends Canvas implements CommandListener {

        final aq form = aq.this;
        /** The key whose press this form took; only its release acts, while the form is shown. */
        private int pressed;

        View() {
            setCommandListener(this);
        }

        protected void paint(Graphics g) {
            int top = FONT.getHeight() + 2, width = getWidth(), height = getHeight() - top;
            // twice: wrapped text takes its height from the width the first pass gives it
            for (int pass = 0; pass < 2; pass++) {
                cf size = b();
                b(new cf(scrollsAcross ? Math.max(width, size.a()) : width,
                        scrollsDown ? Math.max(height, size.b()) : height));
                layout();
            }
            // lists scroll their own rows; the form scrolls to show any other focused component
            u shown = focus instanceof ak ? null : focus;
            int shownX = 0, shownY = 0;
            for (u c = shown; c != null && c != form; c = c.parent) {
                shownX += c.x;
                shownY += c.y;
            }
            int dx = shown == null ? 0 : -Math.max(0, Math.min(shownX, shownX + shown.w - width));
            int dy = shown == null ? 0 : -Math.max(0, Math.min(shownY, shownY + shown.h - height));
            long left = transition == null ? 0 : shownAt + transition.time - System.currentTimeMillis();
            if (left > 0) {
                dx += (int) (width * left / transition.time);
                repaint();
            }
            g.setColor(0xFFFFFF);
            g.fillRect(0, 0, getWidth(), getHeight());
            g.translate(dx, top + dy);
            form.paint(g);
            if (shown != null) {
                g.setColor(a_13().foreground);
                g.drawRect(shownX, shownY, shown.w - 1, shown.h - 1);
            }
            g.translate(-dx, -top - dy);
            g.setColor(0xFFFFFF);
            g.fillRect(0, 0, width, top);
            g.setColor(a_13().foreground);
            g.setFont(FONT);
            g.drawString(getTitle() == null ? "" : getTitle(), width / 2, 1, Graphics.TOP | Graphics.HCENTER);
            g.drawLine(0, top - 1, width, top - 1);
        }

        protected void keyPressed(int key) {
            pressed = key;
            int action = getGameAction(key);
            if (focus instanceof ak) {
                ((ak) focus).a_10(key);
            } else if (focus != null) {
                Vector all = focusables();
                int step = action == UP || action == LEFT ? -1 : action == DOWN || action == RIGHT ? 1 : 0;
                int next = all.indexOf(focus) + step;
                boolean scrolled = (action == UP || action == DOWN) && focus.scroll(step);
                if (!scrolled && step != 0 && next >= 0 && next < all.size()) {
                    focus = (u) all.elementAt(next);
                }
            }
            repaint();
        }

        protected void keyReleased(int key) {
            if (key == pressed && o.a().shown == form && getGameAction(key) == FIRE && focus != null) {
                focus.fire();
            }
            pressed = 0;
            repaint();
        }

        public void commandAction(Command command, Displayable displayable) {
            if (listener != null) {
                listener.a(new t(command, (cg) command));
            }
        }
    }
}
