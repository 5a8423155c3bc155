/*
 * Stand-in of the obfuscated UI library (not shipped with the game): a dialog, an lcdui Alert
 * over the form on the display; either of its commands dismisses it back to that form.
 */
package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;

public final class at {

    public static void a(String title, String text, String ok, String cancel) {
        Alert alert = new Alert(title, text, null, null);
        alert.setTimeout(Alert.FOREVER);
        alert.addCommand(new Command(ok, Command.OK, 0));
        if (cancel != null) {
            alert.addCommand(new Command(cancel, Command.CANCEL, 0));
        }
        o.a().display.setCurrent(alert, o.a().shown.view);
    }
}
