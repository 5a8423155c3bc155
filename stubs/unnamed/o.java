/*
 * Stand-in of the obfuscated UI library (not shipped with the game): the display, which holds the
 * MIDlet's lcdui Display and the form on it.
 */
package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public final class o {

    private static o instance;
    final Display display;
    /** The form shown last. */
    aq shown;

    private o(MIDlet midlet) {
        display = Display.getDisplay(midlet);
    }

    public static void a(MIDlet midlet) {
        instance = new o(midlet);
    }

    public static o a() {
        return instance;
    }

    /** The game action of a key code (8 is fire). */
    public int a_9(int key) {
        return shown.view.getGameAction(key);
    }
}
