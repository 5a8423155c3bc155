/*
 * Stand-in of the obfuscated UI library (not shipped with the game): the box layout, 1 side by
 * side, 2 top to bottom. Each component takes its preferred length along the box, as far as there
 * is room, and the whole breadth of the container across it.
 */
package unnamed;

public final class az extends bc {

    private final boolean across;

    public az(int axis) {
        across = axis == 1;
    }

    public void a_3(d container) {
        cl in = container.a_13();
        int left = in.b_4(1), top = in.b_4(0);
        int width = container.w - left - in.b_4(3), height = container.h - top - in.b_4(2);
        int at = 0;
        for (int i = 0; i < container.c_9(); i++) {
            u c = container.a(i);
            cf size = c.b();
            int length = Math.max(0, Math.min(across ? size.a() : size.b(), (across ? width : height) - at));
            c.c(left + (across ? at : 0));
            c.d(top + (across ? 0 : at));
            c.b(across ? new cf(length, height) : new cf(width, length));
            at += length;
        }
    }

    public cf a(d container) {
        int along = 0, breadth = 0;
        for (int i = 0; i < container.c_9(); i++) {
            cf size = container.a(i).b();
            along += across ? size.a() : size.b();
            breadth = Math.max(breadth, across ? size.b() : size.a());
        }
        cl in = container.a_13();
        int sides = in.b_4(1) + in.b_4(3), ends = in.b_4(0) + in.b_4(2);
        return across ? new cf(along + sides, breadth + ends) : new cf(breadth + sides, along + ends);
    }
}
