/*
 * Tests that exporting a composition whose video file does not exist fails with IO_NOT_FOUND and a
 * FAILED state, without creating the output file.
 */
package com.fx.yxvideoslidesdk.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;


import com.fx.yxvideoslidesdk.TestMedia;
import com.fx.yxvideoslidesdk.model.Composition;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class MediaExporterTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void exportOfAMissingVideoFailsWithNotFound() {
        File out = new File(tmp.getRoot(), "never.mp4");
        MediaExporter exporter = MediaExporter.builder()
                .output(MediaOutput.file(out.getPath()))
                .videoSpec(VideoSpec.builder().size(64, 64).build())
                .compositions(Collections.singletonList(Composition.video(new File(tmp.getRoot(), "gone.mp4").getPath()).build()))
                .build();
        AtomicReference<MediaError> error = new AtomicReference<>();
        // Only onFailed is overridden, so the listener's other callbacks need no override.
        exporter.addListener(new MediaTask.Listener() {
            @Override
            public void onFailed(MediaError e) {
                error.set(e);
            }
        }, MainExecutor.INSTANCE);

        exporter.start();
        // Waits only for an error; an export that succeeded instead would run until await's
        // timeout.
        TestMedia.await(() -> error.get() != null);

        assertEquals(MediaError.Code.IO_NOT_FOUND, error.get().getCode());
        assertEquals(TaskState.FAILED, exporter.getState());
        // A failure found on the input must leave no partial output file.
        assertFalse(out.exists());
        exporter.release();
    }
}
