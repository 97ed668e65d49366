/*
 * Robolectric tests of the editor's preview button, sharing one app in name order with native
 * graphics. The photo test first draws the editor page into a bitmap one slide wide. It then opens
 * the preview and polls until the preview's banner holds a laid-out ImageView, then maps the
 * picture's centre from page coordinates into that fitted image to compare colours. The video test
 * adds a clip and checks that the inline preview flag is set by the button and cleared by back.
 * Both finish by checking that back left the activity running.
 */
package com.syneno.scrolly.editor.canvas;

import static com.syneno.scrolly.editor.EditorCoreJobTest.addPictureLayer;
import static com.syneno.scrolly.editor.EditorCoreJobTest.click;
import static com.syneno.scrolly.editor.EditorCoreJobTest.idle;
import static com.syneno.scrolly.editor.EditorCoreJobTest.openBlankEditor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.databinding.FragmentPreviewBinding;
import com.fx.yxvideoslidesdk.TestMedia;
import com.syneno.scrolly.editor.HiddenColorShadow;
import com.syneno.scrolly.editor.export.VideoExportJobTest;
import com.syneno.scrolly.ui.activity.ImageEditActivity;

import org.junit.FixMethodOrder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ClickGuard;
import unnamed.EditLayer;
import unnamed.PreviewFragment;

/**
 * Preview: with pictures only (no video layer) the editor's inline video preview does not start, so its preview
 * button opens the full-screen preview page in full_container_without_ad2 with the editor's pages drawn: its
 * progress ends and the pages show as the editor's page shows them. With a video the page previews itself. Back
 * closes either preview.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the editor's canvas outlives its screen in one run: the photo-only canvas goes first
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {HiddenColorShadow.class})
public class PreviewJobTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void photoPreviewShowsThePagesAndBackClosesIt() {
        ImageEditActivity activity = openBlankEditor();
        ActivityImageEditBinding vb = (ActivityImageEditBinding) activity.getVb();
        EditLayer picture = addPictureLayer(activity);
        // The snapshot is one slide wide and the view's full height, so it holds only the first
        // slide, in the same coordinates as the layer's getCenterX and getCenterY used below.
        Bitmap shownPage = Bitmap.createBitmap(vb.editView.getSingleCanvasWidth(), vb.editView.getHeight(), Bitmap.Config.ARGB_8888);
        vb.editView.draw(new Canvas(shownPage));

        click(vb.btnPreview);
        idle();
        Fragment preview = activity.getSupportFragmentManager()
                .findFragmentById(scroll.collage.carousel.insmix.R.id.full_container_without_ad2);
        assertNotNull("preview page shown", preview);
        assertTrue(preview instanceof PreviewFragment);
        FragmentPreviewBinding binding = (FragmentPreviewBinding) ((PreviewFragment) preview).getBinding();
        assertEquals("its progress ended", View.GONE, binding.progressView.getVisibility());
        assertNotNull("the pages are paged through", ((PreviewFragment) preview).previewHelper);
        // the first page as the preview shows it (fitted in the page view): the picture's blue where the editor's page
        // shows it, the page's white away from it
        ImageView[] shown = new ImageView[1];
        // The preview fills its pages later, so await polls the search until it finds an
        // ImageView. The one-element array lets the lambda hand the found view out to the rest of
        // the test.
        TestMedia.await(() -> (shown[0] = shownPicture(binding.banner)) != null);
        Bitmap page = Bitmap.createBitmap(shown[0].getWidth(), shown[0].getHeight(), Bitmap.Config.ARGB_8888);
        shown[0].draw(new Canvas(page));
        // Fit-centre mapping: the smaller axis ratio keeps the whole page inside the image, and
        // left and top split the leftover space evenly. Example: a 1000x1250 page in a 500x800
        // image gives scale min(0.5, 0.64) = 0.5, left 0 and top (800 - 625) / 2 = 87.5.
        float scale = Math.min(page.getWidth() / (float) shownPage.getWidth(), page.getHeight() / (float) shownPage.getHeight());
        float left = (page.getWidth() - shownPage.getWidth() * scale) / 2;
        float top = (page.getHeight() - shownPage.getHeight() * scale) / 2;
        int x = (int) picture.getCenterX();
        int y = (int) picture.getCenterY();
        assertTrue("the picture", TestMedia.isNear(shownPage.getPixel(x, y), Color.BLUE));
        assertTrue("shows in the preview", TestMedia.isNear(page.getPixel((int) (left + x * scale), (int) (top + y * scale)), Color.BLUE));
        // The white sample keeps the picture's column but moves to page row 50, above the
        // picture's centre, where the page background is expected to show.
        assertTrue("the page's white", TestMedia.isNear(page.getPixel((int) (left + x * scale), (int) (top + 50 * scale)), Color.WHITE));

        // Back goes through the activity's OnBackPressedDispatcher, the same path a system back
        // takes. The two asserts then require that it removes the preview fragment rather than
        // finishing the editor.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertFalse("back closed the preview", preview.isAdded());
        assertFalse("and left the editor open", activity.isFinishing());
    }

    /** The first picture the preview shows, once it is laid out with its picture. */
    private static ImageView shownPicture(View view) {
        // The search is depth-first. A null drawable skips empty image slots, and width 0 skips
        // views not yet laid out. The first match in child order wins, and null, meaning none is
        // ready yet, keeps the caller's await polling.
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null && view.getWidth() > 0) {
            return (ImageView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ImageView found = shownPicture(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void videoPreviewBackClosesIt() throws Exception {
        ImageEditActivity activity = openBlankEditor();
        ActivityImageEditBinding vb = (ActivityImageEditBinding) activity.getVb();
        VideoExportJobTest.addVideoClip(activity, tmp.getRoot(), 1000L);

        ClickGuard.lastClickTime = 0L; // a new editor: no earlier tap to guard against
        click(vb.btnPreview);
        // This is checked straight after the click, with no idle in between, so the button must
        // set previewActive on the main thread during the click itself.
        assertTrue("the page previews its video", vb.editorVideoPreview.previewActive);
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertFalse("back closed the preview", vb.editorVideoPreview.previewActive);
        assertFalse("and left the editor open", activity.isFinishing());
    }
}
