/*
 * Binds the item_template_ratio_filter layout, whose LinearLayout root holds two labels: tv_ratio
 * and tv_ratio_name. Both inflate overloads end in bind, which looks up the two labels in order
 * and builds the binding only when both exist.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class ItemTemplateRatioFilterBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FontTextView tvRatio;
    public final FontTextView tvRatioName;

    private ItemTemplateRatioFilterBinding(LinearLayout rootView, FontTextView tvRatio, FontTextView tvRatioName) {
        this.rootView = rootView;
        this.tvRatio = tvRatio;
        this.tvRatioName = tvRatioName;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemTemplateRatioFilterBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemTemplateRatioFilterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_template_ratio_filter, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ItemTemplateRatioFilterBinding bind(View view) {
        // i starts at tv_ratio and moves to tv_ratio_name only once tv_ratio is found; if tv_ratio
        // exists but tv_ratio_name does not, the message names tv_ratio_name.
        int i = R.id.tv_ratio;
        FontTextView tvRatio = (FontTextView) ViewBindings.findChildViewById(view, R.id.tv_ratio);
        if (tvRatio != null) {
            i = R.id.tv_ratio_name;
            FontTextView tvRatioName = (FontTextView) ViewBindings.findChildViewById(view, R.id.tv_ratio_name);
            if (tvRatioName != null) {
                return new ItemTemplateRatioFilterBinding((LinearLayout) view, tvRatio, tvRatioName);
            }
        }
        TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        // Reached only if the call above returns normally, in which case the caller gets null.
        return null;
    }
}
