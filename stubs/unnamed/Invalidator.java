/* Stand-in of a part of the obfuscated UI library (not shipped with the game): what repaints an area of the screen. */
package unnamed;

public interface Invalidator {

    void invalidate(int x, int y, int w, int h);

    void invalidateAll();
}
