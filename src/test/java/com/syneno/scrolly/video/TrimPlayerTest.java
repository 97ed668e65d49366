/*
 * Drives the app's TrimPlayer inside a Robolectric activity. The first test loads a 3000 ms clip
 * trimmed to 500–1500 ms before the view is attached, and checks that the source is held as
 * pending until attachment. It then hands the inner TextureView a surface by hand and follows
 * playing, pausing, resuming and completion through playState and the listener. The second test
 * loads an empty file with an open end of -1 and expects the error callback to fire while the
 * player stays idle.
 */
package com.syneno.scrolly.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.TextureView;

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
import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.PlayerController;
import unnamed.PlayerListener;
import unnamed.TrimPlayer;

/** The app's trim player plays the picked range of a clip once it is on screen. */
@RunWith(RobolectricTestRunner.class)
public class TrimPlayerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void trimmedClipPlaysOnlyItsRangeOnceShown() throws Exception {
        File clip = TestMedia.video(tmp.getRoot(), "clip.mp4", 64, 48, 3000, 0xFF00FF00);
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        TrimPlayer player = new TrimPlayer(activity);
        AtomicBoolean completed = new AtomicBoolean();
        player.setPlaybackListener(new PlayerListener() {
            @Override
            public void onCompletion() {
                completed.set(true);
            }
        });

        // A start of 500 and an end of 1500 cut a 1000 ms range from the 3000 ms clip; the three
        // flags and the null error callback are passed as they stand.
        player.load(clip.getPath(), 500L, 1500L, true, true, false, null);
        // Not on screen yet: the source waits.
        assertTrue(player.pending != null);
        // Attaching the view and idling the looper is what must clear pending.
        activity.setContentView(player);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(player.pending);

        TextureView texture = (TextureView) player.playerView.getChildAt(0);
        // The surface callback is called directly with a new SurfaceTexture(0), because the test
        // never draws the view itself.
        texture.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 64, 48);
        PlayerController controller = player.playerView.getPlayer();
        TestMedia.await(() -> controller.currentState().isPlaying());
        // The native player reports the trimmed length, 1500 - 500 = 1000 ms, not the clip's full
        // 3000.
        assertEquals(1000, controller.nativePlayer.getDuration());
        assertEquals(EditorPlayState.PLAYING, player.playState);

        player.pause();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(EditorPlayState.PAUSED, player.playState);
        player.play();
        // After the pause no more than the 1000 ms range is left, so 1200 ms of looper time is
        // enough for completion to fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        assertTrue(completed.get());

        player.release();
        // No looper idle comes before this check, so release must set DESTROYED synchronously.
        assertEquals(EditorPlayState.DESTROYED, player.playState);
    }

    @Test
    public void unreadableClipReportsToTheErrorCallback() throws Exception {
        // newFile creates an empty file, so there is no media for the player to read.
        File broken = tmp.newFile("broken.mp4");
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        TrimPlayer player = new TrimPlayer(activity);
        activity.setContentView(player);
        shadowOf(Looper.getMainLooper()).idle();
        AtomicReference<String> error = new AtomicReference<>();

        // An end of -1 leaves the range open. The callback is a Kotlin function, so the lambda has
        // to return Unit.INSTANCE.
        player.load(broken.getPath(), 0L, -1L, true, false, true, (code, message) -> {
            error.set(code + ":" + message);
            return kotlin.Unit.INSTANCE;
        });
        // The player is already on screen here, so only the surface step is left to trigger the
        // load.
        TextureView texture = (TextureView) player.playerView.getChildAt(0);
        texture.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 64, 48);
        TestMedia.await(() -> error.get() != null);

        // The open end of -1 is kept exactly as it was given.
        assertEquals(-1L, player.endPosition);
        // The callback joins code and message with ':', so this only shows that the callback ran
        // and received both parts.
        assertTrue(error.get().contains(":"));
        assertEquals(EditorPlayState.IDLE, player.playerView.getPlayer().currentState());
    }
}
