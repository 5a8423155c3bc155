/* Stand-in of the obfuscated UI library (not shipped with the game): an image. */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class au {

    final Image image;

    private au(Image image) {
        this.image = image;
    }

    /** Loads an image from the jar's resources. */
    public static au a(String path) throws IOException {
        return new au(Image.createImage(path));
    }

    /** A copy scaled to the given size. */
    public au a(int width, int height) {
        return new au(scale(image, width, height));
    }

    static Image scale(Image image, int width, int height) {
        int sourceWidth = image.getWidth(), sourceHeight = image.getHeight();
        int[] source = new int[sourceWidth * sourceHeight];
        image.getRGB(source, 0, sourceWidth, 0, 0, sourceWidth, sourceHeight);
        int[] scaled = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                scaled[y * width + x] = source[y * sourceHeight / height * sourceWidth + x * sourceWidth / width];
            }
        }
        return Image.createRGBImage(scaled, width, height, true);
    }
}
