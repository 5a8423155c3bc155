/* Stand-in of the obfuscated UI library (not shipped with the game): a command on a soft key. */
package unnamed;

import javax.microedition.lcdui.Command;

public final class cg extends Command {

    public cg(String label) {
        this(label, 0);
    }

    /** The id orders the commands of a form, as the priority of the lcdui command. */
    public cg(String label, int id) {
        super(label, Command.SCREEN, id);
    }
}
