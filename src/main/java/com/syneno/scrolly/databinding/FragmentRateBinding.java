/*
 * Turns the fragment_rate layout into an object whose fields point at its rating views: five star
 * views, title and description text, a rate button, a close button, images and an animated circle
 * view. The inflate overloads create the view tree and pass it to bind. bind fetches each child by
 * id in a fixed order and constructs the binding only when all are present. A missing child ends
 * the lookups at that point, and its resource name goes into the error message.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.AnimCircleView;
import com.syneno.scrolly.ui.weight.FontTextView;
import com.syneno.scrolly.ui.weight.StarCheckView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class FragmentRateBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot typed as ConstraintLayout.
   */
  private final ConstraintLayout rootView;
  public final AppCompatImageView arrow;
  public final ConstraintLayout bottomLayout;
  public final AppCompatImageView btnClose;
  public final FontTextView btnRate;
  public final AnimCircleView circleAnimator;
  public final AppCompatImageView imgTop;
  public final FontTextView rateDesc;
  /**
   * The five star views are separate fields rather than a collection, so code that treats them as
   * a row has to reference each by its own name.
   */
  public final StarCheckView rateStar1;
  public final StarCheckView rateStar2;
  public final StarCheckView rateStar3;
  public final StarCheckView rateStar4;
  public final StarCheckView rateStar5;
  public final FontTextView rateTitle;
  public final FontTextView tvBestRate;

  private FragmentRateBinding(ConstraintLayout rootView, AppCompatImageView arrow,
      ConstraintLayout bottomLayout, AppCompatImageView btnClose, FontTextView btnRate,
      AnimCircleView circleAnimator, AppCompatImageView imgTop, FontTextView rateDesc,
      StarCheckView rateStar1, StarCheckView rateStar2, StarCheckView rateStar3,
      StarCheckView rateStar4, StarCheckView rateStar5, FontTextView rateTitle,
      FontTextView tvBestRate) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.bottomLayout = bottomLayout;
    this.btnClose = btnClose;
    this.btnRate = btnRate;
    this.circleAnimator = circleAnimator;
    this.imgTop = imgTop;
    this.rateDesc = rateDesc;
    this.rateStar1 = rateStar1;
    this.rateStar2 = rateStar2;
    this.rateStar3 = rateStar3;
    this.rateStar4 = rateStar4;
    this.rateStar5 = rateStar5;
    this.rateTitle = rateTitle;
    this.tvBestRate = tvBestRate;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentRateBinding inflate(LayoutInflater inflater) {
    // A null parent and false mean the root is built without container layout params and left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  public static FragmentRateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, with the parent only supplying layout params. This makes the
    // returned view the layout's own root, which is what bind expects, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_rate, parent, false);
    // A null parent together with attachToParent true causes a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout containing all fourteen ids below. A root of another type
   * fails the cast at construction.
   */
  public static FragmentRateBinding bind(View rootView) {
    // Records the id under test so the error path after the block knows which lookup failed.
    int id;
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_rate;
      FontTextView btnRate = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.circle_animator;
      AnimCircleView circleAnimator = (AnimCircleView) ViewBindings.findChildViewById(rootView, id);
      if (circleAnimator == null) {
        break missingId;
      }

      id = R.id.img_top;
      AppCompatImageView imgTop = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.rate_desc;
      FontTextView rateDesc = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (rateDesc == null) {
        break missingId;
      }

      // Stars are checked from 1 to 5. If several are absent and every earlier view was found, the
      // message names the lowest-numbered missing star.
      id = R.id.rate_star_1;
      StarCheckView rateStar1 = (StarCheckView) ViewBindings.findChildViewById(rootView, id);
      if (rateStar1 == null) {
        break missingId;
      }

      id = R.id.rate_star_2;
      StarCheckView rateStar2 = (StarCheckView) ViewBindings.findChildViewById(rootView, id);
      if (rateStar2 == null) {
        break missingId;
      }

      id = R.id.rate_star_3;
      StarCheckView rateStar3 = (StarCheckView) ViewBindings.findChildViewById(rootView, id);
      if (rateStar3 == null) {
        break missingId;
      }

      id = R.id.rate_star_4;
      StarCheckView rateStar4 = (StarCheckView) ViewBindings.findChildViewById(rootView, id);
      if (rateStar4 == null) {
        break missingId;
      }

      id = R.id.rate_star_5;
      StarCheckView rateStar5 = (StarCheckView) ViewBindings.findChildViewById(rootView, id);
      if (rateStar5 == null) {
        break missingId;
      }

      id = R.id.rate_title;
      FontTextView rateTitle = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (rateTitle == null) {
        break missingId;
      }

      id = R.id.tv_best_rate;
      FontTextView tvBestRate = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBestRate == null) {
        break missingId;
      }

      // Only reachable when none of the checks broke out, so every argument is non-null.
      return new FragmentRateBinding((ConstraintLayout) rootView, arrow, bottomLayout, btnClose,
          btnRate, circleAnimator, imgTop, rateDesc, rateStar1, rateStar2, rateStar3, rateStar4,
          rateStar5, rateTitle, tvBestRate);
    }
    // Example: with arrow and bottom_layout present and btn_close absent, the block exits holding
    // R.id.btn_close, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Returns null only if TypedDispatcher.throwNullPointer returns instead of throwing.
    return null;
  }
}
