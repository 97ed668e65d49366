/*
 * Binds the views of the fragment_subscribe_retain_pay layout to typed public fields, so callers
 * can reach each child without their own findViewById calls. Creation runs one way: either inflate
 * overload produces the root view, and bind looks up all twenty child views by id, casts each to
 * its declared type and hands them to the private constructor. The constructor is private and only
 * bind calls it, after checking every lookup for null, so every instance holds non-null references
 * in all fields. If an id cannot be found, bind stops at the first one and builds an error message
 * naming it instead of returning a binding.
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

public final class FragmentSubscribeRetainPayBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed through getRoot, the ViewBinding accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatImageView bgPrice;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final FontTextView btnSubmit;

  @NonNull
  public final FontTextView curPrice;

  @NonNull
  public final FontTextView curPriceYear;

  @NonNull
  public final AppCompatImageView ivDesc;

  /**
   * Declared as a plain View, and bind takes it without a cast, so any view type under this id is
   * accepted.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LottieAnimationView lottieLight;

  @NonNull
  public final FontTextView oldPrice;

  @NonNull
  public final FontTextView timeSplit;

  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView tvMin;

  @NonNull
  public final FontTextView tvMinText;

  @NonNull
  public final FontTextView tvPolicy;

  @NonNull
  public final FontTextView tvSec;

  @NonNull
  public final FontTextView tvSecText;

  @NonNull
  public final FontTextView tvTerms;

  @NonNull
  public final FontTextView tvTips;

  /**
   * Called only from bind, after every view has been found; it stores the references as given and
   * does no checks of its own.
   */
  private FragmentSubscribeRetainPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull AppCompatImageView bgPrice,
      @NonNull AppCompatImageView btnClose, @NonNull FontTextView btnSubmit,
      @NonNull FontTextView curPrice, @NonNull FontTextView curPriceYear,
      @NonNull AppCompatImageView ivDesc, @NonNull View line1,
      @NonNull LottieAnimationView lottieLight, @NonNull FontTextView oldPrice,
      @NonNull FontTextView timeSplit, @NonNull LinearLayout tipsLayout,
      @NonNull FontTextView title, @NonNull FontTextView tvMin, @NonNull FontTextView tvMinText,
      @NonNull FontTextView tvPolicy, @NonNull FontTextView tvSec, @NonNull FontTextView tvSecText,
      @NonNull FontTextView tvTerms, @NonNull FontTextView tvTips) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.bgPrice = bgPrice;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.curPrice = curPrice;
    this.curPriceYear = curPriceYear;
    this.ivDesc = ivDesc;
    this.line1 = line1;
    this.lottieLight = lottieLight;
    this.oldPrice = oldPrice;
    this.timeSplit = timeSplit;
    this.tipsLayout = tipsLayout;
    this.title = title;
    this.tvMin = tvMin;
    this.tvMinText = tvMinText;
    this.tvPolicy = tvPolicy;
    this.tvSec = tvSec;
    this.tvSecText = tvSecText;
    this.tvTerms = tvTerms;
    this.tvTips = tvTips;
  }

  /**
   * Returns the same view that was passed to bind, which is the freshly inflated layout when the
   * binding came from inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscribeRetainPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscribeRetainPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent, if any, only supplies LayoutParams for
    // the root, and attaching is done separately below, so root stays the layout's own top view
    // and never becomes the parent.
    View root = inflater.inflate(R.layout.fragment_subscribe_retain_pay, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscribeRetainPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block is the single failure exit: each null lookup breaks out with id still
    // holding the missing view's id, and only the fall-through path returns a binding. Lookups run
    // in field order and stop at the first gap; for example, if arrow exists but bg_price does
    // not, id ends as R.id.bg_price and no later id is checked.
    missingId: {
      id = R.id.arrow;
      // findChildViewById searches inside rootView's children and yields null when the id is
      // absent. The cast assumes a compatible type under this id and throws ClassCastException
      // otherwise.
      AppCompatImageView arrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.bg_price;
      AppCompatImageView bgPrice = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgPrice == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      FontTextView btnSubmit = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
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

      id = R.id.time_split;
      FontTextView timeSplit = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeSplit == null) {
        break missingId;
      }

      id = R.id.tips_layout;
      LinearLayout tipsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_min;
      FontTextView tvMin = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_min_text;
      FontTextView tvMinText = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMinText == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      FontTextView tvPolicy = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_sec;
      FontTextView tvSec = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSec == null) {
        break missingId;
      }

      id = R.id.tv_sec_text;
      FontTextView tvSecText = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSecText == null) {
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

      // Reached only when all twenty lookups succeeded; the root cast requires the layout's top
      // view to be a ConstraintLayout.
      return new FragmentSubscribeRetainPayBinding((ConstraintLayout) rootView, arrow, bgPrice,
          btnClose, btnSubmit, curPrice, curPriceYear, ivDesc, line1, lottieLight, oldPrice,
          timeSplit, tipsLayout, title, tvMin, tvMinText, tvPolicy, tvSec, tvSecText, tvTerms,
          tvTips);
    }
    // getResourceName turns the numeric id into its package:type/entry form, ending in id/bg_price
    // in the example above, so the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is handed to TypedDispatcher.throwNullPointer as the report for the missing
    // view.
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if throwNullPointer() returns.
    return null;
  }
}
