/* Stand-in of a part of the obfuscated UI library (not shipped with the game): an input event, which a handler can consume. */
package unnamed;

public final class Event {

    boolean consumed;

    public void consume() {
        consumed = true;
    }
}
