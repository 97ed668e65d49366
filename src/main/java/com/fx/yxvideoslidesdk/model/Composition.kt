package com.fx.yxvideoslidesdk.model

import android.graphics.Bitmap
import android.graphics.RectF
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicLong

/**
 * Quá trình tổng hợp: one composition holding one or more slots.
 *
 * - [layoutFrame]: the rectangular "page" inside the video area (normalized coordinates 0-1).
 * - [transform]: this Composition's local transform (optional).
 * - [effects]: layer effects, looked up by type.
 * - [slots]: source + crop + per-slot opacity and effects
 * - [background]: optional background.
 */
data class Composition(
    @JvmField val layoutFrame: RectF = RectF(0f, 0f, 1f, 1f),
    @JvmField val transform: Transform? = null,
    @JvmField val effects: List<LayerEffect> = emptyList(),
    @JvmField val background: BackgroundSource? = null,
    @JvmField val slots: List<Slot> = emptyList(),
    @JvmField val opacity: Float = 1f,
    /** Volume (default 1). */
    @JvmField val volume: Float = 1f,
    @JvmField val mute: Boolean = false,
    @JvmField val id: Long = newId(),
) {
    /**
     * Sugar to access [effects] by type (first match wins).
     */
    fun colorAdjustments(): ColorAdjustments? =
        effects.filterIsInstance<LayerEffect.Adjust>().firstOrNull()?.adjustments
    /**
     * Only composition-level effects are searched. In single-slot mode, effects set through the
     * builder live on the slot, so this returns null.
     */
    fun lutPath(): String? =
        effects.filterIsInstance<LayerEffect.GroupFilter>().firstOrNull()?.lutPath
    fun mask(): Mask? =
        effects.filterIsInstance<LayerEffect.Mask>().firstOrNull()?.mask
    fun strokeBorder(): StrokeBorder? =
        effects.filterIsInstance<LayerEffect.Stroke>().firstOrNull()?.border

    /** The only slot, or null when there is not exactly one */
    fun singleSlotOrNull(): Slot? = if (slots.size == 1) slots[0] else null

    class Builder internal constructor() {
        private var layoutFrame: RectF = RectF(0f, 0f, 1f, 1f)
        private var transform: Transform? = null
        private val effects = ArrayList<LayerEffect>()
        private var background: BackgroundSource? = null
        private val slotList = ArrayList<Slot>()
        private var opacity: Float = 1f
        private var volume: Float = 1f
        private var mute: Boolean = false
        // Set by singleSlot(...); calling slot/slots
        // will switch to multi-slot mode
        private var singleSlotMode: Boolean = false

        /** Add an effect: goes to its slot in single slot mode; otherwise group */
        private fun addEffect(effect: LayerEffect) {
            // If the single-slot update applies, the effect is appended to that slot's effects.
            // Otherwise it goes to the composition-level list, where the first-match getters read
            // it.
            if (!mutateSingleSlot { it.copy(effects = it.effects.plus(effect)) }) {
                effects.add(effect)
            }
        }

        fun layoutFrame(value: RectF) = apply { layoutFrame = value }
        fun transform(value: Transform?) = apply { transform = value }
        /** (single slot mode) Filtering a single Slot = per-slot effect pipeline */
        fun lutPath(value: String?) = apply {
            // A null or empty path adds no effect, and neither does a repeat call with a different
            // path after the first. The getter returns the first GroupFilter, so the earliest path
            // wins.
            if (!value.isNullOrEmpty()) addEffect(LayerEffect.GroupFilter(value, emptyList()))
        }
        fun colorAdjustments(value: ColorAdjustments?) = apply {
            if (value != null) addEffect(LayerEffect.Adjust(value))
        }
        fun mask(value: Mask?) = apply {
            if (value != null) addEffect(LayerEffect.Mask(value))
        }
        /** Adds a media overlay effect (on the slot in single slot mode) */
        @JvmOverloads
        fun mediaOverlay(
            url: String,
            width: Int = 0,
            height: Int = 0,
            duration: Int = 0,
            looped: Boolean = true,
        ) = apply {
            addEffect(LayerEffect.MediaOverlay(url, "", LayerEffect.ALPHA_SPLIT_HORIZONTAL, LayerEffect.BLEND_OVER, LayerEffect.CONTENT_ASPECT_FILL, looped))
        }
        fun background(value: BackgroundSource?) = apply { background = value }
        fun volume(value: Float) = apply {
            // Single slot mode: volume is part of SlotSource.Video, which is volume per-slot;
            // Composition.volume is left untouched.
            if (!mutateSingleSlot { slot ->
                    val src = slot.source
                    if (src is SlotSource.Video) {
                        // Only the volume changes; the clip and mute flag are carried over. A
                        // non-video slot is returned unchanged, yet the call still counts as
                        // applied, so Composition.volume stays at its default.
                        slot.copy(source = SlotSource.Video(src.clip, src.mute, value))
                    } else slot
                }) {
                volume = value
            }
        }
        fun mute(value: Boolean) = apply {
            if (!mutateSingleSlot { slot ->
                    val src = slot.source
                    if (src is SlotSource.Video) {
                        // Only mute changes; the clip and volume are carried over. An image slot
                        // is left as is and Composition.mute is not set either.
                        slot.copy(source = SlotSource.Video(src.clip, value, src.volume))
                    } else slot
                }) {
                mute = value
            }
        }
        /** Adds a stroke border effect (on the slot in single slot mode) */
        fun strokeBorder(value: StrokeBorder?) = apply {
            if (value != null) addEffect(LayerEffect.Stroke(value))
        }

        /** Crop of the single-slot Slot; fails outside single-slot mode */
        fun crop(value: RectF) = apply {
            if (!mutateSingleSlot { it.copy(crop = value) }) {
                // Crop exists only per slot, so there is no composition-level fallback. Calling
                // crop() after slot/slots, or on a builder with no slot, throws
                // IllegalStateException.
                error("crop() only available on single-slot composition")
            }
        }
        /** Single slot mode: sets the slot's opacity; otherwise the composition's */
        fun opacity(value: Float) = apply {
            if (!mutateSingleSlot { it.copy(opacity = value) }) {
                opacity = value
            }
        }

        // --- Slots: switch between single slot and multi-slot mode
        /**
         * Set the only slot (single slot mode; crop/opacity/effects then apply to it).
         * Calling [slot] or [slots] switches to multi-slot mode.
         */
        internal fun singleSlot(value: Slot) = apply {
            // Any earlier slots are dropped, so single-slot mode always starts with exactly one
            // slot.
            slotList.clear()
            slotList.add(value)
            singleSlotMode = true
        }
        /** Add 1 multi-slot (switch to multi-slot mode). Singular: 1 slot still remains in multi-slot mode. */
        fun slot(value: Slot) = apply {
            // This appends rather than replaces. A singleSlot(...) slot stays in the list as the
            // first of the multi-slot entries.
            singleSlotMode = false
            slotList.add(value)
        }
        /** Replace all slots (multi-slot mode) */
        fun slots(value: List<Slot>) = apply {
            // Clearing before adding means an empty list leaves a composition with no slots.
            singleSlotMode = false
            slotList.clear()
            slotList.addAll(value)
        }

        /**
         * Apply [update] to the only slot if single-slot mode; returns whether it was applied.
         */
        private fun mutateSingleSlot(update: (Slot) -> Slot): Boolean {
            // Single-slot effects need both the flag and exactly one slot. slot(...) clears the
            // flag even when it leaves one slot in the list, so later setters then target the
            // composition, not that slot.
            return if (singleSlotMode && slotList.size == 1) {
                slotList[0] = update(slotList[0])
                true
            } else false
        }

        /**
         * Both lists are copied into new lists at build time, so later builder calls do not change
         * an already built Composition. The id comes from the constructor default, so each build()
         * draws a fresh id.
         */
        fun build() = Composition(layoutFrame, transform, effects.toList(), background, slotList.toList(), opacity, volume, mute)
    }

    /** Type shortcuts: [video], [image], [ofSlot], [of] */
    companion object {
        @JvmStatic
        fun builder() = Builder()

        /** Process-wide source of composition ids. */
        private val idGen = AtomicLong(1L)
        /**
         * getAndIncrement is atomic, so concurrent builds never share an id. Ids start at 1 and
         * increase by one per call for the life of the process.
         */
        @JvmStatic
        fun newId(): Long = idGen.getAndIncrement()

        /** Single-slot with 1 video (equivalent to [ofSlot]` + slot.video`) */
        @JvmStatic
        @JvmOverloads
        fun video(clipUri: String, mute: Boolean = false, volume: Float = 1f): Builder =
            video(VideoClip.of(clipUri), mute, volume)

        /** Single-slot with 1 video from [VideoClip] */
        @JvmStatic
        @JvmOverloads
        fun video(clip: VideoClip, mute: Boolean = false, volume: Float = 1f): Builder =
            Builder().singleSlot(Slot.video(clip, mute, volume).build())

        /** Single-slot with 1 image */
        @JvmStatic
        fun image(url: String): Builder = Builder().singleSlot(Slot.image(url).build())

        @JvmStatic
        fun image(bitmap: Bitmap): Builder = Builder().singleSlot(Slot.image(bitmap).build())

        /** Multi-slot frame: each slot has its own source/crop/opacity */
        @JvmStatic
        @JvmOverloads
        fun of(slots: List<Slot>, mask: Mask? = null): Builder {
            val builder = Builder().slots(slots)
            // The mask is applied after slots(...), which put the builder in multi-slot mode. It
            // therefore lands on the composition's effects, not on any slot.
            mask?.let { builder.mask(it) }
            return builder
        }

        /** Single-slot composition from a given slot (crop/opacity then apply to it) */
        @JvmStatic
        fun ofSlot(slot: Slot): Builder = Builder().singleSlot(slot)
    }
}

// ---- Copy-on-write edits used by the editor glue (CompositionEditor, EditorDocument) ----

/** Gives every video clip that has no preferred codec the [codec]; other slots are kept. */
fun Composition.withDefaultCodec(codec: CodecBackend): Composition =
    copy(slots = slots.map { it.withDefaultCodec(codec) })

/** The slot with [codec] as its clip's codec when the clip names none. */
fun Slot.withDefaultCodec(codec: CodecBackend): Slot {
    val src = source
    if (src !is SlotSource.Video || src.clip.preferredCodec != null) return this
    return copy(source = src.copy(clip = src.clip.copy(preferredCodec = codec)))
}

/** Applies [edit] to the slot with [slotId]; unchanged when no slot has that id. */
fun Composition.editSlot(slotId: Long, edit: (Slot) -> Slot): Composition {
    val index = slots.indexOfFirst { it.id == slotId }
    if (index < 0) return this
    val list = slots.toMutableList()
    list[index] = edit(list[index])
    return copy(slots = list)
}

/** Applies [edit] to the only slot; unchanged when the composition does not hold exactly one. */
fun Composition.editSingleSlot(edit: (Slot) -> Slot): Composition {
    val slot = singleSlotOrNull() ?: return this
    return copy(slots = listOf(edit(slot)))
}

fun Composition.editSlotEffects(slotId: Long, edit: (List<LayerEffect>) -> List<LayerEffect>): Composition =
    editSlot(slotId) { it.copy(effects = edit(it.effects)) }

fun Composition.editEffects(edit: (List<LayerEffect>) -> List<LayerEffect>): Composition =
    copy(effects = edit(effects))

fun Composition.insertSlot(index: Int, slot: Slot): Composition {
    val list = slots.toMutableList()
    list.add(index, slot)
    return copy(slots = list)
}

fun Composition.removeSlot(slotId: Long): Composition = copy(slots = slots.filter { it.id != slotId })

fun Composition.replaceSlot(slotId: Long, slot: Slot): Composition = editSlot(slotId) { slot }

/** Swaps the list positions of two slots; unchanged when either id is missing. */
fun Composition.swapSlots(firstSlotId: Long, secondSlotId: Long): Composition {
    val a = slots.indexOfFirst { it.id == firstSlotId }
    val b = slots.indexOfFirst { it.id == secondSlotId }
    if (a < 0 || b < 0) return this
    val list = slots.toMutableList()
    java.util.Collections.swap(list, a, b)
    return copy(slots = list)
}

/** A copy with fresh ids for the composition and each slot, so it can be stored beside the original. */
fun Composition.deepClone(): Composition =
    copy(
        layoutFrame = RectF(layoutFrame),
        slots = slots.map { it.copy(layoutFrame = RectF(it.layoutFrame), crop = it.crop?.let(::RectF), id = Slot.newId()) },
        id = Composition.newId(),
    )

fun Composition.withLayoutFrame(frame: RectF): Composition = copy(layoutFrame = frame)
fun Composition.withTransform(transform: Transform?): Composition = copy(transform = transform)
fun Composition.withOpacity(opacity: Float): Composition = copy(opacity = opacity)
fun Composition.withVolume(volume: Float): Composition = copy(volume = volume)
fun Composition.withMute(mute: Boolean): Composition = copy(mute = mute)

fun Slot.withLoop(loop: Boolean): Slot = copy(loop = loop)

/** Mute lives on the video source; a slot of another kind is returned as is. */
fun Slot.withMute(mute: Boolean): Slot {
    val src = source
    return if (src is SlotSource.Video) copy(source = src.copy(mute = mute)) else this
}

/** Sets one keyed value of the slot's first group filter, adding the key when it is new. */
fun Slot.withGroupFilterValue(order: Int, key: String, value: Float): Slot {
    val filter = effects.filterIsInstance<LayerEffect.GroupFilter>().firstOrNull() ?: return this
    val hit = filter.params.any { it.order == order && it.key == key }
    val params = if (hit) {
        filter.params.map { if (it.order == order && it.key == key) it.copy(value = value) else it }
    } else {
        filter.params + GroupFilterParam(order, key, value)
    }
    val updated = LayerEffect.GroupFilter(filter.lutPath, params)
    return copy(effects = effects.map { if (it === filter) updated else it })
}

fun Slot.withLayoutFrame(frame: RectF): Slot = copy(layoutFrame = frame)
fun Slot.withCrop(crop: RectF?): Slot = copy(crop = crop)
