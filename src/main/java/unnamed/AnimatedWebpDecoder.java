/*
 * Decodes the first frame of an animated WebP buffer into a pooled bitmap resource, downsampled
 * toward a maximum size. The buffer's bytes are copied into an array for WebpImage, a sample size
 * is computed from the image's width and height, and a frame task advances once and returns its
 * frame before it is cleared.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.integration.webp.WebpImage;

import java.nio.ByteBuffer;

public final class AnimatedWebpDecoder{
    public static final ConfigOption<Boolean> DISABLE_BITMAP = ConfigOption.of(Boolean.FALSE, "com.bumptech.glide.integration.webp.decoder.AnimatedWebpBitmapDecoder.DisableBitmap");
    public final BufferPool arrayPool;
    public final BitmapRecycler bitmapPool;
    public final FrameDecoderCache frameDecoder;

    public AnimatedWebpDecoder(BufferPool arrayPool, BitmapRecycler bitmapPool) {
        this.arrayPool = arrayPool;
        this.bitmapPool = bitmapPool;
        // Built once per decoder and shared by every decode call.
        this.frameDecoder = new FrameDecoderCache(bitmapPool, 22, arrayPool);
    }

    public DecodedBitmapResource decode(final int maxSize, final ByteBuffer data, final int skipCount) {
        // Copies only the remaining bytes, which moves the buffer's position up to its limit.
        byte[] array = new byte[data.remaining()];
        data.get(array, 0, array.length);
        final WebpImage flutterWebPImage = WebpImage.create(array);
        final int n = SampleSizeCalculator.computeSampleSize(flutterWebPImage.getWidth(), flutterWebPImage.getHeight(), maxSize, skipCount);
        final FrameDecodeTask frameDecodeTask = new FrameDecodeTask(this.frameDecoder, flutterWebPImage, data, n, FrameCachePolicy.DEFAULT);
        try {
            frameDecodeTask.advance();
            final Bitmap bitmap = frameDecodeTask.getNextFrame();
            return DecodedBitmapResource.obtain(this.bitmapPool, bitmap);
        } finally {
            // Runs in finally, so the task is cleared even when advancing or fetching the frame
            // throws.
            frameDecodeTask.clear();
        }
    }
}
