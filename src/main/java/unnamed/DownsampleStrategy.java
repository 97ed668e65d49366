/*
 * Computes a scale factor and a result of 1 or 2 for fitting a source size to a target size, with
 * the behaviour chosen by the type passed to the constructor. Four shared instances cover types 0
 * to 3, and OPTION registers d as the default under Glide's Downsampler option key.
 */
package unnamed;

import com.bumptech.glide.load.Option;

public final class DownsampleStrategy {
    public static final DownsampleStrategy b = new DownsampleStrategy(2);
    public static final DownsampleStrategy d = new DownsampleStrategy(1);
    public static final DownsampleStrategy c = new DownsampleStrategy(0);
    public static final DownsampleStrategy NONE = new DownsampleStrategy(3);
    public static final DownsampleStrategy DEFAULT = d;
    public static final Option OPTION;
    public static final boolean h;
    public final int a;

    static {
        OPTION = Option.memory("com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy", DEFAULT);
        h = true;
    }

    public DownsampleStrategy(int i) {
        this.a = i;
    }

    public final int a(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
        int type = this.a;
        if (type == 0) {
            // Type 0 defers to b only when scaling is needed; at a factor of 1.0 it returns 2.
            return getScaleFactor(sourceWidth, sourceHeight, targetWidth, targetHeight) != 1.0f ? b.a(sourceWidth, sourceHeight, targetWidth, targetHeight) : 2;
        }
        if (type != 2) {
            return 2;
        }
        return h ? 2 : 1;
    }

    public final float getScaleFactor(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
        int type = this.a;
        if (type == 0) {
            // Capped at 1.0, so type 0 never enlarges: a 400x200 source into 100x100 gives min(1,
            // 0.25) = 0.25.
            return Math.min(1.0f, b.getScaleFactor(sourceWidth, sourceHeight, targetWidth, targetHeight));
        }
        if (type != 1) {
            if (type != 2) {
                return 1.0f;
            }
            if (h) {
                // Type 2 takes the smaller ratio so the result fits inside the target: 400x200
                // into 100x100 gives min(0.25, 0.5) = 0.25.
                return Math.min((float) targetWidth / sourceWidth, (float) targetHeight / sourceHeight);
            }
            int max = Math.max(sourceHeight / targetHeight, sourceWidth / targetWidth);
            return max != 0 ? 1.0f / Integer.highestOneBit(max) : 1.0f;
        }
        // Type 1 takes the larger ratio so the result covers the target: 400x200 into 100x100
        // gives max(0.25, 0.5) = 0.5.
        return Math.max((float) targetWidth / sourceWidth, (float) targetHeight / sourceHeight);
    }
}
