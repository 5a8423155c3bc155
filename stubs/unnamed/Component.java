/* Stand-in of a part of the obfuscated UI library (not shipped with the game): a component with a text, as the tooltip reads it. */
package unnamed;

public final class Component {

    private final String text;
    private final int x, y, width;

    public Component(String text, int x, int y, int width) {
        this.text = text;
        this.x = x;
        this.y = y;
        this.width = width;
    }

    public String getText() {
        return text;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }
}
