/* Stand-in of the obfuscated UI library (not shipped with the game): a label, an icon and a text. */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class an extends u {

    private au icon;
    private boolean centred;

    public an() {
    }

    public an(String text) {
        d(text);
    }

    public an(au icon) {
        a(icon);
    }

    public void d(String text) {
        this.text = text;
    }

    /** The icon; null clears it. */
    public void a(au icon) {
        this.icon = icon;
    }

    /** The alignment: 4 centres the content, any other keeps it on the left. */
    public void m(int alignment) {
        centred = alignment == 4;
    }

    cf content() {
        int iconWidth = icon == null ? 0 : icon.image.getWidth();
        int iconHeight = icon == null ? 0 : icon.image.getHeight();
        int textWidth = text.length() == 0 ? 0 : FONT.stringWidth(text) + 2;
        return new cf(iconWidth + textWidth, Math.max(iconHeight, textWidth == 0 ? 0 : FONT.getHeight()));
    }

    void paint(Graphics g) {
        super.paint(g);
        cf size = content();
        int left = centred ? (w - size.a()) / 2 : 0;
        if (icon != null) {
            g.drawImage(icon.image, left, (h - icon.image.getHeight()) / 2, Graphics.TOP | Graphics.LEFT);
            left += icon.image.getWidth();
        }
        g.drawString(text, left + 1, (h - FONT.getHeight()) / 2, Graphics.TOP | Graphics.LEFT);
    }
}
