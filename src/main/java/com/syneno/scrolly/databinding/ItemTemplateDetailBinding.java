/*
 * Holds typed references to the children of the item_template_detail layout: a banner, two dot
 * indicators, favorite and use controls, masks and count labels. Callers get an instance from
 * inflate or bind; inflate always ends in bind. bind walks the ids in a fixed order, each lookup
 * nested in the previous non-null check, and either builds the binding or reports the first
 * missing id. Unlike the other children, contentLayout is not found by id: it is the root view
 * itself, so two fields share one object.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syneno.scrolly.ui.weight.FontTextView;
import com.syneno.scrolly.ui.weight.insdot.InstaDotView;
import com.zhpan.bannerview.BannerViewPager;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class ItemTemplateDetailBinding implements ViewBinding {
    public final BannerViewPager banner;
    public final FrameLayout btnFavorite;
    public final LinearLayout btnUse;
    public final ConstraintLayout contentLayout;
    public final InstaDotView indicator;
    public final InstaDotView indicator2;
    public final AppCompatImageView ivFavorite;
    public final AppCompatImageView ivInsMix;
    public final AppCompatImageView ivPro;
    public final LottieAnimationView lottieFavorite;
    public final View mask;
    /**
     * Holds the same ConstraintLayout instance as contentLayout, so a change made through either
     * field is visible through the other.
     */
    private final ConstraintLayout rootView;
    public final AppCompatImageView tagAi;
    public final View topMask;
    public final FontTextView tvCanvasCount;
    public final FontTextView tvImageCount;
    public final FontTextView tvInsMix;
    public final FontTextView tvUse;

    /**
     * Called only from bind once all seventeen lookups have succeeded, so none of the public
     * fields is null.
     */
    private ItemTemplateDetailBinding(ConstraintLayout rootView, BannerViewPager banner, FrameLayout btnFavorite, LinearLayout btnUse, ConstraintLayout contentLayout, InstaDotView indicator, InstaDotView indicator2, AppCompatImageView ivFavorite, AppCompatImageView ivInsMix, AppCompatImageView ivPro, LottieAnimationView lottieFavorite, View mask, AppCompatImageView tagAi, View topMask, FontTextView tvCanvasCount, FontTextView tvImageCount, FontTextView tvInsMix, FontTextView tvUse) {
        this.rootView = rootView;
        this.banner = banner;
        this.btnFavorite = btnFavorite;
        this.btnUse = btnUse;
        this.contentLayout = contentLayout;
        this.indicator = indicator;
        this.indicator2 = indicator2;
        this.ivFavorite = ivFavorite;
        this.ivInsMix = ivInsMix;
        this.ivPro = ivPro;
        this.lottieFavorite = lottieFavorite;
        this.mask = mask;
        this.tagAi = tagAi;
        this.topMask = topMask;
        this.tvCanvasCount = tvCanvasCount;
        this.tvImageCount = tvImageCount;
        this.tvInsMix = tvInsMix;
        this.tvUse = tvUse;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes no parent, so the root gets no LayoutParams built from its layout_ attributes.
     */
    public static ItemTemplateDetailBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemTemplateDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only to build matching LayoutParams; attaching is left to the next
        // step so that bind always gets the inflated root.
        View root = layoutInflater.inflate(R.layout.item_template_detail, viewGroup, false);
        // viewGroup must be non-null when attachToParent is true, because addView is called on it
        // without a check.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout, since it is cast and stored as both the root and
     * contentLayout; any other root type fails with a ClassCastException partway through the walk.
     */
    public static ItemTemplateDetailBinding bind(View view) {
        // i tracks the id being looked up so the failure message names the first missing child;
        // for example, if indicator is found but indicator2 is not, i is R.id.indicator2 at the
        // failure.
        int i = R.id.banner;
        BannerViewPager banner = (BannerViewPager) ViewBindings.findChildViewById(view, R.id.banner);
        if (banner != null) {
            i = R.id.btn_favorite;
            FrameLayout btnFavorite = (FrameLayout) ViewBindings.findChildViewById(view, R.id.btn_favorite);
            if (btnFavorite != null) {
                i = R.id.btn_use;
                LinearLayout btnUse = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btn_use);
                if (btnUse != null) {
                    // the root view doubles as the content layout
                    ConstraintLayout contentLayout = (ConstraintLayout) view;
                    // contentLayout comes from a cast rather than a lookup, so it can never be why
                    // bind fails and i never holds an id for it.
                    i = R.id.indicator;
                    InstaDotView indicator = (InstaDotView) ViewBindings.findChildViewById(view, R.id.indicator);
                    if (indicator != null) {
                        i = R.id.indicator2;
                        InstaDotView indicator2 = (InstaDotView) ViewBindings.findChildViewById(view, R.id.indicator2);
                        if (indicator2 != null) {
                            i = R.id.iv_favorite;
                            AppCompatImageView ivFavorite = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_favorite);
                            if (ivFavorite != null) {
                                i = R.id.iv_ins_mix;
                                AppCompatImageView ivInsMix = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_ins_mix);
                                if (ivInsMix != null) {
                                    i = R.id.iv_pro;
                                    AppCompatImageView ivPro = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_pro);
                                    if (ivPro != null) {
                                        i = R.id.lottie_favorite;
                                        LottieAnimationView lottieFavorite = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.lottie_favorite);
                                        if (lottieFavorite != null) {
                                            i = R.id.mask;
                                            // mask and topMask stay plain Views with no cast, so
                                            // they accept a view of any type with those ids.
                                            View mask = ViewBindings.findChildViewById(view, R.id.mask);
                                            if (mask != null) {
                                                i = R.id.tag_ai;
                                                AppCompatImageView tagAi = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.tag_ai);
                                                if (tagAi != null) {
                                                    i = R.id.top_mask;
                                                    View topMask = ViewBindings.findChildViewById(view, R.id.top_mask);
                                                    if (topMask != null) {
                                                        i = R.id.tv_canvas_count;
                                                        FontTextView tvCanvasCount = (FontTextView) ViewBindings.findChildViewById(view, R.id.tv_canvas_count);
                                                        if (tvCanvasCount != null) {
                                                            i = R.id.tv_image_count;
                                                            FontTextView tvImageCount = (FontTextView) ViewBindings.findChildViewById(view, R.id.tv_image_count);
                                                            if (tvImageCount != null) {
                                                                i = R.id.tv_ins_mix;
                                                                FontTextView tvInsMix = (FontTextView) ViewBindings.findChildViewById(view, R.id.tv_ins_mix);
                                                                if (tvInsMix != null) {
                                                                    i = R.id.tv_use;
                                                                    FontTextView tvUse = (FontTextView) ViewBindings.findChildViewById(view, R.id.tv_use);
                                                                    if (tvUse != null) {
                                                                        // contentLayout is passed twice, as rootView and as
                                                                        // the contentLayout field, so getRoot() and
                                                                        // contentLayout return the same instance.
                                                                        return new ItemTemplateDetailBinding(contentLayout, banner, btnFavorite, btnUse, contentLayout, indicator, indicator2, ivFavorite, ivInsMix, ivPro, lottieFavorite, mask, tagAi, topMask, tvCanvasCount, tvImageCount, tvInsMix, tvUse);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; the message joins a fixed prefix with the full
        // resource name of id i and is handed to TypedDispatcher.throwNullPointer.
        TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        // Reached only if the call above returns normally, leaving the caller with null.
        return null;
    }
}
