/*
 * Runs the Settings screen as it is reached from the home page and checks two dialogs it shows.
 * Before each test an ActivityTracker is registered on the application and the privacy flag is
 * reset to false. After each test the tracker is unregistered and its static activity list is
 * cleared. settingsFromHome starts MainScreen, taps the home fragment's settings button and builds
 * SettingActivity from the captured intent, so Settings runs with MainActivity alive beneath it.
 * Dialogs are found by scanning the fragment manager's fragments by type once the main looper has
 * been idled.
 */
package com.syneno.scrolly.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.syneno.scrolly.databinding.DialogLanguageBinding;
import com.syneno.scrolly.databinding.FragmentMainBinding;
import com.syneno.scrolly.shell.MainScreen;
import com.syneno.scrolly.ui.activity.MainActivity;
import com.syneno.scrolly.ui.activity.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import scroll.collage.carousel.insmix.R;
import unnamed.ActivityTracker;
import unnamed.AdManager;
import unnamed.BillingManager;
import unnamed.BooleanPref;
import unnamed.HomeFragment;
import unnamed.LanguageDialog;
import unnamed.PrivacyDialog;

/**
 * Settings, opened from the home page's gear: "privacy choices" shows the privacy dialog, whose accept stores
 * the answer and closes it (the main screen under Settings is told); two taps on the version row and a long press
 * show the language picker, whose save closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyChoicesTest {
    /**
     * One tracker per test instance; its activities list is static, which is why forgetActivities
     * clears it.
     */
    private final ActivityTracker tracker = new ActivityTracker();

    /** The screen waiting for the privacy answer is found among the live activities App's tracker keeps (App.onCreate
     * registers it in the main process, which a test's process is not). */
    @Before
    public void trackActivities() {
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(tracker);
        // Each test starts with the stored privacy answer false, so a true read after accept can
        // only come from the dialog.
        AdManager.put((BooleanPref) BillingManager.privacyFlag.getValue(), Boolean.FALSE);
    }

    @After
    public void forgetActivities() {
        RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(tracker);
        // Without this clear, activities recorded in one test would still be listed in the next,
        // since the list is static.
        ActivityTracker.activities.clear();
    }

    /** Settings as the home page's gear opens it over MainActivity. */
    static SettingActivity settingsFromHome() {
        MainActivity main = MainScreen.start();
        // Idled so the home fragment is attached before it is looked up by its class-name tag.
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        ((FragmentMainBinding) home.getBinding()).btnSetting.performClick();
        // getNextStartedActivity consumes the recorded intent; that same intent then builds the
        // real SettingActivity.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SettingActivity.class, next).setup().get();
    }

    @Test
    public void privacyChoicesAcceptedIsStoredAndTheDialogCloses() {
        SettingActivity settings = settingsFromHome();
        // The dialog is shown as a fragment, so the looper has to run before it appears in the
        // fragment list.
        SettingsRows.row(settings, 9).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PrivacyDialog dialog = (PrivacyDialog) settings.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PrivacyDialog).findFirst().orElse(null);
        assertNotNull("privacy choices opened", dialog);
        AlertDialog shown = (AlertDialog) dialog.requireDialog();
        assertTrue(shown.isShowing());

        // After accept, three things are checked: the stored flag, the window and the fragment.
        // Storing the answer alone would not prove the dialog was dismissed.
        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdManager.getBoolean((BooleanPref) BillingManager.privacyFlag.getValue(), false));
        assertFalse(shown.isShowing());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void twoTapsAndALongPressOnTheVersionShowTheLanguagePicker() {
        // Built directly, without the home page, because the language picker does not rely on the
        // main screen beneath Settings.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View version = SettingsRows.row(settings, 19);
        // Exactly two taps come before the long press; the other tests use different tap counts on
        // the same row to reach other actions.
        version.performClick();
        version.performClick();
        assertTrue(version.performLongClick());
        shadowOf(Looper.getMainLooper()).idle();
        LanguageDialog picker = (LanguageDialog) settings.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LanguageDialog).findFirst().orElse(null);
        assertNotNull("the language picker opened", picker);
        DialogLanguageBinding binding = picker.requireBinding();
        // Comparing with the string resource, not a literal, keeps the check valid in any locale.
        assertEquals(settings.getString(R.string.setting_language), binding.dialogTitle.getText().toString());

        binding.btnSave.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // isAdded being false shows that save removed the fragment, not merely hid its window.
        assertFalse(picker.isAdded());
    }
}
