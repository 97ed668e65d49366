/*
 * Wraps the gallery layout: a FrameLayout root whose RecyclerView with id gridView is exposed as a
 * field. Every inflate path, with or without a parent and attached or not, finishes in bind, which
 * checks for the RecyclerView and reports its resource name if it is absent.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class LayoutGalleryViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView gridView;

    private LayoutGalleryViewBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView gridView) {
        this.rootView = rootView;
        this.gridView = gridView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is left
     * detached for the caller to add.
     */
    public static LayoutGalleryViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutGalleryViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_gallery_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutGalleryViewBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and is reported by its resource name.
        int id;
        missingId: {
            id = R.id.gridView;
            RecyclerView gridView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (gridView == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, so bind only accepts a view of that type; a
            // RecyclerView found under some other kind of root still fails the cast.
            return new LayoutGalleryViewBinding((FrameLayout) rootView, gridView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
