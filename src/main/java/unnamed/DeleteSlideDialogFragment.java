/*
 * Shows a confirm dialog whose texts, button color, cancelability and callbacks come from public
 * fields. The caller must set them before the dialog's view is created, because onViewCreated
 * reads them once. Each button first dismisses the dialog and then runs its Function0 when one is
 * set.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.syneno.scrolly.databinding.DialogDeleteSlideBinding;

import kotlin.jvm.functions.Function0;

/**
 * The app's confirm dialog (title, message, an optional cancel button and a confirm button). Used
 * as an information dialog when negativeText is empty.
 */
public final class DeleteSlideDialogFragment extends BaseBindingDialog<DialogDeleteSlideBinding> {
    public String title = "";
    public String message = "";
    public String negativeText = "";
    public String positiveText = "";
    /** Text color of the confirm button; -1000 keeps the layout's color. */
    public int requestCode = -1000;
    public boolean cancelable = true;
    /** Run on the cancel button. */
    public Function0 listener;
    /** Run on the confirm button. */
    public Function0 callback;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Applies the cancelable field, so with false neither the back key nor a tap outside
        // closes the dialog.
        setCancelable(cancelable);
        DialogDeleteSlideBinding binding = requireBinding();
        show(binding.tvTitle, title);
        show(binding.tvDesc, message);
        show(binding.btnCancel, negativeText);
        binding.btnSubmit.setText(positiveText);
        if (requestCode != -1000) {
            binding.btnSubmit.setTextColor(requestCode);
        }
        binding.btnCancel.setOnClickListener(v -> {
            // The dialog is dismissed before the callback runs, so the callback never sees this
            // dialog still showing.
            dismissDialog();
            if (listener != null) {
                listener.invoke();
            }
        });
        binding.btnSubmit.setOnClickListener(v -> {
            dismissDialog();
            if (callback != null) {
                callback.invoke();
            }
        });
    }

    /**
     * Sets the text and hides the view when the text is null or empty, so an empty negativeText
     * removes the cancel button. The confirm button does not go through here and always stays
     * visible.
     */
    private static void show(android.widget.TextView view, String text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
