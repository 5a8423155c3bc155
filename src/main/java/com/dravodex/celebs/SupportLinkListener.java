/*
 * Listener whose a(t) asks the platform to open the InfoScreen's websiteUrl and then calls
 * destroyApp(false); any exception from either call prints "Cannot Connect" and then calls at.a
 * with "Web Error" texts.
 */
package com.dravodex.celebs;

import unnamed.ae;
import unnamed.at;
import unnamed.t;

/**
 * Opens the support website link of the info screen.
 */
final class SupportLinkListener implements ae {

    private final InfoScreen screen;

    SupportLinkListener(InfoScreen screen) {
        this.screen = screen;
    }

    public final void a(t ev) {
        try {
            GameNavigator.app.platformRequest(screen.websiteUrl);
            GameNavigator.app.destroyApp(false);
        } catch (Exception e) {
            System.out.println("Cannot Connect");
            at.a("Web Error", "Web Error", "Ok", "Cancel");
        }
    }

    
}
