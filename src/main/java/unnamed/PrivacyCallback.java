/*
 * Receives agreed as the stored privacy flag, read when PrivacyDialog closes.
 */
package unnamed;

/** Told when the user has answered the privacy (consent) prompt. */
public interface PrivacyCallback {
    void onPrivacyAccepted(boolean agreed);
}
