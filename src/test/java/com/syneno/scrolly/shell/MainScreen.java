/*
 * Builds a usable MainActivity even though its onCreate throws at the signing check. The
 * controller's create is expected to fail with a NullPointerException, and the instance it made is
 * then kept. What onCreate would do after the check is repeated by hand: the button listeners, the
 * guide on a first run, the Home tab, the badges and the back callback. Only after that is the
 * lifecycle advanced to visible. start() and firstRun() write the guideShown preference that
 * decides whether the guide is shown, then delegate to start(Intent).
 */
package com.syneno.scrolly.shell;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.syneno.scrolly.databinding.ActivityMainBinding;
import com.syneno.scrolly.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import scroll.collage.carousel.insmix.R;
import unnamed.ActivityNavigator;
import unnamed.AdManager;
import unnamed.BackPressedCallback;
import unnamed.BooleanPref;
import unnamed.ClickGuard;
import unnamed.Dispatcher2;
import unnamed.DraftFragment;
import unnamed.GuideMainFragment;
import unnamed.PrefKeys;

/**
 * Starts MainActivity behind its signing check: onCreate stops at the check (no key passes it) with the binding and
 * view model its base made; then what onCreate runs after the check for a start with no extras (the tab and badge
 * buttons' listener, the guide on a first run, the Home tab, the badges, the back handler), and the screen resumes.
 */
public final class MainScreen {
    /**
     * Static helpers only; no instances.
     */
    private MainScreen() {
    }

    /** A returning user's start (the guide was shown before). */
    public static MainActivity start() {
        AdManager.put((BooleanPref) PrefKeys.guideShown.getValue(), Boolean.TRUE);
        return start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /** The first start: the guide opens over the shell. */
    public static MainActivity firstRun() {
        AdManager.put((BooleanPref) PrefKeys.guideShown.getValue(), Boolean.FALSE);
        return start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    public static MainActivity start(Intent intent) {
        // As in a fresh process, no earlier tap counts for the double-tap guard.
        ClickGuard.lastClickTime = 0L;
        ClickGuard.lastClickId = 0;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent);
        // create() throws partway through, but controller.get() still returns the instance, and
        // its base has already made the binding and view model.
        assertThrows(NullPointerException.class, controller::create);
        MainActivity main = controller.get();
        ActivityMainBinding vb = main.getVb();
        // The activity itself handles clicks on all seven buttons, as onCreate assigns them after
        // its check.
        vb.btnMain.setOnClickListener(main);
        vb.btnDraft.setOnClickListener(main);
        vb.btnCreateNew.setOnClickListener(main);
        vb.btnSubscribe.setOnClickListener(main);
        vb.btnInvite.setOnClickListener(main);
        vb.btnSubscribeClose.setOnClickListener(main);
        vb.btnInviteClose.setOnClickListener(main);
        // Reads back the preference that start() or firstRun() just wrote. The false default means
        // an unset preference also shows the guide.
        if (!AdManager.getBoolean((BooleanPref) PrefKeys.guideShown.getValue(), false)) {
            ActivityNavigator.showFragment(ActivityNavigator.INSTANCE, main, GuideMainFragment.class, null,
                    R.id.full_screen_fragment_for_guid, false, false, 16);
        }
        // Home is requested before the lifecycle moves on, so it is already queued when the
        // activity resumes.
        main.showHome(null);
        main.updateViewVisibility();
        main.getOnBackPressedDispatcher().addCallback(main, new BackPressedCallback(12, new Dispatcher2(9, main)));
        // Advancing the lifecycle only now lets postCreate and resume run against the listeners,
        // guide and back callback set up above.
        controller.start().postCreate(null).resume().visible();
        return main;
    }

    /** The Drafts tab, opened by its tab button. */
    public static DraftFragment openDrafts(MainActivity main) throws InterruptedException {
        // Clears the last tap time so this tap is not ignored as a double tap following an earlier
        // click.
        ClickGuard.lastClickTime = 0L;
        main.getVb().btnDraft.performClick();
        FragmentManager fm = main.getSupportFragmentManager();
        // Waits for the view as well as the fragment, because callers use the Drafts page's views
        // at once.
        assertTrue(ShellIdle.until(() -> fm.findFragmentByTag(DraftFragment.class.getName()) != null
                && fm.findFragmentByTag(DraftFragment.class.getName()).getView() != null));
        return (DraftFragment) fm.findFragmentByTag(DraftFragment.class.getName());
    }
}
