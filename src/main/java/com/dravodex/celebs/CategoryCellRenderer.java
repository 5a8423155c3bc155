/*
 * Renders list rows as an icon placed West and the Entry text in a Center panel, reusing this one
 * component for every row; a_() supplies a separate focus component that is not added to that
 * layout.
 */
package com.dravodex.celebs;

import unnamed.ak;
import unnamed.an;
import unnamed.Entry;
import unnamed.as;
import unnamed.au;
import unnamed.az;
import unnamed.ba;
import unnamed.u;

public final class CategoryCellRenderer extends unnamed.d implements ba {


    private an nameLabel = new an("");
    private an focusLabel = new an("");
    private an iconLabel = new an("");
    
    public CategoryCellRenderer() {
        a(new as());
        iconLabel.a_13().e(0);
        a( "West", iconLabel);
        final unnamed.d labels = new unnamed.d( new az( 1));
       
        nameLabel.a_13().e(0);
        labels.a_18(nameLabel);        
        a( "Center", labels);
        
              
        focusLabel.a_13().e(200); 
    }

    
    /**
     * Returns this same object after overwriting its labels, so each result holds only until the
     * next row is rendered; index and selected do not change the output.
     */
    public final u a  ( ak list, 
							Object value, 
							int index, 
							boolean selected) {

    	// The value must be an Entry; for each row the label shows getText(), and the icon path comes
    	// from getImage().
    	nameLabel.d(((Entry) value).getText());
    			  
        try {
			iconLabel.a(au.a(((Entry) value).getImage()).a(35, 35));			
		} catch (Exception e) {
			// A missing or unreadable image, or a failure while scaling it to 35 by 35, clears the
			// icon instead of failing the row.
			iconLabel.a((au) null);			
		}
		return this;
	
    }
    
    public final u a_() {
        focusLabel.a_13().a( 0x4567);
        focusLabel.a_13().e( 100); 
        return focusLabel;
    }
}
