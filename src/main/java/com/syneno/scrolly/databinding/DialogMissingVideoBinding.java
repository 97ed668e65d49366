/*
 * Binds dialog_missing_video, a ConstraintLayout root with two FontTextViews, to public final
 * fields. inflate builds the layout and passes the root to bind. bind finds btn_ok, then tv_desc,
 * and returns a binding only when both exist; a missing one is reported by resource name through
 * TypedDispatcher.throwNullPointer.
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

public final class DialogMissingVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FontTextView btnOk;

    @NonNull
    public final FontTextView tvDesc;

    private DialogMissingVideoBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView btnOk,
            @NonNull FontTextView tvDesc) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMissingVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated unattached, so the parent only shapes its layout params. If
     * attachToParent is true and parent is null, addView throws NullPointerException.
     */
    @NonNull
    public static DialogMissingVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_missing_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMissingVideoBinding bind(@NonNull View rootView) {
        // If btn_ok is absent, the message names btn_ok and tv_desc is not looked up. If btn_ok is
        // present and tv_desc is absent, the message names tv_desc.
        int id;
        missingId: {
            id = R.id.btn_ok;
            FontTextView btnOk = ViewBindings.findChildViewById(rootView, R.id.btn_ok);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            FontTextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
            if (tvDesc == null) {
                break missingId;
            }

            return new DialogMissingVideoBinding((ConstraintLayout) rootView, btnOk, tvDesc);
        }
        // The return null below is reached only if this call returns.
        TypedDispatcher.throwNullPointer("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
