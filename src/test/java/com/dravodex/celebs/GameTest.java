/*
 * Plays categories of one running MIDlet, which is opened once on the category list, using key
 * presses and soft-key commands. Each test checks titles and the texts Phone collects from the
 * form: the choices, then the level label. The @After step returns to the list after each test, so
 * every play call starts there. answer finds the right choice through
 * QuestionScreen.correctAnswer.
 */
package com.dravodex.celebs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.Phone;

/** Playing a category, from the category screen of the running MIDlet. */
public class GameTest {

    @BeforeClass
    public static void openTheCategories() throws Exception {
        Phone.start();
        // FIRE on the main menu's first row opens the category list once for all the tests.
        Phone.key(Canvas.FIRE);
    }

    @After
    public void backToTheCategories() throws Exception {
        // A test may end on a game screen; one Back must bring the list back, or the check below
        // fails.
        if (!Phone.title().equals("Select Level To Play")) {
            Phone.command("Back");
        }
        assertEquals("Select Level To Play", Phone.title());
    }

    /** Fires on the category row (0 to 3) and checks the first question. */
    static void play(int category) throws Exception {
        // i runs from -3 to category - 1: three UP presses, then category DOWN presses; for
        // category 2 that is UP, UP, UP, DOWN, DOWN.
        for (int i = -3; i < category; i++) {
            Phone.key(i < 0 ? Canvas.UP : Canvas.DOWN);
        }
        Phone.key(Canvas.FIRE);
        assertEquals("Play The Game", Phone.title());
        assertEquals(" Level 1:  With 0 Points", label());
    }

    private static String label() {
        List texts = Phone.texts();
        // The level label is the last text, after the choices.
        return (String) texts.get(texts.size() - 1);
    }

    /** Selects the right choice or the one after it, and presses Ok. */
    static void answer(boolean right) throws Exception {
        List choices = Phone.texts().subList(0, Phone.texts().size() - 1);
        int at = choices.indexOf(QuestionScreen.correctAnswer);
        // Presses DOWN at times for the right choice, or (at + 1) mod size times for a wrong one,
        // which wraps from the last choice to the first: with four choices and the right one at 3,
        // a wrong answer needs no press.
        for (int i = 0; i < (right ? at : (at + 1) % choices.size()); i++) {
            Phone.key(Canvas.DOWN);
        }
        Phone.key(Canvas.FIRE);
        // FIRE selects the row; Ok then submits it.
        Phone.command("Ok");
    }

    @Test
    public void aRightAnswerShowsTheNextQuestionWithTenPointsMore() throws Exception {
        play(0);
        assertEquals("[Google, Yahoo, Bing, Ask,  Level 1:  With 0 Points]", Phone.texts().toString());
        answer(true);
        assertEquals("[Amazon, eBay, Flipkart,  Level 1:  With 10 Points]", Phone.texts().toString());
    }

    @Test
    public void aWrongAnswerShowsTheRightOneThenNextKeepsThePoints() throws Exception {
        play(1);
        answer(false);
        assertEquals("Continue Playing", Phone.title());
        assertEquals("[    The correct Celebrity name is \n    Rolex]", Phone.texts().toString());
        Phone.command("Next");
        assertEquals("[Casio, Citizen, Titan,  Level 1:  With 0 Points]", Phone.texts().toString());
    }

    @Test
    public void okWithNothingSelectedShowsTheDialogOverTheSameQuestion() throws Exception {
        play(2);
        // Ok without a FIRE first submits with nothing selected.
        Phone.command("Ok");
        assertEquals("NOT SELECTED!!", Phone.title());
        Phone.command("OK");
        assertEquals("[Nokia, Samsung, Motorola, Sony Ericsson,  Level 1:  With 0 Points]", Phone.texts().toString());
    }

    @Test
    public void backResetsTheCountersForTheNextGame() throws Exception {
        play(0);
        answer(true);
        answer(false);
        Phone.command("Next");
        Phone.command("Back");
        // the game's screens are gone from the navigator's stack: the main menu and this list stay
        Field stack = GameNavigator.class.getDeclaredField("screenStack");
        stack.setAccessible(true);
        Vector screens = (Vector) stack.get(((BaseScreen) Phone.screen()).navigator);
        assertEquals(2, screens.size());
        assertSame(Phone.screen(), screens.lastElement());
        play(0);
        assertEquals("[Google, Yahoo, Bing, Ask,  Level 1:  With 0 Points]", Phone.texts().toString());
    }

    @Test
    public void tenQuestionsEndOnTheScoreScreen() throws Exception {
        play(3);
        for (int question = 0; question < 10; question++) {
            // Wrong at questions 1, 5 and 9: seven right of ten, 70 points.
            answer(question % 4 != 1);
            if (question % 4 == 1) {
                // A wrong answer's screen is left with Next.
                Phone.command("Next");
            }
        }
        assertEquals("Congratulations", Phone.title());
        assertEquals("[U have a score of 70 Points]", Phone.texts().toString());
    }
}
