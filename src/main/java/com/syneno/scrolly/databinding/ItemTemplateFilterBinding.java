/*
 * Binds the item_template_filter layout, whose FrameLayout root holds one count label. Both
 * inflate overloads end in bind, which requires tv_count to exist under the root.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class ItemTemplateFilterBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FontTextView tvCount;

    private ItemTemplateFilterBinding(FrameLayout rootView, FontTextView tvCount) {
        this.rootView = rootView;
        this.tvCount = tvCount;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ItemTemplateFilterBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemTemplateFilterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_template_filter, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * With a single required child no id-tracking variable is needed; when the label is missing,
     * the message always names tv_count.
     */
    public static ItemTemplateFilterBinding bind(View view) {
        FontTextView tvCount = (FontTextView) ViewBindings.findChildViewById(view, R.id.tv_count);
        if (tvCount != null) {
            return new ItemTemplateFilterBinding((FrameLayout) view, tvCount);
        }
        TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_count)));
        // Reached only if the call above returns normally, in which case the caller gets null.
        return null;
    }
}
