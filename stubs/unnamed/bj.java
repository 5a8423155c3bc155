/*
 * Stand-in of the obfuscated UI library (not shipped with the game): a button or link, a label
 * that takes the focus and tells its listener when fire is released on it.
 */
package unnamed;

public final class bj extends an {

    private ae listener;

    public bj() {
    }

    public bj(String text) {
        super(text);
    }

    public void a(ae listener) {
        this.listener = listener;
    }

    boolean focusable() {
        return true;
    }

    void fire() {
        if (listener != null) {
            listener.a(new t(this, null));
        }
    }
}
