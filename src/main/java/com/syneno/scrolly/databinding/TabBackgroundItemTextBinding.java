/*
 * Binds a FrameLayout layout that holds one FontTextView with the ID text_view. inflate builds it
 * detached and adds it to the given parent when asked. bind then looks up text_view under the root
 * and casts the root to FrameLayout.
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

public final class TabBackgroundItemTextBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FontTextView textView;

    private TabBackgroundItemTextBinding(FrameLayout rootView, FontTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * When attachToParent is true, viewGroup must be non-null because addView is called on it.
     */
    public static TabBackgroundItemTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.tab_background_item_text, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static TabBackgroundItemTextBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static TabBackgroundItemTextBinding bind(View view) {
        // TabItemTextBinding uses the same R.id.text_view constant. Each lookup searches only
        // under the view passed in, so the two layouts do not pick up each other's views.
        FontTextView textView = (FontTextView) ViewBindings.findChildViewById(view, R.id.text_view);
        if (textView != null) {
            return new TabBackgroundItemTextBinding((FrameLayout) view, textView);
        }
        // If throwNullPointer returns, null goes back to bind's caller and through both inflate
        // overloads.
        TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text_view)));
        return null;
    }
}
