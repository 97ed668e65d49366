/*
 * Gathers the views of the restore-draft dialog layout into final, typed fields under a
 * ConstraintLayout root. inflate builds the tree from R.layout.dialog_restore_draft and passes the
 * root to bind. bind looks up eight children by id in a fixed order, casts each one, and
 * constructs the binding only if every one is found. When a child is missing, bind stops at the
 * first absent id and reports its resource name.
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

public final class DialogRestoreDraftBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final FontTextView btnContinue;

    @NonNull
    public final FontTextView btnDiscard;

    @NonNull
    public final AppCompatImageView cover;

    /**
     * line1 and line2 are kept as plain Views, so their lookups accept a view of any type.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final FontTextView tvDesc;

    @NonNull
    public final FontTextView tvTitle;

    /**
     * Private; bind is the only caller, and it calls only after every lookup has returned
     * non-null.
     */
    private DialogRestoreDraftBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull AppCompatImageView btnClose,
                                      @NonNull FontTextView btnContinue,
                                      @NonNull FontTextView btnDiscard,
                                      @NonNull AppCompatImageView cover,
                                      @NonNull View line1,
                                      @NonNull View line2,
                                      @NonNull FontTextView tvDesc,
                                      @NonNull FontTextView tvTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnContinue = btnContinue;
        this.btnDiscard = btnDiscard;
        this.cover = cover;
        this.line1 = line1;
        this.line2 = line2;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, leaving the returned root detached and without parent-derived
     * layout params.
     */
    @NonNull
    public static DialogRestoreDraftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRestoreDraftBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the layout root; parent still
        // supplies layout params when non-null.
        View root = inflater.inflate(R.layout.dialog_restore_draft, parent, false);
        // Calling with attachToParent true and a null parent throws a NullPointerException at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRestoreDraftBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The sequence matters for error reporting: if cover and tv_title are both absent, the
        // message names cover, because cover is checked first.
        missingId: {
            id = R.id.btn_close;
            // findChildViewById searches the descendants of rootView; the cast throws
            // ClassCastException if this id belongs to a different view type.
            AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_continue;
            FontTextView btnContinue = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.btn_discard;
            FontTextView btnDiscard = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnDiscard == null) {
                break missingId;
            }

            id = R.id.cover;
            AppCompatImageView cover = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            FontTextView tvDesc = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            FontTextView tvTitle = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a ConstraintLayout.
            return new DialogRestoreDraftBinding(
                    (ConstraintLayout) rootView,
                    btnClose,
                    btnContinue,
                    btnDiscard,
                    cover,
                    line1,
                    line2,
                    tvDesc,
                    tvTitle
            );
        }
        // Turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
        // Reached only if throwNullPointer returns normally.
        return null;
    }
}
