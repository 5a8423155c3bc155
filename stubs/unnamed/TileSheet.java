/* Stand-in of a part of the obfuscated UI library (not shipped with the game): a sheet of one cell, an lcdui Image. */
package unnamed;

import javax.microedition.lcdui.Image;

public final class TileSheet {

    final Image image;

    TileSheet(Image image) {
        this.image = image;
    }

    /** A sheet of the given size filled with the colour. */
    public static TileSheet create(int w, int h, int color) {
        Image image = Image.createImage(w, h);
        javax.microedition.lcdui.Graphics g = image.getGraphics();
        g.setColor(color);
        g.fillRect(0, 0, w, h);
        return new TileSheet(image);
    }

    /** A pen that draws on the sheet. */
    public Renderer getRenderer() {
        return new Renderer(image);
    }

    public int getCellWidth() {
        return image.getWidth();
    }

    public int getCellHeight() {
        return image.getHeight();
    }

    public TileSheet resize(int w, int h) {
        return new TileSheet(au.scale(image, w, h));
    }
}
