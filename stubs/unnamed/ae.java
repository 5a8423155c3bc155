/* Stand-in of the obfuscated UI library (not shipped with the game): an action listener. */
package unnamed;

public interface ae {

    void a(t event);
}
