/*
 * Binds the activity_faq layout to typed fields for its ten named descendants, among them a
 * RecyclerView, a FontTextView contact button and several image and text views. Both inflate
 * overloads create the tree and hand it to bind, and bind may also be called on a root that
 * already exists. bind checks each id in turn and builds the instance only when all ten are
 * present. Otherwise it reports the first missing id, so a constructed binding never has a null
 * field.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class ActivityFaqBinding implements ViewBinding {
    /**
     * The view given to bind and returned by getRoot; it differs from rootLayout, which is a
     * descendant carrying the root_layout id.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout bottomLayout;

    public final FontTextView btnContactUs;

    public final AppCompatImageView ivClose;

    public final AppCompatImageView ivEmail;

    public final AppCompatImageView ivLauncher;

    public final FontTextView ivName;

    public final LinearLayout layoutBar;

    public final RecyclerView recyclerView;

    public final ConstraintLayout rootLayout;

    public final View topSpace;

    /**
     * Private and reached only from bind, after every lookup has succeeded.
     */
    private ActivityFaqBinding(ConstraintLayout rootView, ConstraintLayout bottomLayout, FontTextView btnContactUs, AppCompatImageView ivClose, AppCompatImageView ivEmail, AppCompatImageView ivLauncher, FontTextView ivName, LinearLayout layoutBar, RecyclerView recyclerView, ConstraintLayout rootLayout, View topSpace) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.btnContactUs = btnContactUs;
        this.ivClose = ivClose;
        this.ivEmail = ivEmail;
        this.ivLauncher = ivLauncher;
        this.ivName = ivName;
        this.layoutBar = layoutBar;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.topSpace = topSpace;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Lookups run in a fixed order, bottom_layout through top_space, and stop at the first null.
     * id always holds the id just tried, so if iv_email and recycler_view were both absent, the
     * message would name only iv_email.
     */
    public static ActivityFaqBinding bind(View view) {
        int id = R.id.bottom_layout;
        ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (bottomLayout != null) {
            id = R.id.btn_contact_us;
            FontTextView btnContactUs = (FontTextView) ViewBindings.findChildViewById(view, id);
            if (btnContactUs != null) {
                id = R.id.iv_close;
                AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (ivClose != null) {
                    id = R.id.iv_email;
                    AppCompatImageView ivEmail = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (ivEmail != null) {
                        id = R.id.iv_launcher;
                        AppCompatImageView ivLauncher = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                        if (ivLauncher != null) {
                            id = R.id.iv_name;
                            FontTextView ivName = (FontTextView) ViewBindings.findChildViewById(view, id);
                            if (ivName != null) {
                                id = R.id.layout_bar;
                                LinearLayout layoutBar = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (layoutBar != null) {
                                    id = R.id.recycler_view;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                    if (recyclerView != null) {
                                        id = R.id.root_layout;
                                        ConstraintLayout rootLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                        if (rootLayout != null) {
                                            id = R.id.top_space;
                                            // top_space is kept as a plain View, so unlike the
                                            // other lookups it needs no cast.
                                            View topSpace = ViewBindings.findChildViewById(view, id);
                                            if (topSpace != null) {
                                                // The root passed in is cast to ConstraintLayout; a
                                                // root of any other type fails here with
                                                // ClassCastException, even when all ten children
                                                // exist.
                                                return new ActivityFaqBinding((ConstraintLayout) view, bottomLayout, btnContactUs, ivClose, ivEmail, ivLauncher, ivName, layoutBar, recyclerView, rootLayout, topSpace);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The resource name of that id is passed to
        // TypedDispatcher.throwNullPointer, and the null below is returned only if that call
        // returns.
        TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    public static ActivityFaqBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent is passed so that layout params can be generated from it, but the view is not
        // attached here; attaching happens below when z is true, which requires a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_faq, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Passes a null parent and no attaching, which leaves the caller to place the returned root.
     */
    public static ActivityFaqBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }
}
