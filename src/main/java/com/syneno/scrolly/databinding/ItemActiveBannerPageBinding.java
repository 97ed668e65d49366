/*
 * Wraps the inflated item_active_banner_page layout in one object holding its root
 * ConstraintLayout, an AppCompatImageView named ivBanner and a plain View named mask. Both inflate
 * overloads pass the root to bind, which constructs the binding only if both children are found by
 * id, checking iv_banner before mask.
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

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class ItemActiveBannerPageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivBanner;

    /**
     * Typed as plain View, so bind does no cast for it and accepts any view type under the mask
     * id.
     */
    @NonNull
    public final View mask;

    /**
     * Stores the two resolved views; bind guarantees neither is null.
     */
    private ItemActiveBannerPageBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivBanner, @NonNull View mask) {
        this.rootView = rootView;
        this.ivBanner = ivBanner;
        this.mask = mask;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemActiveBannerPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces an unattached root without container LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemActiveBannerPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the page's root, which bind needs, while a
        // non-null parent still supplies LayoutParams.
        View root = inflater.inflate(R.layout.item_active_banner_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemActiveBannerPageBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks out of this block with id holding the failing id; if iv_banner is
        // present but mask is not, the message names mask.
        missingId: {
            id = R.id.iv_banner;
            AppCompatImageView ivBanner = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBanner == null) {
                break missingId;
            }

            id = R.id.mask;
            View mask = ViewBindings.findChildViewById(rootView, id);
            if (mask == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; the root cast assumes a ConstraintLayout.
            return new ItemActiveBannerPageBinding((ConstraintLayout) rootView, ivBanner, mask);
        }
        // Converts the failing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
        // Java requires a return statement on this path.
        return null;
    }
}
