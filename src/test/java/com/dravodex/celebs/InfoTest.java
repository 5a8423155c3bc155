/*
 * Listens to the emulator's messages from before the MIDlet starts. It then opens the Help and
 * More Apps rows of the main menu and checks, by each request's message text, the URLs the MIDlet
 * asks the device to handle. It also scrolls the help text by keys, judged by the lines Phone
 * reports as drawn whole. The last test ends the MIDlet and starts it again.
 */
package com.dravodex.celebs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;

import unnamed.Phone;

/** The help screen and its links, and More Apps: the URLs they hand to the device. */
public class InfoTest {

    /**
     * Every message text shown; assertRequested polls it, then clears it.
     */
    private static final Vector messages = new Vector();

    @BeforeClass
    public static void start() throws Exception {
        Message.addListener(new MessageListener() {
            public void showMessage(int level, String title, String text, Throwable throwable) {
                messages.addElement(text);
            }
        });
        Phone.start();
    }

    /** Fires on the main menu's row (0 to 2). */
    private static void menu(int row) throws Exception {
        // Two UP presses from i = -2, then row DOWN presses; for row 1 that is UP, UP, DOWN.
        for (int i = -2; i < row; i++) {
            Phone.key(i < 0 ? Canvas.UP : Canvas.DOWN);
        }
        Phone.key(Canvas.FIRE);
    }

    private static String last(Vector lines) {
        return (String) lines.lastElement();
    }

    private static void assertRequested(String url) throws InterruptedException {
        String message = "MIDlet requests that the device handle the following URL: " + url;
        // Polls up to 100 times, 50 ms apart, five seconds in all, for the exact text.
        for (int i = 0; i < 100 && !messages.contains(message); i++) {
            Thread.sleep(50);
        }
        assertTrue(messages + " lacks " + url, messages.contains(message));
        // Clearing keeps an earlier request from satisfying a later check.
        messages.clear();
    }

    @Test
    public void helpShowsTheLinksAndTheTextAndBackReturns() throws Exception {
        menu(2);
        assertEquals("Game Help and Info", Phone.title());
        Vector texts = Phone.texts();
        assertEquals("Support WebSite", texts.elementAt(0));
        assertTrue(((String) texts.elementAt(1)).startsWith("Chat Emoticons Puzzle\nVersion 1.0"));
        // At first the text's last line, ending with "game. ", is not in view.
        assertFalse(last(Phone.shownLines()).endsWith("game. "));
        // past the three links, down scrolls the text until its last line shows
        int downs = 0;
        // Capped at 40 presses, so a text that never reaches its end fails the assert below
        // instead of looping.
        for (; downs < 40 && !last(Phone.shownLines()).endsWith("game. "); downs++) {
            Phone.key(Canvas.DOWN);
        }
        assertTrue(last(Phone.shownLines()).endsWith("game. "));
        assertFalse(Phone.shownLines().contains("Chat Emoticons Puzzle"));
        // up scrolls back to the first line, then returns to the links
        for (int i = 2; i < downs; i++) {
            Phone.key(Canvas.UP);
        }
        assertEquals("Chat Emoticons Puzzle", Phone.shownLines().firstElement());
        Phone.key(Canvas.FIRE);
        assertRequested("http://www.sample-apps.example");
        Phone.command("Back");
        assertEquals("Emoticons Game", Phone.title());
    }

    @Test
    public void eachLinkHandsItsUrlToTheDevice() throws Exception {
        menu(2);
        Phone.key(Canvas.FIRE);
        assertRequested("http://www.facebook.com/pages/Sample-Mobile-Apps/100000000000000");
        // RIGHT moves the focus to the next link.
        Phone.key(Canvas.RIGHT);
        Phone.key(Canvas.FIRE);
        assertRequested("https://twitter.com/SampleApps");
        Phone.key(Canvas.RIGHT);
        Phone.key(Canvas.FIRE);
        assertRequested("http://www.sample-apps.example");
        Phone.command("Back");
    }

    @Test
    public void moreAppsHandsTheStoreUrlToTheDeviceAndEnds() throws Exception {
        menu(1);
        assertRequested("http://store.ovi.mobi/publisher/ExamplePublisher/");
        // Opening More Apps alone ends the MIDlet.
        assertTrue(Phone.ended());
        // the other tests need the game running
        Phone.start();
    }
}
