package com.dravodex.celebs;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

import unnamed.Phone;

/** A game that ends with fewer than six right answers: the screen it ends on goes no further. */
public class LostGameTest {

    @Test
    public void fiveRightAnswersEndOnTheResultScreen() throws Exception {
        Phone.start();
        Phone.key(Canvas.FIRE);
        GameTest.play(0);
        // Odd questions are wrong and need Next: five right of ten, 50 points.
        for (int question = 0; question < 10; question++) {
            GameTest.answer(question % 2 == 0);
            if (question % 2 == 1) {
                Phone.command("Next");
            }
        }
        assertEquals("You cannot proceed to next Level", Phone.title());
    }
}
