/*
 * Holds every setting one export run needs: video and audio specs, output path, output time
 * window, a constraint type and value, the compositions to render, canvas background, background
 * music, anti-aliasing and image load policy. The constructor only copies each argument into a
 * public final field, with no checks or defaults, so null or out-of-range values pass through
 * unchanged. The compositions list is kept by reference, so later changes the caller makes to that
 * ArrayList are visible through this object.
 */
package com.fx.yxvideoslidesdk.media.internal;

import com.fx.yxvideoslidesdk.media.AudioSpec;
import com.fx.yxvideoslidesdk.media.BackgroundMusic;
import com.fx.yxvideoslidesdk.media.VideoSpec;
import com.fx.yxvideoslidesdk.model.BackgroundSource;
import com.fx.yxvideoslidesdk.model.Composition;

import java.util.ArrayList;

public final class ExportRequest {

    public final VideoSpec videoSpec;
    public final AudioSpec audioSpec;
    public final String savePath;
    /**
     * Bounds of the output window in milliseconds; the constructor does not check that the start
     * comes before the end.
     */
    public final long outputStartMs;
    public final long outputEndMs;
    public final int constraintType;
    public final long constraintValue;
    public final ArrayList<Composition> compositions;
    public final BackgroundSource canvasBackground;
    public final BackgroundMusic bgm;
    public final boolean antiAliasing;
    /**
     * Kept as a raw int code rather than the ImageLoadPolicy enum; ImageLoadPolicy.fromCode turns
     * such a code back into the enum and maps unknown values to NONE.
     */
    public final int imageLoadPolicy;

    public ExportRequest(
            VideoSpec videoSpec,
            AudioSpec audioSpec,
            String savePath,
            long outputStartMs,
            long outputEndMs,
            int constraintType,
            long constraintValue,
            ArrayList<Composition> compositions,
            BackgroundSource canvasBackground,
            BackgroundMusic bgm,
            boolean antiAliasing,
            int imageLoadPolicy
    ) {

        this.videoSpec = videoSpec;
        this.audioSpec = audioSpec;
        this.savePath = savePath;
        this.outputStartMs = outputStartMs;
        this.outputEndMs = outputEndMs;
        this.constraintType = constraintType;
        this.constraintValue = constraintValue;
        this.compositions = compositions;
        this.canvasBackground = canvasBackground;
        this.bgm = bgm;
        this.antiAliasing = antiAliasing;
        this.imageLoadPolicy = imageLoadPolicy;

    }
}
