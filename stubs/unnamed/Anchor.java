/* Stand-in of a part of the obfuscated UI library (not shipped with the game): one end of a link, and whether it is bound in place. */
package unnamed;

public final class Anchor {

    private final Object value;
    private final boolean bound;

    public Anchor(Object value, boolean bound) {
        this.value = value;
        this.bound = bound;
    }

    public boolean isBound() {
        return bound;
    }

    public Object getValue() {
        return value;
    }
}
