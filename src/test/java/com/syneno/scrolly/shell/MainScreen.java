package com.syneno.scrolly.shell;

import static org.junit.Assert.assertThrows;

import android.content.Intent;

import com.syneno.scrolly.databinding.ActivityMainBinding;
import com.syneno.scrolly.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.BackPressedCallback;
import unnamed.Dispatcher2;

/**
 * Starts MainActivity behind its signing check: onCreate stops at the check (no key passes it) with the binding and
 * view model its base made; then what onCreate runs after the check for a user past the guide with no extras (the
 * tab and badge buttons' listener, the Home tab, the badges, the back handler), and the screen resumes.
 */
public final class MainScreen {
    private MainScreen() {
    }

    public static MainActivity start() {
        return start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    public static MainActivity start(Intent intent) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent);
        assertThrows(NullPointerException.class, controller::create);
        MainActivity main = controller.get();
        ActivityMainBinding vb = main.getVb();
        vb.btnMain.setOnClickListener(main);
        vb.btnDraft.setOnClickListener(main);
        vb.btnCreateNew.setOnClickListener(main);
        vb.btnSubscribe.setOnClickListener(main);
        vb.btnInvite.setOnClickListener(main);
        vb.btnSubscribeClose.setOnClickListener(main);
        vb.btnInviteClose.setOnClickListener(main);
        main.showHome(null);
        main.updateViewVisibility();
        main.getOnBackPressedDispatcher().addCallback(main, new BackPressedCallback(12, new Dispatcher2(9, main)));
        controller.start().postCreate(null).resume().visible();
        return main;
    }
}
