/*
 * Starts PostWinProActivity with a plain intent, opens its entry form, fills in the three fields
 * and submits them. It then waits until the progress layout is hidden. The RefusingServer, started
 * before each test and closed after it, must have recorded exactly one request. The page must stay
 * on the form, with no success line and no Pro, and the close button then finishes the activity.
 */
package com.syneno.scrolly.billing;

import com.fx.yxvideoslidesdk.TestMedia;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.syneno.scrolly.databinding.ActivityPostWinProBinding;
import com.syneno.scrolly.databinding.LayoutPostWinProEnterInfoBinding;
import com.syneno.scrolly.ui.activity.PostWinProActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AdManager;

/**
 * The "post to win Pro" page opens (as the home campaign card would open it), takes an entry
 * and sends it to the campaign server (here the stand-in that always refuses): the form stays, the
 * success line does not show, and nothing is granted; close finishes the page.
 */
@RunWith(RobolectricTestRunner.class)
public class PostWinProJobTest {
    private RefusingServer server;

    @Before
    public void setUp() throws Exception {
        // Started before the activity is built, so it is already listening when the form is
        // submitted.
        server = RefusingServer.start();
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void entryIsSentAndRefused() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostWinProActivity.class);
        PostWinProActivity activity = Robolectric.buildActivity(PostWinProActivity.class, intent).setup().get();
        ActivityPostWinProBinding binding = (ActivityPostWinProBinding) activity.getVb();

        // The form is hidden at first, and this button makes it visible.
        binding.btnEnterInfo.performClick();
        assertEquals(View.VISIBLE, binding.enterInfoLayout.getVisibility());
        LayoutPostWinProEnterInfoBinding form = binding.enterInfoLayout.binding;
        form.etInstagramId.setText("creator_1");
        form.etEmail.setText("creator@example.com");
        form.etPostLink.setText("https://www.instagram.com/p/abc/");
        // With all three fields filled in, the submit button is enabled.
        assertTrue(form.btnDialogSubmit.isEnabled());
        form.btnDialogSubmit.performClick();

        // The request runs off the main thread, and await polls until the progress layout stops
        // being visible, which marks the end of the exchange.
        TestMedia.await(() -> binding.progressLayout.getVisibility() != View.VISIBLE);
        assertEquals(1, server.requests().size());
        // The body must carry the first field's value, which shows the form's input was sent.
        assertTrue(server.requests().get(0).body.contains("creator_1"));
        assertEquals(View.GONE, binding.progressLayout.getVisibility());
        assertEquals(View.VISIBLE, binding.enterInfoLayout.getVisibility());
        assertFalse(binding.linSuccess.getVisibility() == View.VISIBLE);
        assertFalse(AdManager.INSTANCE.isPro());

        binding.btnClose.performClick();
        // Close finishes the activity instead of only hiding the form.
        assertTrue(activity.isFinishing());
    }
}
