/*
 * Tests MediaTranscoder: a 64×48, 2-second green clip transcoded to 32×24 at 5 fps keeps its
 * length, and a missing input fails with IO_NOT_FOUND and native code -104.
 */
package com.fx.yxvideoslidesdk.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fx.yxvideoslidesdk.TestMedia;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class MediaTranscoderTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Registers the listener on MainExecutor, starts the task, and waits until either result or
     * error is set. The task is returned so the caller can release it.
     */
    private static MediaTask run(MediaTranscoder transcoder, AtomicReference<TaskResult> result,
                                 AtomicReference<MediaError> error) {
        transcoder.addListener(new MediaTask.Listener() {
            @Override
            public void onSucceeded(TaskResult r) {
                result.set(r);
            }

            @Override
            public void onFailed(MediaError e) {
                error.set(e);
            }
        }, MainExecutor.INSTANCE);
        transcoder.start();
        // Either outcome ends the wait; the caller's assertions decide which one was expected.
        TestMedia.await(() -> result.get() != null || error.get() != null);
        return transcoder;
    }

    @Test
    public void transcodeKeepsTheLengthAtTheRequestedSize() throws Exception {
        File input = TestMedia.video(tmp.getRoot(), "in.mp4", 64, 48, 2000, 0xFF00FF00);
        File out = new File(tmp.getRoot(), "out.mp4");
        AtomicReference<TaskResult> result = new AtomicReference<>();
        AtomicReference<MediaError> error = new AtomicReference<>();

        // Asks for half the input size and half the fixture's 10 fps. The task is released right
        // after the wait, before the output is inspected.
        run(MediaTranscoder.builder().input(input.getPath()).output(MediaOutput.file(out.getPath()))
                .size(32, 24).frameRate(5).build(), result, error).release();

        TestMedia.assertNoError(error);
        assertTrue(out.isFile());
        MediaInfo info = MediaInfo.of(out.getPath());
        // A 2000 ms input must stay 2000 ms, even though the frame rate drops from 10 to 5.
        assertEquals(2000, info.getDurationMs());
        assertEquals(32, info.getDisplayWidth());
        assertEquals(24, info.getDisplayHeight());
        assertEquals(5, info.getFrameRate());
        assertEquals(32, result.get().getWidth());
    }

    @Test
    public void transcodeOfAMissingInputFailsWithNotFound() {
        AtomicReference<TaskResult> result = new AtomicReference<>();
        AtomicReference<MediaError> error = new AtomicReference<>();

        // No size or frame rate is given; the missing input must fail before those matter.
        run(MediaTranscoder.builder().input(new File(tmp.getRoot(), "none.mp4").getPath())
                .output(MediaOutput.file(new File(tmp.getRoot(), "out.mp4").getPath())).build(), result, error).release();

        assertEquals(MediaError.Code.IO_NOT_FOUND, error.get().getCode());
        // The native code is checked exactly as -104 alongside the mapped IO_NOT_FOUND code.
        assertEquals(-104, error.get().getNativeCode());
    }
}
