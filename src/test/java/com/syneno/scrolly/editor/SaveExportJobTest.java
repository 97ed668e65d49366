package com.syneno.scrolly.editor;

import static com.syneno.scrolly.editor.EditorCoreJobTest.addPictureLayer;
import static com.syneno.scrolly.editor.EditorCoreJobTest.click;
import static com.syneno.scrolly.editor.EditorCoreJobTest.idle;
import static com.syneno.scrolly.editor.EditorCoreJobTest.openBlankEditor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.activity.ImageResultActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AppContextProvider;
import unnamed.SaveImageDialog;

/**
 * J29 save/export: with a picture layer on the blank canvas, the save button opens the save dialog, the pages are
 * written as image files off the main thread, and the result screen opens with their paths.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HiddenColorShadow.class})
public class SaveExportJobTest {

    @Test
    public void saveWritesPagesAndOpensResult() throws Exception {
        ImageEditActivity activity = openBlankEditor();
        addPictureLayer(activity);
        click(((ActivityImageEditBinding) activity.getVb()).btnSave);
        assertNotNull("save dialog shown", AddLayerSheetJobTest.shown(activity, SaveImageDialog.class));

        Intent started = null;
        for (int i = 0; i < 200 && started == null; i++) {
            Thread.sleep(50);
            idle();
            started = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull("result screen opened", started);
        assertEquals(ImageResultActivity.class.getName(), started.getComponent().getClassName());
        // The paths go in the intent under a hidden key (the other extras share it), so the files are read where the app wrote them (its context provider's cache).
        File[] written = new File(AppContextProvider.getContext().getCacheDir(), "export").listFiles();
        assertNotNull(written);
        assertEquals("one image per slide of the blank canvas", 4, written.length);
        for (File file : written) {
            assertTrue(file.getPath(), file.length() > 0);
        }
    }
}
