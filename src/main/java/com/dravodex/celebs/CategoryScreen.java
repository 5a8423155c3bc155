/*
 * Builds the category menu. onShow, called from the constructor, fills a four-entry list; the
 * constructor then adds a bottom bar panel and two commands. This screen handles those commands by
 * asking the navigator for a screen by its title.
 */
package com.dravodex.celebs;

import unnamed.ae;
import unnamed.ak;
import unnamed.Entry;
import unnamed.cg;
import unnamed.cn;
import unnamed.t;

public final class CategoryScreen extends BaseScreen implements ae {
	ak categoryList;
	private Entry[] categories = new Entry[4];
	private Entry websites;
	private Entry watches;
	private Entry phones;
	private Entry alcohol;
	private cg mainMenuCommand ;
	private cg emptyCommand;
	public static int selectedCategory;
	private unnamed.d categoryPanel = new unnamed.d();
    private cn bottomBar;
	
	public CategoryScreen(GameNavigator navigator, String title) {
		super(navigator, title);
        form.f(false);
    	onShow();
    	
    	bottomBar = new cn(GameNavigator.app);
        bottomBar.y();
        categoryPanel.a_18(bottomBar);
        categoryPanel.f(getHeight());
        form.a_18(categoryPanel);
						
		mainMenuCommand = new cg("Main Menu");
		emptyCommand = new cg("");
		
		form.f(emptyCommand);
		form.f(mainMenuCommand);
		form.a(this);
	}
	
	/**
	 * mainMenuCommand asks for the "Emoticons Game" screen; every other command, including the
	 * empty one, asks for the blocked-level screen.
	 */
	public final void a(t command) {
		if(command.a()==mainMenuCommand){
			navigator.showScreen("Emoticons Game");
		}else{
			navigator.showScreen("You cannot proceed to next Level");
		}
	}

	public final void onShow() {
		websites = new Entry();
		websites.setText("Name of Websites");
		websites.setImage("/res/website.png");

		watches = new Entry();
		watches.setText("Watch Brand Names");
		watches.setImage("/res/watch.png");
		
		phones = new Entry();
		phones.setText("Phone Brands");
		phones.setImage("/res/phone.png");
		
		alcohol = new Entry();
		alcohol.setText("Alcohol Names");
		alcohol.setImage("/res/alcohol.png");
		
		// Indices 0 to 3 match the level numbers QuestionScreen uses to choose an XML file:
		// websites, watches, phones, alcohol.
		categories[0] = websites;
		categories[1] = watches;
		categories[2] = phones;
		categories[3] = alcohol;
		
		categoryList = new ak(categories);
		// The list gets two thirds of the screen height; with a height of 320 this is (int) 213.33
		// = 213.
		categoryList.f((int) (getHeight()/1.5));
		categoryList.a(new CategoryCellRenderer());
		categoryList.a(new LevelSelectListener(this));
		form.a_18(categoryList);
	}

}
