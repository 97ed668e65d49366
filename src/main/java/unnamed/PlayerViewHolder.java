/*
 * Recycler view holder that finds its row's title TextView and check view by id once, in the
 * constructor, for reuse when rows are bound.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import scroll.collage.carousel.insmix.R;

public final class PlayerViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final View checkBox;

    public PlayerViewHolder(View view) {
        super(view);

        title = (TextView) view.findViewById(R.id.exo_text);
        checkBox = view.findViewById(R.id.exo_check);
    }
}
