/*
 * Holds typed references to the fragment_layer_align layout: six LinearLayout alignment controls,
 * a close image and a title. bind, reached from either inflate overload or called directly on an
 * existing view, resolves each view by id in the order the fields are declared. The private
 * constructor then stores them with the root. Construction happens only after every lookup
 * succeeds, so all fields stay non-null for the life of the binding.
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

public final class FragmentLayerAlignBinding implements ViewBinding {
    /**
     * The six btnAlign fields share the LinearLayout type. If a layout edit changes one of them to
     * another view class, its cast in bind throws ClassCastException.
     */
    public final LinearLayout btnAlignBottom;

    public final LinearLayout btnAlignCenterHorizontal;

    public final LinearLayout btnAlignCenterVertical;

    public final LinearLayout btnAlignLeft;

    public final LinearLayout btnAlignRight;

    public final LinearLayout btnAlignTop;

    public final AppCompatImageView btnClose;

    public final FontTextView tvTitle;

    private final ConstraintLayout rootView;

    /**
     * Arguments arrive in the same order as the lookups in bind. Only btnClose and tvTitle have
     * distinct types, so mixing up two of the six LinearLayout arguments would compile yet bind
     * the wrong controls.
     */
    private FragmentLayerAlignBinding(ConstraintLayout rootView, LinearLayout btnAlignBottom,
            LinearLayout btnAlignCenterHorizontal, LinearLayout btnAlignCenterVertical,
            LinearLayout btnAlignLeft, LinearLayout btnAlignRight, LinearLayout btnAlignTop,
            AppCompatImageView btnClose, FontTextView tvTitle) {
        this.rootView = rootView;
        this.btnAlignBottom = btnAlignBottom;
        this.btnAlignCenterHorizontal = btnAlignCenterHorizontal;
        this.btnAlignCenterVertical = btnAlignCenterVertical;
        this.btnAlignLeft = btnAlignLeft;
        this.btnAlignRight = btnAlignRight;
        this.btnAlignTop = btnAlignTop;
        this.btnClose = btnClose;
        this.tvTitle = tvTitle;
    }

    /**
     * Shorthand for inflate(inflater, null, false): with no parent there are no parent-generated
     * layout params and nothing is attached.
     */
    public static FragmentLayerAlignBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLayerAlignBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the return value is the inflated root. From the one-argument
        // overload, parent is null and attachToParent false, so no addView runs.
        View root = inflater.inflate(R.layout.fragment_layer_align, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLayerAlignBinding bind(View rootView) {
        // Looks up each required child view; the first missing one is reported by its id.
        int id;
        // Each failed lookup breaks out of this block with id set to the missing view's id; a full
        // success returns from inside the block and never reaches the error path.
        missingId: {
            id = R.id.btn_align_bottom;
            LinearLayout btnAlignBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnAlignBottom == null) {
                break missingId;
            }
            id = R.id.btn_align_center_horizontal;
            LinearLayout btnAlignCenterHorizontal = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnAlignCenterHorizontal == null) {
                break missingId;
            }
            id = R.id.btn_align_center_vertical;
            LinearLayout btnAlignCenterVertical = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnAlignCenterVertical == null) {
                break missingId;
            }
            id = R.id.btn_align_left;
            LinearLayout btnAlignLeft = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnAlignLeft == null) {
                break missingId;
            }
            id = R.id.btn_align_right;
            LinearLayout btnAlignRight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnAlignRight == null) {
                break missingId;
            }
            id = R.id.btn_align_top;
            LinearLayout btnAlignTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnAlignTop == null) {
                break missingId;
            }
            id = R.id.btn_close;
            AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.tv_title;
            FontTextView tvTitle = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The cast to ConstraintLayout is the last check; it throws ClassCastException if the
            // layout's root is some other class.
            return new FragmentLayerAlignBinding((ConstraintLayout) rootView, btnAlignBottom, btnAlignCenterHorizontal, btnAlignCenterVertical, btnAlignLeft, btnAlignRight, btnAlignTop, btnClose, tvTitle);
        }
        // Only the first missing view is named. For example, a layout that has the first five ids
        // but lacks btn_align_top reports btn_align_top, even if btn_close and tv_title are also
        // absent.
        TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    /**
     * Exposes the root stored by the constructor, typed as ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
