/*
 * Binds the fragment_instagram_unlock layout: a ConstraintLayout root holding an image, a nested
 * ConstraintLayout, a LinearLayout and three FontTextViews. Both inflate overloads end in bind,
 * which finds each child by id and casts it to its field's type. bind builds the binding only when
 * all of them are present. Callers read the public fields and getRoot, and nothing in the class
 * changes after construction.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class FragmentInstagramUnlockBinding implements ViewBinding {
    public final AppCompatImageView banner;

    public final ConstraintLayout bottomLayout;

    /**
     * btnClose is a FontTextView here but an AppCompatImageView in FragmentImageFilterBinding and
     * the layer bindings, so code shared across these bindings cannot assume one type for it.
     */
    public final FontTextView btnClose;

    public final LinearLayout btnFollow;

    public final FontTextView desc;

    public final FontTextView title;

    private final ConstraintLayout rootView;

    /**
     * Parameters follow the order of the lookups in bind; the three FontTextView parameters are
     * not adjacent, but swapping any two of them would still compile.
     */
    private FragmentInstagramUnlockBinding(ConstraintLayout rootView, AppCompatImageView banner,
            ConstraintLayout bottomLayout, FontTextView btnClose, LinearLayout btnFollow,
            FontTextView desc, FontTextView title) {
        this.rootView = rootView;
        this.banner = banner;
        this.bottomLayout = bottomLayout;
        this.btnClose = btnClose;
        this.btnFollow = btnFollow;
        this.desc = desc;
        this.title = title;
    }

    public static FragmentInstagramUnlockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentInstagramUnlockBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, which bind requires;
        // parent is used only to generate the root's layout params.
        View root = inflater.inflate(R.layout.fragment_instagram_unlock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentInstagramUnlockBinding bind(View rootView) {
        // Looks up each required child view; the first missing one is reported by its id.
        int id;
        // Lookups run through banner, bottom_layout, btn_close, btn_follow, desc and title in that
        // order. The first null leaves its id in id and jumps to the error path.
        missingId: {
            id = R.id.banner;
            AppCompatImageView banner = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }
            id = R.id.bottom_layout;
            ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }
            id = R.id.btn_close;
            FontTextView btnClose = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.btn_follow;
            LinearLayout btnFollow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnFollow == null) {
                break missingId;
            }
            id = R.id.desc;
            FontTextView desc = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }
            id = R.id.title;
            FontTextView title = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // Reached only after all six lookups succeed; the cast throws ClassCastException if
            // the layout's root is not a ConstraintLayout.
            return new FragmentInstagramUnlockBinding((ConstraintLayout) rootView, banner, bottomLayout, btnClose, btnFollow, desc, title);
        }
        // The message is built from the resource name of the missing id. If that id were unknown
        // to the resources, getResourceName would itself throw Resources.NotFoundException before
        // the message is made.
        TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
