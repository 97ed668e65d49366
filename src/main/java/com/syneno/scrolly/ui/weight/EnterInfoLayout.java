package com.syneno.scrolly.ui.weight;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.syneno.scrolly.databinding.LayoutPostWinProEnterInfoBinding;

import unnamed.ClickListener;
import unnamed.DismissListener;
import unnamed.KeyboardAvoidListener;
import unnamed.MultiTextWatcher;
import kotlin.text.StringsKt;
import unnamed.SubmitListener;

public final class EnterInfoLayout extends ConstraintLayout {
    public final LayoutPostWinProEnterInfoBinding binding;
    public boolean submitEnabled;
    public SubmitListener submitListener;
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    public EnterInfoLayout(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);

        // Create and set up the binding
        LayoutPostWinProEnterInfoBinding binding = LayoutPostWinProEnterInfoBinding.inflate(
                LayoutInflater.from(context), this
        );
        this.binding = binding;

        // Set up close button
        binding.btnDialogClose.setOnClickListener(new ClickListener(this, 0));

        // Set up submit button
        binding.btnDialogSubmit.setOnClickListener(new ClickListener(this, 1));

        // Shared text watcher for both input fields
        MultiTextWatcher textWatcher = new MultiTextWatcher(1, this);
        binding.etInstagramId.addTextChangedListener(textWatcher);
        binding.etEmail.addTextChangedListener(textWatcher);

        // Initialize submit button state
        updateSubmitState();

        // Global layout listener with a 40dp threshold
        float density = getResources().getDisplayMetrics().density;
        int min = (int)(40f * density);
        getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardAvoidListener(this, min));
    }

    public EnterInfoLayout(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public EnterInfoLayout(Context context) {
        this(context, null, 0);
    }

    // Helper properties
    public final String getEmail() {
        Editable email = binding.etEmail.getText();
        String trimmed = email != null ? StringsKt.trim(email.toString()).toString() : null;
        return trimmed == null ? "" : trimmed;
    }

    public final String getInstagramId() {
        Editable id = binding.etInstagramId.getText();
        String trimmed = id != null ? StringsKt.trim(id.toString()).toString() : null;
        return trimmed == null ? "" : trimmed;
    }

    public final String getPostLink() {
        Editable link = binding.etPostLink.getText();

        String trimmed = link != null ? StringsKt.trim(link.toString()).toString() : null;
        return trimmed == null ? "" : trimmed;
    }

    // Function to hide the layout and close the keyboard
    public final void hideLayout() {
        InputMethodManager imm = getContext().getSystemService(InputMethodManager.class);
        if (imm != null) {
            View focus = findFocus();
            if (focus != null) {
                // Hide keyboard
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                // Clear focus
                focus.clearFocus();
            }
        }

        // Hide the layout
        if (getVisibility() != View.GONE) {
            setVisibility(View.GONE);
        }
    }

    // Function to set dismiss listener (currently empty)
    public final void setOnDismissListener(DismissListener listener) {
        // Intentionally empty
    }

    // Function to set submit listener
    public final void setOnSubmitListener(SubmitListener listener) {
        this.submitListener = listener;
    }

    // Function to update submit button state based on validation
    public final void updateSubmitState() {

        boolean hasInsta = getInstagramId().length() > 0;
        CharSequence email = getEmail();
        boolean hasEmail = email.length() > 0 && Patterns.EMAIL_ADDRESS.matcher(email).matches();
        boolean isValid = hasInsta && hasEmail;
        binding.btnDialogSubmit.setEnabled(isValid);
        binding.btnDialogSubmit.setAlpha(isValid ? 1.0f : 0.5f);
    }

}
