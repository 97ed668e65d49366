/*
 * Drives ReportBugsActivity through its binding. The rules panel starts hidden, the rules button
 * shows it, and the back dispatcher hides it again without finishing the activity. Submit must
 * then record a FeedbackActivity intent and finish the report page in the same click.
 */
package com.syneno.scrolly.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.syneno.scrolly.databinding.ActivityReportBugsBinding;
import com.syneno.scrolly.ui.activity.FeedbackActivity;
import com.syneno.scrolly.ui.activity.ReportBugsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Bug report: the rules open on request and back closes them first; "report now" hands over to
 * the feedback page and ends the report page.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportBugsTest {

    @Test
    public void rulesOpenAndCloseThenReportGoesToFeedback() {
        ReportBugsActivity activity = Robolectric.buildActivity(ReportBugsActivity.class).setup().get();
        ActivityReportBugsBinding binding = (ActivityReportBugsBinding) activity.getVb();
        assertEquals(View.GONE, binding.rulesDialog.getVisibility());

        binding.btnRules.performClick();
        assertEquals(View.VISIBLE, binding.rulesDialog.getVisibility());
        // Back goes through OnBackPressedDispatcher so the page's registered callback handles it;
        // the page must not finish while the panel is open.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.GONE, binding.rulesDialog.getVisibility());
        assertTrue(!activity.isFinishing());

        binding.btnSubmit.performClick();
        // getNextStartedActivity reads the intent Robolectric recorded instead of launching
        // FeedbackActivity.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
