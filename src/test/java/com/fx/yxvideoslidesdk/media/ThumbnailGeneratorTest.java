/*
 * Builds a one-second 80×40 test clip of a single colour and asks the generator for three
 * thumbnails fitted into a 40×40 box. It then checks that the frames arrive through the listener
 * before completion, are scaled with their aspect kept, and show the clip's colour. The listener
 * runs on MainExecutor, and the test waits on the completion flag before it reads the collected
 * list.
 */
package com.fx.yxvideoslidesdk.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.fx.yxvideoslidesdk.TestMedia;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class ThumbnailGeneratorTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void thumbnailsComeFromTheVideoInsideTheBox() throws Exception {
        File clip = TestMedia.video(tmp.getRoot(), "clip.mp4", 80, 40, 1000, 0xFF00FF00);
        // box(40, 40) bounds both sides, so the 80×40 source takes the smaller scale, min(40/80,
        // 40/40) = 0.5.
        ThumbnailGenerator generator = ThumbnailGenerator.builder(clip.getPath()).box(40, 40).build();
        assertEquals(1000, generator.getDurationMillis());
        List<Bitmap> thumbs = new ArrayList<>();
        AtomicBoolean complete = new AtomicBoolean();

        generator.generate(Arrays.asList(0L, 500L, 900L), new ThumbnailGenerator.Listener() {
            @Override
            public void onThumbnail(int index, long timeMs, Bitmap bitmap) {
                thumbs.add(bitmap);
            }

            @Override
            public void onComplete() {
                complete.set(true);
            }
        }, MainExecutor.INSTANCE);
        // await polls the flag that onComplete sets, so the thumbs list is read only after the
        // generator has reported that it is done.
        TestMedia.await(complete::get);

        assertEquals(3, thumbs.size());
        Bitmap first = thumbs.get(0);
        // The traced scale of 0.5 gives 80×0.5 = 40 wide and 40×0.5 = 20 high, so the thumbnail is
        // 40×20 and not the full 40×40 box.
        assertEquals(40, first.getWidth());
        assertEquals(20, first.getHeight());
        // (20, 10) is the centre of the 40×20 frame, and isNear is used instead of equality so
        // that small colour drift from encoding and decoding still passes.
        assertTrue(TestMedia.isNear(first.getPixel(20, 10), 0xFF00FF00));
        generator.release();
    }
}
