/*
 * Binds the views of the dialog_debug_country layout to typed fields, so a caller reaches the
 * ConstraintLayout root, three FontTextViews and the EditText without doing its own lookups. Both
 * inflate overloads inflate the layout and pass its root to bind. bind finds each child by id in a
 * fixed order and builds an instance through the private constructor only once all four are found.
 * If a child is missing, bind hands a message naming it to TypedDispatcher.throwNullPointer
 * instead of building a binding.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class DialogDebugCountryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FontTextView btnCancel;

    @NonNull
    public final FontTextView btnSave;

    @NonNull
    public final EditText etCountryCode;

    @NonNull
    public final FontTextView tvTitle;

    private DialogDebugCountryBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView btnCancel,
            @NonNull FontTextView btnSave, @NonNull EditText etCountryCode, @NonNull FontTextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.etCountryCode = etCountryCode;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDebugCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDebugCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false here and calling addView below keeps the parent's layout params on the
        // root while attachment follows the flag. If attachToParent is true and parent is null,
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_debug_country, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDebugCountryBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so after a break it names the first missing child. For
        // example, with btn_cancel found but btn_save absent, the message ends in btn_save's
        // resource name.
        int id;
        missingId: {
            id = R.id.btn_cancel;
            FontTextView btnCancel = ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_save;
            FontTextView btnSave = ViewBindings.findChildViewById(rootView, R.id.btn_save);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.et_country_code;
            EditText etCountryCode = ViewBindings.findChildViewById(rootView, R.id.et_country_code);
            if (etCountryCode == null) {
                break missingId;
            }

            id = R.id.tv_title;
            FontTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast needs the view passed to bind to be a ConstraintLayout, and it runs only
            // after all four lookups succeed.
            return new DialogDebugCountryBinding((ConstraintLayout) rootView, btnCancel, btnSave, etCountryCode,
                    tvTitle);
        }
        TypedDispatcher.throwNullPointer("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
