/*
 * Holds the views of a dialog layout whose root LinearLayout contains a title, a content text and
 * three text buttons. Both inflate overloads inflate the layout detached, add it to a parent when
 * requested, and pass the root to bind. bind fetches the five children in order and constructs the
 * binding only after all of them are found, so every public field is non-null in any instance it
 * returns.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class NoAppDialogBinding implements ViewBinding {
    public final AppCompatTextView btnCancel;
    public final AppCompatTextView btnDownloadApp;
    public final AppCompatTextView btnShareWithOtherApp;
    public final AppCompatTextView noAppDialogContent;
    public final AppCompatTextView noAppDialogTitle;
    private final LinearLayout rootView;

    private NoAppDialogBinding(LinearLayout rootView, AppCompatTextView btnCancel,
            AppCompatTextView btnDownloadApp, AppCompatTextView btnShareWithOtherApp,
            AppCompatTextView noAppDialogContent, AppCompatTextView noAppDialogTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnDownloadApp = btnDownloadApp;
        this.btnShareWithOtherApp = btnShareWithOtherApp;
        this.noAppDialogContent = noAppDialogContent;
        this.noAppDialogTitle = noAppDialogTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * When attachToParent is true, viewGroup must be non-null because addView is called on it. The
     * one-argument overload passes null and false, so the root comes back with no parent for the
     * caller to place.
     */
    public static NoAppDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.no_app_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static NoAppDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Each lookup sets i first, so a failure reports the first missing ID in the order cancel,
     * download, share, content, title. Example: if only no_app_dialog_title is absent, the first
     * four lookups succeed and the message names no_app_dialog_title. The root is cast to
     * LinearLayout only after all five views are found, so a root of another type raises
     * ClassCastException at that point.
     */
    public static NoAppDialogBinding bind(View view) {
        int i = R.id.btn_cancel;
        AppCompatTextView btnCancel = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
        if (btnCancel != null) {
            i = R.id.btn_download_app;
            AppCompatTextView btnDownloadApp = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (btnDownloadApp != null) {
                i = R.id.btn_share_with_other_app;
                AppCompatTextView btnShareWithOtherApp = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                if (btnShareWithOtherApp != null) {
                    i = R.id.no_app_dialog_content;
                    AppCompatTextView noAppDialogContent = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                    if (noAppDialogContent != null) {
                        i = R.id.no_app_dialog_title;
                        AppCompatTextView noAppDialogTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                        if (noAppDialogTitle != null) {
                            return new NoAppDialogBinding((LinearLayout) view, btnCancel, btnDownloadApp,
                                    btnShareWithOtherApp, noAppDialogContent, noAppDialogTitle);
                        }
                    }
                }
            }
        }
        // If throwNullPointer returns, bind returns null, and so do both inflate overloads that
        // call it.
        TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
