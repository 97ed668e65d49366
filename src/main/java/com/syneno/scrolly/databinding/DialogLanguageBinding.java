/*
 * Binds dialog_language, a ConstraintLayout root with two FontTextViews and a RecyclerView,
 * exposed as public final fields. inflate creates the views and hands the root to bind. bind finds
 * btn_save, dialog_title and recycler_view in order and constructs the binding only when all three
 * exist. Otherwise, the first missing id's name goes to TypedDispatcher.throwNullPointer.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class DialogLanguageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FontTextView btnSave;

    @NonNull
    public final FontTextView dialogTitle;

    /**
     * Only the RecyclerView itself is held here; this class sets no adapter or layout manager on
     * it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    private DialogLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView btnSave,
            @NonNull FontTextView dialogTitle, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.dialogTitle = dialogTitle;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only provides layout params while inflating. Attaching is done by addView
        // below, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLanguageBinding bind(@NonNull View rootView) {
        // If btn_save and dialog_title resolve but recycler_view does not, id is
        // R.id.recycler_view and the message names it.
        int id;
        missingId: {
            id = R.id.btn_save;
            FontTextView btnSave = ViewBindings.findChildViewById(rootView, R.id.btn_save);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.dialog_title;
            FontTextView dialogTitle = ViewBindings.findChildViewById(rootView, R.id.dialog_title);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a ConstraintLayout.
            return new DialogLanguageBinding((ConstraintLayout) rootView, btnSave, dialogTitle, recyclerView);
        }
        TypedDispatcher.throwNullPointer("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
