/* Stand-in of a part of the obfuscated UI library (not shipped with the game): an area, its place and size. */
package unnamed;

public final class Region {

    private final int x, y, width, height;

    public Region(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    /** The size, as a region at the same place. */
    public Region getSize() {
        return this;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
