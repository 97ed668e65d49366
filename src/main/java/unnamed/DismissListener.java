/*
 * One-method callback for a layout being dismissed, taking no arguments.
 */
package unnamed;

/** EnterInfoLayout's dismiss listener type (the layout keeps no listener; setOnDismissListener is empty). */
public interface DismissListener {
    void onDismiss();
}
