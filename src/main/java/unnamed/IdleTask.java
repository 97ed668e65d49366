/*
 * Runs once on the main message queue when it goes idle. Every path returns false, which removes
 * the handler after its first run.
 */
package unnamed;

import android.os.MessageQueue;

/**
 * The home page's first idle moment after a start that asks for it (HomeFragment, kind 1: launched with the extra,
 * user without Pro): the paywall opens; the sections load when it closes (MainActivity.hideHome -> applyPendingLoad).
 */
public final class IdleTask implements MessageQueue.IdleHandler {
    public final HomeFragment fragment;
    public final int kind;

    public IdleTask(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final boolean queueIdle() {
        HomeFragment page = this.fragment;
        // A page already removed from its activity does nothing, and the handler is still dropped.
        if (!page.isAdded()) {
            return false;
        }
        // A Pro user skips the paywall, so the pending section load runs right away.
        if (AdManager.INSTANCE.isPro()) {
            page.applyPendingLoad();
            return false;
        }
        // Otherwise the subscription screen opens over the host activity; the sections then load
        // later, not here.
        ActivityNavigator.openSubscription(page.requireBaseActivity(), null, true);
        return false;
    }
}
