/* Stand-in of a part of the obfuscated UI library (not shipped with the game): what a cell painter draws, and how (its mode). */
package unnamed;

import javax.microedition.lcdui.Image;

public final class Sprite {

    int mode, color, sourceX, sourceY, alignment;
    float scaleX = 1, scaleY = 1, rotation;
    TileSheet sheet;
    Image image;

    public int getMode() {
        return mode;
    }

    public int getColor() {
        return color;
    }

    public int getSourceX() {
        return sourceX;
    }

    public int getSourceY() {
        return sourceY;
    }

    public int getAlignment() {
        return alignment;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public float getRotation() {
        return rotation;
    }

    public Image getImage() {
        return image;
    }

    public TileSheet getSheet() {
        return sheet;
    }

    /** Sets the sheet; scaled tells that it is a copy made to fit, which needs nothing more here. */
    public void setSheet(TileSheet sheet, boolean scaled) {
        this.sheet = sheet;
    }
}
