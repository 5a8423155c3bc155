/* Stand-in of the obfuscated UI library (not shipped with the game): the image loader. */
package unnamed;

import java.io.IOException;
import java.util.Hashtable;

public final class ck {

    private static final Hashtable CACHE = new Hashtable();

    /** The image at the path, kept for the next call when cache is true; null when it cannot load. */
    public static au a(String path, boolean cache) {
        au image = (au) CACHE.get(path);
        if (image == null) {
            try {
                image = au.a(path);
            } catch (IOException e) {
                return null;
            }
            if (cache) {
                CACHE.put(path, image);
            }
        }
        return image;
    }
}
