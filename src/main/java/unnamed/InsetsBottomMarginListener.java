package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.syneno.scrolly.databinding.DialogRedeemCodeBinding;

public final class InsetsBottomMarginListener implements OnApplyWindowInsetsListener {

    public final int $minBottomMargin;
    public final RedeemCodeDialog this$0;
    public final int $extraMargin;

    public InsetsBottomMarginListener(int i, RedeemCodeDialog redeemCodeDialog, int i2) {
        $minBottomMargin = i;
        this$0 = redeemCodeDialog;
        $extraMargin = i2;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        view.getClass();
        WindowInsetsCompat impl = insets;
        boolean isImeVisible = impl.isVisible(8);
        int bottomInset = Math.max(impl.getInsets(8).bottom, $minBottomMargin);
        RedeemCodeDialog dialog = this$0;
        if (dialog.isResumed()) {
            if (dialog.imeVisible != isImeVisible) {
                dialog.imeVisible = isImeVisible;
                if (dialog.isAdded()) {
                    int newMargin;
                    if (isImeVisible) {
                        newMargin = bottomInset;
                    } else {
                        newMargin = 0;
                    }
                    if (newMargin != dialog.currentIndex) {
                        dialog.currentIndex = newMargin;
                        View conRedeem = ((DialogRedeemCodeBinding) dialog.getBinding()).conRedeem;
                        conRedeem.getClass();
                        int currentMargin;
                        ViewGroup.LayoutParams layoutParams = conRedeem.getLayoutParams();
                        ViewGroup.MarginLayoutParams marginParams;
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
                        } else {
                            marginParams = null;
                        }
                        if (marginParams != null) {
                            currentMargin = marginParams.bottomMargin;
                        } else {
                            currentMargin = 0;
                        }
                        int targetMargin = bottomInset + $extraMargin;
                        if (currentMargin < targetMargin) {
                            ConstraintSet cs = new ConstraintSet();
                            cs.clone(((DialogRedeemCodeBinding) dialog.getBinding()).getRoot());
                            int conRedeemId = ((DialogRedeemCodeBinding) dialog.getBinding()).conRedeem.getId();
                            cs.getConstraint(conRedeemId);
                            cs.setMargin(((DialogRedeemCodeBinding) dialog.getBinding()).conRedeem.getId(), ConstraintSet.BOTTOM, targetMargin);
                            ConstraintLayout root = ((DialogRedeemCodeBinding) dialog.getBinding()).getRoot();
                            cs.applyTo(root);
                            root.setConstraintSet(null);
                            root.requestLayout();
                        }
                    }
                }
            }
        }
        return insets;
    }
}
