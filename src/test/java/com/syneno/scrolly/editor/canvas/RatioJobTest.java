/*
 * A Robolectric test of the ratio panel. It opens the panel from the editor's ratio button and
 * finds rows in its RecyclerView by the text of each row's tv_ratio label. It then checks row
 * selection and the editor's canvas before and after a tap on the 1:1 row.
 */
package com.syneno.scrolly.editor.canvas;

import static com.syneno.scrolly.editor.EditorCoreJobTest.click;
import static com.syneno.scrolly.editor.EditorCoreJobTest.idle;
import static com.syneno.scrolly.editor.EditorCoreJobTest.openBlankEditor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.databinding.FragmentRatioBinding;
import com.syneno.scrolly.editor.HiddenColorShadow;
import com.syneno.scrolly.ui.activity.ImageEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import scroll.collage.carousel.insmix.R;
import unnamed.RatioFragment;

/**
 * Ratio: the editor's ratio button opens the ratio panel, which lists the ratios the app ships with the canvas's
 * 4:5 marked; a tap on the 1:1 row makes the canvas square and marks that row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HiddenColorShadow.class})
public class RatioJobTest {

    /** The panel's row whose label reads the text. */
    static View row(RecyclerView list, String label) {
        // Only the RecyclerView's attached children are scanned, so a label that is not among the
        // laid-out rows gives null.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Every row is expected to hold a tv_ratio TextView, and the label must match exactly,
            // for example "1:1".
            if (label.equals(((TextView) row.findViewById(R.id.tv_ratio)).getText().toString())) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void squareRatioResizesCanvas() {
        ImageEditActivity activity = openBlankEditor();
        ActivityImageEditBinding vb = (ActivityImageEditBinding) activity.getVb();

        click(vb.btnRatio);
        // The panel is looked up by its class name, which the editor uses as the fragment's tag.
        RatioFragment panel = (RatioFragment) activity.getSupportFragmentManager().findFragmentByTag(RatioFragment.class.getName());
        assertNotNull("ratio panel shown", panel);
        RecyclerView list = ((FragmentRatioBinding) panel.getBinding()).recyclerRatio;
        assertTrue("the canvas's ratio is marked", row(list, "4:5").isSelected());
        View square = row(list, "1:1");
        assertNotNull("the panel lists 1:1", square);
        assertFalse(square.isSelected());

        click(square);

        // A delta of 0 requires the ratio item to report exactly 1.0f after the tap.
        assertEquals(1.0f, vb.editView.getRatioItem().aspectRatio(), 0.0f);
        int width = vb.editView.getSingleCanvasWidth();
        // Square is judged by comparing the preview layout's height with one slide's width, so
        // both must already reflect the new ratio when click returns.
        assertEquals("the page is square", width, vb.previewLayout.getLayoutParams().height);
        assertTrue("1:1 is marked", row(list, "1:1").isSelected());
        assertFalse(row(list, "4:5").isSelected());
    }
}
