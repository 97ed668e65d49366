/*
 * Binds the views of the fragment_subscribe_retain layout to typed final fields. inflate inflates
 * the layout and passes its root to bind. bind looks up each required id in field-name order and
 * builds the instance through the private constructor only when every lookup succeeds. The first
 * missing id is turned into its resource name and passed to TypedDispatcher.throwNullPointer. The
 * root ConstraintLayout is kept privately and returned by getRoot.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class FragmentSubscribeRetainBinding implements ViewBinding {
  /**
   * The only reference to the root, and the value getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final FontTextView btnSubmit;

  @NonNull
  public final LottieAnimationView cover;

  @NonNull
  public final FontTextView curPrice;

  @NonNull
  public final FontTextView curPriceYear;

  @NonNull
  public final AppCompatImageView ivDesc;

  @NonNull
  public final View line1;

  @NonNull
  public final LottieAnimationView lottieLight;

  @NonNull
  public final FontTextView oldPrice;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final FontTextView tvDesc;

  @NonNull
  public final FontTextView tvFreeTrial;

  @NonNull
  public final FontTextView tvPolicy;

  @NonNull
  public final FontTextView tvTerms;

  @NonNull
  public final FontTextView tvTips;

  /**
   * Private, and bind is its only caller, after null-checking every view. Argument order must
   * match that call, since most parameters are FontTextView and a swap would still compile.
   */
  private FragmentSubscribeRetainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull FontTextView btnSubmit,
      @NonNull LottieAnimationView cover, @NonNull FontTextView curPrice,
      @NonNull FontTextView curPriceYear, @NonNull AppCompatImageView ivDesc, @NonNull View line1,
      @NonNull LottieAnimationView lottieLight, @NonNull FontTextView oldPrice,
      @NonNull LinearLayout priceLayout, @NonNull LinearLayout tipsLayout,
      @NonNull FontTextView tvDesc, @NonNull FontTextView tvFreeTrial,
      @NonNull FontTextView tvPolicy, @NonNull FontTextView tvTerms,
      @NonNull FontTextView tvTips) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.cover = cover;
    this.curPrice = curPrice;
    this.curPriceYear = curPriceYear;
    this.ivDesc = ivDesc;
    this.line1 = line1;
    this.lottieLight = lottieLight;
    this.oldPrice = oldPrice;
    this.priceLayout = priceLayout;
    this.tipsLayout = tipsLayout;
    this.tvDesc = tvDesc;
    this.tvFreeTrial = tvFreeTrial;
    this.tvPolicy = tvPolicy;
    this.tvTerms = tvTerms;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscribeRetainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no LayoutParams from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscribeRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can build LayoutParams, with attachToRoot false, so
    // root is the inflated layout itself. Attaching, if asked for, happens below.
    View root = inflater.inflate(R.layout.fragment_subscribe_retain, parent, false);
    // attachToParent true with a null parent fails at addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscribeRetainBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block, so the error path knows which lookup came back null.
    int id;
    // Any null lookup breaks out here and skips the return. For example, with btn_close absent, id
    // stays R.id.btn_close and no later id is searched, so only the first missing view in this
    // order is named.
    missingId: {
      id = R.id.btn_close;
      // Each found view is cast to its field type. A view of another class under the same id
      // throws ClassCastException instead of being reported as missing.
      AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      FontTextView btnSubmit = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cover;
      LottieAnimationView cover = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.cur_price;
      FontTextView curPrice = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (curPrice == null) {
        break missingId;
      }

      id = R.id.cur_price_year;
      FontTextView curPriceYear = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (curPriceYear == null) {
        break missingId;
      }

      id = R.id.iv_desc;
      AppCompatImageView ivDesc = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.lottie_light;
      LottieAnimationView lottieLight = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieLight == null) {
        break missingId;
      }

      id = R.id.old_price;
      FontTextView oldPrice = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.tips_layout;
      LinearLayout tipsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      FontTextView tvDesc = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_free_trial;
      FontTextView tvFreeTrial = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTrial == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      FontTextView tvPolicy = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      FontTextView tvTerms = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      FontTextView tvTips = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast without a lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here, after every child lookup has succeeded.
      return new FragmentSubscribeRetainBinding((ConstraintLayout) rootView, btnClose, btnSubmit,
          cover, curPrice, curPriceYear, ivDesc, line1, lottieLight, oldPrice, priceLayout,
          tipsLayout, tvDesc, tvFreeTrial, tvPolicy, tvTerms, tvTips);
    }
    // getResourceName gives the package:type/entry form of id, so the message names the missing
    // layout entry, not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Only reached if throwNullPointer returns normally, in which case the caller receives null.
    return null;
  }
}
