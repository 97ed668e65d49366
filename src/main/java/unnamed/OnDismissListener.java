/*
 * Single-method callback, so it can be given as a lambda.
 */
package unnamed;

/** Told when an in-layout dialog (the bug report rules overlay) goes away. */
public interface OnDismissListener {
    void onDismiss();
}
