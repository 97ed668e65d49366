package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.robinhood.ticker.TickerView;

import java.util.ArrayList;

/**
 * One listener shared by several animations, selected by kind: 0 hides a view and removes the
 * overlay fragment, 1 finishes a ticker animation, any other value forwards to a drag session
 * listener.
 */
public final class AnimatorCallback extends AnimatorListenerAdapter {
    public final int kind;
    public final Object payload;
    public final Object host;

    /**
     * Always builds kind 0. The fragment argument is not stored; the overlay is looked up again by
     * its class name when the animation ends.
     */
    public AnimatorCallback(View view, HostActivity activity, OverlayFragment fragment) {
        this.kind = 0;
        this.payload = view;
        this.host = activity;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            // Only kind 2 forwards a cancel. Kinds 0 and 1 treat a cancel the same way the base
            // adapter does.
            case 2:
                ((DragSessionListener) this.host).onCancel();
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int kind = this.kind;
        Object payload = this.payload;
        Object host = this.host;
        FragmentTransactionRecord transaction;
        switch (kind) {
            case 0:
                super.onAnimationEnd(animator);
                ((View) payload).setVisibility(4);
                FragmentStack fragmentManager = ((HostActivity) host).getSupportFragmentManager();
                fragmentManager.getClass();
                BaseFragment fragment = fragmentManager.findByTag(OverlayFragment.class.getName());
                if (fragment != null) {
                    transaction = new FragmentTransactionRecord(fragmentManager);
                    transaction.remove(fragment);
                    // An IllegalStateException from flushing pending transactions is only logged.
                    // The finally block still commits the removal.
                    try {
                        fragmentManager.executePendingTransactions();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    } finally {
                        transaction.commit(true);
                    }
                }
                return;
            case 1:
                TickerView tickerView = (TickerView) host;
                ArrayList columns = (ArrayList) tickerView.x.w;
                int size = columns.size();
                for (int i = 0; i < size; i++) {
                    TickerColumnItem column = (TickerColumnItem) columns.get(i);
                    column.refreshMetrics();
                    // After the animation, each column's start width is reset to its target width
                    // so the next animation starts from the settled size.
                    column.startWidth = column.targetWidth;
                }
                tickerView.a();
                tickerView.invalidate();
                ((CompletionTask) payload).run();
                return;
            // Any kind other than 0 or 1 ends up here, so host must be a DragSessionListener or
            // the cast throws.
            default:
                ((DragSessionListener) host).onEnd();
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 2:
                ((DragSessionListener) this.host).onStart();
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    /**
     * The host comes first and the payload last here, which is the reverse of the field order in
     * the other constructor.
     */
    public AnimatorCallback(Object obj, int i, Object otherObj) {
        this.kind = i;
        this.host = obj;
        this.payload = otherObj;
    }
}
