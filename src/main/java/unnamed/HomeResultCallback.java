/*
 * Reacts to a finished activity result for the home page: the sections reload only when the result
 * is OK and the fragment is still added.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/** The answer of a screen the home page started for a result (HomeFragment.resultLauncher): an OK reloads the sections. */
public final class HomeResultCallback implements ActivityResultCallback<ActivityResult> {
    public final HomeFragment fragment;

    public HomeResultCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // A null result, any code other than RESULT_OK, or a page already removed from its
        // activity all leave the feed untouched.
        if (result != null && result.getResultCode() == android.app.Activity.RESULT_OK && fragment.isAdded()) {
            ((HomeViewModel) fragment.getViewModel()).refresh();
        }
    }
}
