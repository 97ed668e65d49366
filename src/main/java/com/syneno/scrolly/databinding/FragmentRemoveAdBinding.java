/*
 * Gives typed access to the views of the fragment_remove_ad layout. These are text views for
 * title, description, price, terms and policy, a submit and a close button, an image, a Lottie
 * animation view and a plain View. The inflate overloads produce the tree and delegate to bind.
 * bind resolves each child under the root in turn and creates the binding only when all are found.
 * The first child not found stops the process, and its resource name is used in the error message.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class FragmentRemoveAdBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final AppCompatImageView btnClose;
  public final FontTextView btnSubmit;
  public final ConstraintLayout containerLayout;
  public final AppCompatImageView imageRemoveAd;
  /**
   * Typed only as View, so a widget of any class with this id satisfies the lookup without a cast.
   */
  public final View line;
  public final LottieAnimationView lottieView;
  /**
   * Same object as rootView, because bind takes it from the root rather than searching for it.
   */
  public final ConstraintLayout rootLayout;
  public final FontTextView tvDesc;
  public final FontTextView tvPolicy;
  public final FontTextView tvPrice;
  public final FontTextView tvTerms;
  public final FontTextView tvTitle;

  private FragmentRemoveAdBinding(ConstraintLayout rootView, AppCompatImageView btnClose,
      FontTextView btnSubmit, ConstraintLayout containerLayout, AppCompatImageView imageRemoveAd,
      View line, LottieAnimationView lottieView, ConstraintLayout rootLayout, FontTextView tvDesc,
      FontTextView tvPolicy, FontTextView tvPrice, FontTextView tvTerms, FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.containerLayout = containerLayout;
    this.imageRemoveAd = imageRemoveAd;
    this.line = line;
    this.lottieView = lottieView;
    this.rootLayout = rootLayout;
    this.tvDesc = tvDesc;
    this.tvPolicy = tvPolicy;
    this.tvPrice = tvPrice;
    this.tvTerms = tvTerms;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentRemoveAdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentRemoveAdBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root, which bind needs.
    // Attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.fragment_remove_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below, and rootLayout needs none. The root must be a ConstraintLayout
   * for both casts on it to succeed.
   */
  public static FragmentRemoveAdBinding bind(View rootView) {
    int id;
    missingId: {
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

      id = R.id.container_layout;
      ConstraintLayout containerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.image_remove_ad;
      AppCompatImageView imageRemoveAd = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageRemoveAd == null) {
        break missingId;
      }

      id = R.id.line;
      // There is no cast here, so this check can only fail by absence, never by type.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      // findChildViewById only searches beneath rootView, so the root cannot be found that way. It
      // is cast directly instead, which throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_desc;
      FontTextView tvDesc = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      FontTextView tvPolicy = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_price;
      FontTextView tvPrice = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      FontTextView tvTerms = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, as the binding root and as rootLayout, so getRoot() and
      // rootLayout return the same view.
      return new FragmentRemoveAdBinding((ConstraintLayout) rootView, btnClose, btnSubmit,
          containerLayout, imageRemoveAd, line, lottieView, rootLayout, tvDesc, tvPolicy, tvPrice,
          tvTerms, tvTitle);
    }
    // Example: if everything up to lottie_view resolves but tv_desc does not, id holds
    // R.id.tv_desc and the message carries its full resource name. rootLayout never appears here,
    // since it is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Returns null only if TypedDispatcher.throwNullPointer returns instead of throwing.
    return null;
  }
}
