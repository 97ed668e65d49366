/*
 * Builds SettingActivity directly and clicks rows found by type through SettingsRows, checking
 * what each one starts. Activities are checked through the recorded next intent, fragments through
 * the support fragment manager and toasts through ShadowToast. Pro is set to false first where a
 * row's target depends on it. The debug tests count taps on the version row, type 19, before a
 * long press. The country test registers its own ActivityTracker and removes it in a finally
 * block, leaving the static list empty.
 */
package com.syneno.scrolly.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.syneno.scrolly.databinding.DialogDebugCountryBinding;
import com.syneno.scrolly.databinding.ToastCustomBinding;
import com.syneno.scrolly.ui.activity.FaqActivity;
import com.syneno.scrolly.ui.activity.FeedbackActivity;
import com.syneno.scrolly.ui.activity.PolicyActivity;
import com.syneno.scrolly.ui.activity.SettingActivity;
import com.syneno.scrolly.ui.activity.TutorialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import scroll.collage.carousel.insmix.R;
import unnamed.ActivityTracker;
import unnamed.AdManager;
import unnamed.BillingManager;
import unnamed.BooleanPref;
import unnamed.CountryCodeDialogFragment;
import unnamed.EditSessionState;
import unnamed.ProFragment;
import unnamed.RedeemCodeDialog;

/**
 * Settings: the rows open the tutorial, FAQ, policy/terms pages, the share sheet and the feedback page, and for an
 * unpaid user the paywall, the guest pass page and the redeem dialog; restore purchases asks the
 * store, which has nothing here, and says so (Pro stays locked); the hidden debug mode (five quick taps on the
 * version row, then a long press) forgets the stored template-store versions; one tap and a long press show the
 * country in use, the one saved in the debug country dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    /**
     * Clicks the row and takes the intent it recorded; a null result means the row started no
     * activity and is reported with the row's type.
     */
    private static Intent open(SettingActivity activity, int type) {
        SettingsRows.row(activity, type).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("row " + type + " opened nothing", next);
        return next;
    }

    @Test
    public void rowsOpenTheirScreensAndRestoreFindsNothing() {
        // Pro is forced off so restore's outcome, and isPro at the end, start from a known locked
        // state.
        AdManager.put(BillingManager.proStateKey(), Boolean.FALSE);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();

        assertEquals(TutorialActivity.class.getName(), open(activity, 4).getComponent().getClassName());
        assertEquals(FaqActivity.class.getName(), open(activity, 7).getComponent().getClassName());
        Intent privacy = open(activity, 17);
        assertEquals(PolicyActivity.class.getName(), privacy.getComponent().getClassName());
        // Privacy and terms open the same PolicyActivity and differ only in the int extra, 0 for
        // row 17 and 1 for row 18. A result of -1, the default, would mean the extra was missing.
        assertEquals(0, privacy.getIntExtra("", -1));
        Intent terms = open(activity, 18);
        assertEquals(PolicyActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals(1, terms.getIntExtra("", -1));
        // The share row wraps its send intent in a chooser, so only the chooser action is checked.
        assertEquals(Intent.ACTION_CHOOSER, open(activity, 6).getAction());
        assertEquals("no bug-report campaign: feedback", FeedbackActivity.class.getName(), open(activity, 25).getComponent().getClassName());

        // Restore starts no activity, so it is clicked directly instead of through open().
        SettingsRows.row(activity, 2).performClick();
        // Idled so the store's answer and its toast are delivered before the toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.restore_nothing), ShadowToast.getTextOfLatestToast());
        assertFalse(AdManager.INSTANCE.isPro());
    }

    @Test
    public void proRowsOpenThePaywallTheGuestPassAndRedeem() {
        AdManager.put(BillingManager.proStateKey(), Boolean.FALSE);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        FragmentManager fm = activity.getSupportFragmentManager();

        SettingsRows.row(activity, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Found by its class-name tag; its container id must be the Pro container.
        assertEquals(R.id.full_screen_fragment_for_pro, fm.findFragmentByTag("unnamed.SubscribeFragment").getId());

        SettingsRows.row(activity, 23).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("the guest pass page", fm.findFragmentByTag(ProFragment.class.getName()));

        SettingsRows.row(activity, 24).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The redeem dialog is not found by tag here, so any RedeemCodeDialog that is added
        // counts.
        assertTrue(fm.getFragments().stream().anyMatch(f -> f instanceof RedeemCodeDialog && ((RedeemCodeDialog) f).isAdded()));
    }

    @Test
    public void debugModeForgetsStoreVersions() {
        BooleanPref homeVersion = (BooleanPref) BillingManager.primaryVersionFlag.getValue();
        // A stored version of 7 makes the reset observable: a read of 0 shows it was reset, while
        // the -1 default would mean the key was gone.
        AdManager.put(homeVersion, 7);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View version = SettingsRows.row(activity, 19);
        // Five taps and then a long press; the long click returning true shows the row consumed
        // it.
        for (int i = 0; i < 5; i++) {
            version.performClick();
        }
        assertTrue(version.performLongClick());
        // debugMode is a static flag, read straight after the long press.
        assertTrue(EditSessionState.debugMode);
        assertEquals(0, AdManager.getInt(homeVersion, -1));
    }

    @Test
    public void debugCountryShowsTheCountrySavedInTheCountryDialog() {
        // The app's toasts go to the live activity its start-up tracker knows (App.onCreate registers it in the
        // main process, which a test's process is not).
        ActivityTracker tracker = new ActivityTracker();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(tracker);
        try {
            SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
            CountryCodeDialogFragment dialog = new CountryCodeDialogFragment();
            dialog.show(activity.getSupportFragmentManager(), "country");
            shadowOf(Looper.getMainLooper()).idle();
            DialogDebugCountryBinding binding = (DialogDebugCountryBinding) dialog.requireBinding();
            // Entered in lower case; the toast is expected to show it in upper case, JP.
            binding.etCountryCode.setText("jp");
            binding.btnSave.performClick();
            shadowOf(Looper.getMainLooper()).idle();

            // One tap on the version row, then a long press: the debug action that shows the country in use.
            View version = SettingsRows.row(activity, 19);
            version.performClick();
            assertTrue(version.performLongClick());
            shadowOf(Looper.getMainLooper()).idle();
            // The toast uses a custom layout, so its text is read through a ToastCustomBinding
            // bound to the toast's view.
            assertEquals("JP", ToastCustomBinding.bind(ShadowToast.getLatestToast().getView()).tvToastMessage.getText().toString());
        } finally {
            // In finally so the tracker is removed even when an assertion fails.
            RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(tracker);
            ActivityTracker.activities.clear();
        }
    }
}
