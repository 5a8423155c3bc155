/* Stand-in of the obfuscated UI library (not shipped with the game): a container of components. */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class d extends u {

    private final Vector children = new Vector();
    private bc layout;

    /** A container that stacks its components top to bottom. */
    public d() {
        this(new az(2));
    }

    public d(bc layout) {
        this.layout = layout;
    }

    public void a(bc layout) {
        this.layout = layout;
    }

    public void a_18(u component) {
        component.parent = this;
        children.addElement(component);
    }

    /** Adds under a border layout constraint: "North", "South", "West", "East" or "Center". */
    public void a(Object constraint, u component) {
        component.place = constraint;
        a_18(component);
    }

    public int c_9() {
        return children.size();
    }

    public u a(int index) {
        return (u) children.elementAt(index);
    }

    public int a_17() {
        return w;
    }

    cf content() {
        return layout.a(this);
    }

    /** Places the components, then lays out those that are containers. */
    void layout() {
        layout.a_3(this);
        for (int i = 0; i < c_9(); i++) {
            if (a(i) instanceof d) {
                ((d) a(i)).layout();
            }
        }
    }

    /** Paints the container, then each component within its bounds. */
    void paint(Graphics g) {
        super.paint(g);
        int x = g.getClipX(), y = g.getClipY(), width = g.getClipWidth(), height = g.getClipHeight();
        for (int i = 0; i < c_9(); i++) {
            u child = a(i);
            g.clipRect(child.x, child.y, child.w, child.h);
            g.translate(child.x, child.y);
            child.paint(g);
            g.translate(-child.x, -child.y);
            g.setClip(x, y, width, height);
        }
    }
}
