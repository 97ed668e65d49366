/*
 * Binds the tab_item_text layout, a FrameLayout holding one FontTextView with the ID text_view. It
 * has the same shape as TabBackgroundItemTextBinding but inflates a different layout resource.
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

public final class TabItemTextBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FontTextView textView;

    private TabItemTextBinding(FrameLayout rootView, FontTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * viewGroup is used only for layout params unless attaching is requested. A true
     * attachToParent requires a non-null viewGroup because addView is called on it.
     */
    public static TabItemTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.tab_item_text, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static TabItemTextBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static TabItemTextBinding bind(View view) {
        // ViewBindings.findChildViewById searches the root's children, so the root view itself is
        // not matched even if it carries text_view.
        FontTextView textView = (FontTextView) ViewBindings.findChildViewById(view, R.id.text_view);
        if (textView != null) {
            return new TabItemTextBinding((FrameLayout) view, textView);
        }
        // The ID is named directly because it is the only one checked, and null is returned if
        // throwNullPointer returns.
        TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text_view)));
        return null;
    }
}
