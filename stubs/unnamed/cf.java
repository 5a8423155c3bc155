/* Stand-in of the obfuscated UI library (not shipped with the game): a width and height. */
package unnamed;

public final class cf {

    private final int width, height;

    public cf(int w, int h) {
        width = w;
        height = h;
    }

    public int a() {
        return width;
    }

    public int b() {
        return height;
    }
}
