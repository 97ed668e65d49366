/*
 * Describes one immutable layer: a content source, a normalized template frame, an optional user
 * transform and crop, and an ordered list of effects. The accessor methods scan that list and
 * return only the first effect of each kind, or null. The Builder collects settings and effects in
 * call order, and build() produces a Slot. The companion factories choose the SlotSource variant
 * and return a Builder. Slot ids come from one process-wide atomic counter, so every construction
 * that does not pass an id draws the next number.
 */
package com.fx.yxvideoslidesdk.model

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RectF
import java.util.concurrent.atomic.AtomicLong

/**
 * 一个槽位:承载一张图片 / 一段视频 / 一块纯色,自带几何与效果。
 *
 * 槽位的几何分两层:
 *  - [layoutFrame]: 模板提供的位置(归一化矩形 [0,1])。
 *  - [transform]: 用户在编辑器里产生的变换。null = 不偏移 = 直接填满 [layoutFrame]。
 *
 * 其余字段:
 *  - [crop] 子区域裁切
 *  - [loop] 媒体是否循环播放
 *
 * 不可变;Builder 提供 Java 风格构造。
 */
data class Slot @JvmOverloads constructor(
    @JvmField val source: SlotSource,
    @JvmField val layoutFrame: RectF = RectF(0f, 0f, 1f, 1f),
    @JvmField val transform: Transform? = null,
    @JvmField val crop: RectF? = null,
    @JvmField val effects: List<LayerEffect> = emptyList(),
    @JvmField val loop: Boolean = true,
    /** 图层 opacity 0~1 */
    @JvmField val opacity: Float = 1f,
    /** 仅编辑态渲染。 */
    @JvmField val editorOnly: Boolean = false,
    /**
     * 槽位稳定 ID,由 newId() 全进程唯一分配。
     *
     * 注意:`copy()` 会让副本继承原 id;`Builder.build()` 自动分配新 id。
     */
    @JvmField val id: Long = newId()
) {
    /** 颜色调整效果 [LayerEffect.Adjust] 的参数,null = 无。 */
    fun colorAdjustments(): ColorAdjustments? =
        effects.filterIsInstance<LayerEffect.Adjust>().firstOrNull()?.adjustments

    /** Lookup effect,null = 无。 */
    fun lookup(): LayerEffect.Lookup? = effects.filterIsInstance<LayerEffect.Lookup>().firstOrNull()

    /**
     * Reads lutPath from the first GroupFilter in effects, and returns null when the list holds no
     * GroupFilter.
     */
    fun lutPath(): String? = effects.filterIsInstance<LayerEffect.GroupFilter>().firstOrNull()?.lutPath

    /** 图层遮罩效果,允许没有遮罩。 */
    fun mask(): Mask? = effects.filterIsInstance<LayerEffect.Mask>().firstOrNull()?.mask

    /** 图层边框效果 [LayerEffect.Matte],null = 无边框。 */
    fun matteBorder(): MatteBorder? = effects.filterIsInstance<LayerEffect.Matte>().firstOrNull()?.border

    /** 图层上的图片 / 动图叠加效果,null = 无叠加。 */
    fun mediaOverlay(): LayerEffect.MediaOverlay? =
        effects.filterIsInstance<LayerEffect.MediaOverlay>().firstOrNull()

    /** 描边效果 [LayerEffect.Stroke],null = 无描边。 */
    fun strokeBorder(): StrokeBorder? = effects.filterIsInstance<LayerEffect.Stroke>().firstOrNull()?.border


    /**
     * Each setter returns this same builder, so calls can be chained before build().
     */
    class Builder(private val source: SlotSource) {
        /**
         * These defaults match the Slot constructor defaults, so an untouched builder yields a
         * full-frame, looping, fully opaque slot.
         */
        private var layoutFrame: RectF = RectF(0f, 0f, 1f, 1f)
        private var transform: Transform? = null
        private var crop: RectF? = null
        /**
         * Effects keep the order of the calls. Calling mask twice adds two Mask entries, and
         * Slot.mask() will only see the first.
         */
        private val effects = mutableListOf<LayerEffect>()
        private var loop: Boolean = true
        private var opacity: Float = 1f
        private var editorOnly: Boolean = false

        fun layoutFrame(v: RectF) = apply { layoutFrame = v }
        fun transform(v: Transform?) = apply { transform = v }
        fun crop(v: RectF?) = apply { crop = v }
        fun loop(v: Boolean) = apply { loop = v }
        fun opacity(v: Float) = apply { opacity = v }
        fun editorOnly(v: Boolean) = apply { editorOnly = v }

        /**
         * A null argument adds nothing and does not remove a mask added earlier; the border
         * setters below behave the same way.
         */
        fun mask(m: Mask?) = apply { m?.let { effects += LayerEffect.Mask(it) } }

        fun matteBorder(b: MatteBorder?) = apply { b?.let { effects += LayerEffect.Matte(it) } }

        fun strokeBorder(b: StrokeBorder?) = apply { b?.let { effects += LayerEffect.Stroke(it) } }

        /** 图层叠加的图片 / GIF 路径,其余参数见 [LayerEffect.MediaOverlay]。 */
        @JvmOverloads
        fun mediaOverlay(
            path: String,
            blendMode: Int = 0,
            colorByte: Int = 0,
            marginByte: Int = 0,
            background: Boolean = true
        ) = apply {
            // This setter always appends, because path is non-null. The first constructor argument
            // is always an empty string.
            effects.add(
                LayerEffect.MediaOverlay(
                    "",
                    path,
                    colorByte,
                    blendMode,
                    marginByte,
                    background
                )
            )
        }

        /**
         * A null argument leaves effects unchanged.
         */
        fun colorAdjustments(c: ColorAdjustments?) = apply {
            c?.let { effects.add(LayerEffect.Adjust(it)) }
        }

        /**
         * No id is passed, so the default newId() runs and each build() call gets a new id;
         * building twice gives two slots with different ids. toList() copies the effects, so later
         * builder calls do not change a Slot already built.
         */
        fun build() = Slot(source, layoutFrame, transform, crop, effects.toList(), loop, opacity, editorOnly)
    }

    /**
     * Factory entry points; each returns a Builder wrapping the chosen source.
     */
    companion object {
        /** 1×1 透明位图,供空槽作占位源。 */
        internal val transparentPixel: Bitmap by lazy {
            // Created on the first access and then shared by every empty() slot; eraseColor makes
            // its single pixel transparent.
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.TRANSPARENT) }
        }

        /** 空的图片槽:透明占位源。 */
        @JvmStatic fun empty(): Builder = Builder(SlotSource.Image(transparentPixel))
        /**
         * Wraps an already decoded bitmap.
         */
        @JvmStatic
        fun image(bitmap: Bitmap): Builder = Builder(SlotSource.Image(bitmap))

        /**
         * SlotSource.Image rejects a null or empty path, so image("") throws
         * IllegalArgumentException right away.
         */
        @JvmStatic
        fun image(path: String): Builder = Builder(SlotSource.Image(path = path))

        @JvmStatic
        @JvmOverloads
        fun video(clip: VideoClip, mute: Boolean = false, volume: Float = 1f): Builder =
            Builder(SlotSource.Video(clip, mute, volume))

        /**
         * Converts the path with VideoClip.of, then delegates to the clip overload with the same
         * mute and volume.
         */
        @JvmStatic
        @JvmOverloads
        fun video(path: String, mute: Boolean = false, volume: Float = 1f): Builder =
            video(VideoClip.of(path), mute, volume)

        /**
         * With no argument, the slot is solid white.
         */
        @JvmStatic
        @JvmOverloads
        fun solid(color: ColorF = ColorF.WHITE): Builder = Builder(SlotSource.Solid(color))

        /** 纯色槽重载:[packedArgb] 为打包的 ARGB 颜色,转换为 [ColorF]。 */
        @JvmStatic
        fun solid(packedArgb: Int): Builder = Builder(SlotSource.Solid(ColorF.fromPackedArgb(packedArgb)))

        /**
         * getAndIncrement returns the current value and then adds one, so ids run 1, 2, 3 and stay
         * unique across threads without locking.
         */
        private val idGen = AtomicLong(1L)
        @JvmStatic
        fun newId(): Long = idGen.getAndIncrement()
    }
}
