/*
 * Runs video import through the real ImageSelectorActivity against a fake media store holding one
 * 2000 ms clip. Lifecycle callbacks on the picker's fragment manager record the import page and
 * the trim page in the order their views are created. They also capture the picker's pending item
 * at the moment the trim page is created. The test waits until both pages have come and gone. It
 * then checks that the import page finished with a cached copy of the right length, that the trim
 * page received that copy, and what state the picker is left in.
 */
package com.syneno.scrolly.video;

import static com.syneno.scrolly.screens.PhotoPickerJobTest.cell;
import static com.syneno.scrolly.screens.PhotoPickerJobTest.openPicker;
import static com.syneno.scrolly.screens.PhotoPickerJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fx.yxvideoslidesdk.TestMedia;
import com.fx.yxvideoslidesdk.media.MediaInfo;
import com.syneno.scrolly.screens.MediaStorePickerTest.FakeMediaStore;
import com.syneno.scrolly.ui.activity.ImageSelectorActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.CropRegion;
import unnamed.ImageSelectorViewModel;
import unnamed.TranscodeResultFragment;
import unnamed.VideoTranscodeFragment;

/**
 * Video import on the real picker, started behind its signing check as the editor starts it (no extras: the
 * media kind's hidden key reads as the video kind): a tap on a video cell opens the import page, which transcodes the
 * clip into the cache, keeps the copy as the picker's pending video and hands it to the trim page.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoImportTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void tappedVideoIsTranscodedAndHandedToTheTrimPage() throws Exception {
        // A real 2000 ms clip is written to disk so the transcoder has media to read.
        File clip = TestMedia.video(tmp.getRoot(), "picked.mp4", 64, 48, 2000, 0xFF0000FF);
        // Both lists are static on the fake store, so rows left by earlier tests are cleared
        // first.
        FakeMediaStore.images.clear();
        FakeMediaStore.videos.clear();
        // The row's values follow the fake store's column order and point at the real clip file.
        FakeMediaStore.videos.add(new Object[]{7L, clip.getPath(), clip.getName(), "video/mp4", clip.length(), 1000L, "Camera", 2000L});
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        // Both the newer video permission and the older storage permission are granted, so the
        // picker can read media whichever one it checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        ImageSelectorActivity picker = openPicker(new Intent(RuntimeEnvironment.getApplication(), ImageSelectorActivity.class));
        // The intent carries no extras, yet the view model must still be in video mode.
        assertTrue(((ImageSelectorViewModel) picker.getVm()).isVideoMode);
        FragmentManager fm = picker.getSupportFragmentManager();
        List<Fragment> opened = new ArrayList<>();
        CropRegion[] pendingAtTrim = new CropRegion[1];
        fm.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager manager, Fragment fragment, Bundle state) {
                if (fragment instanceof TranscodeResultFragment) {
                    // The pending item is read here, at creation time, because by the end of the
                    // wait the picker has already cleared it.
                    pendingAtTrim[0] = picker.currentImageItem;
                }
            }

            @Override
            public void onFragmentViewCreated(FragmentManager manager, Fragment fragment, View view, Bundle state) {
                // Views are created import page first, then trim page, so the indexes 0 and 1 used
                // below depend on this order.
                opened.add(fragment);
            }
        }, false);

        tap(cell(picker, 0));
        // Both tags missing means each page has been removed; the size check keeps the wait from
        // passing before either page was ever added.
        TestMedia.await(() -> opened.size() >= 2 && fm.findFragmentByTag(VideoTranscodeFragment.class.getName()) == null
                && fm.findFragmentByTag(TranscodeResultFragment.class.getName()) == null);
        VideoTranscodeFragment importPage = (VideoTranscodeFragment) opened.get(0);
        TranscodeResultFragment trimPage = (TranscodeResultFragment) opened.get(1);
        assertTrue(importPage.isFinished);
        CropRegion copy = importPage.item;
        assertTrue(copy.cached);
        // MediaInfo reads the copied file itself, so this checks the transcoded output, while the
        // next line checks the stored field.
        assertEquals(2000, MediaInfo.of(copy.path).getDurationMs());
        assertEquals(2000, copy.duration);
        // The trim page got the cached copy. Its path and duration go under one hidden key, so it reads no duration
        // and closes itself at once: the pending video is dropped and the picker stays open with no answer.
        assertSame("the picker's pending video is the copy", copy, pendingAtTrim[0]);
        assertEquals(copy.path, trimPage.videoPath);
        assertEquals(0L, trimPage.totalDurationMs);
        assertNull(picker.currentImageItem);
        assertFalse(picker.isFinishing());
    }
}
