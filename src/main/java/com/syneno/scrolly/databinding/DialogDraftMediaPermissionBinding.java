/*
 * Binds the dialog_draft_media_permission layout to typed fields: the ConstraintLayout root, a
 * nested ConstraintLayout, three FontTextViews and an AppCompatImageView. inflate builds the view
 * tree and passes its root to bind, which checks five ids in order. bind constructs the binding
 * only after every id has resolved. A missing id is reported through
 * TypedDispatcher.throwNullPointer with its resource name.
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

public final class DialogDraftMediaPermissionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FontTextView btnAllow;

    @NonNull
    public final FontTextView btnExit;

    /**
     * Looked up under the root by container_layout, unlike rootView, which is the view passed to
     * bind itself and is what getRoot returns.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final FontTextView desc;

    @NonNull
    public final AppCompatImageView image;

    private DialogDraftMediaPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView btnAllow,
            @NonNull FontTextView btnExit, @NonNull ConstraintLayout containerLayout, @NonNull FontTextView desc,
            @NonNull AppCompatImageView image) {
        this.rootView = rootView;
        this.btnAllow = btnAllow;
        this.btnExit = btnExit;
        this.containerLayout = containerLayout;
        this.desc = desc;
        this.image = image;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDraftMediaPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated without attaching, so the parent only lends layout params. Attachment
     * happens below and needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static DialogDraftMediaPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_draft_media_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDraftMediaPermissionBinding bind(@NonNull View rootView) {
        // On the first null lookup, control leaves the block with id still set to that lookup's
        // id. For example, a layout that has btn_allow, btn_exit and container_layout but lacks
        // desc reports desc.
        int id;
        missingId: {
            id = R.id.btn_allow;
            FontTextView btnAllow = ViewBindings.findChildViewById(rootView, R.id.btn_allow);
            if (btnAllow == null) {
                break missingId;
            }

            id = R.id.btn_exit;
            FontTextView btnExit = ViewBindings.findChildViewById(rootView, R.id.btn_exit);
            if (btnExit == null) {
                break missingId;
            }

            id = R.id.container_layout;
            ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, R.id.container_layout);
            if (containerLayout == null) {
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

            // The cast requires rootView to be a ConstraintLayout, so callers of bind must pass
            // this layout's root, not one of its children.
            return new DialogDraftMediaPermissionBinding((ConstraintLayout) rootView, btnAllow, btnExit,
                    containerLayout, desc, image);
        }
        TypedDispatcher.throwNullPointer("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
