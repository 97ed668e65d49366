/*
 * A tag lookup that accepts null: a null activity gives null instead of a NullPointerException,
 * unlike FragmentUtils.findByTag.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** Finds a fragment an activity shows, by the tag it was added under. */
public final class FragmentFinder {
    private FragmentFinder() {
    }

    public static Fragment findByTag(FragmentActivity activity, String tag) {
        if (activity == null) {
            return null;
        }
        // Also null when nothing was added under the tag.
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }
}
