/*
 * Delivers a generated frame to a thumbnail cell by comparing the token taken at bind time with
 * the holder's current token.
 */
package unnamed

import android.graphics.Bitmap

import com.fx.yxvideoslidesdk.media.ThumbnailGenerator

/** Shows a generated frame in its cell while the cell still shows the bind that asked for it. */
class ThumbnailCallback(private val holder: ThumbnailViewHolder, private val token: Int) : ThumbnailGenerator.Listener {
    override fun onThumbnail(index: Int, timeMs: Long, bitmap: Bitmap) {
        if (holder.token == token) {
            holder.image.setImageBitmap(bitmap)
        } else {
            // A stale frame is recycled here, since no cell will show it.
            bitmap.recycle()
        }
    }
}
