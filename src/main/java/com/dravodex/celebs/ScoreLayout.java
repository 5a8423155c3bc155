package com.dravodex.celebs;

import unnamed.bc;
import unnamed.cf;
import unnamed.cl;
import unnamed.u;

/**
 * Stacks the components top to bottom, each one centered horizontally, using its preferred size.
 */
final class ScoreLayout extends bc {

    /**
     * The argument is ignored; the layout keeps no state between calls.
     */
    ScoreLayout(ScoreScreen game) {
    }

    /**
     * Sets positions only: the inset at index 3 is not read here, and nothing here clips a
     * component that runs past the container's height.
     */
    public final void a_3(unnamed.d dp) {
        int count = dp.c_9();
        cl in = dp.a_13();
        int dw = dp.a_17();
        // The center line is half the container width, moved right by the inset at index 1.
        int x0 = dw / 2 + in.b_4(1);
        int y0 = in.b_4(0);

        for (int i = 0; i < count; i++) {
            u comp = dp.a(i);
            cf preferredSize = comp.b();

            // apply the preferred size
            comp.b(preferredSize);

            // position the item centered horizontally
            int x = x0 - preferredSize.a() / 2;
            // With a container width of 100 and an inset of 5, x0 is 55, so widths 40 and 60 start
            // at 35 and 25. x goes negative for a component wider than twice x0.
            comp.c(x);

            cl inner = comp.a_13();

            // Find where we are going to lay out and include the padding in the insets
            int y = y0 + inner.b_4(0);
            comp.d(y);

            // Each component takes its top inset, its height and its bottom inset. For example, a
            // y0 of 5 with insets of 2 and height 20 gives y 7, and the next y0 becomes 29.
            y += preferredSize.b() + inner.b_4(2);
            y0 = y;
        }
    }
    
    public final cf a(unnamed.d dp) {
        int count = dp.c_9();
        cl in = dp.a_13();

        // The preferred size is the widest component plus all side insets, by the summed heights.
        // For example, widths 40 and 60 with all insets 1 give 64.
        int dh = in.b_4(0) + in.b_4(2);
        int insetWidth = in.b_4(3) + in.b_4(1);
        int dw = insetWidth;

        for (int i = 0; i < count; i++) {
            u comp = dp.a(i);

            cf size = comp.b();

            cl inner = comp.a_13();

            // impose container insets and comp margin on width and height
            int w = size.a() + insetWidth + inner.b_4(3) + inner.b_4(1);
            int h = inner.b_4(0) + size.b() + inner.b_4(2);
            
            // take the max
            dw = Math.max(w, dw);
           
            // cumulate the height 
            dh += h;
        }
        
        // With no components, the size is just the container insets. With all insets 1 and heights
        // 20 and 10, the height is 2 + 22 + 12 = 36.
        return new cf(dw, dh);
    }
}
