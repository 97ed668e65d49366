/*
 * Builds FaqActivity with Robolectric and drives it through its view binding. The first test taps
 * the contact button and inspects the next started activity, unwrapping a chooser if one wraps the
 * email, then taps close. The second test compares the adapter's row count for a plain start with
 * the count for a start carrying the boolean flag extra.
 */
package com.syneno.scrolly.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.syneno.scrolly.databinding.ActivityFaqBinding;
import com.syneno.scrolly.ui.activity.FaqActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import scroll.collage.carousel.insmix.R;
import unnamed.StringDecoder;

/**
 * "contact us" on the FAQ page composes the support email; close ends the page. Opened from the
 * paywall's help (the subscription-only flag), it lists only the subscription section.
 */
@RunWith(RobolectricTestRunner.class)
public class FaqContactTest {

    @Test
    public void contactUsComposesTheSupportEmail() {
        FaqActivity activity = Robolectric.buildActivity(FaqActivity.class).setup().get();
        ActivityFaqBinding binding = (ActivityFaqBinding) activity.getVb();

        binding.btnContactUs.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Accepts either a direct send intent or a chooser wrapping it under EXTRA_INTENT, so the
        // test holds whichever way the page starts it.
        Intent email = Intent.ACTION_CHOOSER.equals(started.getAction())
                ? (Intent) started.getParcelableExtra(Intent.EXTRA_INTENT) : started;
        assertEquals(Intent.ACTION_SEND_MULTIPLE, email.getAction());
        // startsWith, because the subject may carry more text after the string resource.
        assertTrue(email.getStringExtra(Intent.EXTRA_SUBJECT).startsWith(activity.getString(R.string.feedback_mail_subject)));

        binding.ivClose.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void paywallHelpListsOnlyTheSubscriptionSection() {
        FaqActivity full = Robolectric.buildActivity(FaqActivity.class).setup().get();
        // 22 is the full list's row count, with section titles counted as rows.
        assertEquals(22, ((ActivityFaqBinding) full.getVb()).recyclerView.getAdapter().getItemCount());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaqActivity.class);
        // The flag goes under the key the activity reads; true selects the subscription-only list.
        intent.putExtra(StringDecoder.decode("", ""), true);
        FaqActivity help = Robolectric.buildActivity(FaqActivity.class, intent).setup().get();
        // 4 rows: the subscription section's title and its questions alone.
        assertEquals(4, ((ActivityFaqBinding) help.getVb()).recyclerView.getAdapter().getItemCount());
    }
}
