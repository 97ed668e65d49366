/*
 * Gathers the views of the redeem-code dialog layout into one object with a final, typed field for
 * each view, so callers can reach them without repeated lookups. Both inflate methods build the
 * view tree from R.layout.dialog_redeem_code and pass its root to bind. bind finds each of the
 * eleven required children by id, checks that it exists, casts it and only then calls the private
 * constructor. If any child is absent, bind stops at the first one in its lookup order and reports
 * that view's resource name instead of returning a partial binding. The binding holds no other
 * state.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syneno.scrolly.ui.weight.FontEditTextView;
import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class DialogRedeemCodeBinding implements ViewBinding {
    /**
     * bind casts the view it is given to ConstraintLayout before storing it here, so the layout's
     * top element has to be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FontTextView btnCancel;

    @NonNull
    public final FontTextView btnRedeem;

    @NonNull
    public final ConstraintLayout conLoading;

    @NonNull
    public final ConstraintLayout conRedeem;

    @NonNull
    public final View divider;

    @NonNull
    public final FontEditTextView etRedeemCode;

    @NonNull
    public final Group groupInput;

    @NonNull
    public final Group groupSuccess;

    @NonNull
    public final LottieAnimationView lottieSuccess;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FontTextView tvSuccess;

    /**
     * Private, so every instance comes from bind after all eleven views have been found and
     * checked for null.
     */
    private DialogRedeemCodeBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView btnCancel,
                                    @NonNull FontTextView btnRedeem, @NonNull ConstraintLayout conLoading,
                                    @NonNull ConstraintLayout conRedeem, @NonNull View divider,
                                    @NonNull FontEditTextView etRedeemCode, @NonNull Group groupInput,
                                    @NonNull Group groupSuccess, @NonNull LottieAnimationView lottieSuccess,
                                    @NonNull ProgressBar progressBar, @NonNull FontTextView tvSuccess) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnRedeem = btnRedeem;
        this.conLoading = conLoading;
        this.conRedeem = conRedeem;
        this.divider = divider;
        this.etRedeemCode = etRedeemCode;
        this.groupInput = groupInput;
        this.groupSuccess = groupSuccess;
        this.lottieSuccess = lottieSuccess;
        this.progressBar = progressBar;
        this.tvSuccess = tvSuccess;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a parent and is attached nowhere; the
     * caller decides where it goes.
     */
    @NonNull
    public static DialogRedeemCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRedeemCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Passing false still lets the inflater build layout params from parent when parent is
        // non-null. Attaching happens below, so the returned view is the layout root rather than
        // the parent.
        View root = inflater.inflate(R.layout.dialog_redeem_code, parent, false);
        // When attachToParent is true, parent must be non-null; otherwise parent.addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRedeemCodeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each lookup writes its id before searching, so after a break, id names exactly the view
        // that failed. The lookup order decides which name is reported: if btn_redeem and
        // tvSuccess are both absent, the message names btn_redeem.
        missingId: {
            id = R.id.btn_cancel;
            // findChildViewById searches below rootView, not rootView itself. The cast throws
            // ClassCastException if the view with this id has another type.
            FontTextView btnCancel = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_redeem;
            FontTextView btnRedeem = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnRedeem == null) {
                break missingId;
            }

            id = R.id.conLoading;
            ConstraintLayout conLoading = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (conLoading == null) {
                break missingId;
            }

            id = R.id.conRedeem;
            ConstraintLayout conRedeem = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (conRedeem == null) {
                break missingId;
            }

            id = R.id.divider;
            // Kept as a plain View, so a view of any type with this id is accepted.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.et_redeem_code;
            FontEditTextView etRedeemCode = (FontEditTextView) ViewBindings.findChildViewById(rootView, id);
            if (etRedeemCode == null) {
                break missingId;
            }

            id = R.id.groupInput;
            Group groupInput = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupInput == null) {
                break missingId;
            }

            id = R.id.groupSuccess;
            Group groupSuccess = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupSuccess == null) {
                break missingId;
            }

            id = R.id.lottie_success;
            LottieAnimationView lottieSuccess = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (lottieSuccess == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tvSuccess;
            FontTextView tvSuccess = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSuccess == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed.
            return new DialogRedeemCodeBinding((ConstraintLayout) rootView, btnCancel, btnRedeem, conLoading,
                    conRedeem, divider, etRedeemCode, groupInput, groupSuccess, lottieSuccess, progressBar,
                    tvSuccess);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
        // Reached only if throwNullPointer returns without throwing.
        return null;
    }
}
