/*
 * Stand-in of the ad SDK's manager (an ad service, not rebuilt here): it shows no ad at the
 * start or at the end, and goes on as the app expects after each.
 */
package com.dravodex.celebs;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public final class VservManager {

    /** Set once the start ad is over, so the MIDlet's lifecycle runs the game itself. */
    public static boolean startMainApp;

    private final MIDlet midlet;

    public VservManager(MIDlet midlet, Hashtable config) {
        this.midlet = midlet;
    }

    /** No ad: hands on to the MIDlet's own start. */
    public void showAtStart() {
        startMainApp = true;
        ((ManiAppMidlet) midlet).startMainApp();
    }

    /** No ad: ends the MIDlet. */
    public void showAtEnd() {
        midlet.notifyDestroyed();
    }
}
