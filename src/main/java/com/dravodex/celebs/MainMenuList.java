/*
 * A list that passes n to its base class first, then opens the screen for the owner's selected
 * menu row when n maps to Canvas.FIRE.
 */
package com.dravodex.celebs;

import javax.microedition.lcdui.Canvas;

import unnamed.ak;

final class MainMenuList extends ak
 {
     

	/**
     * Create a new select list
     */
    MainMenuList( final MainMenuScreen owner, 
    			  final Object[] values, 
    			  final GameNavigator navigator) {
        super(values);
        this.owner = owner;
        this.navigator = navigator;
    }
    
    /**
     * Handle screen transition.
     */
    public final void a_10(int n) {
        super.a_10(n);
        int cmd;
        cmd = unnamed.o.a().a_9(n);
        // Rows 0, 1 and 2 go to level selection, the store and help; other rows or other actions
        // do nothing. The row index comes from owner.menuList, not from this list directly.
        if (cmd == Canvas.FIRE && owner.menuList.b_10() == 0){
        	navigator.showScreen("Select Level To Play");
        }
        if (cmd == Canvas.FIRE  && owner.menuList.b_10() == 1){
        	owner.openStore();
        }
        if (cmd == Canvas.FIRE  && owner.menuList.b_10() == 2){
        	navigator.showScreen("Game Help and Info");
        }
    }
    
    private final MainMenuScreen owner;
    private final GameNavigator navigator;
 }
