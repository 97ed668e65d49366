/*
 * A closed family of layer effects. Each nested class wraps one payload and returns a fixed KIND_
 * constant from getKind, so code can branch on kinds 1 to 7 without instanceof checks. The
 * payloads are a StrokeBorder, a Mask, ColorAdjustments, a LUT bitmap, a LUT path with parameters,
 * a MatteBorder, or an overlay media description. The interface also carries the integer codes for
 * overlay alpha layout, blending and content fit. Companion mirrors all these constants and
 * decides which kinds are structural.
 */
package com.fx.yxvideoslidesdk.model;

import android.graphics.Bitmap;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.EmptyList;

public interface LayerEffect {
    int ALPHA_SPLIT_HORIZONTAL = 0;  // 左 RGB / 右 A（默认）
    int ALPHA_SPLIT_VERTICAL = 1;    // 上 RGB / 下 A
    int ALPHA_STRAIGHT = 2;          // 直通 RGBA

    /**
     * Blend codes stored in MediaOverlay.blendMode; BLEND_OVER is the value its defaulting
     * constructor fills in.
     */
    int BLEND_OVER = 0;
    int BLEND_ADD = 1;

    /**
     * These numbers are not shared with PlaybackItem or MaskContentMode, where ASPECT_FIT is 0 and
     * ASPECT_FILL is 1, so a content code must not be passed between them unchanged.
     */
    int CONTENT_ASPECT_FILL = 0;
    int CONTENT_ASPECT_FIT = 1;
    int CONTENT_FULL = 2;

    int KIND_STROKE = 1; // Stroke → StrokeBorder
    int KIND_MASK = 2; // Mask
    int KIND_ADJUST = 3; // Adjust → ColorAdjustments
    int KIND_GROUP_FILTER = 4; // GroupFilter → List<GroupFilterParam>（组级滤镜）
    int KIND_MATTE = 5;          // Matte → MatteBorder
    int KIND_MEDIA_OVERLAY = 6;  // MediaOverlay → 视频/图片叠加遮罩
    int KIND_LOOKUP = 7;         // Lookup → 静态 2D LUT

    // 结构型 kind 的判定入口。
    Companion Companion = com.fx.yxvideoslidesdk.model.LayerEffect.Companion.INSTANCE;

    int getKind();

    final class Stroke implements LayerEffect {
        public final StrokeBorder border;

        public Stroke(StrokeBorder border) {

            this.border = border;
        }

        @Override
        public int getKind() {
            return KIND_STROKE;
        }
    }

    final class Mask implements LayerEffect {
        /**
         * The type is the model-level Mask class, written fully qualified because this nested
         * class shadows that name.
         */
        public final com.fx.yxvideoslidesdk.model.Mask mask;

        public Mask(com.fx.yxvideoslidesdk.model.Mask mask) {

            this.mask = mask;
        }

        @Override
        public int getKind() {
            return KIND_MASK;
        }

    }

    final class Adjust implements LayerEffect {
        public final ColorAdjustments adjustments;

        public Adjust(ColorAdjustments adjustments) {

            this.adjustments = adjustments;
        }

        @Override
        public int getKind() {
            return KIND_ADJUST;
        }
    }

/**
 * [调色效果] 静态 2D 查找表。
 */

    final class Lookup implements LayerEffect {
        public final Bitmap bitmap;
        /**
         * Opacity of the lookup; the defaulting constructor fills in 1.0, and no clamping is done
         * here.
         */
        public final float alpha;

        public Lookup(Bitmap bitmap, float alpha) {

            this.bitmap = bitmap;
            this.alpha = alpha;

        }


        // default: float alpha = 1.0f
        public Lookup(Bitmap bitmap, float alpha, int defaultsMask, DefaultConstructorMarker marker) {
            // Bit 2 stands for the second parameter, alpha. No bit is tested for the bitmap, so it
            // is always taken as given.
            this(bitmap, (defaultsMask & 2) != 0 ? 1.0F : alpha);
        }

        @Override
        public int getKind() {
            return KIND_LOOKUP;
        }
    }

/**
 * [组级滤镜] 一个可调效果实例（kind=[KIND_GROUP_FILTER]）。
 */
final class GroupFilter implements LayerEffect {
    /**
     * Holds the LUT as a file path, unlike Lookup, which holds an already decoded Bitmap.
     */
    public final String lutPath;
    public final List<GroupFilterParam> params;

    public GroupFilter(String lutPath, List<GroupFilterParam> params) {

        this.lutPath = lutPath;
        this.params = params;
    }

    @Override
    public int getKind() {
        return KIND_GROUP_FILTER;
    }

    // default: List<GroupFilterParam> params = emptyList()
    public GroupFilter(String lutPath, List params, int defaultsMask, DefaultConstructorMarker marker) {
        // The default is the shared EmptyList instance, so params is not null when bit 2 is set.
        this(lutPath, (defaultsMask & 2) != 0 ? EmptyList.INSTANCE : params);
    }
}

/**
 * [Matte 效果] 以 MatteBorder 描述，属结构型效果。
 */

final class Matte implements LayerEffect {
    public final MatteBorder border;

    public Matte(MatteBorder border) {

        this.border = border;
    }

    @Override
    public int getKind() {
        return KIND_MATTE;
    }
}

/**
 * [媒体叠加遮罩] 视频或图片叠加，属结构型效果。
 */

final class MediaOverlay implements LayerEffect {
    public final String videoPath;
    public final String imagePath;
    public final int alphaMode;
    public final int blendMode;
    public final int contentMode;
    public final boolean loop;

    // default: String videoPath = "", String imagePath = "", int alphaMode = ALPHA_SPLIT_HORIZONTAL, int blendMode = BLEND_OVER
// int contentMode = CONTENT_ASPECT_FILL, boolean loop = true
    public MediaOverlay(String videoPath, String imagePath, int alphaMode, int blendMode, int contentMode,
                        boolean loop, int defaultsMask, DefaultConstructorMarker marker) {
        // Each parameter has its own bit, from 1 for videoPath up to 32 for loop, and a set bit
        // replaces the argument with its default. For example, mask 40 (8+32) forces blendMode to
        // BLEND_OVER and loop to true and keeps the other four arguments.
        this((defaultsMask & 1) != 0 ? "" : videoPath, (defaultsMask & 2) != 0 ? "" : imagePath, (defaultsMask & 4) != 0 ? 0 : alphaMode, (defaultsMask & 8) != 0 ? 0 : blendMode, (defaultsMask & 16) != 0 ? 0 : contentMode, (defaultsMask & 32) != 0 ? true : loop);
    }

    public MediaOverlay(String videoPath, String imagePath, int alphaMode, int blendMode, int contentMode, boolean loop) {

        this.videoPath = videoPath;
        this.imagePath = imagePath;
        this.alphaMode = alphaMode;
        this.blendMode = blendMode;
        this.contentMode = contentMode;
        this.loop = loop;
    }

    public MediaOverlay() {
        // Mask 63 sets all six bits, so every passed argument, including the false for loop, is
        // ignored. The result has empty paths, horizontal-split alpha, OVER blending, aspect fill
        // and looping on.
        this((String) null, (String) null, 0, 0, 0, false, 63, (DefaultConstructorMarker) null);
    }

    @Override
    public int getKind() {
        return KIND_MEDIA_OVERLAY;
    }
}

final class Companion {
    /**
     * Duplicates the interface constants value for value, so a change to one set has to be made to
     * the other as well.
     */
    public static final int ALPHA_SPLIT_HORIZONTAL = 0;
    public static final int ALPHA_SPLIT_VERTICAL = 1;
    public static final int ALPHA_STRAIGHT = 2;
    public static final int BLEND_ADD = 1;
    public static final int BLEND_OVER = 0;
    public static final int CONTENT_ASPECT_FILL = 0;
    public static final int CONTENT_ASPECT_FIT = 1;
    public static final int CONTENT_FULL = 2;
    public static final int KIND_ADJUST = 3;
    public static final int KIND_GROUP_FILTER = 4;
    public static final int KIND_LOOKUP = 7;
    public static final int KIND_MASK = 2;
    public static final int KIND_MATTE = 5;
    public static final int KIND_MEDIA_OVERLAY = 6;
    public static final int KIND_STROKE = 1;
    static final Companion INSTANCE = new Companion();

    private Companion() {
    }

    // 结构型：KIND_MATTE 与 KIND_MEDIA_OVERLAY。
    public final boolean isStructural(int k) {
        // Only kinds 5 and 6 are structural. An Adjust effect (kind 3) returns false, as does any
        // code outside 1 to 7.
        return k == KIND_MATTE || k == KIND_MEDIA_OVERLAY;
    }
}
}
