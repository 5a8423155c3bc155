/* Stand-in of a part of the obfuscated UI library (not shipped with the game): what draws what it has rendered onto a pen. */
package unnamed;

public interface Paintable {

    void flush(Graphics pen);
}
