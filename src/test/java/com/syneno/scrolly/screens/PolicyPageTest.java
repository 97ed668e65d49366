package com.syneno.scrolly.screens;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Process;

import com.syneno.scrolly.ui.activity.PolicyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

import unnamed.StringDecoder;

/**
 * J34: the privacy policy / terms page, opened as Settings and the paywalls open it (the page kind
 * in the intent). Its signing check stays in force: this build is not signed with the maker's key,
 * so the page ends the app instead of loading.
 */
@RunWith(RobolectricTestRunner.class)
public class PolicyPageTest {

    private static Intent policyIntent(int kind) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PolicyActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), kind);
        return intent;
    }

    @Test
    public void policyAndTermsPagesStopAtTheSigningCheck() {
        for (int kind = 0; kind <= 1; kind++) {
            Intent intent = policyIntent(kind);
            ShadowProcess.clearKilledProcesses();
            assertThrows(NullPointerException.class, () -> Robolectric.buildActivity(PolicyActivity.class, intent).setup());
            assertTrue("a failed signing check ends the app", ShadowProcess.wasKilled(Process.myPid()));
        }
    }
}
