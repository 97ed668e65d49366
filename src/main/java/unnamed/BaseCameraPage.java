/*
 * Enabled from construction, it runs the trim page's finishPage on back, but only while the
 * fragment is added, so a callback arriving after removal does nothing.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

/** Back on the video trim page (TranscodeResultFragment, kind 18): the page closes as with its back button. */
public final class BaseCameraPage extends OnBackPressedCallback {
    public final int kind;
    public final TranscodeResultFragment fragment;

    public BaseCameraPage(int kind, TranscodeResultFragment fragment) {
        super(true);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        if (fragment.isAdded()) {
            fragment.finishPage();
        }
    }
}
