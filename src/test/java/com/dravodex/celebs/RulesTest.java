/*
 * Checks rules beneath the screens without key presses: DelimitedTokenizer's splitting, where the
 * three game layouts place components and what size they need, and CategoryParser's error on a
 * missing resource.
 */
package com.dravodex.celebs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.Arrays;
import java.util.Hashtable;

import org.junit.Test;

import unnamed.CategoryParser;
import unnamed.bc;
import unnamed.Phone;
import unnamed.cf;
import unnamed.q;
import unnamed.u;

/** The rules the game's screens rest on: splitting the choices, the layouts, the category files. */
public class RulesTest {

    @Test
    public void theTokenizerSkipsEmptyTokensAndGetAllTokensUsesItUp() {
        // Leading, trailing and doubled commas make empty tokens, which are dropped; the space in
        // the third token stays.
        DelimitedTokenizer tokenizer = new DelimitedTokenizer(",Rolex,,Omega, Seiko,", ",");
        assertTrue(tokenizer.hasMoreTokens());
        assertEquals(Arrays.asList("Rolex", "Omega", " Seiko"), Arrays.asList(tokenizer.getAllTokens()));
        assertFalse(tokenizer.hasMoreTokens());
        // Once the tokens are used up, getAllTokens gives an empty array.
        assertEquals(0, tokenizer.getAllTokens().length);
    }

    private static void theme(int padding) {
        Hashtable theme = new Hashtable();
        // The padding goes in as a hex string under the key "padding".
        theme.put("padding", Integer.toHexString(padding));
        q.a().a(theme);
    }

    private static u component(int width, int height) {
        u c = new u();
        c.e(width);
        c.f(height);
        return c;
    }

    /** The examples in the layouts' comments, for each of the three. */
    @Test
    public void theLayoutsStackCentredComponentsAndNeedTheWidestPlusTheInsets() {
        bc[] layouts = {new GameLayout(null), new ScoreLayout(null), new ResultLayout(null)};
        for (int i = 0; i < layouts.length; i++) {
            // Padding is 5 while the container is built and 2 while its components are, giving the
            // y0 and insets of the comment below.
            theme(5);
            unnamed.d container = new unnamed.d(layouts[i]);
            container.b(new cf(100, 200));
            theme(2);
            u first = component(40, 20), second = component(60, 10);
            container.a_18(first);
            container.a_18(second);
            layouts[i].a_3(container);
            // y0 of 5 with insets of 2 and height 20: y 7, and the next y0 29
            assertEquals("[[35, 7], [25, 31]]", Arrays.asList(Phone.place(first), Phone.place(second)).toString());

            theme(1);
            container = new unnamed.d(layouts[i]);
            container.a_18(component(40, 20));
            container.a_18(component(60, 10));
            // widths 40 and 60 with all insets 1: 64
            cf size = layouts[i].a(container);
            // Height 36 is written as 2 + 22 + 12: each component's height with 2 for its insets,
            // 20 + 2 and 10 + 2, and 2 more.
            assertEquals(Arrays.asList(64, 2 + 22 + 12), Arrays.asList(size.a(), size.b()));
        }
        theme(0);
    }

    @Test(expected = IOException.class)
    public void aMissingCategoryFileThrows() throws Exception {
        // parse throws IOException when getResourceAsStream finds nothing.
        new CategoryParser().parse("/res/Missing.xml");
    }
}
