/*
 * Every transaction here is committed with commitAllowingStateLoss, so it still goes through after
 * the activity has saved its state. The closing methods (closeFragment, popTop, dismissAll) return
 * early in that case instead. Fragments are tagged with their class name, and lookups search for
 * that same tag, so the show, visibility and close methods must all derive it the same way.
 * Back-stack entries added here carry the class name too, and closeFragment relies on that to pop
 * instead of remove.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import scroll.collage.carousel.insmix.R;

/**
 * The screen router: shows fragments in an activity's containers (tagged with their class name),
 * hides, removes and pops them, and opens the paywall, the onboarding guide and the main shell.
 * The forms with a trailing mask take defaults for the parameters whose bit is set: 4 the arguments,
 * 8 the container (the full-screen container), 16 adding to the back stack (yes), 32 replacing (no).
 */
public final class ActivityNavigator {
    public static final ActivityNavigator INSTANCE = new ActivityNavigator();

    /** The paywall, the onboarding guide and the main shell, by class name. */
    private static final String PAYWALL = "unnamed.SubscribeFragment";
    /**
     * Instantiated by name through the fragment factory, so the string must be the class's full
     * name.
     */
    private static final String GUIDE = "unnamed.GuideMainFragment";
    /**
     * Used with setClassName, which resolves it inside this app's own package.
     */
    private static final String MAIN_ACTIVITY = "com.syneno.scrolly.ui.activity.MainActivity";

    private ActivityNavigator() {
    }

    // ---- showing a fragment ----

    /** Shows a fragment of the given class, tagged with its class name. */
    public static Fragment showFragment(FragmentActivity activity, String className, Bundle args, int containerId,
                                        boolean addToBackStack, boolean replace) {
        FragmentManager fm = activity.getSupportFragmentManager();
        // The fragment factory builds the fragment from its class name with the activity's class
        // loader, which requires a public no-argument constructor.
        Fragment fragment = fm.getFragmentFactory().instantiate(activity.getClassLoader(), className);
        // The arguments are set before the transaction, so the fragment can read them from its
        // first callbacks; null leaves it without arguments.
        fragment.setArguments(args);
        FragmentTransaction transaction = fm.beginTransaction();
        // replace first removes every fragment in the container, while add stacks the new fragment
        // on top of them.
        if (replace) {
            transaction.replace(containerId, fragment, className);
        } else {
            transaction.add(containerId, fragment, className);
        }
        if (addToBackStack) {
            // The entry is named with the class name, which is what closeFragment searches for.
            transaction.addToBackStack(className);
        }
        transaction.commitAllowingStateLoss();
        return fragment;
    }

    /**
     * Each set bit overrides the caller's value before delegating. For example, mask 12 (4|8)
     * drops the arguments and uses R.id.full_container, but keeps the back-stack and replace flags
     * as passed.
     */
    public static Fragment showFragment(ActivityNavigator navigator, FragmentActivity activity, Class<?> cls, Bundle args,
                                        int containerId, boolean addToBackStack, boolean replace, int mask) {
        if ((mask & 4) != 0) {
            args = null;
        }
        if ((mask & 8) != 0) {
            containerId = R.id.full_container;
        }
        if ((mask & 16) != 0) {
            addToBackStack = true;
        }
        if ((mask & 32) != 0) {
            replace = false;
        }
        return showFragment(activity, cls.getName(), args, containerId, addToBackStack, replace);
    }

    /** Opens an activity class; for a fragment class, closes that page. */
    public static void open(FragmentActivity activity, Class<?> cls) {
        // Activity subclasses are started. Any other class is taken as a fragment tag, so
        // open(activity, SomeFragment.class) closes that fragment rather than showing it.
        if (Activity.class.isAssignableFrom(cls)) {
            activity.startActivity(new Intent(activity, cls));
        } else {
            closeFragment(activity, cls);
        }
    }

    /** Adds a tab fragment (Home, Drafts) to the activity's tab container. */
    public static void addFragment(FragmentActivity activity, Fragment fragment, Class<?> cls) {
        // The tab is not put on the back stack, so Back never pops it.
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, fragment, cls.getName())
                .commitAllowingStateLoss();
    }

    /**
     * Opens the rewarded-ad unlock page (VideoUnlockFragment) for a store item or a grid layout, over the activity in
     * its unlock container, tagged with its class name and not on the back stack.
     */
    public static void openTemplate(FragmentActivity activity, UnlockItem item, ImageSource source) {
        // The item and source are put straight into fields rather than an arguments Bundle.
        VideoUnlockFragment page = new VideoUnlockFragment();
        page.mediaItem = item;
        page.unlockRecord = source;
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.full_screen_fragment_for_unlock, page, VideoUnlockFragment.class.getName())
                .commitAllowingStateLoss();
    }

    /** Shows or hides the fragment tagged with the class name. */
    public static void setFragmentVisible(FragmentActivity activity, Class<?> cls, boolean visible) {
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag(cls.getName());
        // A missing fragment makes this a no-op, for example when it is called before the fragment
        // was ever shown.
        if (fragment == null) {
            return;
        }
        FragmentTransaction transaction = fm.beginTransaction();
        if (visible) {
            transaction.show(fragment);
        } else {
            transaction.hide(fragment);
        }
        transaction.commitAllowingStateLoss();
    }

    // ---- closing ----

    /** Removes the fragment tagged with the class name, popping its back-stack entry when it has one. */
    public static void closeFragment(FragmentActivity activity, Class<?> cls) {
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag(cls.getName());
        // Nothing happens while the state is saved, because popBackStack would throw then.
        if (fragment == null || fm.isStateSaved()) {
            return;
        }
        // Every entry is searched, not only the top one, and the pop is inclusive: with entries A,
        // B, C, closing B pops both B and C.
        for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
            if (cls.getName().equals(fm.getBackStackEntryAt(i).getName())) {
                fm.popBackStack(cls.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                return;
            }
        }
        // No entry has this name because the fragment was added without one, so it is removed
        // directly.
        fm.beginTransaction().remove(fragment).commitAllowingStateLoss();
    }

    /** Pops the top fragment. */
    public static void popTop(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        // With an empty stack or a saved state, nothing is popped.
        if (fm.getBackStackEntryCount() > 0 && !fm.isStateSaved()) {
            fm.popBackStack();
        }
    }

    /** Pops every fragment on the back stack. */
    public static void dismissAll(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0 && !fm.isStateSaved()) {
            // Popping the bottom entry's id inclusively clears the whole stack in one step; with
            // three entries, all three go.
            fm.popBackStack(fm.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    public static int getStackSize(FragmentActivity activity) {
        return activity.getSupportFragmentManager().getBackStackEntryCount();
    }

    /**
     * True whenever anything is on the back stack, no matter which fragment it is.
     */
    public static boolean isFragmentShowing(FragmentActivity activity) {
        return getStackSize(activity) > 0;
    }

    /** Back to the main shell, closing the activities above it. */
    public static void finishToHome(Activity activity) {
        Intent intent = new Intent().setClassName(activity, MAIN_ACTIVITY);
        // CLEAR_TOP with SINGLE_TOP brings an existing main activity to the front and finishes the
        // activities above it, handing it the intent in onNewIntent instead of creating a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    // ---- the paywall and the guide ----

    /** Opens the paywall over the activity, with its arguments (source of the entry). */
    public static void openSubscription(FragmentActivity activity, Bundle args, boolean addToBackStack) {
        // The paywall is always added, never replacing what is in the container; whether it goes
        // on the back stack is the caller's choice.
        showFragment(activity, PAYWALL, args, R.id.full_screen_fragment_for_pro, addToBackStack, false);
    }

    /** Shows the onboarding guide in its full-screen container. */
    public static void openOnboarding(FragmentActivity activity) {
        // Kept off the back stack, so Back does not pop the guide.
        showFragment(activity, GUIDE, null, R.id.full_screen_fragment_for_guid, false, false);
    }

    // ---- a page's own panels (child fragment manager); for TextEditorFragment ----

    /** Adds a panel to a page's bottom panel container (R.id.bottom_child_layout), tagged with its class name. */
    public static void addFragment(FragmentManager fm, Fragment fragment, Class<?> cls) {
        fm.beginTransaction()
                .add(R.id.bottom_child_layout, fragment, cls.getName())
                .commitAllowingStateLoss();
    }

    /** Shows or hides a page's panel tagged with the class name (nothing when there is none). */
    public static void showFragment(FragmentManager fm, Class<?> cls, boolean visible) {
        // Same as setFragmentVisible, but against the manager that is passed in, so a page's child
        // panels can be toggled.
        Fragment fragment = fm.findFragmentByTag(cls.getName());
        if (fragment == null) {
            return;
        }
        FragmentTransaction transaction = fm.beginTransaction();
        if (visible) {
            transaction.show(fragment);
        } else {
            transaction.hide(fragment);
        }
        transaction.commitAllowingStateLoss();
    }
}
