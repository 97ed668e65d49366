/*
 * Ends an animation by hiding a view and removing the fragment tagged with VideoPreviewFragment's
 * class name from the activity's support fragment manager. Each instance carries a kind code fixed
 * at construction, and onAnimationEnd acts only for kind 0, returning without effect for any other
 * kind.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * One listener shared by several animations, selected by kind: 0 hides a view and removes the
 * overlay fragment. (Kind 1, a ticker animation's end, and kind 2, a drag session listener's
 * bridge, are library internals, kept in src/left-out.)
 */
public final class AnimatorCallback extends AnimatorListenerAdapter {
    public final int kind;
    public final Object payload;
    public final Object host;

    public AnimatorCallback(View view, FragmentActivity activity, VideoPreviewFragment fragment) {
        this.kind = 0;
        this.payload = view;
        this.host = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int kind = this.kind;
        Object payload = this.payload;
        Object host = this.host;
        FragmentTransaction transaction;
        switch (kind) {
            case 0:
                super.onAnimationEnd(animator);
                ((View) payload).setVisibility(View.INVISIBLE);
                // The fragment is looked up by tag rather than held by this listener, so nothing
                // is removed if no fragment with that tag is present.
                FragmentManager fragmentManager = ((FragmentActivity) host).getSupportFragmentManager();
                fragmentManager.getClass();
                Fragment fragment = fragmentManager.findFragmentByTag(VideoPreviewFragment.class.getName());
                if (fragment != null) {
                    transaction = fragmentManager.beginTransaction();
                    transaction.remove(fragment);
                    // Pending transactions are flushed before the removal is committed. An
                    // IllegalStateException from the flush is only printed, and the finally block
                    // still commits, allowing state loss so the commit does not throw after the
                    // activity has saved its state.
                    try {
                        fragmentManager.executePendingTransactions();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    } finally {
                        transaction.commitAllowingStateLoss();
                    }
                }
                return;
            default:
                return;
        }
    }

    /**
     * The first argument becomes host and the third becomes payload. For kind 0, host must be a
     * FragmentActivity and payload a View, or the casts in onAnimationEnd throw
     * ClassCastException.
     */
    public AnimatorCallback(Object obj, int i, Object otherObj) {
        this.kind = i;
        this.host = obj;
        this.payload = otherObj;
    }
}
