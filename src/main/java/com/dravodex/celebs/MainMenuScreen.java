/*
 * Start screen: a banner image at the top, a three-entry list in the centre and a footer bar
 * below, plus an Exit command. The screen is passed by a(this) to both the list and the form, and
 * its own a(t) routes by the selected list index: 0 asks for the level list, 1 calls openStore, 2
 * asks for help and info. Exit goes through GameNavigator.exitGame.
 */
package com.dravodex.celebs;

import unnamed.ae;
import unnamed.ak;
import unnamed.an;
import unnamed.Entry;
import unnamed.as;
import unnamed.at;
import unnamed.az;
import unnamed.cg;
import unnamed.ck;
import unnamed.cn;
import unnamed.t;

/**
 * The start screen with the banner and the main menu.
 */
public final class MainMenuScreen extends BaseScreen implements ae {

    private Entry[] menuItems;
    private Entry startItem;
    private Entry moreAppsItem;
    private Entry helpItem;
    private cg exitCommand;
    private String storeUrl = "http://store.ovi.mobi/publisher/ExamplePublisher/";
    ak menuList;
    private final cn footerBar;

    public MainMenuScreen(GameNavigator navigator, String title) {
        super(navigator, title);
        // Array order is the order a(t) matches on: start at 0, more apps at 1, help at 2.
        menuItems = new Entry[3];
        
        form.a(new as());
        form.e(false);
        
        unnamed.d northBar = new unnamed.d(new as());
        unnamed.d imageHolder = new unnamed.d(new az(1));
        
        an header = new an();
        header.a_13().a(0x00B22400);
        // Arguments are the screen width and a quarter of the height less 9, e.g. 240 and 71 on a
        // 240x320 screen.
        header.a(ck.a("/res/banner.jpg", true).a(getWidth(), (getHeight()/4) - 9));
        header.f(getHeight()/6);
        header.e(getWidth());
        imageHolder.a_18(header);
        imageHolder.a_13().a(0x00B22400);
        
        startItem = new Entry();
        startItem.setText("Start The Game");
        startItem.setImage("/res/icon.png");
        moreAppsItem = new Entry();
        moreAppsItem.setText("More Apps");
        moreAppsItem.setImage("/res/more.png");
        helpItem = new Entry();
        helpItem.setText("Help");
        helpItem.setImage("/res/help.png");

        menuItems[0] = startItem;
        menuItems[1] = moreAppsItem;
        menuItems[2] = helpItem;
        menuList = new MainMenuList(this, menuItems, navigator);
        menuList.a(new CategoryCellRenderer());
        menuList.e(getWidth());
        menuList.a(this);
        menuList.f(getHeight());

        northBar.a("North", imageHolder);
        footerBar = new cn(GameNavigator.app);
        footerBar.y();
        footerBar.f(getHeight()/8);
        
        form.a("North", northBar);
        form.a("Center", menuList);
        form.a("South", footerBar);

        exitCommand = new cg("Exit");
        form.f(exitCommand);
        form.a(this);
    }
    
    /**
     * On success, destroyApp(false) and notifyDestroyed follow; an exception from any of the three
     * calls prints "Cannot Connect" and the app keeps running.
     */
    public final void openStore() {
        try {
            GameNavigator.app.platformRequest(storeUrl);
            GameNavigator.app.destroyApp(false);
            GameNavigator.app.notifyDestroyed();
        } catch (Exception e) {
            System.out.println("Cannot Connect");
            at.a("Web Error", "Web Error", "Ok", "Cancel");
        }
    }
    
    public final void a(t ev) {
        // The Exit command is tested first; list events then branch on the list's current index.
        if (ev.a_2() == exitCommand) {
            GameNavigator.exitGame();
        } else if (ev.a() == menuList && menuList.b_10() == 0) {
            navigator.showScreen("Select Level To Play");
        } else if (ev.a() == menuList && menuList.b_10() == 1) {
            openStore();
        } else if (ev.a() == menuList && menuList.b_10() == 2) {
            navigator.showScreen("Game Help and Info");
        }
    }

}
