/* Stand-in of a part of the obfuscated UI library (not shipped with the game): a pen that draws on an image of its own and flushes it onto another pen. */
package unnamed;

import javax.microedition.lcdui.Image;

public final class Renderer extends Graphics implements Paintable {

    private final Image target;

    Renderer(Image target) {
        super(target.getGraphics());
        this.target = target;
    }

    public void flush(Graphics pen) {
        pen.drawSheet(new TileSheet(target), 0, 0);
    }
}
