/*
 * Stand-in of the obfuscated UI library (not shipped with the game): a radio button; fire on it
 * selects it in its group.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class cm extends u {

    h group;

    public cm(String text) {
        this.text = text;
    }

    cf content() {
        return new cf(FONT.getHeight() + FONT.stringWidth(text) + 4, FONT.getHeight());
    }

    boolean focusable() {
        return true;
    }

    void fire() {
        group.selected = this;
    }

    void paint(Graphics g) {
        super.paint(g);
        int size = FONT.getHeight() - 4;
        g.drawArc(2, 2, size, size, 0, 360);
        if (group.selected == this) {
            g.fillArc(4, 4, size - 4, size - 4, 0, 360);
        }
        g.drawString(text, size + 6, 0, Graphics.TOP | Graphics.LEFT);
    }
}
