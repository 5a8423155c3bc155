/* Stand-in of the obfuscated UI library (not shipped with the game): a group of radio buttons. */
package unnamed;

import java.util.Vector;

public final class h {

    private final Vector buttons = new Vector();
    cm selected;

    public void a(cm button) {
        button.group = this;
        buttons.addElement(button);
    }

    /** The index of the selected button, -1 when none is. */
    public int a() {
        return buttons.indexOf(selected);
    }
}
