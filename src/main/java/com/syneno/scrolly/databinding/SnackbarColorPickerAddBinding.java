/*
 * Binds a LinearLayout that has a single FontTextView, tv_desc. inflate inflates the layout
 * detached, adds the root to the parent if asked, and bind returns a binding only when tv_desc is
 * found under the root.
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

public final class SnackbarColorPickerAddBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FontTextView tvDesc;

    private SnackbarColorPickerAddBinding(LinearLayout rootView, FontTextView tvDesc) {
        this.rootView = rootView;
        this.tvDesc = tvDesc;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * A true attachToParent requires a non-null viewGroup, since addView is called on it.
     */
    public static SnackbarColorPickerAddBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.snackbar_color_picker_add, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static SnackbarColorPickerAddBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SnackbarColorPickerAddBinding bind(View view) {
        // With only one required view there is no running ID variable, so both the lookup and the
        // error message use R.id.tv_desc directly.
        FontTextView tvDesc = (FontTextView) ViewBindings.findChildViewById(view, R.id.tv_desc);
        if (tvDesc != null) {
            // The cast to LinearLayout runs after the lookup, so a root of another type fails here
            // with ClassCastException.
            return new SnackbarColorPickerAddBinding((LinearLayout) view, tvDesc);
        }
        TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_desc)));
        return null;
    }
}
