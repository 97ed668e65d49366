/*
 * Binds the activity_image_result layout to one object that holds its root and twenty-nine child
 * views. Callers either call inflate, which inflates the layout and passes its root to bind, or
 * call bind directly on a view inflated elsewhere. bind looks up every id under the root in a
 * fixed order. Only when all of them are found does it call the private constructor, so every
 * public field of a returned instance is non-null. All fields are final and are set once, from the
 * views bind found.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

/**
 * Implements ViewBinding so that generic code can reach the inflated root through getRoot without
 * knowing the concrete layout type.
 */
public final class ActivityImageResultBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. Unlike the child fields it is private and
   * is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final AppCompatImageView btnAdClose;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final FontTextView btnCopy;

  @NonNull
  public final AppCompatImageView btnHome;

  @NonNull
  public final FrameLayout btnPreview;

  @NonNull
  public final FrameLayout fullContainer;

  @NonNull
  public final FrameLayout fullScreenFragmentForPro;

  @NonNull
  public final FrameLayout fullScreenFragmentForRate;

  @NonNull
  public final FrameLayout fullScreenFragmentForRetain;

  @NonNull
  public final AppCompatImageView imgInstagram;

  @NonNull
  public final AppCompatImageView imgOther;

  @NonNull
  public final AppCompatImageView imgSaved;

  @NonNull
  public final InstaDotView indicator;

  @NonNull
  public final ConstraintLayout layoutAdContainer;

  @NonNull
  public final ConstraintLayout layoutResultPreview;

  @NonNull
  public final LinearLayout layoutShareTag;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * Looked up by id like the other children, apart from the root view passed to bind; use getRoot
   * to get that root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Refers to the stub as it was found at bind time. Once a ViewStub is inflated it is removed
   * from the hierarchy, so this field never points at the inflated banner; take that view from the
   * stub's inflate call instead.
   */
  @NonNull
  public final ViewStub stubReportBanner;

  /**
   * Typed as plain View, so bind stores it without a cast and accepts any view class that carries
   * this id.
   */
  @NonNull
  public final View topSpace;

  @NonNull
  public final FontTextView tvInsTag;

  @NonNull
  public final FontTextView tvInstagram;

  @NonNull
  public final FontTextView tvOther;

  @NonNull
  public final FontTextView tvResultShare;

  @NonNull
  public final FontTextView tvSaveHint;

  @NonNull
  public final FontTextView tvSaved;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The parameter
   * order must match the call at the end of bind: many parameters share a type, so swapping two of
   * them would still compile but would bind the wrong views.
   */
  private ActivityImageResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull BannerViewPager bannerView,
      @NonNull AppCompatImageView btnAdClose, @NonNull AppCompatImageView btnClose,
      @NonNull FontTextView btnCopy, @NonNull AppCompatImageView btnHome,
      @NonNull FrameLayout btnPreview, @NonNull FrameLayout fullContainer,
      @NonNull FrameLayout fullScreenFragmentForPro, @NonNull FrameLayout fullScreenFragmentForRate,
      @NonNull FrameLayout fullScreenFragmentForRetain, @NonNull AppCompatImageView imgInstagram,
      @NonNull AppCompatImageView imgOther, @NonNull AppCompatImageView imgSaved,
      @NonNull InstaDotView indicator, @NonNull ConstraintLayout layoutAdContainer,
      @NonNull ConstraintLayout layoutResultPreview, @NonNull LinearLayout layoutShareTag,
      @NonNull LottieAnimationView lottieView, @NonNull ConstraintLayout rootLayout,
      @NonNull ViewStub stubReportBanner, @NonNull View topSpace,
      @NonNull FontTextView tvInsTag, @NonNull FontTextView tvInstagram,
      @NonNull FontTextView tvOther, @NonNull FontTextView tvResultShare,
      @NonNull FontTextView tvSaveHint, @NonNull FontTextView tvSaved,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.bannerView = bannerView;
    this.btnAdClose = btnAdClose;
    this.btnClose = btnClose;
    this.btnCopy = btnCopy;
    this.btnHome = btnHome;
    this.btnPreview = btnPreview;
    this.fullContainer = fullContainer;
    this.fullScreenFragmentForPro = fullScreenFragmentForPro;
    this.fullScreenFragmentForRate = fullScreenFragmentForRate;
    this.fullScreenFragmentForRetain = fullScreenFragmentForRetain;
    this.imgInstagram = imgInstagram;
    this.imgOther = imgOther;
    this.imgSaved = imgSaved;
    this.indicator = indicator;
    this.layoutAdContainer = layoutAdContainer;
    this.layoutResultPreview = layoutResultPreview;
    this.layoutShareTag = layoutShareTag;
    this.lottieView = lottieView;
    this.rootLayout = rootLayout;
    this.stubReportBanner = stubReportBanner;
    this.topSpace = topSpace;
    this.tvInsTag = tvInsTag;
    this.tvInstagram = tvInstagram;
    this.tvOther = tvOther;
    this.tvResultShare = tvResultShare;
    this.tvSaveHint = tvSaveHint;
    this.tvSaved = tvSaved;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root view that bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so layout params declared on the layout's root are not resolved against
   * any container. The caller must attach getRoot itself, for example with setContentView.
   */
  @NonNull
  public static ActivityImageResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. With true, inflate would
    // return the parent instead of the layout's own root, and bind needs that root. The parent,
    // when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_image_result, parent, false);
    // attachToParent true needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageResultBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it names the missing view, which the
    // code after the block reports.
    int id;
    // Leaves the block with id set to the first view that is not found.
    missingId: {
      // Every lookup below follows one pattern: set id, search under rootView, and break on null.
      // The order decides which id is reported when several are absent; for example, if btn_close
      // and tv_title are both missing, the message names btn_close. A view that has the right id
      // but a different class fails the cast with ClassCastException instead.
      id = R.id.ad_layout;
      LinearLayout adLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.banner_view;
      BannerViewPager bannerView = (BannerViewPager) ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.btn_ad_close;
      AppCompatImageView btnAdClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnAdClose == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      FontTextView btnCopy = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_home;
      AppCompatImageView btnHome = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_preview;
      FrameLayout btnPreview = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.full_container;
      FrameLayout fullContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fullContainer == null) {
        break missingId;
      }

      id = R.id.full_screen_fragment_for_pro;
      FrameLayout fullScreenFragmentForPro = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fullScreenFragmentForPro == null) {
        break missingId;
      }

      id = R.id.full_screen_fragment_for_rate;
      FrameLayout fullScreenFragmentForRate = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fullScreenFragmentForRate == null) {
        break missingId;
      }

      id = R.id.full_screen_fragment_for_retain;
      FrameLayout fullScreenFragmentForRetain = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fullScreenFragmentForRetain == null) {
        break missingId;
      }

      id = R.id.img_instagram;
      AppCompatImageView imgInstagram = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgInstagram == null) {
        break missingId;
      }

      id = R.id.img_other;
      AppCompatImageView imgOther = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgOther == null) {
        break missingId;
      }

      id = R.id.img_saved;
      AppCompatImageView imgSaved = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSaved == null) {
        break missingId;
      }

      id = R.id.indicator;
      InstaDotView indicator = (InstaDotView) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.layout_ad_container;
      ConstraintLayout layoutAdContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAdContainer == null) {
        break missingId;
      }

      id = R.id.layout_result_preview;
      ConstraintLayout layoutResultPreview = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutResultPreview == null) {
        break missingId;
      }

      id = R.id.layout_share_tag;
      LinearLayout layoutShareTag = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutShareTag == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.root_layout;
      ConstraintLayout rootLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.stub_report_banner;
      ViewStub stubReportBanner = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (stubReportBanner == null) {
        break missingId;
      }

      id = R.id.top_space;
      // Stored without a cast because the field is a plain View.
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tv_ins_tag;
      FontTextView tvInsTag = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInsTag == null) {
        break missingId;
      }

      id = R.id.tv_instagram;
      FontTextView tvInstagram = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInstagram == null) {
        break missingId;
      }

      id = R.id.tv_other;
      FontTextView tvOther = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_result_share;
      FontTextView tvResultShare = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResultShare == null) {
        break missingId;
      }

      id = R.id.tv_save_hint;
      FontTextView tvSaveHint = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSaveHint == null) {
        break missingId;
      }

      id = R.id.tv_saved;
      FontTextView tvSaved = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSaved == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The cast of rootView requires the layout's root
      // element to be a ConstraintLayout.
      return new ActivityImageResultBinding((ConstraintLayout) rootView, adLayout, bannerView,
          btnAdClose, btnClose, btnCopy, btnHome, btnPreview, fullContainer,
          fullScreenFragmentForPro, fullScreenFragmentForRate, fullScreenFragmentForRetain,
          imgInstagram, imgOther, imgSaved, indicator, layoutAdContainer, layoutResultPreview,
          layoutShareTag, lottieView, rootLayout, stubReportBanner, topSpace, tvInsTag, tvInstagram,
          tvOther, tvResultShare, tvSaveHint, tvSaved, tvTitle);
    }
    // getResourceName returns the full resource name in the form package:id/entry. The message
    // then reads, for example, Missing required view with ID: package:id/btn_home.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is passed to TypedDispatcher.throwNullPointer. The null return below is reached
    // only if that call returns normally.
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
