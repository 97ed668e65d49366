/*
 * Wraps the root of the item_template_list layout as a ConstraintLayout and binds no child views.
 * inflate ends in bind, which only checks that the root is non-null before storing it.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class ItemTemplateListBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ItemTemplateListBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemTemplateListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemTemplateListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_template_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * No children are looked up, so bind fails only on a null view or a root that is not a
     * ConstraintLayout; the second ends in a ClassCastException.
     */
    public static ItemTemplateListBinding bind(View view) {
        if (view != null) {
            return new ItemTemplateListBinding((ConstraintLayout) view);
        }
        TypedDispatcher.throwNullPointer("rootView");
        // Reached only when view was null and the call above returns normally.
        return null;
    }
}
