/*
 * Checks the policy page under Robolectric. Building it with either page kind must throw and leave
 * the current process marked as killed. A second test keeps the partly created activity the
 * controller still holds. It builds its own web and chrome clients against that page, then drives
 * the progress bar and the close icon directly. Each pass of the loop clears ShadowProcess's kill
 * record first, so an assertion sees only the kill from that build.
 */
package com.syneno.scrolly.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Process;
import android.view.View;

import com.syneno.scrolly.databinding.ActivityPolicyBinding;

import com.syneno.scrolly.ui.activity.PolicyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;

import unnamed.DispatchClickListener;
import unnamed.PolicyChromeClient;
import unnamed.PolicyWebViewClient;
import unnamed.StringDecoder;

/**
 * The privacy policy / terms page, opened as Settings and the paywalls open it (the page kind
 * in the intent). Its signing check stays in force: this build is not signed with the maker's key,
 * so the page ends the app instead of loading. Behind the check, its load shows in its progress bar until the
 * page has loaded, and close ends the page.
 */
@RunWith(RobolectricTestRunner.class)
public class PolicyPageTest {

    /**
     * Builds the intent as a launching screen would, with the page kind as an int extra; the tests
     * use kinds 0 and 1.
     */
    private static Intent policyIntent(int kind) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PolicyActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), kind);
        return intent;
    }

    @Test
    public void policyAndTermsPagesStopAtTheSigningCheck() {
        for (int kind = 0; kind <= 1; kind++) {
            Intent intent = policyIntent(kind);
            // Cleared on every pass so a kill recorded while building kind 0 cannot satisfy the
            // assertion for kind 1.
            ShadowProcess.clearKilledProcesses();
            // setup() is expected to throw NullPointerException partway through; assertThrows
            // keeps the test running so the kill record can be read afterwards.
            assertThrows(NullPointerException.class, () -> Robolectric.buildActivity(PolicyActivity.class, intent).setup());
            assertTrue("a failed signing check ends the app", ShadowProcess.wasKilled(Process.myPid()));
        }
    }

    @Test
    public void behindTheCheckThePageShowsItsLoadAndCloses() {
        ActivityController<PolicyActivity> start = Robolectric.buildActivity(PolicyActivity.class, policyIntent(0));
        assertThrows(NullPointerException.class, start::setup);
        // Behind the check: the page's views (made before it) with the web clients the skipped lines give its
        // WebView; the page's address stays hidden.
        PolicyActivity page = start.get();
        // The controller still returns the activity after setup threw, and getVb() must be cast to
        // reach the concrete binding's webView, progressBar and ivClose.
        ActivityPolicyBinding binding = (ActivityPolicyBinding) page.getVb();
        PolicyWebViewClient client = new PolicyWebViewClient(StringDecoder.decode("", ""), page);
        PolicyChromeClient progress = new PolicyChromeClient(page, 1);

        // A mid-load progress of 40 must leave the bar shown.
        progress.onProgressChanged(binding.webView, 40);
        assertEquals(View.VISIBLE, binding.progressBar.getVisibility());

        // Passing the client's own url field mirrors the WebView finishing the page it was given,
        // which must hide the bar.
        client.onPageFinished(binding.webView, client.url);
        assertEquals(View.GONE, binding.progressBar.getVisibility());

        // The close icon's listener is built with the page as its target and clicked directly;
        // afterwards the page must be finishing.
        new DispatchClickListener(28, page).onClick(binding.ivClose);
        assertTrue(page.isFinishing());
    }
}
