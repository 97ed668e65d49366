/*
 * Holds a thumbnail cell's image; the token that callbacks compare against starts at zero.
 */
package unnamed

import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

/** A thumbnail cell; [token] changes on each bind and recycle, so a late frame for an earlier bind is dropped. */
class ThumbnailViewHolder(val image: ImageView) : RecyclerView.ViewHolder(image) {
    var token = 0
}
