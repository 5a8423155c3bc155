package com.dravodex.celebs;

import unnamed.aq;
import unnamed.az;

/**
 * Base screen of the application which sets up the screen with the specified 
 * screen title and remembers
 * the navigator in order to perform commands.
 * 
 */
public abstract class BaseScreen {
   
    /**
     * Created once per screen; subclasses add their content to it and register their own command
     * listener.
     */
    protected aq form;
    protected GameNavigator navigator;
    
    protected int width = 0;
    protected int height = 0;
	    
    /**
     * Setup the screen with the given title
     * @param title The title of the form
     */
    public BaseScreen(GameNavigator navigator, String title) {
        this.navigator = navigator;

        form = new aq(title);
        // Width and height are read once at construction; subclasses may read them again after
        // changing the form.
        width = form.j();
        height = form.k();
        // Subclasses that need a border layout replace this layout on the form.
        form.a(new az(2));
    }

    /**
     * Return the width of the display screen 
     */
    protected final int getWidth() {
        return width;
    }
    
    /**
     * Return the height of the display screen 
     */
    public final int getHeight() {
    	return height;
    }
    
    /**
     * Perform any logic when the screen is shown.
     * Also do any initalist logic here.
     */
    public void onShow() {}
    
    public final void show(){
        form.z();
    }
}
