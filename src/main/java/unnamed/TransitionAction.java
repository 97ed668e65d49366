/*
 * Animation listener for the fade of an action-mode view, where kind decides how target is read.
 * Kind 0 expects an ActionModeCallback and uses its delegate, kind 1 expects a DelegateImpl, and
 * other kinds expect a Holder whose value is a DelegateImpl. onStart makes the view visible for
 * kinds 0 and 1. onEnd restores full alpha and detaches itself from fadeAnimation. For other
 * kinds, onEnd also hides the view and closes its popup or re-applies insets. A target whose type
 * does not match kind makes the cast throw ClassCastException.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public final class TransitionAction extends AnimationListenerBase {
    public final Object target;
    public final int kind;

    @Override
    public void onStart() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ((ActionModeCallback) obj).delegate.actionModeView.setVisibility(0);
                return;
            case 1:
                DelegateImpl delegate = (DelegateImpl) obj;
                // 0 is View.VISIBLE.
                delegate.actionModeView.setVisibility(0);
                if (delegate.actionModeView.getParent() instanceof View) {
                    View view = (View) delegate.actionModeView.getParent();
                    WeakHashMap weakHashMap = ViewTagStore.entries;
                    // Insets are requested on the parent only when the parent is a View.
                    ViewInsets.requestApply(view);
                    return;
                }
                return;
            default:
                // Kinds other than 0 and 1 do nothing when the animation starts.
                return;
        }
    }

    @Override
    public final void onEnd() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                DelegateImpl delegate = ((ActionModeCallback) obj).delegate;
                delegate.actionModeView.setAlpha(1.0f);
                // fadeAnimation must be non-null when onEnd runs, and it is nulled here. A second
                // onEnd on the same delegate would therefore throw NullPointerException.
                delegate.fadeAnimation.setListener(null);
                delegate.fadeAnimation = null;
                return;
            case 1:
                DelegateImpl delegate2 = (DelegateImpl) obj;
                delegate2.actionModeView.setAlpha(1.0f);
                delegate2.fadeAnimation.setListener(null);
                delegate2.fadeAnimation = null;
                return;
            default:
                DelegateImpl delegate3 = (DelegateImpl) ((Holder) obj).value;
                // 8 is View.GONE.
                delegate3.actionModeView.setVisibility(8);
                PopupWindow popupWindow = delegate3.actionModePopup;
                // A popup-hosted view is closed by dismissing the popup. Otherwise the parent View
                // gets an insets request.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                } else {
                    if (delegate3.actionModeView.getParent() instanceof View) {
                        View view = (View) delegate3.actionModeView.getParent();
                        WeakHashMap weakHashMap = ViewTagStore.entries;
                        ViewInsets.requestApply(view);
                    }
                }
                // The mode is reset and the animation detached, whichever path closed the view.
                delegate3.actionModeView.resetMode();
                delegate3.fadeAnimation.setListener(null);
                delegate3.fadeAnimation = null;
                ViewGroup viewGroup = delegate3.subDecor;
                WeakHashMap weakHashMap2 = ViewTagStore.entries;
                // The subDecor gets an insets request at every end of this kind, whether or not a
                // popup existed.
                ViewInsets.requestApply(viewGroup);
                return;
        }
    }

    public TransitionAction(int kind, Object obj) {
        super();
        this.kind = kind;
        this.target = obj;
    }
}
