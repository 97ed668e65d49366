/*
 * Builds composition slots in a normalized 0..1 coordinate space. buildComposition creates one
 * bound slot per item through createBoundSlot, which yields a video, image or solid colour slot
 * with an optional mask. It then creates one text slot per item through createSlot and may append
 * a full-frame overlay image. The result takes the first count slot ids as bound items and the
 * next count ids as text items. normalizeRect and clampOrDefault keep every frame inside the unit
 * square.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.RectF
import com.fx.yxvideoslidesdk.media.MediaInfo
import com.fx.yxvideoslidesdk.media.TimeRange
import com.fx.yxvideoslidesdk.model.Composition
import com.fx.yxvideoslidesdk.model.Mask
import com.fx.yxvideoslidesdk.model.Slot
import com.fx.yxvideoslidesdk.model.VideoClip
import kotlin.math.abs
import kotlin.math.min

// Places a small frame around the anchor point of the target rect, sized in normalized units.
fun fitFrameAt(
    target: RectF,
    anchor: PointF?,
    w: Int,
    h: Int,
    baseW: Float?,
    userScale: Float,
): RectF {
    val t = normalizeRect(target)
    val ax = anchor?.x ?: 0.5f
    val ay = anchor?.y ?: 0.5f
    val cx = t.left + t.width() * ax
    val cy = t.top + t.height() * ay
    val pw = w.coerceAtLeast(1)
    val ph = h.coerceAtLeast(1)
    // maxW is 60% of the target's smaller side in pixels; e.g. a 0.5 by 0.25 target on 1000x800
    // gives min(500, 200) * 0.6 = 120.
    var maxW = min(t.width() * pw.toFloat(), t.height() * ph.toFloat()) * 0.6f
    // Zero, negative or non-finite scales fall back to 1, so the division below stays finite.
    val safeUserScale = if (userScale > 0f && abs(userScale).isFinite()) userScale else 1f
    val bw = baseW
    if (bw != null) {
        val maxBaseW = bw / safeUserScale
        maxW = min(maxW, maxBaseW)
    }
    val minSizePx = 30f
    // The 30 px floor applies even after the baseW cap.
    maxW = maxW.coerceAtLeast(minSizePx)
    // Half of maxW is converted back to normalized units for each axis; 120 px on 1000x800 gives
    // 0.06 and 0.075.
    val wLocal = if (w > 0) (maxW / 2f) / pw else 0.08f
    val hLocal = if (h > 0) (maxW / 2f) / ph else 0.08f
    val result = RectF(cx - wLocal, cy - hLocal, cx + wLocal, cy + hLocal)
    return normalizeRect(result)
}

// Builds one content slot and one placeholder slot per item, plus an optional full-frame overlay.
fun buildComposition(
    items: List<ElementItem>,
    baseSlots: List<RectF>,
    bounds: MaskSpec? = null,
    elementColor: (ElementItem) -> Int,
    bitmap: Bitmap?,
    bw: Int,
    bh: Int,
): CompositionBuild {
    val count = items.size
    val boundSlots = items.mapIndexed { index, item ->
        val base = baseSlots.getOrElse(index) { RectF(0f, 0f, 1f, 1f) }
        // A missing mask entry for this index leaves that bound slot unmasked.
        val mask = bounds?.masks?.getOrNull(index) as Bitmap?
        createBoundSlot(item, base, mask, elementColor)
    }
    val textSlots = items.mapIndexed { index, item ->
        val base = baseSlots.getOrElse(index) { RectF(0f, 0f, 1f, 1f) }
        createSlot(item, base, bitmap, bw, bh, 1f)
    }
    // Bound slots come first and text slots second; the id lists below depend on this order.
    val slots = boundSlots + textSlots
    val extraSlots = ArrayList<Slot>(slots)
    bounds?.overlay?.let { bgBitmap ->
        val bg = bgBitmap.takeIf { !it.isRecycled }
        if (bg != null) {
            extraSlots.add(Slot.image(bg).layoutFrame(RectF(0f, 0f, 1f, 1f)).build())
        }
    }
    val comp = Composition.of(extraSlots).build()
    val anchors = items.map { item ->
        val anchor = item.labelInfo?.anchor
        // Items without label info or an anchor use the centre.
        if (item.labelInfo != null && anchor != null) PointF(anchor.x, anchor.y) else PointF(0.5f, 0.5f)
    }
    val boundItems = comp.slots.take(count).map { it.id }
    // Any overlay slot sits after both blocks and is excluded.
    val textItems = comp.slots.subList(count, count + count).map { it.id }
    return CompositionBuild(comp, boundItems, textItems, anchors)
}

fun createSlot(
    item: ElementItem,
    base: RectF,
    bitmap: Bitmap?,
    bitmapW: Int,
    bitmapH: Int,
    userScale: Float,
): Slot {
    // Only items without bitmapInfo that have a usable bitmap get an editor-only image fitted
    // around their anchor.
    if (item.bitmapInfo == null && bitmap != null && !bitmap.isRecycled) {
        return Slot.image(bitmap)
            .layoutFrame(fitFrameAt(base, item.labelInfo?.anchor, bitmapW, bitmapH, bitmap.width.toFloat(), userScale))
            .editorOnly(true)
            .build()
    }
    return Slot.empty().layoutFrame(normalizeRect(base)).build()
}

fun createBoundSlot(
    item: ElementItem,
    base: RectF,
    mask: Bitmap?,
    elementColor: (ElementItem) -> Int,
): Slot {
    val frame = normalizeRect(base)
    val file = item.bitmapInfo
    val path = file?.path
    val command = item as? Command
    // Duration comes from the command info when positive, else from MediaInfo, else 0, which rules
    // out the video branch.
    val durationMs = if (command != null) {
        command.info.duration.takeIf { it > 0L }
            ?: MediaInfo.of(command.info.path)?.durationMs
            ?: 0L
    } else {
        0L
    }
    val builder = if (command != null && durationMs > 0L && item.bitmapInfo != null) {
        val info = command.info
        // A negative trimEnd plays to the end; trimStart 500, trimEnd -1 and duration 4000 give
        // 500..4000.
        val clip = Pair(info.trimStart, if (info.trimEnd < 0L) durationMs else info.trimEnd)
        // The clip is muted only when the volume holder reports volumeOn as false.
        Slot.video(VideoClip.of(info.path, TimeRange.of(clip.first, clip.second)), (command as? VolumeHolder)?.volume?.volumeOn == false)
    } else if (item.bitmapInfo != null && path != null && path.isNotEmpty()) {
        Slot.image(path)
    } else {
        Slot.solid(elementColor(item)).editorOnly(true)
    }
    builder.layoutFrame(frame)
    // Recycled masks are ignored.
    if (mask != null && !mask.isRecycled) {
        builder.mask(Mask(mask, RectF(0f, 0f, 1f, 1f)))
    }
    return builder.build()
}

fun normalizeRect(value: RectF): RectF {
    val v0 = 0f
    val l = clampOrDefault(value.left, v0)
    val t = clampOrDefault(value.top, v0)
    val r = clampOrDefault(value.right, 1f)
    val b = clampOrDefault(value.bottom, 1f)
    // Reversed or equal edges collapse to the full unit rect; left 0.8 with right 0.3 gives 0, 0,
    // 1, 1.
    return if (r <= l || b <= t) RectF(v0, v0, 1f, 1f) else RectF(l, t, r, b)
}

/**
 * For example, 1.4 becomes 1 and NaN becomes d.
 */
fun clampOrDefault(v: Float, d: Float): Float = if (v.isFinite()) v.coerceIn(0f, 1f) else d
