/*
 * Drives the filter panel on a blank editor to check its Pro paywall. A photo layer is placed, the
 * panel is opened past its refused check with FilterJobTest's helpers, a store filter is tapped to
 * preview it, and then apply is pressed. The helpers must run in this order because each one takes
 * what the one before returned. Three things are checked: the Pro banner's visibility, the
 * subscription page's tag in the activity's fragment manager, and the layer's filter flag.
 */
package com.syneno.scrolly.editor.filter;

import static com.syneno.scrolly.editor.EditorCoreJobTest.idle;
import static com.syneno.scrolly.editor.EditorCoreJobTest.openBlankEditor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.view.View;

import com.syneno.scrolly.databinding.FragmentImageFilterBinding;
import com.syneno.scrolly.editor.EditorCoreJobTest;
import com.syneno.scrolly.editor.FilterJobTest;
import com.syneno.scrolly.editor.HiddenColorShadow;
import com.syneno.scrolly.ui.activity.ImageEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.EditorLayer;
import unnamed.FilterEditorFragment;
import unnamed.FilterTextureView2;

/**
 * The filter panel's paywall rule (FilterEditorFragment.applyFilter and onClick, behind the panel's signing check as in
 * FilterJobTest): a store filter that is not free shows on the preview with the Pro banner, and for a user without Pro
 * its apply opens the subscription page instead of putting the filter on the layer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HiddenColorShadow.class})
public class ProFilterApplyTest {

    @Test
    public void proFilterAppliedWithoutProOpensSubscriptionAndLeavesTheLayer() throws Exception {
        ImageEditActivity activity = openBlankEditor();
        // The layer is fetched before the panel opens, so the last assertion reads the same object
        // an apply would have changed.
        EditorLayer layer = FilterJobTest.photoLayer(activity);
        FilterEditorFragment panel = FilterJobTest.openRefusedPanel(activity);
        FilterTextureView2 renderer = FilterJobTest.beginBehindCheck(panel);
        // Tapping the listed store filter only previews it; the banner check below confirms that
        // the panel treats it as not free.
        FilterJobTest.tapFilter(panel, renderer, FilterJobTest.listStoreFilter(panel, "noir", false));
        FragmentImageFilterBinding binding = (FragmentImageFilterBinding) panel.getBinding();
        assertEquals("the Pro banner shows", View.VISIBLE, binding.proBanner.getVisibility());

        binding.btnApply.performClick();
        // Opening the page takes the fragment manager round the panel, still short of its view's start: its check
        // refuses again. The page is opened all the same.
        assertThrows(NullPointerException.class, EditorCoreJobTest::idle);
        // The first idle stops at the thrown exception; this second one runs the work still
        // queued, so the page's fragment is committed before it is looked up.
        idle();
        assertNotNull("the subscription page opens",
                activity.getSupportFragmentManager().findFragmentByTag("unnamed.SubscribeFragment"));
        assertFalse("the layer keeps its picture unfiltered", layer.filter.isUsedFilter());
    }
}
