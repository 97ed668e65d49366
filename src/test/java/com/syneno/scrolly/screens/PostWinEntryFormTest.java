/*
 * Hosts the entry form view alone in a bare, themed Activity and drives it through its binding.
 * Text changes toggle the submit button, a submit click reports the three fields to the registered
 * listener, and close hides the view. The listener copies the values into an AtomicReference, so
 * the lambda can write them and the assertions can read them after the click returns.
 */
package com.syneno.scrolly.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.syneno.scrolly.databinding.LayoutPostWinProEnterInfoBinding;
import com.syneno.scrolly.ui.weight.EnterInfoLayout;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import scroll.collage.carousel.insmix.R;

/**
 * The "post to win Pro" entry form (the page itself waits on its campaign data classes): submit is
 * enabled only with an Instagram id and a well-formed e-mail; submit hands the entry on; close hides
 * the form.
 */
@RunWith(RobolectricTestRunner.class)
public class PostWinEntryFormTest {

    @Test
    public void submitNeedsIdAndValidEmailAndHandsTheEntryOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The app theme is applied before the form is constructed with this activity as its
        // context.
        activity.setTheme(R.style.AppTheme);
        EnterInfoLayout form = new EnterInfoLayout(activity);
        activity.setContentView(form);
        LayoutPostWinProEnterInfoBinding binding = form.binding;
        AtomicReference<String[]> entry = new AtomicReference<>();
        form.setOnSubmitListener((id, email, link) -> entry.set(new String[]{id, email, link}));

        assertFalse(binding.btnDialogSubmit.isEnabled());
        // An id together with a malformed address still leaves submit disabled; both fields must
        // be valid before it enables.
        binding.etInstagramId.setText("creator_1");
        binding.etEmail.setText("not-an-email");
        assertFalse(binding.btnDialogSubmit.isEnabled());
        binding.etEmail.setText("creator@example.com");
        assertTrue(binding.btnDialogSubmit.isEnabled());
        // The spaces around the link show that the listener receives the trimmed value, which the
        // third assertion below expects.
        binding.etPostLink.setText(" https://www.instagram.com/p/abc/ ");

        binding.btnDialogSubmit.performClick();
        assertEquals("creator_1", entry.get()[0]);
        assertEquals("creator@example.com", entry.get()[1]);
        assertEquals("https://www.instagram.com/p/abc/", entry.get()[2]);

        // Close is checked on the same form instance after submit, so one setup covers both
        // actions.
        binding.btnDialogClose.performClick();
        assertEquals(View.GONE, form.getVisibility());
    }
}
