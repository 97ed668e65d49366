/*
 * Helpers shared by the tool tests: they open the editor's add-layer sheet, find an added fragment
 * of a given type, and let the main looper run between user steps.
 */
package com.syneno.scrolly.editor.tools;

import static com.syneno.scrolly.editor.EditorCoreJobTest.click;
import static com.syneno.scrolly.editor.EditorCoreJobTest.idle;


import androidx.fragment.app.Fragment;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.databinding.DialogAddLayerBinding;
import com.syneno.scrolly.ui.activity.ImageEditActivity;

import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowLooper;

import unnamed.AddLayerDialogFragment;
import unnamed.ClickGuard;

/** Test helper: the editor's add-layer sheet, opened with the editor's add button, and the panel a sheet button opens. */
final class ToolJobs {
    private ToolJobs() {
    }

    /**
     * Returns the first fragment of the given type that is currently added in the activity's
     * support fragment manager, or null. Callers assert null to prove a panel has closed. Child
     * fragments, such as a tool's colour panel, are not searched.
     */
    static <T extends Fragment> T shown(ImageEditActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded()) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Lets time pass (a frame or more) so a changed view is laid out again, as between two taps of a user. */
    static void settle() {
        // Runs 100 ms of main-looper time, which is enough for posted work, layout and fragment
        // transactions between two taps.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /**
     * Taps the editor's add button and returns the sheet's binding, so callers tap its buttons
     * directly.
     */
    static DialogAddLayerBinding openAddLayerSheet(ImageEditActivity activity) {
        // The editor ignores a second tap on one button within a second (ClickGuard, static): an earlier test's tap
        // on the add button must not count as this one's first tap.
        ClickGuard.lastClickTime = 0L;
        click(((ActivityImageEditBinding) activity.getVb()).btnAddLayer);
        // No settle is needed before the lookup; the result is cast straight to the sheet's
        // binding.
        return (DialogAddLayerBinding) shown(activity, AddLayerDialogFragment.class).getBinding();
    }

}
