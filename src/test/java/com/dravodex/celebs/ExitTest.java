/*
 * Starts the MIDlet, presses its Exit command, and checks that the MIDlet ends within five
 * seconds.
 */
package com.dravodex.celebs;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.Phone;

public class ExitTest {

    @Test
    public void exitEndsTheMidlet() throws Exception {
        Phone.start();
        Phone.command("Exit");
        assertTrue(Phone.ended());
    }
}
