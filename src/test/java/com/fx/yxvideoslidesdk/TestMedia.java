/*
 * Builds media inputs for the SDK tests and waits for SDK work that reports back on the main
 * looper. video renders a solid-colour PNG and exports it through MediaExporter as a clip. await
 * runs the paused Robolectric main looper until a condition holds, since listeners registered with
 * MainExecutor are only called when that looper runs. isNear and assertNoError are the checks the
 * tests apply to the results.
 */
package com.fx.yxvideoslidesdk;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fx.yxvideoslidesdk.media.MainExecutor;
import com.fx.yxvideoslidesdk.media.MediaError;
import com.fx.yxvideoslidesdk.media.MediaExporter;
import com.fx.yxvideoslidesdk.media.MediaOutput;
import com.fx.yxvideoslidesdk.media.MediaTask;
import com.fx.yxvideoslidesdk.media.TaskResult;
import com.fx.yxvideoslidesdk.media.TimeRange;
import com.fx.yxvideoslidesdk.media.VideoSpec;
import com.fx.yxvideoslidesdk.model.Composition;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/** Inputs for the SDK tests, and waiting for work that ends on the main looper. */
public final class TestMedia {
    private TestMedia() {
    }

    /** A PNG of one colour. */
    public static File png(File dir, String name, int width, int height, int argb) throws IOException {
        // ARGB keeps the alpha of the colour passed in. The image is filled pixel by pixel, and
        // ImageIO writes it as PNG on the test JVM.
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < height; y++) for (int x = 0; x < width; x++) image.setRGB(x, y, argb);
        File file = new File(dir, name);
        ImageIO.write(image, "png", file);
        return file;
    }

    /** A video of the given size and length, made by exporting a picture through the SDK. */
    public static File video(File dir, String name, int width, int height, long durationMs, int argb) throws IOException {
        File picture = png(dir, name + ".png", width, height, argb);
        File out = new File(dir, name);
        // Exports a single still image composition over 0 to durationMs at 10 frames per second,
        // at the picture's own size.
        MediaExporter exporter = MediaExporter.builder()
                .output(MediaOutput.file(out.getPath()))
                .videoSpec(VideoSpec.builder().size(width, height).frameRate(10).build())
                .outputTimeRange(TimeRange.of(0, durationMs))
                .compositions(Collections.singletonList(Composition.image(picture.getPath()).build()))
                .build();
        // Holds either the TaskResult or the MediaError, whichever arrives first. Waiting stops as
        // soon as it is non-null.
        AtomicReference<Object> end = new AtomicReference<>();
        exporter.addListener(new MediaTask.Listener() {
            @Override
            public void onSucceeded(TaskResult result) {
                end.set(result);
            }

            @Override
            public void onFailed(MediaError error) {
                end.set(error);
            }
        }, MainExecutor.INSTANCE);
        exporter.start();
        // Needed because the listener runs on the main looper, which only advances while await
        // idles it.
        await(() -> end.get() != null);
        // Released only after the task has ended, whichever way, and before checking for failure.
        exporter.release();
        if (end.get() instanceof MediaError) fail("fixture export failed: " + end.get());
        return out;
    }

    /**
     * Runs the main looper until the condition holds (work on other threads posts back to it), for up to 2 minutes:
     * a video export takes some 10 s alone and several times that while every core runs a test.
     */
    public static void await(BooleanSupplier condition) {
        // 120000 ms is the two-minute limit.
        long deadline = System.currentTimeMillis() + 120_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) fail("timed out");
            // Runs the callbacks that worker threads have posted to the main looper so far.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // A short sleep gives worker threads time to progress instead of spinning on the
                // looper.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // Restores the interrupt flag before failing, so the runner still sees the
                // interruption.
                Thread.currentThread().interrupt();
                fail("interrupted");
            }
        }
        // A final idle runs anything posted just as the condition became true, such as follow-up
        // callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether two colours are within 40 per channel (JPEG frames are not exact). */
    public static boolean isNear(int argb, int expected) {
        // Compares the blue, green and red bytes at shifts 0, 8 and 16; alpha is not compared.
        // 0xFFF01010 is near 0xFFFF0000, with channel differences of 15, 16 and 16. A difference
        // of exactly 40 still passes, and 41 fails.
        for (int shift = 0; shift <= 16; shift += 8) {
            if (Math.abs(((argb >> shift) & 0xFF) - ((expected >> shift) & 0xFF)) > 40) return false;
        }
        return true;
    }

    /**
     * The message is the error's toString, so a failure shows the error itself. A null error
     * passes.
     */
    public static void assertNoError(AtomicReference<MediaError> error) {
        assertNull(String.valueOf(error.get()), error.get());
    }
}
