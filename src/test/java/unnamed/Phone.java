package unnamed;

import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;

import com.dravodex.celebs.ManiAppMidlet;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

/**
 * Starts the game in MicroEmulator's headless mode and drives it as the emulator does: key presses
 * and releases and soft-key commands through its display access.
 */
public final class Phone {

    private static DisplayAccess access;

    /** Starts the MIDlet and waits for the main menu. */
    public static void start() throws Exception {
        // --usesystemclassloader loads the MIDlet with the test's own classes, so the casts and
        // instanceof checks here match its objects.
        Headless.main(new String[] {"--usesystemclassloader", "com.dravodex.celebs.ManiAppMidlet"});
        // Taken anew at each start, since a restart brings a new display access.
        access = MIDletBridge.getMIDletAccess().getDisplayAccess();
        waitFor("Emoticons Game");
    }

    /** Waits up to five seconds for the MIDlet to end; true if it did. */
    public static boolean ended() throws InterruptedException {
        // 100 polls of 50 ms make five seconds.
        for (int i = 0; i < 100 && MIDletBridge.getCurrentMIDlet() instanceof ManiAppMidlet; i++) {
            Thread.sleep(50);
        }
        return !(MIDletBridge.getCurrentMIDlet() instanceof ManiAppMidlet);
    }

    /** Waits until the screen titled so is on the display. */
    public static void waitFor(String title) throws InterruptedException {
        // Up to 200 polls of 50 ms, ten seconds. A timeout does not fail here; the caller's assert
        // reports it.
        for (int i = 0; i < 200 && !title.equals(title()); i++) {
            Thread.sleep(50);
        }
        settle();
    }

    /** The title of what the display shows. */
    public static String title() throws InterruptedException {
        Displayable current = access.getCurrent();
        // Null while nothing is shown.
        return current == null ? null : current.getTitle();
    }

    /** Lets the display handle the events queued so far, and those they queue, while it runs. */
    static void settle() throws InterruptedException {
        // Three rounds: a callSerially runs after the events queued before it, and the events
        // those queue need a further round.
        for (int i = 0; i < 3; i++) {
            CountDownLatch done = new CountDownLatch(1);
            access.getDisplay().callSerially(done::countDown);
            // A display that runs nothing within five seconds ends the wait without failing.
            if (!done.await(5, TimeUnit.SECONDS)) {
                return;
            }
        }
    }

    /** Presses and releases the key of a game action. */
    public static void key(int action) throws InterruptedException {
        // Works only while a Canvas is shown; the code comes from the device's key mapping.
        int code = ((Canvas) access.getCurrent()).getKeyCode(action);
        access.keyPressed(code);
        access.keyReleased(code);
        settle();
    }

    /** Presses the soft key of the command with that label. */
    public static void command(String label) throws InterruptedException {
        Vector commands = access.getCurrentUI().getCommandsUI();
        for (int i = 0; i < commands.size(); i++) {
            CommandUI command = (CommandUI) commands.elementAt(i);
            // The first command with the label is used; with none, the test fails, naming the
            // screen.
            if (command.getCommand().getLabel().equals(label)) {
                access.commandAction(command.getCommand(), access.getCurrent());
                settle();
                return;
            }
        }
        throw new AssertionError("no command " + label + " on " + title());
    }

    /** Where the component stands in its container, x and y. */
    public static Vector place(u c) {
        Vector place = new Vector();
        place.addElement(Integer.valueOf(c.x));
        place.addElement(Integer.valueOf(c.y));
        return place;
    }

    /** The texts of the form on the display, the rows of its lists among them. */
    public static Vector texts() {
        Vector texts = new Vector();
        collect(((aq.View) access.getCurrent()).form, texts);
        return texts;
    }

    /** The command listener of the form on the display: its screen. */
    public static ae screen() {
        return ((aq.View) access.getCurrent()).form.listener;
    }

    /** The lines that the form's text area draws whole within its height, from the first one shown. */
    public static Vector shownLines() {
        z area = textArea(((aq.View) access.getCurrent()).form);
        Vector lines = area.lines(), shown = new Vector();
        // A line counts only if it fits whole: with a font height of 15 and an h of 40, two lines
        // show.
        for (int i = area.first; i < lines.size() && (i - area.first + 1) * u.FONT.getHeight() <= area.h; i++) {
            shown.addElement(lines.elementAt(i));
        }
        return shown;
    }

    private static z textArea(u c) {
        // Depth first: the first text area in child order wins; null if there is none.
        for (int i = 0; c instanceof d && i < ((d) c).c_9(); i++) {
            z found = textArea(((d) c).a(i));
            if (found != null) {
                return found;
            }
        }
        return c instanceof z ? (z) c : null;
    }

    private static void collect(u c, Vector texts) {
        // Empty texts are left out.
        if (c.text.length() > 0) {
            texts.addElement(c.text);
        }
        // A list's rows follow its own text, in row order.
        for (int i = 0; c instanceof ak && i < ((ak) c).items.length; i++) {
            texts.addElement(((Entry) ((ak) c).items[i]).getText());
        }
        for (int i = 0; c instanceof d && i < ((d) c).c_9(); i++) {
            collect(((d) c).a(i), texts);
        }
    }
}
