package com.fx.yxvideoslidesdk.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.TextureView;

import com.fx.yxvideoslidesdk.TestMedia;
import com.fx.yxvideoslidesdk.model.EditorPlayState;
import com.fx.yxvideoslidesdk.model.PlaybackItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.PlayerController;
import unnamed.PlayerListener;

@RunWith(RobolectricTestRunner.class)
public class PlayerViewTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void trimmedItemPlaysItsRangeThenCompletes() throws Exception {
        File clip = TestMedia.video(tmp.getRoot(), "clip.mp4", 64, 48, 3000, 0xFF00FF00);
        PlayerView view = new PlayerView(RuntimeEnvironment.getApplication());
        AtomicBoolean completed = new AtomicBoolean();
        view.setListener(new PlayerListener() {
            @Override
            public void onCompletion() {
                completed.set(true);
            }
        });

        view.setDataSource(new PlaybackItem(clip.getPath(), 500L, 1500L, null));
        TextureView texture = (TextureView) view.getChildAt(0);
        texture.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 64, 48);
        PlayerController player = view.getPlayer();
        TestMedia.await(() -> player.currentState().isPlaying());

        assertEquals(1000, player.nativePlayer.getDuration());
        assertEquals(64, player.nativePlayer.getVideoWidth());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        player.nativePlayer.pause();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(EditorPlayState.PAUSED, player.currentState());
        assertEquals(400, player.nativePlayer.getCurrentPosition());

        player.nativePlayer.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertTrue(completed.get());
        assertEquals(EditorPlayState.STOPPED, player.currentState());
        view.release();
    }
}
