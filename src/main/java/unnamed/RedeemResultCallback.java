/*
 * Retrofit callback for one redeem request. Stale answers are dropped; otherwise the timeout is
 * cleared and the request forgotten before the outcome is shown. Success swaps the input and
 * loading views for the success group, stores the Pro flag and calls dialogState if it is set;
 * anything else goes to showError.
 */
package unnamed;

import android.view.View;

import com.syneno.scrolly.databinding.DialogRedeemCodeBinding;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The redeem server's answer for one code: "code" 0 shows the success view, makes the user Pro and
 * tells the opener (dialogState, e.g. Settings refreshing); any other answer, an HTTP error or no answer puts the
 * input back and shows why (the server's "msg", or the generic failure text).
 */
public final class RedeemResultCallback implements Callback<JSONObject> {
    public final RedeemCodeDialog dialog;
    public final int kind;
    public final String code;

    public RedeemResultCallback(RedeemCodeDialog dialog, int kind, String code) {
        this.dialog = dialog;
        this.kind = kind;
        this.code = code;
    }

    @Override
    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
        // An answer for a cancelled or replaced call is dropped; the timeout task nulls redeemCall
        // before cancelling, so a late reply ends here.
        if (call.isCanceled() || dialog.redeemCall != call) {
            return;
        }
        // Cleared first, so the pending timeout can't fire after this answer.
        dialog.clearPendingTimeout();
        dialog.redeemCall = null;
        JSONObject body = response.body();
        if (!response.isSuccessful() || body == null) {
            RedeemCodeDialog.showError(dialog, "");
            return;
        }
        // optInt falls back to -1, so a body without "code" is a failure, shown with "msg" when
        // present.
        if (body.optInt("code", -1) != 0) {
            RedeemCodeDialog.showError(dialog, body.optString("msg", ""));
            return;
        }
        DialogRedeemCodeBinding binding = (DialogRedeemCodeBinding) dialog.getBinding();
        binding.groupInput.setVisibility(View.GONE);
        binding.conLoading.setVisibility(View.GONE);
        binding.groupSuccess.setVisibility(View.VISIBLE);
        AdManager.put(BillingManager.proStateKey(), Boolean.TRUE);
        if (dialog.dialogState != null) {
            dialog.dialogState.invoke();
        }
    }

    @Override
    public void onFailure(Call<JSONObject> call, Throwable t) {
        // Same guard as onResponse, so a call cancelled by the timeout doesn't show a second
        // error.
        if (call.isCanceled() || dialog.redeemCall != call) {
            return;
        }
        dialog.clearPendingTimeout();
        dialog.redeemCall = null;
        RedeemCodeDialog.showError(dialog, "");
    }
}
