/*
 * Shows the correct answer above an image, with a footer bar, in a form laid out North, Center and
 * South; its Next command asks for the "Play The Game" screen. The header reads
 * QuestionScreen.correctAnswer at construction, so it depends on loadChoices having run first.
 */
package com.dravodex.celebs;

import unnamed.ae;
import unnamed.an;
import unnamed.as;
import unnamed.au;
import unnamed.cg;
import unnamed.cn;
import unnamed.t;
import unnamed.z;

public final class ResultScreen extends BaseScreen implements ae  {
	
	private an sadImageLabel;	
	private z headerLabel;
	private cg nextCommand;
	private unnamed.d centerPanel;
	private au sadImage;
	private final cn footerBar;

	public ResultScreen(GameNavigator navigator, String title ){
		super(navigator,  title);
		
		
		
		form.a(new as());
		headerLabel = new z();	
		headerLabel.d("    The correct Celebrity name is \n    "+QuestionScreen.correctAnswer);
		
		  
		     // display the sad image
				try {
					// Any failure leaves sadImage null, and the label below is still built from
					// it.
					sadImage = au.a("/res/sad.png");
					
				} catch (Exception ex) { }
				
				form.a_13().a( 0xCCCCCC);
		
		  	  centerPanel = new unnamed.d( new ResultLayout(this));
			  centerPanel.a_13().e(  0);  
			
				sadImageLabel = new an( sadImage);
				sadImageLabel.a_13().e(  0);
				centerPanel.a_18(sadImageLabel);
			    
		        footerBar = new cn(GameNavigator.app);
		        footerBar.y();
		        // The footer height is an eighth of the screen, 40 for a height of 320.
		        footerBar.f(getHeight() / 8);
		        
		        form.a( "North", headerLabel);
		        form.a( "Center", centerPanel);
			    form.a( "South", footerBar);
	
		
			
		nextCommand = new cg(
				"Next", 1);			
		form.f(nextCommand);

		
		form.a(this);

	}

	public final void a(t c) {
		if (c.a_2() == nextCommand)
			navigator.showScreen("Play The Game");				
			
		}
	

}
