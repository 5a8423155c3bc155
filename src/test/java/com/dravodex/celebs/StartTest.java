/*
 * Starts the MIDlet and checks the main menu and the four categories that FIRE opens. It then
 * pauses and resumes the MIDlet through the emulator and returns to the main menu with its
 * command.
 */
package com.dravodex.celebs;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;
import org.microemu.MIDletBridge;

import unnamed.Phone;

public class StartTest {

    @Test
    public void startEndsOnTheMainMenuAndFireOpensTheCategories() throws Exception {
        Phone.start();
        assertEquals(Arrays.asList("Start The Game", "More Apps", "Help"), Phone.texts());
        Phone.key(Canvas.FIRE);
        assertEquals("Select Level To Play", Phone.title());
        assertEquals(Arrays.asList("Name of Websites", "Watch Brand Names", "Phone Brands", "Alcohol Names"), Phone.texts());
        // paused and resumed, as the emulator does when its window is minimized and restored
        MIDletBridge.getMIDletAccess().pauseApp();
        MIDletBridge.getMIDletAccess().startApp();
        // waitFor polls the title for up to ten seconds, then lets queued events run.
        Phone.waitFor("Select Level To Play");
        assertEquals("Select Level To Play", Phone.title());
        Phone.command("Main Menu");
        assertEquals("Emoticons Game", Phone.title());
    }
}
