/*
 * Checks under Robolectric that the editor's add button shows the add-layer sheet and that the
 * sheet's text button then shows the text tool. Both steps use EditorCoreJobTest's openBlankEditor
 * and click, which run the main looper after each call, so fragment transactions have committed
 * before shown looks them up. EditorPageTouchJobTest reuses shown.
 */
package com.syneno.scrolly.editor;

import static com.syneno.scrolly.editor.EditorCoreJobTest.click;
import static com.syneno.scrolly.editor.EditorCoreJobTest.openBlankEditor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.databinding.DialogAddLayerBinding;
import com.syneno.scrolly.ui.activity.ImageEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AddLayerDialogFragment;
import unnamed.TextEditorFragment;

/** Add-layer sheet: the editor's add button opens the sheet; its text button opens the text tool. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HiddenColorShadow.class})
public class AddLayerSheetJobTest {

    // Scans the fragment manager's current fragments and returns the first one of the given type
    // that is added, or null when there is none, which the callers turn into an assertNotNull
    // failure.
    static <T extends Fragment> T shown(ImageEditActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded()) {
                return type.cast(f);
            }
        }
        return null;
    }

    @Test
    public void addButtonOpensSheetAndTextTool() {
        ImageEditActivity activity = openBlankEditor();
        click(((ActivityImageEditBinding) activity.getVb()).btnAddLayer);
        AddLayerDialogFragment sheet = shown(activity, AddLayerDialogFragment.class);
        assertNotNull("sheet shown", sheet);
        assertTrue(activity.isPanelOpen());

        click(((DialogAddLayerBinding) sheet.getBinding()).btnText);
        assertNotNull("text tool shown", shown(activity, TextEditorFragment.class));
    }
}
