/*
 * A static tag lookup on an activity's support fragment manager. Unlike FragmentFinder it does not
 * check the activity, so a null activity throws NullPointerException.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Fragment look-ups on a host activity (GalleryMultiSelectGroupView, DrawEditView: is a screen already shown?).
 */
public final class FragmentUtils {
    private FragmentUtils() {
    }

    /** The activity's fragment added under this tag, or null. */
    public static Fragment findByTag(FragmentActivity activity, String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }
}
