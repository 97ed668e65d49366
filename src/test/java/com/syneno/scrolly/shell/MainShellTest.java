package com.syneno.scrolly.shell;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.syneno.scrolly.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import scroll.collage.carousel.insmix.R;
import unnamed.ActivityNavigator;
import unnamed.DraftFragment;
import unnamed.HomeFragment;

/**
 * J03 main shell: MainActivity stops at its signing check here (no key passes it); behind it, the Home and Drafts
 * tabs open in the shell's tab container the way the shell adds and switches them.
 */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

    @Test
    public void mainActivityStopsAtItsSigningCheck() {
        assertThrows(NullPointerException.class, () -> Robolectric.buildActivity(MainActivity.class).create());
    }

    @Test
    public void homeAndDraftTabsOpenAndSwitch() throws Exception {
        ShellHostActivity host = Robolectric.buildActivity(ShellHostActivity.class).setup().get();
        FragmentManager fm = host.getSupportFragmentManager();

        ActivityNavigator.addFragment(host, new HomeFragment(), HomeFragment.class);
        ShellIdle.until(() -> fm.findFragmentByTag(HomeFragment.class.getName()) != null);
        Fragment home = fm.findFragmentByTag(HomeFragment.class.getName());
        assertNotNull(home);
        assertSame(host.findViewById(R.id.fragment_container), home.requireView().getParent());

        ActivityNavigator.addFragment(host, new DraftFragment(), DraftFragment.class);
        ActivityNavigator.setFragmentVisible(host, HomeFragment.class, false);
        ShellIdle.until(() -> fm.findFragmentByTag(DraftFragment.class.getName()) != null);
        Fragment drafts = fm.findFragmentByTag(DraftFragment.class.getName());
        assertTrue(drafts.isVisible());
        assertTrue(home.isHidden());

        ActivityNavigator.setFragmentVisible(host, HomeFragment.class, true);
        ActivityNavigator.setFragmentVisible(host, DraftFragment.class, false);
        ShellIdle.until(() -> !home.isHidden());
        assertTrue(home.isVisible());
        assertFalse(drafts.isVisible());
    }
}
