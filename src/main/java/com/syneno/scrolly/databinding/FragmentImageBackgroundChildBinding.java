/*
 * Binds fragment_image_background_child, whose root is a LinearLayout, to its TabLayout and
 * ViewPager2. bind looks up tab_layout and then view_pager, and builds the object only if both are
 * present. Otherwise it reports the first missing ID by resource name.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class FragmentImageBackgroundChildBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    private FragmentImageBackgroundChildBinding(@NonNull LinearLayout rootView,
                                                @NonNull TabLayout tabLayout,
                                                @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentImageBackgroundChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only shapes the layout parameters during inflation; attaching happens afterwards
     * through addView. Setting attachToParent true with a null parent throws NullPointerException
     * there.
     */
    @NonNull
    public static FragmentImageBackgroundChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_image_background_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The LinearLayout cast comes last, after both lookups. A missing child is therefore reported
     * before a wrong root type would be detected.
     */
    @NonNull
    public static FragmentImageBackgroundChildBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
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

            return new FragmentImageBackgroundChildBinding((LinearLayout) rootView, tabLayout,
                    viewPager);
        }
        // If tab_layout is missing, view_pager is never looked up and id still holds
        // R.id.tab_layout.
        TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
