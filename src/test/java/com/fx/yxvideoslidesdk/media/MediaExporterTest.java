package com.fx.yxvideoslidesdk.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.fx.yxvideoslidesdk.TestMedia;
import com.fx.yxvideoslidesdk.model.Composition;
import com.fx.yxvideoslidesdk.model.Slot;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class MediaExporterTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void exportWritesTheVideoWithProgressThenCompletion() throws Exception {
        File photo = TestMedia.png(tmp.getRoot(), "photo.png", 40, 40, 0xFFFF0000);
        File clip = TestMedia.video(tmp.getRoot(), "clip.mp4", 40, 40, 1500, 0xFF0000FF);
        Composition page = Composition.of(Arrays.asList(
                Slot.image(photo.getPath()).layoutFrame(new RectF(0f, 0f, 0.5f, 1f)).build(),
                Slot.video(clip.getPath()).layoutFrame(new RectF(0.5f, 0f, 1f, 1f)).build())).build();
        File out = new File(tmp.getRoot(), "page.mp4");
        MediaExporter exporter = MediaExporter.builder()
                .output(MediaOutput.file(out.getPath()))
                .videoSpec(VideoSpec.builder().size(80, 40).frameRate(10).build())
                .compositions(Collections.singletonList(page))
                .build();
        List<Float> progress = new ArrayList<>();
        AtomicReference<TaskResult> result = new AtomicReference<>();
        AtomicReference<MediaError> error = new AtomicReference<>();
        exporter.addListener(new MediaTask.Listener() {
            @Override
            public void onProgress(Progress p) {
                progress.add(p.getRatio());
            }

            @Override
            public void onSucceeded(TaskResult r) {
                result.set(r);
            }

            @Override
            public void onFailed(MediaError e) {
                error.set(e);
            }
        }, MainExecutor.INSTANCE);

        exporter.start();
        TestMedia.await(() -> result.get() != null || error.get() != null);

        TestMedia.assertNoError(error);
        assertTrue(out.isFile());
        assertEquals(out.length(), result.get().getSizeBytes());
        assertEquals(80, result.get().getWidth());
        assertFalse(progress.isEmpty());
        assertEquals(1f, progress.get(progress.size() - 1), 0f);
        assertEquals(TaskState.SUCCEEDED, exporter.getState());
        MediaInfo info = MediaInfo.of(out.getPath());
        assertEquals(1500, info.getDurationMs());
        assertEquals(80, info.getWidth());
        assertEquals(40, info.getHeight());

        // The left half shows the photo, the right half the clip.
        Bitmap frame = ThumbnailGenerator.builder(out.getPath()).build().frameAt(500);
        assertNotNull(frame);
        assertTrue(Integer.toHexString(frame.getPixel(10, 20)), TestMedia.isNear(frame.getPixel(10, 20), 0xFFFF0000));
        assertTrue(Integer.toHexString(frame.getPixel(70, 20)), TestMedia.isNear(frame.getPixel(70, 20), 0xFF0000FF));
        exporter.release();
    }

    @Test
    public void exportOfAMissingVideoFailsWithNotFound() {
        File out = new File(tmp.getRoot(), "never.mp4");
        MediaExporter exporter = MediaExporter.builder()
                .output(MediaOutput.file(out.getPath()))
                .videoSpec(VideoSpec.builder().size(64, 64).build())
                .compositions(Collections.singletonList(Composition.video(new File(tmp.getRoot(), "gone.mp4").getPath()).build()))
                .build();
        AtomicReference<MediaError> error = new AtomicReference<>();
        exporter.addListener(new MediaTask.Listener() {
            @Override
            public void onFailed(MediaError e) {
                error.set(e);
            }
        }, MainExecutor.INSTANCE);

        exporter.start();
        TestMedia.await(() -> error.get() != null);

        assertEquals(MediaError.Code.IO_NOT_FOUND, error.get().getCode());
        assertEquals(TaskState.FAILED, exporter.getState());
        assertFalse(out.exists());
        exporter.release();
    }
}
