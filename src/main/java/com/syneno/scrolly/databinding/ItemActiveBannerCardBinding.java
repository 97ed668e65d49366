/*
 * Wraps the inflated item_active_banner_card layout in one object holding its root
 * ConstraintLayout and four child views: a FrameLayout, a LinearLayout, a FontTextView label and a
 * ViewFlipper. Both inflate overloads end in bind, which resolves the four children by id in a
 * fixed order. It constructs the binding only when all four are found and otherwise reports the
 * first missing id by resource name through TypedDispatcher.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class ItemActiveBannerCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout bannerContainer;

    /**
     * LinearLayout found under lin_dots; this class only exposes it and adds no children to it.
     */
    @NonNull
    public final LinearLayout linDots;

    @NonNull
    public final FontTextView tvBannerLabel;

    /**
     * ViewFlipper found under vf_banner; it is exposed as is, and this class adds no pages and
     * starts no flipping.
     */
    @NonNull
    public final ViewFlipper vfBanner;

    /**
     * Assigns the views bind resolved, without further checks.
     */
    private ItemActiveBannerCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout bannerContainer, @NonNull LinearLayout linDots,
            @NonNull FontTextView tvBannerLabel, @NonNull ViewFlipper vfBanner) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.linDots = linDots;
        this.tvBannerLabel = tvBannerLabel;
        this.vfBanner = vfBanner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemActiveBannerCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false yield an unattached root with no container LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemActiveBannerCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the card's own root, which bind searches,
        // rather than the parent.
        View root = inflater.inflate(R.layout.item_active_banner_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemActiveBannerCardBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks out of this block with id set to the failing id; for example, if
        // banner_container and lin_dots are found but tv_banner_label is not, the message names
        // tv_banner_label.
        missingId: {
            id = R.id.banner_container;
            FrameLayout bannerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }

            id = R.id.lin_dots;
            LinearLayout linDots = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linDots == null) {
                break missingId;
            }

            id = R.id.tv_banner_label;
            FontTextView tvBannerLabel = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBannerLabel == null) {
                break missingId;
            }

            id = R.id.vf_banner;
            ViewFlipper vfBanner = (ViewFlipper) ViewBindings.findChildViewById(rootView, id);
            if (vfBanner == null) {
                break missingId;
            }

            // Reached only when all four views are present; the cast requires the layout's root to
            // be a ConstraintLayout.
            return new ItemActiveBannerCardBinding((ConstraintLayout) rootView, bannerContainer,
                    linDots, tvBannerLabel, vfBanner);
        }
        // Resolves the failing id to a readable resource name.
        String missingId = rootView.getResources().getResourceName(id);
        TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
        // Java requires a return on this path.
        return null;
    }
}
