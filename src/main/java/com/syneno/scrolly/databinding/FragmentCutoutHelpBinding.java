/*
 * Binds the fragment_cutout_help layout to typed fields: a close image, a title, and two numbered
 * sets of card, title, description and Lottie animation view. inflate builds the tree and passes
 * its root to bind, which finds all ten children by id in name order and only then builds the
 * holder through the private constructor. If any child is missing, bind builds no holder and
 * passes the resource name of the first absent id to TypedDispatcher.throwNullPointer.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class FragmentCutoutHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final FontTextView helpDesc1;

  @NonNull
  public final FontTextView helpDesc2;

  /**
   * Each numbered view is found on its own by id. The holder does not check that a title,
   * description or animation lies inside the card with the same number.
   */
  @NonNull
  public final CardView helpLayout1;

  @NonNull
  public final CardView helpLayout2;

  @NonNull
  public final LottieAnimationView helpLottie1;

  @NonNull
  public final LottieAnimationView helpLottie2;

  @NonNull
  public final FontTextView helpTitle1;

  @NonNull
  public final FontTextView helpTitle2;

  @NonNull
  public final FontTextView tvTitle;

  private FragmentCutoutHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull FontTextView helpDesc1,
      @NonNull FontTextView helpDesc2, @NonNull CardView helpLayout1,
      @NonNull CardView helpLayout2, @NonNull LottieAnimationView helpLottie1,
      @NonNull LottieAnimationView helpLottie2, @NonNull FontTextView helpTitle1,
      @NonNull FontTextView helpTitle2, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.helpDesc1 = helpDesc1;
    this.helpDesc2 = helpDesc2;
    this.helpLayout1 = helpLayout1;
    this.helpLayout2 = helpLayout2;
    this.helpLottie1 = helpLottie1;
    this.helpLottie2 = helpLottie2;
    this.helpTitle1 = helpTitle1;
    this.helpTitle2 = helpTitle2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCutoutHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCutoutHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater uses parent only for layout params. addView below
    // attaches the root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cutout_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCutoutHelpBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // id is overwritten before each lookup, so after a break it holds the first id not found. A
    // layout lacking help_lottie_2 stops at the seventh lookup and never checks help_title_1,
    // help_title_2 or tv_title.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.help_desc_1;
      FontTextView helpDesc1 = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (helpDesc1 == null) {
        break missingId;
      }

      id = R.id.help_desc_2;
      FontTextView helpDesc2 = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (helpDesc2 == null) {
        break missingId;
      }

      id = R.id.help_layout_1;
      CardView helpLayout1 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (helpLayout1 == null) {
        break missingId;
      }

      id = R.id.help_layout_2;
      CardView helpLayout2 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (helpLayout2 == null) {
        break missingId;
      }

      id = R.id.help_lottie_1;
      // The cast fails with ClassCastException if the view under help_lottie_1 is not a
      // LottieAnimationView.
      LottieAnimationView helpLottie1 = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (helpLottie1 == null) {
        break missingId;
      }

      id = R.id.help_lottie_2;
      LottieAnimationView helpLottie2 = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (helpLottie2 == null) {
        break missingId;
      }

      id = R.id.help_title_1;
      FontTextView helpTitle1 = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (helpTitle1 == null) {
        break missingId;
      }

      id = R.id.help_title_2;
      FontTextView helpTitle2 = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (helpTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root, and it runs only after all ten lookups
      // succeed.
      return new FragmentCutoutHelpBinding((ConstraintLayout) rootView, btnClose, helpDesc1,
          helpDesc2, helpLayout1, helpLayout2, helpLottie1, helpLottie2, helpTitle1, helpTitle2,
          tvTitle);
    }
    // getResourceName turns the id left by the break into its entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // This line is reached only if the dispatcher call returns.
    return null;
  }
}
