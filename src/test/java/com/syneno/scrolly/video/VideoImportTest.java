package com.syneno.scrolly.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.fx.yxvideoslidesdk.TestMedia;
import com.fx.yxvideoslidesdk.media.MediaInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import scroll.collage.carousel.insmix.R;
import unnamed.ActivityNavigator;
import unnamed.CropRegion;
import unnamed.StringDecoder;
import unnamed.VideoTranscodeFragment;

/** J12: a video picked in the gallery is transcoded into the cache, then handed to the trim page. */
@RunWith(RobolectricTestRunner.class)
public class VideoImportTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Stands in for the trim page (TranscodeResultFragment, not in the build yet). */
    public static class TrimPage extends Fragment {
    }

    @Test
    public void pickedVideoIsTranscodedAndOpenedForTrimming() throws Exception {
        File clip = TestMedia.video(tmp.getRoot(), "picked.mp4", 64, 48, 2000, 0xFF0000FF);
        PickerHostActivity activity = Robolectric.buildActivity(PickerHostActivity.class).setup().get();
        activity.getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader loader, String className) {
                if (className.equals(VideoTranscodeFragment.TRIM_PAGE)) {
                    return new TrimPage();
                }
                return super.instantiate(loader, className);
            }
        });
        CropRegion item = new CropRegion();
        item.path = clip.getPath();
        item.mediaType = CropRegion.TYPE_VIDEO;
        Bundle args = new Bundle();
        args.putParcelable(StringDecoder.decode("", ""), item);

        VideoTranscodeFragment page = (VideoTranscodeFragment) ActivityNavigator.showFragment(activity,
                VideoTranscodeFragment.class.getName(), args, R.id.full_screen_fragment_container, false, false);
        activity.getSupportFragmentManager().executePendingTransactions();
        CropRegion picked = page.item;
        assertNotNull(picked);
        TestMedia.await(() -> page.isFinished);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());

        File cached = new File(picked.path);
        assertTrue(cached.isFile());
        assertTrue(picked.cached);
        assertEquals(2000, MediaInfo.of(cached.getPath()).getDurationMs());
        assertEquals(2000, picked.duration);
        // The import page is gone and the trim page is up with the cached copy.
        assertTrue(activity.getSupportFragmentManager()
                .findFragmentByTag(VideoTranscodeFragment.class.getName()) == null);
        Fragment trimPage = activity.getSupportFragmentManager().findFragmentByTag(VideoTranscodeFragment.TRIM_PAGE);
        assertTrue(trimPage instanceof TrimPage);
        assertNotNull(trimPage.getArguments());
    }
}
