/*
 * Binds a layout whose LinearLayout root holds an icon image and a message text. inflate creates
 * it without attaching unless asked, and passes the root to bind. bind requires both children
 * before constructing the binding, which then exposes the icon, the message and the root.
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

public final class ToastCustomBinding implements ViewBinding {
    public final AppCompatImageView ivToastIcon;
    private final LinearLayout rootView;
    public final FontTextView tvToastMessage;

    private ToastCustomBinding(LinearLayout rootView, AppCompatImageView ivToastIcon,
            FontTextView tvToastMessage) {
        this.rootView = rootView;
        this.ivToastIcon = ivToastIcon;
        this.tvToastMessage = tvToastMessage;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * When attachToParent is true, viewGroup must be non-null because addView is called on it.
     */
    public static ToastCustomBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.toast_custom, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Passes a null parent and false, so the root has no parent and the caller must place the
     * returned view itself.
     */
    public static ToastCustomBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Checks iv_toast_icon and then tv_toast_message, updating i before each, so the error names
     * the first view that is missing. Example: if the icon is present and the message view is
     * absent, i is left at R.id.tv_toast_message.
     */
    public static ToastCustomBinding bind(View view) {
        int i = R.id.iv_toast_icon;
        AppCompatImageView ivToastIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (ivToastIcon != null) {
            i = R.id.tv_toast_message;
            FontTextView tvToastMessage = (FontTextView) ViewBindings.findChildViewById(view, i);
            if (tvToastMessage != null) {
                // The cast to LinearLayout happens only after both lookups succeed, so a root of
                // another type fails here with ClassCastException.
                return new ToastCustomBinding((LinearLayout) view, ivToastIcon, tvToastMessage);
            }
        }
        TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
