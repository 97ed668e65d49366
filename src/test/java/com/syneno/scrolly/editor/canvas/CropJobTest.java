package com.syneno.scrolly.editor.canvas;

import static com.syneno.scrolly.editor.EditorCoreJobTest.idle;
import static com.syneno.scrolly.editor.EditorCoreJobTest.openBlankEditor;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.editor.HiddenColorShadow;
import com.syneno.scrolly.editor.LayerArrangeJobTest;
import com.syneno.scrolly.ui.activity.ImageEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AppContainer;
import unnamed.EditorLayer;
import unnamed.MenuAction;

/**
 * J21 crop: the crop panel checks the app's signing signature before anything else (ImageCropFragment.onViewCreated);
 * with no signing key here nothing passes it, so a photo's "crop" stops there (the check ends the process and
 * throws) and the photo keeps its full picture.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HiddenColorShadow.class})
public class CropJobTest {

    @Test
    public void cropPanelStopsAtSigningCheck() {
        ImageEditActivity activity = openBlankEditor();
        Bitmap picture = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        EditorLayer frame = AppContainer.getInstance().addFrameItem(120, 80);
        EditorLayer photo = ((ActivityImageEditBinding) activity.getVb()).editView
                .addBitmapLayer(frame, null, picture, null, true, true, 0L, -1L, -1L);
        activity.selectLayer(photo);
        idle();
        RectF before = new RectF(photo.relativeBounds);

        assertThrows(NullPointerException.class, () -> LayerArrangeJobTest.tapMenu(activity, MenuAction.CROP));
        assertTrue(before.equals(photo.relativeBounds));
    }
}
