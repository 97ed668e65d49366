/*
 * Builds two short test videos and hosts a ResultPreviewHelper in a 320x240 frame of a live
 * activity. It checks that the helper's pager has one page per saved file and that a single
 * TrimPlayer sits on the page on screen. Turning to the second page must give the helper a new
 * player for that file and leave the first one destroyed. Release then clears the helper's player
 * and marks the last one released. Each UI step is followed by idling the main looper, so posted
 * layout and page callbacks run before the assertions read state.
 */
package com.syneno.scrolly.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;

import com.fx.yxvideoslidesdk.TestMedia;
import com.fx.yxvideoslidesdk.model.EditorPlayState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;

import unnamed.ResultPreviewHelper;
import unnamed.TrimPlayer;

/** The result screen's preview pages through the saved files and plays the one on screen. */
@RunWith(RobolectricTestRunner.class)
public class ResultPreviewTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void savedFilesArePagedAndThePageOnScreenPlays() throws Exception {
        // The two clips differ only in name and fill colour, so the path checks below tell the
        // pages apart.
        File first = TestMedia.video(tmp.getRoot(), "slide1.mp4", 64, 48, 2000, 0xFFFF0000);
        File second = TestMedia.video(tmp.getRoot(), "slide2.mp4", 64, 48, 2000, 0xFF00FF00);
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        FrameLayout banner = new FrameLayout(activity);
        activity.setContentView(banner, new FrameLayout.LayoutParams(320, 240));
        shadowOf(Looper.getMainLooper()).idle();

        ResultPreviewHelper helper = new ResultPreviewHelper(banner);
        // 4f / 3f equals the clips' 64 / 48 aspect.
        helper.showPreview(Arrays.asList(first.getPath(), second.getPath()), 4f / 3f);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, helper.adapter.getItemCount());
        TrimPlayer player = helper.adapter.player;
        assertNotNull(player);
        // assertSame checks that the adapter and the helper point at one player object, not at two
        // equal ones.
        assertSame(player, helper.player);
        assertEquals(first.getPath(), player.sourcePath);
        assertEquals(View.VISIBLE, ((View) player.getParent()).getVisibility());

        // The false argument asks for no smooth scroll, so a single looper idle lets the page
        // change settle.
        helper.pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        TrimPlayer next = helper.player;
        assertNotNull(next);
        assertEquals(second.getPath(), next.sourcePath);
        // The first player is kept in a local, so its state can still be read after the helper has
        // moved on to the second one.
        assertEquals(EditorPlayState.DESTROYED, player.playState);

        helper.release();
        assertNull(helper.player);
        assertTrue(next.released);
    }
}
