/*
 * Callback with no arguments, invoked once per snap.
 */
package unnamed;

/** Told when a rotated layer snaps to a right angle (the editor gives haptic feedback). */
public interface SnapListener {
    void invoke();
}
