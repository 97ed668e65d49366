/*
 * KeyboardListenerHelper passes 0 as keyboardHeight whenever it reports the keyboard hidden.
 */
package unnamed;

/** Told by KeyboardListenerHelper when the soft keyboard shows (with its height in pixels) or hides. */
public interface KeyboardVisibilityListener {
    void onKeyboardVisibilityChanged(int keyboardHeight, boolean isVisible);
}
