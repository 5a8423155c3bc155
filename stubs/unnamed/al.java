/* Stand-in of the obfuscated UI library (not shipped with the game): a transition, a slide in. */
package unnamed;

public final class al {

    final int time;

    private al(int time) {
        this.time = time;
    }

    /** A transition that takes the given milliseconds. */
    public static al a(int time) {
        return new al(time);
    }
}
