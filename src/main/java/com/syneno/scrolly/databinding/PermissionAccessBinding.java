/*
 * Binds a screen layout under a ConstraintLayout root. The layout has a back image button, an
 * open-settings text button, an illustration image, a title and three numbered step texts. inflate
 * creates the layout without attaching it, adds it to the parent only when asked, and passes the
 * new root to bind. bind fetches all seven children before calling the private constructor, so a
 * returned binding has every field set.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class PermissionAccessBinding implements ViewBinding {
    public final AppCompatImageView btnBack;
    public final FontTextView btnOpenSettings;
    public final AppCompatImageView imgIllustration;
    private final ConstraintLayout rootView;
    public final FontTextView tvPermissionTitle;
    public final FontTextView tvStep1;
    public final FontTextView tvStep2;
    public final FontTextView tvStep3;

    private PermissionAccessBinding(ConstraintLayout rootView, AppCompatImageView btnBack,
            FontTextView btnOpenSettings, AppCompatImageView imgIllustration,
            FontTextView tvPermissionTitle, FontTextView tvStep1,
            FontTextView tvStep2, FontTextView tvStep3) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnOpenSettings = btnOpenSettings;
        this.imgIllustration = imgIllustration;
        this.tvPermissionTitle = tvPermissionTitle;
        this.tvStep1 = tvStep1;
        this.tvStep2 = tvStep2;
        this.tvStep3 = tvStep3;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * When attachToParent is true, viewGroup must be non-null because addView is called on it.
     * With false, viewGroup is used only for layout params during inflation.
     */
    public static PermissionAccessBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.permission_access, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Uses no parent and no attachment, so the returned root is detached and the caller must place
     * it.
     */
    public static PermissionAccessBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Checks the seven IDs in the order back, open settings, illustration, title, step 1, step 2,
     * step 3, updating i before each one. The first null ends the chain with i left on that ID.
     * Example: if tv_step_2 and tv_step_3 are both absent, tv_step_1 succeeds, tv_step_2 fails,
     * and the message names tv_step_2.
     */
    public static PermissionAccessBinding bind(View view) {
        int i = R.id.btn_back;
        AppCompatImageView btnBack = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (btnBack != null) {
            i = R.id.btn_open_settings;
            FontTextView btnOpenSettings = (FontTextView) ViewBindings.findChildViewById(view, i);
            if (btnOpenSettings != null) {
                i = R.id.img_illustration;
                AppCompatImageView imgIllustration = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                if (imgIllustration != null) {
                    i = R.id.tv_permission_title;
                    FontTextView tvPermissionTitle = (FontTextView) ViewBindings.findChildViewById(view, i);
                    if (tvPermissionTitle != null) {
                        i = R.id.tv_step_1;
                        FontTextView tvStep1 = (FontTextView) ViewBindings.findChildViewById(view, i);
                        if (tvStep1 != null) {
                            i = R.id.tv_step_2;
                            FontTextView tvStep2 = (FontTextView) ViewBindings.findChildViewById(view, i);
                            if (tvStep2 != null) {
                                i = R.id.tv_step_3;
                                FontTextView tvStep3 = (FontTextView) ViewBindings.findChildViewById(view, i);
                                if (tvStep3 != null) {
                                    // The root is cast to ConstraintLayout only here, after all
                                    // the lookups, so a root of another type fails at this line
                                    // with ClassCastException.
                                    return new PermissionAccessBinding((ConstraintLayout) view, btnBack, btnOpenSettings,
                                            imgIllustration, tvPermissionTitle, tvStep1,
                                            tvStep2, tvStep3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID in i into its package:type/entry name for the
        // message. It throws Resources.NotFoundException if view's Resources do not know that ID.
        TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
