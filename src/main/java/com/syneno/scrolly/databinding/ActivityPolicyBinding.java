/*
 * Binds the six required views of the activity_policy layout to final fields of an immutable
 * holder. Both inflate overloads create the layout and pass its root to bind. bind looks up each
 * view by id under that root, stops at the first one that is absent, and otherwise hands them all
 * to the private constructor. getRoot returns the root cast to LinearLayout.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class ActivityPolicyBinding implements ViewBinding {
    /**
     * The view handed to bind, kept private and exposed only by getRoot.
     */
    private final LinearLayout rootView;

    public final AppCompatImageView ivClose;

    public final LinearLayout layoutBar;

    public final ProgressBar progressBar;

    public final View topSpace;

    public final FontTextView tvTitle;

    public final WebView webView;

    public static ActivityPolicyBinding inflate(LayoutInflater inflater) {
        return ActivityPolicyBinding.inflate(inflater, null, false);
    }

    public static ActivityPolicyBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the call returns the layout's own root, and attaching happens
        // by addView instead; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityPolicyBinding.bind(root);
    }

    public static ActivityPolicyBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the first absent view, checked
        // in the order ivClose, layoutBar, progressBar, topSpace, tvTitle, webView.
        missingId: {
            id = R.id.iv_close;
            AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.layout_bar;
            LinearLayout layoutBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutBar == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.top_space;
            View topSpace = ViewBindings.findChildViewById(rootView, id);
            if (topSpace == null) {
                break missingId;
            }
            id = R.id.tv_title;
            FontTextView tvTitle = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.web_view;
            // The cast requires the view under this id to be a WebView or a subclass of it.
            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all six lookups succeed.
            return new ActivityPolicyBinding((LinearLayout) rootView, ivClose, layoutBar,
                    progressBar, topSpace, tvTitle, webView);
        }
        // Uses getResourceName, so a missing web_view gives a message ending ":id/web_view"; null
        // is returned only if the called method returns.
        TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    /**
     * Only bind calls this, so every field it receives has passed a null check.
     */
    private ActivityPolicyBinding(LinearLayout rootView, AppCompatImageView ivClose,
            LinearLayout layoutBar, ProgressBar progressBar, View topSpace, FontTextView tvTitle,
            WebView webView) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.layoutBar = layoutBar;
        this.progressBar = progressBar;
        this.topSpace = topSpace;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
