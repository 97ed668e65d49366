/*
 * Wraps the inflated fragment_whats_new layout in one object holding its root ConstraintLayout and
 * five child views: a close button, a card container, a LinearLayout for progress items, a plain
 * View named topScrim and a ViewPager2. Both inflate overloads hand the inflated root to bind,
 * which looks up each child by id and constructs the binding only when all five are found. A
 * missing child is reported by resource name through TypedDispatcher.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class FragmentWhatsNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final ConstraintLayout cardContainer;

    @NonNull
    public final LinearLayout progressContainer;

    /**
     * Kept as plain View, so bind does no cast and accepts any view type under top_scrim.
     */
    @NonNull
    public final View topScrim;

    /**
     * ViewPager2 found under view_pager; the field gives direct access to it, and its adapter is
     * not set by this class.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Assigns the resolved views only; bind has already ensured none is null.
     */
    private FragmentWhatsNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView btnClose, @NonNull ConstraintLayout cardContainer,
            @NonNull LinearLayout progressContainer, @NonNull View topScrim,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.cardContainer = cardContainer;
        this.progressContainer = progressContainer;
        this.topScrim = topScrim;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is unattached and has no container
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when non-null, supplies LayoutParams while attachToRoot false keeps the
        // returned view as the layout root for bind.
        View root = inflater.inflate(R.layout.fragment_whats_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWhatsNewBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks out of this block with id set to the failing id; for example, if
        // btn_close and card_container are found but progress_container is not, the message names
        // progress_container.
        missingId: {
            id = R.id.btn_close;
            AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.card_container;
            ConstraintLayout cardContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardContainer == null) {
                break missingId;
            }

            id = R.id.progress_container;
            LinearLayout progressContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null) {
                break missingId;
            }

            id = R.id.top_scrim;
            View topScrim = ViewBindings.findChildViewById(rootView, id);
            if (topScrim == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all five views are found; the root must be a ConstraintLayout for
            // the cast to succeed.
            return new FragmentWhatsNewBinding((ConstraintLayout) rootView, btnClose, cardContainer,
                    progressContainer, topScrim, viewPager);
        }
        // Turns the numeric id into its resource name so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
        // Java requires a return on this path.
        return null;
    }
}
