/*
 * Opens Settings through PrivacyChoicesTest's route from the home page, gets the version row from
 * SettingsRows and gives it two clicks and a long click. It then searches the fragment manager for
 * a LanguageDialog. The dialog's RecyclerView must hold exactly one row, with the language code as
 * its text and the selection mark visible.
 */
package com.syneno.scrolly.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syneno.scrolly.databinding.DialogLanguageBinding;
import com.syneno.scrolly.ui.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import scroll.collage.carousel.insmix.R;
import unnamed.LanguageDialog;

/**
 * Language: Settings opened from the home page's gear, two taps and a long press on the version row show the
 * language picker, which lists the language the app has strings for (English, res/values) marked as the one in use.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguagePickerTest {

    @Test
    public void thePickerListsTheAppsLanguageAndMarksTheOneInUse() {
        SettingActivity settings = PrivacyChoicesTest.settingsFromHome();
        // 19 is the version row's index as SettingsRows counts the settings rows.
        View version = SettingsRows.row(settings, 19);
        version.performClick();
        version.performClick();
        version.performLongClick();
        // The dialog is added by a fragment transaction run on the main looper, so the looper is
        // drained before the fragments are searched.
        shadowOf(Looper.getMainLooper()).idle();
        LanguageDialog picker = (LanguageDialog) settings.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LanguageDialog).findFirst().orElse(null);
        assertNotNull("the language picker opened", picker);

        RecyclerView list = ((DialogLanguageBinding) picker.requireBinding()).recyclerView;
        // getChildCount counts only laid-out rows; with a single language that equals the
        // adapter's count.
        assertEquals("one row per language", 1, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals("en", ((TextView) row.findViewById(R.id.tv_text)).getText().toString());
        assertEquals("marked as in use", View.VISIBLE, row.findViewById(R.id.iv_select).getVisibility());
    }
}
