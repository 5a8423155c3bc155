/*
 * Builds screens from string ids and keeps a stack of the screens shown, so that "Back" and "Back
 * Selector" can return to earlier ones. showScreen calls createScreen, shows any non-null result
 * and pushes it unless it already tops the stack. The static counters levelIndex, playCount,
 * continueCount and stepSize carry game progress between QuestionScreen, ResultScreen and
 * ScoreScreen, and are reset only on "Back Selector". exitGame calls destroyApp on every call, but
 * builds the VservManager end sequence only once, guarded by isEndInstanceRunning.
 */
package com.dravodex.celebs;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.midlet.MIDlet;

import unnamed.am;

/**
 * Creates the screens by name and keeps the stack of shown screens.
 */
public final class GameNavigator {

    /**
     * Set by the constructor; static, so the link listeners and MainMenuScreen reach
     * platformRequest and destroyApp through it.
     */
    public static ManiAppMidlet app;

    /**
     * Screens in show order, top last; createScreen and showScreen touch it only inside blocks
     * synchronized on it.
     */
    private Vector screenStack;
    /**
     * Starts at -1, and each "Play The Game" increments it before building, so the first
     * QuestionScreen gets level 0.
     */
    private static int levelIndex = -1;
    /**
     * Changed only together with levelIndex (same start, same increment, same reset), so it always
     * equals levelIndex.
     */
    private static int playCount = -1;
    private static int continueCount = 0;
    /**
     * Only passed on to QuestionScreen; this class changes it only by resetting it to 1.
     */
    private static int stepSize = 1;
	static Hashtable configHashTable;
	static MIDlet vservMidlet;
	static boolean isEndInstanceRunning;

    /**
     * The UI library is set up before any screen is built; an IOException from the resource load
     * is only printed, and the main menu is still shown.
     */
    public GameNavigator(ManiAppMidlet midlet) {
        app = midlet;
        
        //to initialize the UI library and the resource file
        unnamed.o.a(midlet);
        try {
            
            am resFile = am.a("/res/celeb.res");
            unnamed.q.a().a(resFile.a_4(resFile.a_2()[0]));
            
        }
        catch(IOException ioe) {
            ioe.printStackTrace();
        }
        this.screenStack = new Vector();

        showScreen("Emoticons Game");
    }

    /**
     * Returns the screen for id, or null when id matches no branch or its branch builds none;
     * "Back" and "Back Selector" return a screen already on the stack, not a new one.
     */
    private BaseScreen createScreen(String id) {
        BaseScreen screen = null;

        synchronized (screenStack) {
            // Needs two or more entries, e.g. [menu, categories] pops categories and returns menu;
            // with one entry, "Back" matches no branch and null comes back, so nothing changes.
            if (screenStack.size() > 1 && id.equals("Back")) {
                BaseScreen currentScreen = (BaseScreen) screenStack.elementAt(screenStack.size() - 1);

                screenStack.removeElementAt(screenStack.size() - 1);

                BaseScreen newScreen = (BaseScreen) screenStack.elementAt(screenStack.size() - 1);

                // If the popped screen is also the one now on top, a fresh main menu is built
                // instead.
                if (currentScreen == newScreen) {
                    newScreen = createScreen("Emoticons Game");
                }

                return newScreen;
            }
        }

        synchronized (screenStack) {
            // levelIndex + 1 + continueCount entries are the game's screens: all of them are
            // removed, and the screen below them, the category list, is returned.
            if (screenStack.size() > 1 && id.equals("Back Selector")) {
                BaseScreen currentScreen = (BaseScreen) screenStack.elementAt(screenStack.size() - (levelIndex + 1 + continueCount));

                // Example: [menu, categories, q0, q1, q2] with levelIndex 2 and continueCount 0
                // drops three entries, leaving categories on top.
                screenStack.setSize(screenStack.size() - (levelIndex + 1 + continueCount));

                BaseScreen newScreen = (BaseScreen) screenStack.elementAt(screenStack.size() - 1);

                // Cleared so the next "Play The Game" starts again at level 0.
                levelIndex = -1;
                playCount = -1;
                continueCount = 0;
                stepSize = 1;

                if (currentScreen == newScreen) {
                    newScreen = createScreen("Emoticons Game");
                }

                return newScreen;
            }
        }

        if (id.equals("Emoticons Game")) {
            screen = new MainMenuScreen(this, "Emoticons Game");
        } else if (id.equals("Select Level To Play")) {
            screen = new CategoryScreen(this, "Select Level To Play");
        } else if (id.equals("Game Help and Info")) {
            screen = new InfoScreen(this, "Game Help and Info");
        } else if (id.equals("Play The Game")) {
            try {
            	// Both counters rise before the screen is built, so an OutOfMemoryError still
            	// leaves them advanced.
            	levelIndex++;
            	playCount++;
            	// Levels 0 to 9 show questions. At 10, fewer than six right answers show the result
            	// screen, else the score screen. Past 10, screen stays null and nothing is shown.
            	if (levelIndex < 10) {
                	screen = new QuestionScreen(this, "Play The Game", levelIndex, playCount, continueCount, stepSize);
            	}
            	// As playCount equals levelIndex, this holds at level 10 once continueCount is
            	// above 4, e.g. 10 - 5 = 5 < 6.
            	if(levelIndex == 10 && (playCount - continueCount) < 6) {
                	screen = new ResultScreen(this, "You cannot proceed to next Level");
            	} else if(levelIndex == 10) {
                	screen = new ScoreScreen(this, "Congratulations", playCount, continueCount);
            	}
            } catch(OutOfMemoryError oome) {
                oome.printStackTrace();
            }
        }  else if (id.equals("Continue Playing")) {
            // Counted before the ResultScreen is built, so the new screen already sees this
            // continue.
            continueCount++;
            screen = new ResultScreen(this, "Continue Playing");
        }
        return screen;
    }

    public final void showScreen(String id) {
        // A null screen is neither shown nor pushed. A screen returned by "Back" is still on top
        // of the stack, so it is not pushed again.
        BaseScreen screen = createScreen(id);

        if (null != screen) {
            screen.show();

            synchronized (screenStack) {
                if (screenStack.isEmpty() || screenStack.lastElement() != screen) {
                    screenStack.addElement(screen);
                }
            }

        }
    }

    /**
     * Once isEndInstanceRunning is set, later calls stop right after destroyApp; this class never
     * clears the flag.
     */
    public static void exitGame() {
    	app.destroyApp(false);
    	//Intializing of VservManager
    	vservMidlet = app;
    	if(isEndInstanceRunning) {
    		return;
    	} else {
    		isEndInstanceRunning = true;
    		// String settings handed to VservManager; supportedScreens lists sizes separated by
    		// '|'.
    		configHashTable = new Hashtable();
            configHashTable.put("staticAdOnlyOnFailure", "false");
            configHashTable.put("zoneId","YOUR_ZONE_ID");
            configHashTable.put("viewMandatory","true");
            configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
            configHashTable.put("supportedScreens","352x288|300x250|216x162|168x126|120x90");
            configHashTable.put("staticAdPosition","0");
            configHashTable.put("staticAdTemplate", "staticAd_end.txt");
            configHashTable.put("showAds", "true");
            
            VservManager iconAd = new VservManager(vservMidlet, configHashTable);
            iconAd.showAtEnd();
    	}       
    }
}
