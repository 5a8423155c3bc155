/*
 * Builds a help screen from a text block, three clickable items each with its own listener, and a
 * bottom bar, arranged North, Center and South, plus Back and Exit commands. Unlike the other
 * screens it calls show() itself at the end of the constructor, so constructing it also displays
 * it.
 */
package com.dravodex.celebs;

import java.io.IOException;

import unnamed.ae;
import unnamed.as;
import unnamed.au;
import unnamed.az;
import unnamed.bj;
import unnamed.cg;
import unnamed.cn;
import unnamed.t;
import unnamed.z;

/**
 * Could display help or other information about the application
 * 
 */
public final class InfoScreen extends BaseScreen implements ae {

    private bj supportLink,
    		   facebookLink, 
    		   twitterLink;
    
    private cg backCommand;
    
    private final cg exitCommand;
    
    private cn bottomBar;
    
    String websiteUrl ="http://www.sample-apps.example";
	String facebookUrl ="http://www.facebook.com/pages/Sample-Mobile-Apps/100000000000000";
	String twitterUrl ="https://twitter.com/SampleApps";

    private z infoText = new z();
    
    public InfoScreen(GameNavigator navigator, String title) {
        super(navigator, title);

        infoText.d(
                "Chat Emoticons Puzzle\n" +
                "Version 1.0\n"         +
                "Sample Studio \n\n" +
                " Guess what the combined Emoticons form and select the " +
                "name as per the choices given. If" +
                "the answer is correct your points will increse and you move " +
                "to the next celeb within that gender.\n" +
                "However, if you tick wrong answer 6 times, you will be " +
                "prompted to restart tha game. ");
                    
        // The text area takes half the screen height, e.g. 160 for a height of 320.
        infoText.f(getHeight() / 2);
        infoText.a(false);
        
        supportLink = new bj("Support WebSite");
		facebookLink = new bj();
		twitterLink = new bj();
		
        // Both images load inside one try, so an IOException on the first also skips the second;
        // construction continues either way.
        try {
			facebookLink.a(au.a("/res/fb.png"));
			twitterLink.a(au.a("/res/twitter.png"));
		} catch (IOException ex) {
			ex.printStackTrace();
		}
				
			supportLink.a(new SupportLinkListener(this));
	        facebookLink.a(new FacebookLinkListener(this));
	        twitterLink.a(new TwitterLinkListener(this));
		
                
        unnamed.d contentPanel = new unnamed.d( new as()); // Borderlayout
        
        final unnamed.d topPanel = new unnamed.d(new az(1));	   
 		topPanel.a_18(facebookLink);
 		topPanel.a_18(twitterLink);
 		topPanel.a_18(supportLink);
 		
 		
         final unnamed.d centerPanel = new unnamed.d(new az(1));
         centerPanel.a_18(infoText);

         bottomBar = new cn(GameNavigator.app);
         bottomBar.y();
         // The bar takes an eighth of the height, 40 for a height of 320.
         bottomBar.f(getHeight() / 8);
         
         contentPanel.a( "North" , topPanel);
         contentPanel.a( "Center" , centerPanel);
         contentPanel.a( "South" , bottomBar);
         
         backCommand = new cg( "Back");
         exitCommand = new cg( "Exit");
        
         form.a_18(contentPanel);
         form.f(backCommand);
         form.f(exitCommand);
         form.a(this);
         
         // Shown only after the content, both commands and this listener are attached.
         show();
    }

    
    /**
     * Both checks run independently and compare with equals, so a command matching neither does
     * nothing; Exit leaves through GameNavigator.exitGame().
     */
    public final void a(t c) {
       
        if ( c.a_2().equals(backCommand)){
            navigator.showScreen("Back");
        }
        
        if ( c.a_2().equals(exitCommand)) {
            GameNavigator.exitGame();
        }
    }

    
	
}
