/*
 * Stand-in of the ad SDK's banner (an ad service, not rebuilt here): a strip where an ad would
 * show. It asks for none and shows none.
 */
package unnamed;

import javax.microedition.midlet.MIDlet;

public final class cn extends u {

    public cn(MIDlet midlet) {
    }

    /** Asks for an ad: the stand-in has none to show. */
    public void y() {
    }
}
