/* Stand-in of a part of the obfuscated UI library (not shipped with the game): a pen over an lcdui Graphics that fills areas and draws cells of the image it is given. */
package unnamed;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Graphics {

    private static final int TOP_LEFT = javax.microedition.lcdui.Graphics.TOP | javax.microedition.lcdui.Graphics.LEFT;
    private static final int[] TURNS = {Sprite.TRANS_NONE, Sprite.TRANS_ROT90, Sprite.TRANS_ROT180, Sprite.TRANS_ROT270};

    final javax.microedition.lcdui.Graphics g;
    private Image image;

    public Graphics(javax.microedition.lcdui.Graphics g) {
        this.g = g;
    }

    /** The image that cells are taken from and that fills lie under. */
    public void setImage(Image image) {
        this.image = image;
    }

    /** Fills the area with the colour, then with the image, if one is set, from its top left. */
    public void fillRect(int x, int y, int w, int h, int color) {
        g.setColor(color);
        g.fillRect(x, y, w, h);
        if (image != null) {
            g.drawRegion(image, 0, 0, Math.min(w, image.getWidth()), Math.min(h, image.getHeight()), Sprite.TRANS_NONE, x, y, TOP_LEFT);
        }
    }

    /** Draws the cell of the image at (sourceX, sourceY), mirrored or not. */
    public void drawCell(int sourceX, int sourceY, int x, int y, int w, int h, boolean mirrored) {
        if (image != null) {
            g.drawRegion(image, sourceX, sourceY, w, h, mirrored ? Sprite.TRANS_MIRROR : Sprite.TRANS_NONE, x, y, TOP_LEFT);
        }
    }

    /** Draws the cell of the image at (sourceX, sourceY) scaled to w by h, turned by quarter turns. */
    public void drawCell(int sourceX, int sourceY, int x, int y, int w, int h, float scaleX, float scaleY, float rotation) {
        if (image != null) {
            int cellWidth = Math.round(w / scaleX), cellHeight = Math.round(h / scaleY);
            Image cell = Image.createImage(image, sourceX, sourceY, cellWidth, cellHeight, Sprite.TRANS_NONE);
            g.drawRegion(au.scale(cell, w, h), 0, 0, w, h, TURNS[Math.round(rotation / 90) & 3], x, y, TOP_LEFT);
        }
    }

    public void drawSheet(TileSheet sheet, int x, int y) {
        g.drawImage(sheet.image, x, y, TOP_LEFT);
    }
}
