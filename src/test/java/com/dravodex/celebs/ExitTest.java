package com.dravodex.celebs;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.microemu.MIDletBridge;

import unnamed.Phone;

public class ExitTest {

    @Test
    public void exitEndsTheMidlet() throws Exception {
        Phone.start();
        Phone.command("Exit");
        for (int i = 0; i < 100 && MIDletBridge.getCurrentMIDlet() instanceof ManiAppMidlet; i++) {
            Thread.sleep(50);
        }
        assertFalse(MIDletBridge.getCurrentMIDlet() instanceof ManiAppMidlet);
    }
}
