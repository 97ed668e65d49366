/*
 * Wraps a layout whose only bound view is its root LinearLayout, with no child lookups. inflate
 * builds the layout detached, adds it to a parent when asked, and passes the root to bind, which
 * only null-checks and casts it.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class PopupColorDeleteBinding implements ViewBinding {
    private final LinearLayout rootView;

    private PopupColorDeleteBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static PopupColorDeleteBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.popup_color_delete, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static PopupColorDeleteBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * A null view passes "rootView" to throwNullPointer and returns null if that call returns. A
     * root that is not a LinearLayout fails the cast with ClassCastException.
     */
    public static PopupColorDeleteBinding bind(View view) {
        if (view != null) {
            return new PopupColorDeleteBinding((LinearLayout) view);
        }
        TypedDispatcher.throwNullPointer("rootView");
        return null;
    }
}
