/*
 * Long-press handler bound to one SubscribeFragment; it writes that fragment's nameClickCount and
 * touches nothing else on the page.
 */
package unnamed;

import android.view.View;

/**
 * Long press on the paywall's app name (SubscribeFragment.tvName; its taps are counted in nameClickCount). It opens
 * nothing and grants nothing: the press is not consumed and the tap count starts again.
 */
public final class NameLongClickListener implements View.OnLongClickListener {
    public final SubscribeFragment fragment;

    public NameLongClickListener(SubscribeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        fragment.nameClickCount = 0;
        // False tells Android the long press was not handled, so a click listener on the view
        // still fires when the finger lifts.
        return false;
    }
}
