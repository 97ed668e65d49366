/*
 * Binds the item_template_category layout: a LinearLayout root with a clear icon and a category
 * label. inflate always ends in bind, which looks up the two children in order and builds the
 * binding only when both exist.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class ItemTemplateCategoryBinding implements ViewBinding {
    public final AppCompatImageView ivClear;
    private final LinearLayout rootView;
    public final FontTextView tvCategory;

    private ItemTemplateCategoryBinding(LinearLayout rootView, AppCompatImageView ivClear, FontTextView tvCategory) {
        this.rootView = rootView;
        this.ivClear = ivClear;
        this.tvCategory = tvCategory;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemTemplateCategoryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemTemplateCategoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_template_category, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * iv_clear is looked up first, so when both children are missing the error names iv_clear; i
     * switches to tv_category only after iv_clear is found.
     */
    public static ItemTemplateCategoryBinding bind(View view) {
        int i = R.id.iv_clear;
        AppCompatImageView ivClear = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_clear);
        if (ivClear != null) {
            i = R.id.tv_category;
            FontTextView tvCategory = (FontTextView) ViewBindings.findChildViewById(view, R.id.tv_category);
            if (tvCategory != null) {
                return new ItemTemplateCategoryBinding((LinearLayout) view, ivClear, tvCategory);
            }
        }
        // The message carries the full resource name of whichever id i holds at the failed lookup.
        TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
