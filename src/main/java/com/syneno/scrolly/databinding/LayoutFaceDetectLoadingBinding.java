/*
 * Wraps the face-detect loading layout, whose root must be a ConstraintLayout holding a
 * ProgressBar with id loading_spinner. Both inflate overloads end in bind, which finds the spinner
 * and builds the binding, or reports the missing id by resource name.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class LayoutFaceDetectLoadingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar loadingSpinner;

    private LayoutFaceDetectLoadingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar loadingSpinner) {
        this.rootView = rootView;
        this.loadingSpinner = loadingSpinner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutFaceDetectLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutFaceDetectLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attach false lets the inflater use parent for the root's
        // layout params, and attaching is done separately below. If attachToParent is true, parent
        // must be non-null or addView fails.
        View root = inflater.inflate(R.layout.layout_face_detect_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutFaceDetectLoadingBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and is reported by its resource name.
        int id;
        missingId: {
            id = R.id.loading_spinner;
            ProgressBar loadingSpinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (loadingSpinner == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new LayoutFaceDetectLoadingBinding((ConstraintLayout) rootView, loadingSpinner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
