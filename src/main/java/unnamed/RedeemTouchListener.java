package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.syneno.scrolly.databinding.DialogRedeemCodeBinding;

/**
 * Touches on RedeemCodeDialog's background (its role of the merged MultiTouchListener): a tap
 * (movement within the touch slop) clears the field's focus, hides the keyboard and closes the
 * dialog.
 */
public final class RedeemTouchListener implements View.OnTouchListener {
    public final RedeemCodeDialog dialog;

    public RedeemTouchListener(RedeemCodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            dialog.downRawX = event.getRawX();
            dialog.downRawY = event.getRawY();
        } else if (action == MotionEvent.ACTION_UP) {
            float dx = Math.abs(event.getRawX() - dialog.downRawX);
            float dy = Math.abs(event.getRawY() - dialog.downRawY);
            float slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
            if (dx < slop && dy < slop) {
                ((DialogRedeemCodeBinding) dialog.getBinding()).etRedeemCode.clearFocus();
                dialog.hideKeyboard();
                dialog.dismissAllowingStateLoss();
            }
        }
        return true;
    }
}
