/*
 * Callback with one boolean telling whether the user allowed media access.
 */
package unnamed;

/**
 * Answer of the media permission dialog: true when the user tapped allow, false when closed.
 */
public interface DialogListener {
    void onResult(boolean allowed);
}
