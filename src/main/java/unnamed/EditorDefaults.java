/*
 * Static constants only. The private constructor blocks instances, so the values are read as
 * EditorDefaults.previewQuality and EditorDefaults.imageLoadPolicy.
 */
package unnamed;

import com.fx.yxvideoslidesdk.model.ImageLoadPolicy;

/** Defaults of the SDK's preview views. */
public final class EditorDefaults {
    public static final PreviewQuality previewQuality = PreviewQuality.INSTANCE;
    public static final ImageLoadPolicy imageLoadPolicy = ImageLoadPolicy.NONE;

    private EditorDefaults() {
    }
}
