/* Stand-in of a part of the obfuscated UI library (not shipped with the game): an entry of a menu, at its index. */
package unnamed;

public abstract class Choice {

    private final String label;
    private final int index;

    public Choice(String label, int index) {
        this.label = label;
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    /** Acts on the event that chose this entry. */
    public abstract void handleEvent(Event event);
}
