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

    void paint(Graphics g) {
        super.paint(g);
        for (int i = 0; i < c_9(); i++) {
            u child = a(i);
            g.translate(child.x, child.y);
            child.paint(g);
            g.translate(-child.x, -child.y);
        }
    }
}
