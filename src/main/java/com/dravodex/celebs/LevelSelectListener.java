/*
 * Listener that stores the index from owner.categoryList in the static
 * CategoryScreen.selectedCategory, then asks the navigator for "Play The Game".
 */
package com.dravodex.celebs;

import unnamed.ae;
import unnamed.t;

/**
 * A listener on the list of levels that starts the game on a selection.
 */
final class LevelSelectListener implements ae {

    private final CategoryScreen owner;

    LevelSelectListener(CategoryScreen owner) {
        this.owner = owner;
    }

    public final void a(t ev) {
    	CategoryScreen.selectedCategory = owner.categoryList.b_10();
        // Indexes 0 to 3 all start the game; any other index is still stored, but no screen is
        // requested.
        if (CategoryScreen.selectedCategory == 0) {
        	owner.navigator.showScreen("Play The Game");
        } else if (CategoryScreen.selectedCategory == 1) {
        	owner.navigator.showScreen("Play The Game");
        } else if (CategoryScreen.selectedCategory == 2) {
        	owner.navigator.showScreen("Play The Game");
        } else if (CategoryScreen.selectedCategory == 3) {
        	owner.navigator.showScreen("Play The Game");
        }
    }

}
