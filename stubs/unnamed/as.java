/*
 * Stand-in of the obfuscated UI library (not shipped with the game): the border layout. North and
 * South take the whole width at their preferred height, West and East their preferred width
 * between them, and Center the rest.
 */
package unnamed;

public final class as extends bc {

    public void a_3(d container) {
        cl in = container.a_13();
        int left = in.b_4(1), top = in.b_4(0);
        int right = container.w - in.b_4(3), bottom = container.h - in.b_4(2);
        u north = find(container, "North"), south = find(container, "South");
        u west = find(container, "West"), east = find(container, "East");
        if (north != null) {
            place(north, left, top, right - left, north.b().b());
            top += north.h;
        }
        if (south != null) {
            int height = Math.min(south.b().b(), Math.max(0, bottom - top));
            place(south, left, bottom - height, right - left, height);
            bottom -= height;
        }
        if (west != null) {
            place(west, left, top, west.b().a(), bottom - top);
            left += west.w;
        }
        if (east != null) {
            int width = east.b().a();
            place(east, right - width, top, width, bottom - top);
            right -= width;
        }
        u center = find(container, "Center");
        if (center != null) {
            place(center, left, top, right - left, bottom - top);
        }
    }

    public cf a(d container) {
        cf north = size(container, "North"), south = size(container, "South");
        cf west = size(container, "West"), east = size(container, "East"), center = size(container, "Center");
        cl in = container.a_13();
        int middle = Math.max(center.b(), Math.max(west.b(), east.b()));
        int width = Math.max(west.a() + center.a() + east.a(), Math.max(north.a(), south.a()));
        return new cf(width + in.b_4(1) + in.b_4(3), north.b() + middle + south.b() + in.b_4(0) + in.b_4(2));
    }

    private static u find(d container, String place) {
        for (int i = 0; i < container.c_9(); i++) {
            if (place.equals(container.a(i).place)) {
                return container.a(i);
            }
        }
        return null;
    }

    private static cf size(d container, String place) {
        u c = find(container, place);
        return c == null ? new cf(0, 0) : c.b();
    }

    private static void place(u c, int x, int y, int width, int height) {
        c.c(x);
        c.d(y);
        c.b(new cf(Math.max(0, width), Math.max(0, height)));
    }
}
