/*
 * Binds each item to a plain image view sized to the item's width, then fills it from one shared
 * ThumbnailGenerator that is reused while the file path and box size stay the same and is rebuilt
 * otherwise. When no generator can be built, Glide loads the file directly instead. Each holder's
 * token is bumped on every bind and recycle, so the value handed to ThumbnailCallback stops
 * matching once the holder is reused. The generator is released when the adapter leaves its
 * RecyclerView.
 */
package unnamed

import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.fx.yxvideoslidesdk.media.ThumbnailGenerator

import scroll.collage.carousel.insmix.R

class ThumbnailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<ThumbnailItem>()
    var generator: ThumbnailGenerator? = null
    /**
     * Path and box size the cached generator was built for; they are reset to null and zero
     * whenever it is released.
     */
    var currentPath: String? = null
    var currentWidth = 0
    var currentHeight = 0

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val imageView = AppCompatImageView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return ThumbnailViewHolder(imageView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ThumbnailViewHolder
        val item = items[position]
        // A new token for this bind; any earlier request for the same holder now carries an older
        // value.
        val token = ++viewHolder.token
        viewHolder.image.apply {
            // Width follows the item while height fills the strip, so thumbnails in one list can
            // differ in width.
            layoutParams = (layoutParams as RecyclerView.LayoutParams).apply {
                width = item.width
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            setBackgroundColor(item.backgroundColor)
            // The placeholder stays visible until a frame or the Glide image arrives.
            setImageResource(R.drawable.bg_glide_place_holder)
        }
        val file = item.file
        val thumbnailHeight = item.height
        val filePath = file.absolutePath

        // Reuse the generator only for the same file and box size
        val created = if (generator != null && currentPath == filePath &&
            currentWidth == item.width && currentHeight == thumbnailHeight
        ) {
            generator
        } else {
            // Release errors are ignored, and the cache fields are cleared before building, so a
            // failed build leaves no key pointing at a released generator.
            runCatching {
                generator?.release()
            }
            generator = null
            currentPath = null
            currentWidth = 0
            currentHeight = 0
            // Only a successful build stores the generator and its key; on failure the message is
            // logged and null falls through to the Glide path.
            runCatching {
                ThumbnailGenerator.builder(filePath)
                    .box(item.width, thumbnailHeight)
                    .build()
                    .also {
                        generator = it
                        currentPath = filePath
                        currentWidth = item.width
                        currentHeight = thumbnailHeight
                    }
            }.onFailure {
                AppLog.log(
                    6,
                    StringDecoder.decode("LXINbWFsAGQfcmpjQ28rbDVyInBjaVF3", "6PZDVJ1c"),
                    ProtoUtil.concat(
                        "InIwYSJlRnQFdVtiA2E_bBhnH25Rcht0XXIRZhNpW2UlOiA=", "tqAUVfIy",
                        it.message, StringBuilder()
                    )
                )
            }.getOrNull()
        }

        if (created == null) {
            Glide.with(viewHolder.image)
                .load(file)
                .override(item.width, thumbnailHeight)
                .centerCrop()
                .placeholder(R.drawable.bg_glide_place_holder)
                .error(R.drawable.bg_glide_place_holder)
                .into(viewHolder.image)
            return
        }

        // Requests a single frame at the item's time.
        created.generate(
            listOf(item.timeMillis),
            ThumbnailCallback(viewHolder, token)
        )
    }

    /**
     * Bumping the token and clearing Glide keeps a late result from landing in a view that is now
     * showing another item.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as ThumbnailViewHolder).let { viewHolder ->
            viewHolder.token++
            viewHolder.image.apply {
                Glide.with(this)
                    .clear(this)
                setImageDrawable(null)
            }
        }
    }

    /**
     * Releases the shared generator and resets its key, so the next bind builds a fresh one.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        runCatching { generator?.release() }
        generator = null
        currentPath = null
        currentWidth = 0
        currentHeight = 0
    }

}
