package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.syneno.scrolly.databinding.DialogRedeemCodeBinding;

public final class InsetsBottomMarginListener implements xr2 {

    public final int $minBottomMargin;
    public final RedeemCodeDialog this$0;
    public final int $extraMargin;

    public InsetsBottomMarginListener(int i, RedeemCodeDialog redeemCodeDialog, int i2) {
        $minBottomMargin = i;
        this$0 = redeemCodeDialog;
        $extraMargin = i2;
    }

    @Override
    public final bi4 A(View view, bi4 insets) {
        view.getClass();
        yh4 impl = insets.a;
        boolean isImeVisible = impl.o(8);
        int bottomInset = Math.max(impl.f(8).d, $minBottomMargin);
        RedeemCodeDialog dialog = this$0;
        if (dialog.v >= 7) {
            if (dialog.imeVisible != isImeVisible) {
                dialog.imeVisible = isImeVisible;
                if (dialog.H()) {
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
                            z80 cs = new z80();
                            cs.c(((DialogRedeemCodeBinding) dialog.getBinding()).getRoot());
                            int conRedeemId = ((DialogRedeemCodeBinding) dialog.getBinding()).conRedeem.getId();
                            cs.b(conRedeemId);
                            cs.d(((DialogRedeemCodeBinding) dialog.getBinding()).conRedeem.getId(), targetMargin);
                            ConstraintLayout root = ((DialogRedeemCodeBinding) dialog.getBinding()).getRoot();
                            cs.a(root);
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
