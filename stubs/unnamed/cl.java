/*
 * Stand-in of the obfuscated UI library (not shipped with the game): the style of a component.
 * Its colours and padding start from the theme that q holds when it is made.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class cl {

    private int background = q.a().value("bgColor", 0xFFFFFF);
    final int foreground = q.a().value("fgColor", 0);
    private final int padding = q.a().value("padding", 0);
    private int transparency = 255;
    private au image;

    public void a(int color) {
        background = color;
    }

    /** 0 is see-through, 255 opaque. */
    public void e(int transparency) {
        this.transparency = transparency;
    }

    public void a(au image) {
        this.image = image;
    }

    /** The padding of a side: 0 top, 1 left, 2 bottom, 3 right; the theme gives one for all. */
    public int b_4(int side) {
        return padding;
    }

    void paint(Graphics g, int w, int h) {
        if (transparency == 255) {
            g.setColor(background);
            g.fillRect(0, 0, w, h);
        } else if (transparency > 0 && w > 0 && h > 0) {
            int[] pixels = new int[w * h];
            for (int i = 0; i < pixels.length; i++) {
                pixels[i] = transparency << 24 | background & 0xFFFFFF;
            }
            g.drawImage(Image.createRGBImage(pixels, w, h, true), 0, 0, Graphics.TOP | Graphics.LEFT);
        }
        if (image != null) {
            g.drawImage(image.image, 0, 0, Graphics.TOP | Graphics.LEFT);
        }
    }
}
