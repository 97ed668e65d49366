/*
 * Holds typed references to the sixteen child views of the item_template layout plus its
 * ConstraintLayout root. Callers get an instance from either inflate overload or by passing an
 * already inflated root to bind; both inflate methods end in bind. bind looks up each child by id
 * in a fixed order and builds the binding only when every lookup succeeds, otherwise it reports
 * the first missing id. All fields are final and set once in the private constructor, so a binding
 * never changes after it is created.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syneno.scrolly.ui.weight.FontTextView;
import com.syneno.scrolly.ui.weight.insdot.InstaDotView;
import com.zhpan.bannerview.BannerViewPager;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class ItemTemplateBinding implements ViewBinding {
    public final BannerViewPager banner;
    public final FrameLayout btnFavorite;
    public final FontTextView btnUse;
    public final AppCompatImageView followIns;
    public final InstaDotView indicator;
    public final AppCompatImageView ivCanvasCount;
    public final AppCompatImageView ivFavorite;
    public final AppCompatImageView ivImageCount;
    public final LottieAnimationView lottieFavorite;
    public final View mask;
    public final AppCompatImageView pro;
    /**
     * Private and exposed only through getRoot; bind casts the view it receives to
     * ConstraintLayout, so a root of any other type fails with a ClassCastException before a
     * binding exists.
     */
    private final ConstraintLayout rootView;
    public final AppCompatImageView tagAi;
    public final AppCompatTextView tagTemplateId;
    public final FontTextView tvCanvasCount;
    public final FontTextView tvImageCount;
    public final AppCompatImageView unlock;

    /**
     * Only bind calls this constructor, and only after every lookup returned non-null, so no
     * public view field is null on a constructed binding.
     */
    private ItemTemplateBinding(ConstraintLayout rootView, BannerViewPager banner, FrameLayout btnFavorite, FontTextView btnUse, AppCompatImageView followIns, InstaDotView indicator, AppCompatImageView ivCanvasCount, AppCompatImageView ivFavorite, AppCompatImageView ivImageCount, LottieAnimationView lottieFavorite, View mask, AppCompatImageView pro, AppCompatImageView tagAi, AppCompatTextView tagTemplateId, FontTextView tvCanvasCount, FontTextView tvImageCount, AppCompatImageView unlock) {
        this.rootView = rootView;
        this.banner = banner;
        this.btnFavorite = btnFavorite;
        this.btnUse = btnUse;
        this.followIns = followIns;
        this.indicator = indicator;
        this.ivCanvasCount = ivCanvasCount;
        this.ivFavorite = ivFavorite;
        this.ivImageCount = ivImageCount;
        this.lottieFavorite = lottieFavorite;
        this.mask = mask;
        this.pro = pro;
        this.tagAi = tagAi;
        this.tagTemplateId = tagTemplateId;
        this.tvCanvasCount = tvCanvasCount;
        this.tvImageCount = tvImageCount;
        this.unlock = unlock;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams;
     * use the three-argument form when the view will sit inside a known ViewGroup.
     */
    public static ItemTemplateBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemTemplateBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so LayoutInflater can build LayoutParams of the parent's type;
        // attachToRoot stays false, and attaching happens in the next step when asked for.
        View root = layoutInflater.inflate(R.layout.item_template, viewGroup, false);
        // A true attachToParent needs a non-null viewGroup because addView is called on it
        // directly; the view is added before bind runs, so a failing bind still leaves it in the
        // parent.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup sits inside the previous non-null check, so the first missing child ends the
     * walk and skips every later lookup.
     */
    public static ItemTemplateBinding bind(View view) {
        // i holds the id being looked up when a lookup fails, so the error names the first missing
        // view; for example, if banner and btn_favorite exist but btn_use does not, i is
        // R.id.btn_use when control falls out of the nesting.
        int i = R.id.banner;
        // ViewBindings.findChildViewById searches the descendants of view for the id and returns
        // null when none matches; the cast assumes the layout gives that id to this class.
        BannerViewPager banner = (BannerViewPager) ViewBindings.findChildViewById(view, R.id.banner);
        if (banner != null) {
            i = R.id.btn_favorite;
            FrameLayout btnFavorite = (FrameLayout) ViewBindings.findChildViewById(view, R.id.btn_favorite);
            if (btnFavorite != null) {
                i = R.id.btn_use;
                FontTextView btnUse = (FontTextView) ViewBindings.findChildViewById(view, R.id.btn_use);
                if (btnUse != null) {
                    i = R.id.follow_ins;
                    AppCompatImageView followIns = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.follow_ins);
                    if (followIns != null) {
                        i = R.id.indicator;
                        InstaDotView indicator = (InstaDotView) ViewBindings.findChildViewById(view, R.id.indicator);
                        if (indicator != null) {
                            i = R.id.iv_canvas_count;
                            AppCompatImageView ivCanvasCount = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_canvas_count);
                            if (ivCanvasCount != null) {
                                i = R.id.iv_favorite;
                                AppCompatImageView ivFavorite = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_favorite);
                                if (ivFavorite != null) {
                                    i = R.id.iv_image_count;
                                    AppCompatImageView ivImageCount = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_image_count);
                                    if (ivImageCount != null) {
                                        i = R.id.lottie_favorite;
                                        LottieAnimationView lottieFavorite = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.lottie_favorite);
                                        if (lottieFavorite != null) {
                                            i = R.id.mask;
                                            // mask is kept as a plain View, so no cast is made and
                                            // a view of any type with this id is accepted.
                                            View mask = ViewBindings.findChildViewById(view, R.id.mask);
                                            if (mask != null) {
                                                i = R.id.pro;
                                                AppCompatImageView pro = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.pro);
                                                if (pro != null) {
                                                    i = R.id.tag_ai;
                                                    AppCompatImageView tagAi = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.tag_ai);
                                                    if (tagAi != null) {
                                                        i = R.id.tag_template_id;
                                                        AppCompatTextView tagTemplateId = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tag_template_id);
                                                        if (tagTemplateId != null) {
                                                            i = R.id.tv_canvas_count;
                                                            FontTextView tvCanvasCount = (FontTextView) ViewBindings.findChildViewById(view, R.id.tv_canvas_count);
                                                            if (tvCanvasCount != null) {
                                                                i = R.id.tv_image_count;
                                                                FontTextView tvImageCount = (FontTextView) ViewBindings.findChildViewById(view, R.id.tv_image_count);
                                                                if (tvImageCount != null) {
                                                                    i = R.id.unlock;
                                                                    AppCompatImageView unlock = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.unlock);
                                                                    if (unlock != null) {
                                                                        return new ItemTemplateBinding((ConstraintLayout) view, banner, btnFavorite, btnUse, followIns, indicator, ivCanvasCount, ivFavorite, ivImageCount, lottieFavorite, mask, pro, tagAi, tagTemplateId, tvCanvasCount, tvImageCount, unlock);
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
        // Reached only when a lookup returned null; the message joins a fixed prefix with
        // getResourceName(i), the full package:type/entry name of the missing id, and is handed to
        // TypedDispatcher.throwNullPointer.
        TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        // Reached only if the call above returns normally, in which case the caller gets null
        // instead of a binding.
        return null;
    }
}
