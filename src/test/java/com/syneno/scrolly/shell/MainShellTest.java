/*
 * Checks MainActivity's shell behaviour. One test shows that a plain create ends at the signing
 * check and kills the process. The other drives the two tab buttons on an activity from
 * MainScreen.start and checks which page is visible, which button is selected and whether the Pro
 * badge shows. Before each test, the pro state and the tap guard are reset so the badge shows and
 * every click counts.
 */
package com.syneno.scrolly.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Process;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.syneno.scrolly.databinding.ActivityMainBinding;
import com.syneno.scrolly.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

import scroll.collage.carousel.insmix.R;
import unnamed.AdManager;
import unnamed.BillingManager;
import unnamed.ClickGuard;
import unnamed.DraftFragment;
import unnamed.HomeFragment;

/**
 * Main shell: MainActivity stops at its signing check (no key passes it); behind it, its Home and Drafts tabs
 * switch the pages in its tab container, and the Pro badge shows on Home only.
 */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

    @Before
    public void unpaidFreshTaps() {
        AdManager.put(BillingManager.proStateKey(), Boolean.FALSE);
        ClickGuard.lastClickTime = 0L;
        ClickGuard.lastClickId = 0;
    }

    @Test
    public void mainActivityStopsAtItsSigningCheck() {
        // Clears Robolectric's record of killed processes, so wasKilled reflects only this create.
        ShadowProcess.clearKilledProcesses();
        assertThrows(NullPointerException.class, () -> Robolectric.buildActivity(MainActivity.class).create());
        assertTrue("a failed signing check ends the app", ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void tabsSwitchPagesAndTheProBadgeStaysOnHome() throws Exception {
        MainActivity main = MainScreen.start();
        ActivityMainBinding vb = main.getVb();
        FragmentManager fm = main.getSupportFragmentManager();
        ShellIdle.until(() -> fm.findFragmentByTag(HomeFragment.class.getName()) != null);
        Fragment home = fm.findFragmentByTag(HomeFragment.class.getName());
        // Home's root view is a direct child of fragment_container, the tab container.
        assertSame(main.findViewById(R.id.fragment_container), home.requireView().getParent());
        assertTrue(vb.btnMain.isSelected());
        assertEquals(View.VISIBLE, vb.btnSubscribe.getVisibility());

        // The Drafts tap adds Drafts and hides Home without removing it, so both stay findable
        // under their tags.
        vb.btnDraft.performClick();
        assertTrue(ShellIdle.until(() -> fm.findFragmentByTag(DraftFragment.class.getName()) != null));
        Fragment drafts = fm.findFragmentByTag(DraftFragment.class.getName());
        // settle() lets the hide and show transaction and its layout finish before visibility is
        // read.
        ShellIdle.settle();
        assertTrue(drafts.isVisible());
        assertTrue(home.isHidden());
        assertTrue(vb.btnDraft.isSelected());
        assertEquals("the Pro badge stays hidden on Drafts", View.INVISIBLE, vb.btnSubscribe.getVisibility());

        vb.btnMain.performClick();
        // Home returns as the same instance, so the wait watches its hidden flag clear instead of
        // looking for a new fragment.
        assertTrue(ShellIdle.until(() -> !home.isHidden()));
        ShellIdle.settle();
        assertTrue(home.isVisible());
        assertFalse(drafts.isVisible());
        assertEquals(View.VISIBLE, vb.btnSubscribe.getVisibility());
    }
}
