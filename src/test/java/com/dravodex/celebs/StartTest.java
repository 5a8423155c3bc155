package com.dravodex.celebs;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

import unnamed.Phone;

public class StartTest {

    @Test
    public void startEndsOnTheMainMenuAndFireOpensTheCategories() throws Exception {
        Phone.start();
        assertEquals(Arrays.asList("Start The Game", "More Apps", "Help"), Phone.texts());
        Phone.key(Canvas.FIRE);
        assertEquals("Select Level To Play", Phone.title());
        assertEquals(Arrays.asList("Name of Websites", "Watch Brand Names", "Phone Brands", "Alcohol Names"), Phone.texts());
        Phone.command("Main Menu");
        assertEquals("Emoticons Game", Phone.title());
    }
}
