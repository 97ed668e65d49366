package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A page that only hosts a background list (ImageBackgroundSubFragment) as its child; the list passes its picks on to
 * this page's own parent (a BackgroundCallback). No page of the app creates it, and it has no members of its own.
 */
public class WrapperFragment extends Fragment {
}
