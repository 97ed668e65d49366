/*
 * Binds fragment_image_background to typed fields for its root, a close button, a divider view, a
 * TabLayout and a ViewPager2. bind treats the root itself as bottomView, then finds the four
 * children in order. It stops at the first one that is missing and reports that ID by name. Both
 * inflate overloads end in bind, so views built by either path are checked the same way.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class FragmentImageBackgroundBinding implements ViewBinding {
    /**
     * The same ConstraintLayout object as bottomView, because bind supplies the root for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not found by ID: it is the root layout itself, so any change made through bottomView acts on
     * the whole layout.
     */
    @NonNull
    public final ConstraintLayout bottomView;

    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final View line;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    private FragmentImageBackgroundBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ConstraintLayout bottomView,
                                           @NonNull AppCompatImageView btnClose,
                                           @NonNull View line,
                                           @NonNull TabLayout tabLayout,
                                           @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.btnClose = btnClose;
        this.line = line;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentImageBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, or parent.addView throws
     * NullPointerException. The root is attached before bind checks for missing children.
     */
    @NonNull
    public static FragmentImageBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_image_background, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentImageBackgroundBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException even when every child ID is present.
            ConstraintLayout bottomView = (ConstraintLayout) rootView;

            id = R.id.btn_close;
            AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast a second time for the private rootView field, which gives that
            // field the same object as bottomView.
            return new FragmentImageBackgroundBinding((ConstraintLayout) rootView, bottomView,
                    btnClose, line, tabLayout, viewPager);
        }
        // id holds the ID of the lookup that returned null. For example, if view_pager is missing,
        // the first three lookups succeed and id stays at R.id.view_pager.
        TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
