package com.syneno.scrolly.editor.canvas;

import static com.syneno.scrolly.editor.EditorCoreJobTest.addPictureLayer;
import static com.syneno.scrolly.editor.EditorCoreJobTest.click;
import static com.syneno.scrolly.editor.EditorCoreJobTest.idle;
import static com.syneno.scrolly.editor.EditorCoreJobTest.openBlankEditor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.databinding.FragmentPreviewBinding;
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
import unnamed.PreviewFragment;

/**
 * J28 preview: with pictures only (no video layer) the editor's inline video preview does not start, so its preview
 * button opens the full-screen preview page in full_container_without_ad2 with the editor's pages drawn: its
 * progress ends and the pages show. With a video the page previews itself. Back closes either preview.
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
        addPictureLayer(activity);

        click(vb.btnPreview);
        idle();
        Fragment preview = activity.getSupportFragmentManager()
                .findFragmentById(scroll.collage.carousel.insmix.R.id.full_container_without_ad2);
        assertNotNull("preview page shown", preview);
        assertTrue(preview instanceof PreviewFragment);
        FragmentPreviewBinding binding = (FragmentPreviewBinding) ((PreviewFragment) preview).getBinding();
        assertEquals("its progress ended", View.GONE, binding.progressView.getVisibility());
        assertNotNull("the pages are paged through", ((PreviewFragment) preview).previewHelper);

        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertFalse("back closed the preview", preview.isAdded());
        assertFalse("and left the editor open", activity.isFinishing());
    }

    @Test
    public void videoPreviewBackClosesIt() throws Exception {
        ImageEditActivity activity = openBlankEditor();
        ActivityImageEditBinding vb = (ActivityImageEditBinding) activity.getVb();
        VideoExportJobTest.addVideoClip(activity, tmp.getRoot(), 1000L);

        ClickGuard.lastClickTime = 0L; // a new editor: no earlier tap to guard against
        click(vb.btnPreview);
        assertTrue("the page previews its video", vb.editorVideoPreview.previewActive);
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertFalse("back closed the preview", vb.editorVideoPreview.previewActive);
        assertFalse("and left the editor open", activity.isFinishing());
    }
}
