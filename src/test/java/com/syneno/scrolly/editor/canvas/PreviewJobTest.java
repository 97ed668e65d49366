package com.syneno.scrolly.editor.canvas;

import static com.syneno.scrolly.editor.EditorCoreJobTest.addPictureLayer;
import static com.syneno.scrolly.editor.EditorCoreJobTest.click;
import static com.syneno.scrolly.editor.EditorCoreJobTest.openBlankEditor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.editor.HiddenColorShadow;
import com.syneno.scrolly.ui.activity.ImageEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.PreviewFragment;

/**
 * J28 preview: with pictures only (no video layer) the editor's inline video preview does not start, so its preview
 * button opens the full-screen preview page in full_container_without_ad2.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HiddenColorShadow.class})
public class PreviewJobTest {

    @Test
    public void previewButtonOpensPreviewPage() {
        ImageEditActivity activity = openBlankEditor();
        ActivityImageEditBinding vb = (ActivityImageEditBinding) activity.getVb();
        addPictureLayer(activity);

        click(vb.btnPreview);
        Fragment preview = activity.getSupportFragmentManager()
                .findFragmentById(scroll.collage.carousel.insmix.R.id.full_container_without_ad2);
        assertNotNull("preview page shown", preview);
        assertTrue(preview instanceof PreviewFragment);
    }
}
