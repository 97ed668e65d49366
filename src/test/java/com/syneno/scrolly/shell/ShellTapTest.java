/*
 * Sets MainActivity up by hand on a 360x640 dp xxhdpi screen so the bottom bar gets a real size.
 * It then taps the Drafts button through the window with a down and an up touch at the button's
 * centre. The checks confirm that Drafts replaced Home in the tab container with a non-zero
 * height, and that the tab buttons' selected states swapped. Unlike MainScreen, only the two tab
 * listeners are set, and showHome runs after resume.
 */
package com.syneno.scrolly.shell;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.syneno.scrolly.databinding.ActivityMainBinding;
import com.syneno.scrolly.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.DraftFragment;
import unnamed.HomeFragment;

/**
 * Main shell on its own screen: MainActivity started behind its signing check, the Drafts button in the bottom
 * bar tapped where it is drawn (a finger's down and up sent to the window) brings the drafts page up in place of home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ShellTapTest {

    @Test
    public void tappingDraftsInTheBottomBarShowsTheDraftsPage() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // create stops at the signing check with a NullPointerException, yet the instance and its
        // binding remain usable.
        assertThrows(NullPointerException.class, controller::create);
        MainActivity main = controller.get();
        ActivityMainBinding vb = main.getVb();
        // What onCreate runs after its check: the tab buttons answer the activity, and home is the first page.
        vb.btnMain.setOnClickListener(main);
        vb.btnDraft.setOnClickListener(main);
        controller.start().resume().visible();
        main.showHome(null);
        // Runs the queued showHome transaction, so Home can be looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        FragmentManager fm = main.getSupportFragmentManager();
        Fragment home = fm.findFragmentByTag(HomeFragment.class.getName());
        assertTrue(home.isVisible());

        View decor = main.getWindow().getDecorView();
        int[] at = new int[2];
        vb.btnDraft.getLocationInWindow(at);
        // Centre of the button in window coordinates. For example, a button at (100, 1800) sized
        // 200 by 150 gives a tap at (200, 1875).
        float x = at[0] + vb.btnDraft.getWidth() / 2f;
        float y = at[1] + vb.btnDraft.getHeight() / 2f;
        // Confirms the button was laid out and lies inside the window, so the touch reaches it
        // instead of missing the view.
        assertTrue(vb.btnDraft.getWidth() > 0 && y < decor.getHeight());
        long now = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Both events share the down time, and the up comes 80 ms later, so the view reads the
        // pair as a tap and performs a click.
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();

        Fragment drafts = fm.findFragmentByTag(DraftFragment.class.getName());
        assertNotNull(drafts);
        assertTrue(drafts.isVisible());
        assertSame(vb.fragmentContainer, drafts.requireView().getParent());
        // A non-zero height shows the page was actually laid out in the container, not just added.
        assertTrue(drafts.requireView().getHeight() > 0);
        assertTrue(home.isHidden());
        assertTrue(vb.btnDraft.isSelected());
        assertFalse(vb.btnMain.isSelected());
    }
}
