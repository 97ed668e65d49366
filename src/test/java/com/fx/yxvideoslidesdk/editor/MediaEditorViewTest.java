/*
 * Runs MediaEditorView end to end under Robolectric with native graphics: a 2-second red clip is
 * bound, a surface is delivered, and the first frame is awaited. The test then plays for 700 ms of
 * looper time, pauses, checks position and duration, captures a frame, and checks its size and
 * centre colour.
 */
package com.fx.yxvideoslidesdk.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Looper;

import com.fx.yxvideoslidesdk.TestMedia;
import com.fx.yxvideoslidesdk.model.Composition;
import com.fx.yxvideoslidesdk.model.EditorPlayState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import unnamed.EditorDocument;
import unnamed.SessionHelper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaEditorViewTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void previewShowsTheFirstFrameThenPlaysAndPauses() throws Exception {
        // Produces a 64×48, 2000 ms, opaque red clip, which matches the size given to the surface
        // and the colour checked at the end.
        File clip = TestMedia.video(tmp.getRoot(), "clip.mp4", 64, 48, 2000, 0xFFFF0000);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MediaEditorView view = new MediaEditorView(host);
        host.setContentView(view);
        // Without auto-start the player stays PREPARED after the first frame, which the state
        // check below expects.
        view.setAutoStart(false);
        AtomicBoolean firstFrame = new AtomicBoolean();
        view.setOnFirstFrameRendered(() -> {
            firstFrame.set(true);
            return Unit.INSTANCE;
        });
        EditorDocument documents = new EditorDocument();
        Composition page = Composition.video(clip.getPath()).build();
        // bindComposition looks the page up by id in this map, so the entry must be added before
        // binding.
        documents.compositions.put(page.id, page);

        view.bindComposition(documents, page.id);
        // The test calls the view's surface listener itself with a SurfaceTexture at the clip's
        // size, which starts rendering.
        view.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 64, 48);
        TestMedia.await(firstFrame::get);

        SessionHelper player = view.getPlayer();
        assertEquals(EditorPlayState.PREPARED, player.currentState());
        player.setPlaying(true);
        assertTrue(player.currentState().isPlaying());
        // Moves the main looper's clock forward 700 ms. The exact position of 700 checked next
        // shows playback follows that clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        // Expects exactly 700, so the position must not run ahead of the looper clock.
        assertEquals(700, player.engine.editor.getCurrentPosition());
        player.setPlaying(false);
        assertTrue(player.currentState().isPaused());
        assertEquals(2000, player.engine.editor.getDuration());

        AtomicReference<Bitmap> captured = new AtomicReference<>();
        view.captureFrame(bitmap -> {
            captured.set(bitmap);
            return Unit.INSTANCE;
        });
        TestMedia.await(() -> captured.get() != null);
        assertEquals(64, captured.get().getWidth());
        // Checks the centre pixel (32, 24) of the 64×48 frame against red, within isNear's
        // tolerance. On failure the message gives the pixel in hex and the frame height.
        assertTrue(Integer.toHexString(captured.get().getPixel(32, 24)) + " " + captured.get().getHeight(), TestMedia.isNear(captured.get().getPixel(32, 24), 0xFFFF0000));
        // Detaches the view's lifecycle so the player is released before the test ends.
        view.detachLifecycle();
    }
}
