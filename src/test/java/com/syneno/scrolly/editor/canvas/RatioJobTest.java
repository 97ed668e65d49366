package com.syneno.scrolly.editor.canvas;

import static com.syneno.scrolly.editor.EditorCoreJobTest.click;
import static com.syneno.scrolly.editor.EditorCoreJobTest.idle;
import static com.syneno.scrolly.editor.EditorCoreJobTest.openBlankEditor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.View;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.editor.HiddenColorShadow;
import com.syneno.scrolly.ui.activity.ImageEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AspectRatio;
import unnamed.RatioFragment;

/**
 * J25 ratio: the editor's ratio button opens the ratio panel; a tap on a 1:1 entry makes the canvas square (the
 * preset list is not in the app's source: the panel lists the current ratio, and the test puts a 1:1 entry in it the
 * way an undo step's ratio goes in, RatioFragment.applyRatio).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HiddenColorShadow.class})
public class RatioJobTest {

    @Test
    public void squareRatioResizesCanvas() {
        ImageEditActivity activity = openBlankEditor();
        ActivityImageEditBinding vb = (ActivityImageEditBinding) activity.getVb();

        click(vb.btnRatio);
        RatioFragment panel = (RatioFragment) activity.getSupportFragmentManager().findFragmentByTag(RatioFragment.class.getName());
        assertNotNull("ratio panel shown", panel);
        assertSame(vb.editView.getRatioItem(), panel.ratioAdapter.getItem(0));

        AspectRatio square = new AspectRatio("1:1", 0, 1.0f, 1.0f, "1:1");
        panel.applyRatio(square);
        int position = panel.ratioAdapter.getItemCount() - 1;
        panel.ratioAdapter.getOnItemClickListener().onItemClick(panel.ratioAdapter, new View(activity), position);
        idle();

        assertSame(square, vb.editView.getRatioItem());
        int width = vb.editView.getSingleCanvasWidth();
        assertEquals(width, vb.previewLayout.getLayoutParams().height);
    }
}
