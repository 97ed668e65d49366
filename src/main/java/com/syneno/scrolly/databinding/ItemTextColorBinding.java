/*
 * Holds typed references to the children of the item_text_color layout: color views, a selection
 * marker, an image, a pro badge and two FrameLayouts. inflate always ends in bind, which looks up
 * each child by id in a fixed order and builds the binding only when all are found. The itemRoot
 * field is not looked up; it is the root view itself, so it and rootView are one object.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class ItemTextColorBinding implements ViewBinding {
    public final FrameLayout colorPickerSelected;
    public final View colorPickerView;
    public final View colorView;
    public final AppCompatImageView imageView;
    public final FrameLayout itemLayout;
    public final FrameLayout itemRoot;
    public final AppCompatImageView pro;
    /**
     * Refers to the same FrameLayout as itemRoot, because bind passes that one instance for both
     * parameters.
     */
    private final FrameLayout rootView;
    public final View selected;

    private ItemTextColorBinding(FrameLayout rootView, FrameLayout colorPickerSelected, View colorPickerView, View colorView, AppCompatImageView imageView, FrameLayout itemLayout, FrameLayout itemRoot, AppCompatImageView pro, View selected) {
        this.rootView = rootView;
        this.colorPickerSelected = colorPickerSelected;
        this.colorPickerView = colorPickerView;
        this.colorView = colorView;
        this.imageView = imageView;
        this.itemLayout = itemLayout;
        this.itemRoot = itemRoot;
        this.pro = pro;
        this.selected = selected;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ItemTextColorBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemTextColorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_text_color, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ItemTextColorBinding bind(View view) {
        // Declared ahead of the nesting because it is assigned inside the final if condition
        // rather than on its own line.
        View selected;
        int i = R.id.color_picker_selected;
        FrameLayout colorPickerSelected = (FrameLayout) ViewBindings.findChildViewById(view, R.id.color_picker_selected);
        if (colorPickerSelected != null) {
            i = R.id.color_picker_view;
            // colorPickerView and colorView are plain Views with no cast, so they accept a view of
            // any type with these ids.
            View colorPickerView = ViewBindings.findChildViewById(view, R.id.color_picker_view);
            if (colorPickerView != null) {
                i = R.id.color_view;
                View colorView = ViewBindings.findChildViewById(view, R.id.color_view);
                if (colorView != null) {
                    i = R.id.image_view;
                    AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.image_view);
                    if (imageView != null) {
                        i = R.id.item_layout;
                        FrameLayout itemLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.item_layout);
                        if (itemLayout != null) {
                            // the root view doubles as the item root
                            FrameLayout itemRoot = (FrameLayout) view;
                            i = R.id.pro;
                            AppCompatImageView pro = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.pro);
                            // The && short-circuits: when pro is null the right side never runs, i
                            // stays R.id.pro, and the error names pro; only a non-null pro sets i
                            // to R.id.selected and looks that view up.
                            if (pro != null && (selected = ViewBindings.findChildViewById(view, (i = R.id.selected))) != null) {
                                // itemRoot fills both the rootView and itemRoot slots, so
                                // getRoot() and itemRoot return the same instance.
                                return new ItemTextColorBinding(itemRoot, colorPickerSelected, colorPickerView, colorView, imageView, itemLayout, itemRoot, pro, selected);
                            }
                        }
                    }
                }
            }
        }
        // The message names the full resource name of id i, the first child whose lookup returned
        // null.
        TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
