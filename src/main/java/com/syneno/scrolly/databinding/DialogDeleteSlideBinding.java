/*
 * Binds the dialog_delete_slide layout, a ConstraintLayout root holding four FontTextViews that
 * become public final fields. inflate turns the layout into views and delegates to bind. bind
 * finds btn_cancel, btn_submit, tv_desc and tv_title under the root in that order and calls the
 * private constructor only when every lookup succeeded. A missing child ends in a call to
 * TypedDispatcher.throwNullPointer with that child's resource name.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class DialogDeleteSlideBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FontTextView btnCancel;

    @NonNull
    public final FontTextView btnSubmit;

    @NonNull
    public final FontTextView tvDesc;

    @NonNull
    public final FontTextView tvTitle;

    private DialogDeleteSlideBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView btnCancel,
            @NonNull FontTextView btnSubmit, @NonNull FontTextView tvDesc, @NonNull FontTextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_* attributes are not turned into layout params, and the
     * view comes back detached.
     */
    @NonNull
    public static DialogDeleteSlideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeleteSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_delete_slide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDeleteSlideBinding bind(@NonNull View rootView) {
        // The last id assigned before a break is the one reported. If btn_cancel and btn_submit
        // are found but tv_desc is not, the message names tv_desc and tv_title is never searched.
        int id;
        missingId: {
            id = R.id.btn_cancel;
            FontTextView btnCancel = ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            FontTextView btnSubmit = ViewBindings.findChildViewById(rootView, R.id.btn_submit);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            FontTextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            FontTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogDeleteSlideBinding((ConstraintLayout) rootView, btnCancel, btnSubmit, tvDesc, tvTitle);
        }
        // getResourceName gives the "package:id/name" form for the message. The null return after
        // it is reached only if this call returns.
        TypedDispatcher.throwNullPointer("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
