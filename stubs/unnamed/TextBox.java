/* Stand-in of a part of the obfuscated UI library (not shipped with the game): a box of one line of text, on a pale yellow ground. */
package unnamed;

public final class TextBox {

    private String name;
    private String text = "";
    private int padding = 2, x, y;

    public void setName(String name) {
        this.name = name;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getPadding() {
        return padding;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getWidth() {
        return getTextWidth() + 2 * padding;
    }

    public int getHeight() {
        return getTextHeight() + 2 * padding;
    }

    public int getTextWidth() {
        return u.FONT.stringWidth(text);
    }

    public int getTextHeight() {
        return u.FONT.getHeight();
    }

    public void paint(Graphics graphics) {
        javax.microedition.lcdui.Graphics g = graphics.g;
        g.setColor(0xFFFFC0);
        g.fillRect(x, y, getWidth(), getHeight());
        g.setColor(0);
        g.setFont(u.FONT);
        g.drawString(text, x + padding, y + padding, javax.microedition.lcdui.Graphics.TOP | javax.microedition.lcdui.Graphics.LEFT);
    }
}
