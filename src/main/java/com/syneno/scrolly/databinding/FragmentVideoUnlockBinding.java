/*
 * Wraps the inflated fragment_video_unlock layout in one object holding its root ConstraintLayout
 * and eleven child views: image views, two ConstraintLayouts used as tappable areas, a
 * CircularProgressIndicator and several FontTextViews. Both inflate overloads end in bind, which
 * resolves each child by id and only then calls the private constructor. When a lookup fails, bind
 * builds a message from the id's resource name and passes it to TypedDispatcher instead of
 * returning a binding.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

/**
 * Instances exist only through bind, which guarantees every field below was found in the view tree
 * before construction.
 */
public final class FragmentVideoUnlockBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnClose;

    /**
     * Declared as ConstraintLayout, so bind's cast fails with ClassCastException if the layout
     * places a different view type under btn_join_pro; btnUnlock below follows the same rule.
     */
    @NonNull
    public final ConstraintLayout btnJoinPro;

    @NonNull
    public final ConstraintLayout btnUnlock;

    @NonNull
    public final AppCompatImageView ivCover;

    @NonNull
    public final AppCompatImageView ivVideo;

    /**
     * Material progress indicator found under progress_bar; like every field here, it is required,
     * so a layout without it cannot be bound.
     */
    @NonNull
    public final CircularProgressIndicator progressBar;

    @NonNull
    public final FontTextView tvDesc;

    @NonNull
    public final FontTextView tvGoPro;

    @NonNull
    public final FontTextView tvProDesc;

    @NonNull
    public final FontTextView tvTitle;

    @NonNull
    public final FontTextView tvUnlock;

    /**
     * Stores the already resolved views without validation; bind is the only caller.
     */
    private FragmentVideoUnlockBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView btnClose, @NonNull ConstraintLayout btnJoinPro,
            @NonNull ConstraintLayout btnUnlock, @NonNull AppCompatImageView ivCover,
            @NonNull AppCompatImageView ivVideo,
            @NonNull CircularProgressIndicator progressBar, @NonNull FontTextView tvDesc,
            @NonNull FontTextView tvGoPro, @NonNull FontTextView tvProDesc,
            @NonNull FontTextView tvTitle, @NonNull FontTextView tvUnlock) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnJoinPro = btnJoinPro;
        this.btnUnlock = btnUnlock;
        this.ivCover = ivCover;
        this.ivVideo = ivVideo;
        this.progressBar = progressBar;
        this.tvDesc = tvDesc;
        this.tvGoPro = tvGoPro;
        this.tvProDesc = tvProDesc;
        this.tvTitle = tvTitle;
        this.tvUnlock = tvUnlock;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideoUnlockBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is neither attached nor given container
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoUnlockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so that inflate returns the layout's own
        // root rather than the parent; the parent still provides LayoutParams.
        View root = inflater.inflate(R.layout.fragment_video_unlock, parent, false);
        // Attachment happens here, before bind runs, so the root is already in the parent when the
        // lookups take place.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoUnlockBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks out of this block with id holding the failing resource id; for
        // example, if btn_close, btn_join_pro and btn_unlock are found but iv_cover is not, id
        // equals R.id.iv_cover below.
        missingId: {
            id = R.id.btn_close;
            AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_join_pro;
            ConstraintLayout btnJoinPro = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnJoinPro == null) {
                break missingId;
            }

            id = R.id.btn_unlock;
            ConstraintLayout btnUnlock = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnUnlock == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            AppCompatImageView ivCover = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.iv_video;
            AppCompatImageView ivVideo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivVideo == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            CircularProgressIndicator progressBar = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            FontTextView tvDesc = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_go_pro;
            FontTextView tvGoPro = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGoPro == null) {
                break missingId;
            }

            id = R.id.tv_pro_desc;
            FontTextView tvProDesc = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            FontTextView tvTitle = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_unlock;
            FontTextView tvUnlock = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUnlock == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed; the cast requires the layout's top
            // element to be a ConstraintLayout.
            return new FragmentVideoUnlockBinding((ConstraintLayout) rootView, btnClose, btnJoinPro,
                    btnUnlock, ivCover, ivVideo, progressBar, tvDesc, tvGoPro, tvProDesc, tvTitle,
                    tvUnlock);
        }
        // Converts the failing numeric id into its full resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
        // Needed because Java requires a return statement on this path, whatever the preceding
        // call does.
        return null;
    }
}
