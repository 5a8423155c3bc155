/* Stand-in of the obfuscated UI library (not shipped with the game): a layout manager. */
package unnamed;

public abstract class bc {

    /** Sets the size and place of each component of the container. */
    public abstract void a_3(d container);

    /** The size the container needs. */
    public abstract cf a(d container);
}
