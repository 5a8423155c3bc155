/* Stand-in of a part of the obfuscated UI library (not shipped with the game): what paints when its model changes. */
package unnamed;

public interface Observer {

    void paint(Graphics graphics, Region region);
}
