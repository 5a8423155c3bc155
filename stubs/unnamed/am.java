/*
 * Stand-in of the obfuscated UI library (not shipped with the game): a resource file of themes,
 * a text file of "[name]" lines, each followed by the "key=value" lines of that theme.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

public final class am {

    private final Vector names = new Vector();
    private final Hashtable themes = new Hashtable();

    public static am a(String path) throws IOException {
        InputStream in = am.class.getResourceAsStream(path);
        if (in == null) {
            throw new IOException(path + " not found");
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (int b = in.read(); b != -1; b = in.read()) {
            bytes.write(b);
        }
        in.close();
        am file = new am();
        Hashtable theme = null;
        String[] lines = new String(bytes.toByteArray(), "UTF-8").split("\r?\n");
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i].trim();
            int equals = line.indexOf('=');
            if (line.startsWith("[") && line.endsWith("]")) {
                String name = line.substring(1, line.length() - 1);
                theme = new Hashtable();
                file.names.addElement(name);
                file.themes.put(name, theme);
            } else if (theme != null && equals > 0) {
                theme.put(line.substring(0, equals).trim(), line.substring(equals + 1).trim());
            }
        }
        return file;
    }

    /** The names of the themes, in the order of the file. */
    public String[] a_2() {
        String[] result = new String[names.size()];
        names.copyInto(result);
        return result;
    }

    public Hashtable a_4(String name) {
        return (Hashtable) themes.get(name);
    }
}
