/*
 * Has an empty onClick; setting any click listener makes the view clickable, so taps stop there.
 */
package unnamed;

import android.view.View;

/** Takes a click and does nothing with it, so it does not reach the views behind (a sheet over a dimmed area). */
public final class ConsumeClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
    }
}
