/* Stand-in of a part of the obfuscated UI library (not shipped with the game): a link between two values. */
package unnamed;

public final class Link {

    final Object from, to;

    public Link(Object from, Object to) {
        this.from = from;
        this.to = to;
    }
}
