/*
 * Wraps the inflated include_layer_top_bar layout in one object holding its root ConstraintLayout
 * and four child views: two FontTextView buttons and two AppCompatImageView buttons. Both inflate
 * overloads pass the inflated root to bind, which looks up the four children in a fixed order and
 * constructs the binding only when all of them are present. Otherwise, the first missing id is
 * converted to its resource name and passed to TypedDispatcher.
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

public final class IncludeLayerTopBarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FontTextView btnLayerCancel;

    @NonNull
    public final FontTextView btnLayerDone;

    /**
     * The two image buttons are bound from btn_sub_redo and btn_sub_undo; bind looks up redo
     * before undo, so if both are absent only btn_sub_redo is reported.
     */
    @NonNull
    public final AppCompatImageView btnSubRedo;

    @NonNull
    public final AppCompatImageView btnSubUndo;

    /**
     * Stores resolved views only; bind guarantees each argument is non-null.
     */
    private IncludeLayerTopBarBinding(@NonNull ConstraintLayout rootView,
            @NonNull FontTextView btnLayerCancel, @NonNull FontTextView btnLayerDone,
            @NonNull AppCompatImageView btnSubRedo, @NonNull AppCompatImageView btnSubUndo) {
        this.rootView = rootView;
        this.btnLayerCancel = btnLayerCancel;
        this.btnLayerDone = btnLayerDone;
        this.btnSubRedo = btnSubRedo;
        this.btnSubUndo = btnSubUndo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeLayerTopBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces an unattached root with no container LayoutParams; the caller must add it to a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeLayerTopBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as this layout's root, which bind needs,
        // while a non-null parent still supplies LayoutParams.
        View root = inflater.inflate(R.layout.include_layer_top_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeLayerTopBarBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks out of this block with id holding the failing resource id; for
        // example, if btn_layer_cancel is found but btn_layer_done is not, the message names
        // btn_layer_done.
        missingId: {
            id = R.id.btn_layer_cancel;
            FontTextView btnLayerCancel = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnLayerCancel == null) {
                break missingId;
            }

            id = R.id.btn_layer_done;
            FontTextView btnLayerDone = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnLayerDone == null) {
                break missingId;
            }

            id = R.id.btn_sub_redo;
            AppCompatImageView btnSubRedo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnSubRedo == null) {
                break missingId;
            }

            id = R.id.btn_sub_undo;
            AppCompatImageView btnSubUndo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnSubUndo == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; the cast requires a ConstraintLayout
            // root.
            return new IncludeLayerTopBarBinding((ConstraintLayout) rootView, btnLayerCancel,
                    btnLayerDone, btnSubRedo, btnSubUndo);
        }
        // Converts the failing id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
        // Java requires a return statement on this path.
        return null;
    }
}
