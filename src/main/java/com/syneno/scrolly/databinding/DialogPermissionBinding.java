/*
 * Binds dialog_permission, a ConstraintLayout root holding two FontTextViews and two
 * AppCompatImageViews, to public final fields. Both inflate overloads inflate the layout and pass
 * its root to bind. bind resolves btn_allow, btn_close, desc and image in order and constructs the
 * binding only after every lookup succeeds. A missing child's resource name is passed to
 * TypedDispatcher.throwNullPointer.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class DialogPermissionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FontTextView btnAllow;

    /**
     * This is an AppCompatImageView, not a FontTextView like btnAllow. If the view found under
     * btn_close is of another type, the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final FontTextView desc;

    @NonNull
    public final AppCompatImageView image;

    private DialogPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView btnAllow,
            @NonNull AppCompatImageView btnClose, @NonNull FontTextView desc, @NonNull AppCompatImageView image) {
        this.rootView = rootView;
        this.btnAllow = btnAllow;
        this.btnClose = btnClose;
        this.desc = desc;
        this.image = image;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from its layout_* attributes and is returned
     * detached.
     */
    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPermissionBinding bind(@NonNull View rootView) {
        // After a break, id still holds the failing lookup's id. For example, with btn_allow and
        // btn_close present but desc missing, the message names desc.
        int id;
        missingId: {
            id = R.id.btn_allow;
            FontTextView btnAllow = ViewBindings.findChildViewById(rootView, R.id.btn_allow);
            if (btnAllow == null) {
                break missingId;
            }

            id = R.id.btn_close;
            AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, R.id.btn_close);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.desc;
            FontTextView desc = ViewBindings.findChildViewById(rootView, R.id.desc);
            if (desc == null) {
                break missingId;
            }

            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
            if (image == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a ConstraintLayout.
            return new DialogPermissionBinding((ConstraintLayout) rootView, btnAllow, btnClose, desc, image);
        }
        TypedDispatcher.throwNullPointer("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
