package com.syneno.scrolly.editor.canvas;

import static com.syneno.scrolly.editor.EditorCoreJobTest.addPictureLayer;
import static com.syneno.scrolly.editor.EditorCoreJobTest.click;
import static com.syneno.scrolly.editor.EditorCoreJobTest.idle;
import static com.syneno.scrolly.editor.EditorCoreJobTest.openBlankEditor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.databinding.FragmentPreviewBinding;
import com.syneno.scrolly.editor.HiddenColorShadow;
import com.syneno.scrolly.ui.activity.ImageEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.PreviewFragment;

/**
 * J28 preview: with pictures only (no video layer) the editor's inline video preview does not start, so its preview
 * button opens the full-screen preview page in full_container_without_ad2 with the editor's pages drawn: its
 * progress ends and the pages show.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {HiddenColorShadow.class})
public class PreviewJobTest {

    @Test
    public void previewButtonShowsThePages() {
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
    }
}
