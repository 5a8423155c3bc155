/*
 * Tests GifDecoder, TooltipHandler, MenuAction and CellPainter directly, on images made with the
 * running MIDlet's device. GIF bytes are built by hand: gif writes the header and colour table,
 * frame adds a control block and a coded 2 by 2 image, and end closes the stream. Drawing tests
 * read pixels back from new white images.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

/** The library's own parts: GifDecoder, TooltipHandler, MenuAction and CellPainter. */
public class UiPartsTest {

    private static final int RED = 0xFF0000, GREEN = 0x00FF00, BLUE = 0x0000FF, WHITE = 0xFFFFFF, YELLOW = 0xFFFFC0;


    /** Images need MicroEmulator's device: the running MIDlet's. */
    @BeforeClass
    public static void start() throws Exception {
        Phone.start();
    }

    private static int pixel(Image image, int x, int y) {
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0] & 0xFFFFFF;
    }

    /**
     * A 2 by 2 frame of the four colours' indexes, after its delay in hundredths of a second and
     * its packed flags (1: index 0 is transparent).
     */
    private static void frame(ByteArrayOutputStream gif, int delay, int flags, int[] pixels) {
        // A control block with the flags, a one-byte delay (so 0 to 255) and transparent index 0,
        // then a 2 by 2 image at 0,0 with no local table, then LZW code size 2.
        gif.write(new byte[] {0x21, (byte) 0xF9, 4, (byte) flags, (byte) delay, 0, 0, 0, 0x2C, 0, 0, 0, 0, 2, 0, 2, 0, 0, 2}, 0, 19);
        // 3-bit codes, each pixel after a clear code (4), then the end code (5)
        long bits = 0;
        int count = 0;
        for (int i = 0; i <= pixels.length; i++) {
            // With code size 2, codes are 3 bits, clear 4 and end 5; each pixel is a clear code
            // then its index, 6 bits: index 2 gives 4 | 16 = 20.
            int code = i < pixels.length ? 4 | pixels[i] << 3 : 5;
            // Codes are packed from the least significant bit up; four pixels and the end code
            // take 27 bits.
            bits |= (long) code << count;
            count += i < pixels.length ? 6 : 3;
        }
        // 27 bits round up to 4 bytes, in one sub-block after its length byte; the zero written
        // last ends the data.
        int bytes = (count + 7) / 8;
        gif.write(bytes);
        for (int i = 0; i < bytes; i++) {
            gif.write((int) (bits >> 8 * i) & 0xFF);
        }
        gif.write(0);
    }

    /** The header of a 2 by 2 GIF whose colours are red, green, blue and white. */
    private static ByteArrayOutputStream gif() {
        ByteArrayOutputStream gif = new ByteArrayOutputStream();
        // The packed byte 0x81 sets a global table of 2^(1 + 1) = 4 colours.
        gif.write(new byte[] {'G', 'I', 'F', '8', '9', 'a', 2, 0, 2, 0, (byte) 0x81, 0, 0}, 0, 13);
        gif.write(new byte[] {(byte) 0xFF, 0, 0, 0, (byte) 0xFF, 0, 0, 0, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF}, 0, 12);
        return gif;
    }

    private static DataInputStream end(ByteArrayOutputStream gif) {
        gif.write(0x3B);
        return new DataInputStream(new ByteArrayInputStream(gif.toByteArray()));
    }

    @Test
    public void gifDecoderReadsEachFrameWithItsDelay() {
        ByteArrayOutputStream gif = gif();
        frame(gif, 10, 0, new int[] {0, 1, 2, 3});
        frame(gif, 25, 0, new int[] {3, 3, 0, 0});
        GifDecoder decoder = new GifDecoder();
        assertEquals(0, decoder.read(end(gif)));
        assertEquals(2, decoder.getFrameCount());
        Image first = decoder.getFirstFrame(), second = decoder.getFrame(1);
        assertEquals("[16711680, 65280, 255, 16777215]", "[" + pixel(first, 0, 0) + ", " + pixel(first, 1, 0) + ", " + pixel(first, 0, 1) + ", " + pixel(first, 1, 1) + "]");
        assertEquals(WHITE, pixel(second, 1, 0));
        assertEquals(RED, pixel(second, 0, 1));
        // Delays in hundredths become milliseconds, 10 to 100 and 25 to 250; an index past the
        // frames gives -1.
        assertEquals("[100, 250, -1]", "[" + decoder.getFrameDelay(0) + ", " + decoder.getFrameDelay(1) + ", " + decoder.getFrameDelay(2) + "]");

        // a second GIF's first frame is not drawn over the first GIF's last frame
        gif = gif();
        // Flags 1 make index 0 transparent, so this frame draws nothing: were the earlier GIF's
        // last frame beneath, (0,1) would be red.
        frame(gif, 10, 1, new int[] {0, 0, 0, 0});
        assertEquals(0, decoder.read(end(gif)));
        assertEquals(WHITE, pixel(decoder.getFirstFrame(), 0, 1));

        // Bytes that are not a GIF give status 1 and no frame; a null stream gives 2.
        assertEquals(1, decoder.read(new DataInputStream(new ByteArrayInputStream("PNG not a GIF".getBytes()))));
        assertNull(decoder.getFirstFrame());
        assertEquals(2, decoder.read(null));
    }

    @Test
    public void tooltipShowsTheTextCentredAboveTheComponentUntilHidden() {
        TooltipHandler tooltip = new TooltipHandler(new aq());
        tooltip.updateTooltip(new Component("Hint", 20, 60, 100));
        int width = u.FONT.stringWidth("Hint") + 4, height = u.FONT.getHeight() + 4;
        // Centred in the width 100 from x 20, and four thirds of a font height above y 60.
        int x = 20 + (100 - width) / 2, y = 60 - u.FONT.getHeight() * 4 / 3;
        Image screen = Image.createImage(200, 100);
        tooltip.paint(new Graphics(screen.getGraphics()), null);
        // Inside corners are pale yellow and the pixels just past them white, which fixes the
        // box's exact bounds.
        assertEquals(YELLOW, pixel(screen, x, y));
        assertEquals(YELLOW, pixel(screen, x + width - 1, y + height - 1));
        assertEquals(WHITE, pixel(screen, x - 1, y));
        assertEquals(WHITE, pixel(screen, x + width, y + height - 1));

        TooltipHandler.hideTooltip(tooltip);
        screen = Image.createImage(200, 100);
        tooltip.paint(new Graphics(screen.getGraphics()), null);
        assertEquals(WHITE, pixel(screen, x, y));

        tooltip.updateTooltip(new Component("Hint", 20, 60, 100));
        tooltip.paint(new Graphics(screen.getGraphics()), null);
        assertEquals(YELLOW, pixel(screen, x, y));
    }

    @Test
    public void menuActionClosesTheMenuOrGoesBack() {
        aq screen = new aq();
        Menu parent = new Menu(screen, null), menu = new Menu(screen, parent);
        parent.active = false;
        parent.visible = false;
        Event event = new Event();
        // Close consumes the event, stamps startTime and hides the menu, leaving the parent
        // inactive.
        new MenuAction(menu, "Close", 1).handleEvent(event);
        assertTrue(event.consumed);
        assertTrue(menu.startTime > 0);
        assertFalse(menu.active || menu.visible);
        assertFalse(parent.active);

        new MenuAction(menu, "Back", 2).handleEvent(new Event());
        assertTrue(parent.active && parent.visible);
    }

    @Test
    public void cellPainterTilesTheSheetOrFillsWithTheColour() {
        Sprite sprite = new Sprite();
        // A 4 by 4 red sheet with a blue top-left pixel, tiled in mode 2 over the 10 by 10 region
        // at (2,2).
        sprite.mode = 2;
        sprite.sheet = TileSheet.create(4, 4, RED);
        sprite.sheet.getRenderer().fillRect(0, 0, 1, 1, BLUE);
        Image screen = Image.createImage(20, 20);
        CellPainter painter = new CellPainter(new GameCanvas(sprite, false, screen));
        painter.paint(new Graphics(screen.getGraphics()), new Region(2, 2, 10, 10));
        // Tiles start 4 apart at 2, 6 and 10, so those points are blue; (3,2) is red, and (1,1)
        // stays white.
        assertEquals("[255, 255, 255, 16711680, 16777215]", "[" + pixel(screen, 2, 2) + ", " + pixel(screen, 6, 10) + ", " + pixel(screen, 10, 6) + ", " + pixel(screen, 3, 2) + ", " + pixel(screen, 1, 1) + "]");

        sprite.sheet = null;
        sprite.mode = 0;
        sprite.color = GREEN;
        screen = Image.createImage(20, 20);
        GameCanvas game = new GameCanvas(sprite, false, screen);
        game.addObserver(new CellPainter(game));
        // With no sheet and mode 0, the colour fills the whole 20 by 20 image that notifyObservers
        // hands on.
        game.notifyObservers();
        assertEquals("[65280, 65280]", "[" + pixel(screen, 0, 0) + ", " + pixel(screen, 19, 19) + "]");
    }
}
