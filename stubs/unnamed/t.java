/* Stand-in of the obfuscated UI library (not shipped with the game): an action event. */
package unnamed;

public final class t {

    private final Object source;
    private final cg command;

    t(Object source, cg command) {
        this.source = source;
        this.command = command;
    }

    /** The command, list or button that fired. */
    public Object a() {
        return source;
    }

    /** The command, or null when a component fired. */
    public cg a_2() {
        return command;
    }
}
