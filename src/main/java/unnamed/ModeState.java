/*
 * Holds one mutable mode value set at construction.
 */
package unnamed;

/** A mode holder ObjectFactory kind 0 starts at mode 1; no caller reads it further. */
public final class ModeState {
    public int mode;

    public ModeState(int mode) {
        this.mode = mode;
    }
}
