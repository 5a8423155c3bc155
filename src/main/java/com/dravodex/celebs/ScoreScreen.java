/*
 * Shows the final score over a background image that fills the form, with commands to exit the
 * application or to ask for the "Back Selector" screen.
 */
package com.dravodex.celebs;

import unnamed.ae;
import unnamed.an;
import unnamed.as;
import unnamed.au;
import unnamed.cg;
import unnamed.t;

public final class ScoreScreen extends BaseScreen implements ae{ 
	
	private an scoreLabel;
	private cg exitCommand;
	private cg backCommand;
	private unnamed.d scorePanel;
	private au background;
	private int imageWidth, imageHeight;

	public ScoreScreen(GameNavigator navigator, String title, 
            int playCount, int continueCount) {
		
		super(navigator, title);
		
		form.a(new as());
        form.a_13().a(0xCCCCCC);
        
		imageWidth = form.j();
		imageHeight = form.k();
		
		
		// The image is scaled to the form's own width and height. If loading fails, background
		// stays null and is still passed to form.a_13().a.
		try {
			background = 
				au.a("/res/qbet.jpg").a(imageWidth, imageHeight);
			
		} catch (Exception ex) { }
				
		form.a_13().a( background);
		
       	scorePanel = new unnamed.d( new ScoreLayout(this));
		scorePanel.a_13().e( 100);
		  
		// Example: 4 plays and 2 continues give (4 - 2) * 10 = 20 points.
		scoreLabel = new an( "U have a score of " +
	             (playCount - continueCount) *10 + 
                   " Points");
		
	    scoreLabel.a_13().e( 250);
	    scorePanel.a_18(scoreLabel);
	           
		form.a( "South", scorePanel);
		
		exitCommand = new cg( "Exit Game", 0);
		backCommand = new cg( "Back", 1);
		form.f( backCommand);
		form.f( exitCommand);
				
		form.a(this);
		
	}

	public final void a(t command) {
		// Exit returns at once, so nothing after exitGame() runs in this handler.
		if (command.a_2() == exitCommand){
			GameNavigator.exitGame();
			return;
		}
		if (command.a_2() == backCommand ){
			navigator.showScreen("Back Selector");
		}
		
	}
	

}
