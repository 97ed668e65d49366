/*
 * Builds two photo layers on a blank editor, sends them the swap event through the view model,
 * then waits on a swapped media path before checking pictures, paths and the recorded history
 * step. The photo helper is shared with the undo test, so every layer it makes has a 120x80 frame,
 * a solid-colour bitmap and a CropRegion whose path tells the layers apart. Checks run only after
 * TestMedia.await sees the end state, since the merge runs off the main thread.
 */
package com.syneno.scrolly.editor.save;

import com.fx.yxvideoslidesdk.TestMedia;
import static com.syneno.scrolly.editor.EditorCoreJobTest.idle;
import static com.syneno.scrolly.editor.EditorCoreJobTest.openBlankEditor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.editor.HiddenColorShadow;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AppContainer;
import unnamed.CropRegion;
import unnamed.CutoutViewModel;
import unnamed.EditorLayer;
import unnamed.HistoryNavigator;
import unnamed.SwapEvent;

/**
 * Layer swap by the editor's event 4104 (ImageEditActivity.swapLayerBitmaps): two photo frames trade their pictures
 * and media (ImageEditCoroutine4, MergeBitmapTask off the main thread, SwapItemsSuspendLambda on it), and the swap goes
 * into the history; a photo swapped with an empty frame moves into it and its own frame is laid out empty.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HiddenColorShadow.class})
public class LayerSwapJobTest {

    // Adds a 120x80 frame to the app container and gives it its own step index, lays a bitmap of
    // one solid colour on it and attaches media carrying the path. The colour and the path are
    // what the swap tests read back. The final idle() lets the editor finish adding the layer
    // before it is used.
    static EditorLayer photo(ImageEditActivity activity, int step, int color, String path) {
        Bitmap picture = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        picture.eraseColor(color);
        EditorLayer frame = AppContainer.getInstance().addFrameItem(120, 80);
        frame.setStepIndex(step);
        EditorLayer layer = ((ActivityImageEditBinding) activity.getVb()).editView
                .addBitmapLayer(frame, null, picture, null, true, true, 0L, -1L, -1L);
        CropRegion media = new CropRegion();
        media.path = path;
        media.width = 120;
        media.height = 80;
        // startAnchor holds the layer's media, and its path is the value compared after a swap.
        layer.startAnchor = media;
        idle();
        return layer;
    }

    @Test
    public void swapEventTradesPicturesAndMedia() throws Exception {
        ImageEditActivity activity = openBlankEditor();
        MagicEditorPage page = ((ActivityImageEditBinding) activity.getVb()).editView;
        EditorLayer first = photo(activity, 1, Color.RED, "/photos/a.jpg");
        EditorLayer second = photo(activity, 2, Color.BLUE, "/photos/b.jpg");

        ((CutoutViewModel) activity.getVm()).dispatchEvent(4104, first, second);
        // Waits on the second layer's path because the bitmap merge runs off the main thread; the
        // asserts below would otherwise read the layers mid-swap.
        TestMedia.await(() -> "/photos/a.jpg".equals(second.startAnchor.path));

        assertEquals("/photos/b.jpg", first.startAnchor.path);
        assertEquals("/photos/a.jpg", second.startAnchor.path);
        // Pixel (10,10) lies inside the 120x80 fill, so blue on first shows the pictures moved,
        // not only the paths.
        assertEquals(Color.BLUE, page.getOriginalBitmap(first).getPixel(10, 10));
        assertEquals(Color.RED, page.getOriginalBitmap(second).getPixel(10, 10));
        // The newest undo entry must be the one SwapEvent, holding both layers in the order they
        // were dispatched.
        Object step = HistoryNavigator.getInstance().state.undoStack.peek();
        assertTrue(step instanceof SwapEvent);
        assertSame(first, ((SwapEvent) step).firstLayer);
        assertSame(second, ((SwapEvent) step).secondLayer);
    }

    @Test
    public void swapWithEmptyFrameMovesThePhotoAndEmptiesItsFrame() throws Exception {
        ImageEditActivity activity = openBlankEditor();
        EditorLayer photo = photo(activity, 1, Color.RED, "/photos/a.jpg");
        // The empty frame gets no bitmap and no media, so startAnchor starts null, and the wait
        // below ends once the swap gives it one.
        EditorLayer empty = AppContainer.getInstance().addFrameItem(120, 80);
        empty.setStepIndex(2);

        ((CutoutViewModel) activity.getVm()).dispatchEvent(4104, photo, empty);
        TestMedia.await(() -> empty.startAnchor != null);

        assertEquals("/photos/a.jpg", empty.startAnchor.path);
        assertTrue("the empty frame now has the picture", empty.hasContent);
        // The photo's frame keeps a CropRegion whose path is cleared, so startAnchor itself is not
        // null here.
        assertNull("the photo's frame has no media left", photo.startAnchor.path);
        assertFalse(photo.hasContent);
    }
}

