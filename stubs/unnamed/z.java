/* Stand-in of the obfuscated UI library (not shipped with the game): a text area, wrapped. */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class z extends u {

    private boolean editable = true;
    /** The line that a read-only text area too long for its height shows at its top. */
    int first;

    public void d(String text) {
        this.text = text;
    }

    /** An editable text area takes the focus; a read-only one only when its lines do not fit. */
    public void a(boolean editable) {
        this.editable = editable;
    }

    boolean focusable() {
        return editable || hidden() > 0;
    }

    /** How many lines do not fit the height: the furthest a read-only text area scrolls down. */
    private int hidden() {
        return lines().size() - h / FONT.getHeight();
    }

    /** A read-only text area scrolls a line at a time, until its first or its last line shows. */
    boolean scroll(int step) {
        int to = first + step;
        if (editable || to < 0 || to > hidden()) {
            return false;
        }
        first = to;
        return true;
    }

    /** The lines of the text, broken at spaces to fit the width (the widest one before it is set). */
    Vector lines() {
        Vector lines = new Vector();
        String[] paragraphs = text.split("\n", -1);
        for (int i = 0; i < paragraphs.length; i++) {
            String line = "";
            String[] words = paragraphs[i].split(" ", -1);
            for (int j = 0; j < words.length; j++) {
                String longer = j == 0 ? words[j] : line + " " + words[j];
                if (j > 0 && w > 0 && FONT.stringWidth(longer) > w) {
                    lines.addElement(line);
                    longer = words[j];
                }
                line = longer;
            }
            lines.addElement(line);
        }
        return lines;
    }

    cf content() {
        Vector lines = lines();
        int width = 0;
        for (int i = 0; i < lines.size(); i++) {
            width = Math.max(width, FONT.stringWidth((String) lines.elementAt(i)));
        }
        return new cf(width, lines.size() * FONT.getHeight());
    }

    void paint(Graphics g) {
        super.paint(g);
        Vector lines = lines();
        for (int i = 0; i < lines.size(); i++) {
            g.drawString((String) lines.elementAt(i), 0, (i - first) * FONT.getHeight(), Graphics.TOP | Graphics.LEFT);
        }
    }
}
