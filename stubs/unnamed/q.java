/*
 * Stand-in of the obfuscated UI library (not shipped with the game): the theme manager. Styles
 * made after a theme is set take their colours and padding from it (values in hex).
 */
package unnamed;

import java.util.Hashtable;

public final class q {

    private static final q INSTANCE = new q();
    private Hashtable theme = new Hashtable();

    public static q a() {
        return INSTANCE;
    }

    public void a(Hashtable theme) {
        this.theme = theme;
    }

    int value(String key, int otherwise) {
        String value = (String) theme.get(key);
        return value == null ? otherwise : Integer.parseInt(value, 16);
    }
}
