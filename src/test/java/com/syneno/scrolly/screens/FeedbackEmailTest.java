/*
 * Runs FeedbackActivity through a refused submit, a picked photo and an accepted submit. The first
 * submit, with a three-letter description, starts nothing. The photo comes back through
 * Robolectric's receiveResult as if the image selector had answered, which fills the activity's
 * attachments. The second submit starts a chooser whose send intent lists the photo's uri among
 * its streams.
 */
package com.syneno.scrolly.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.syneno.scrolly.databinding.ActivityFeedbackBinding;
import com.syneno.scrolly.ui.activity.FeedbackActivity;
import com.syneno.scrolly.ui.activity.ImageSelectorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.CropRegion;
import unnamed.StringDecoder;

/** Feedback refuses a too-short description, then mails with the photo picked for it attached. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackEmailTest {

    @Test
    public void refusesShortDescriptionThenSendsTheEmailWithAttachments() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ActivityFeedbackBinding binding = (ActivityFeedbackBinding) activity.getVb();

        // A category chip is chosen through the tag row, as a tap does.
        binding.tagFlowLayout.getChildAt(0).performClick();
        binding.etDescription.setText("bad");
        // Calls the click handler directly, with the submit button as the clicked view.
        activity.onClick(binding.btnSubmit);
        // Nothing started: the category is chosen, so the short description is what the page
        // refuses.
        assertNull(shadowOf(activity).getNextStartedActivity());

        CropRegion photo = new CropRegion();
        // Only the uri is set on the pick; the last assertion looks for this exact uri in the
        // email's streams.
        photo.uri = Uri.parse("content://media/external/images/media/12");
        // "add a photo" opens the picker for a result; its answer (the picks under the key this page reads: the
        // picker's own answer loses them to its other extras, see PhotoPickerJobTest) comes back through the launcher.
        activity.openImageSelector();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ImageSelectorActivity.class.getName(), picker.intent.getComponent().getClassName());
        Intent answer = new Intent();
        answer.putParcelableArrayListExtra(StringDecoder.decode("", ""), new ArrayList<>(Arrays.asList(photo)));
        // receiveResult matches the answer to the request through the started intent, so the
        // page's result handler runs with RESULT_OK.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, answer);
        // One attachment, the single pick.
        assertEquals(1, activity.attachments.size());
        binding.etDescription.setText("The export stops at 50%");
        activity.onClick(binding.btnSubmit);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, email.getAction());
        ArrayList<Uri> streams = email.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // contains rather than equals, since the email may carry other streams beside the photo.
        assertTrue(streams.contains(photo.uri));
    }
}
