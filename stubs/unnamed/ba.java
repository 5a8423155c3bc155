/* Stand-in of the obfuscated UI library (not shipped with the game): the renderer of a list's rows. */
package unnamed;

public interface ba {

    /** The component that draws one row. */
    u a(ak list, Object value, int index, boolean selected);

    /** The component drawn over the selected row. */
    u a_();
}
