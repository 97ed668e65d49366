/*
 * Binds the item_tutorial layout: a ConstraintLayout root with a play image, a Lottie animation
 * view and a FontTextView description. bind resolves btn_play, lottie_view and tv_desc in that
 * order. It returns a holder only when all three are found. The first one missing is reported by
 * resource name through TypedDispatcher.throwNullPointer.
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

import com.airbnb.lottie.LottieAnimationView;
import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class ItemTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnPlay;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final FontTextView tvDesc;

  private ItemTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnPlay, @NonNull LottieAnimationView lottieView,
      @NonNull FontTextView tvDesc) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.lottieView = lottieView;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The root is added to parent by hand only when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorialBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so breaking out of the block leaves id naming the view
    // that was absent. If btn_play exists but lottie_view does not, tv_desc is never searched and
    // the message names lottie_view.
    missingId: {
      id = R.id.btn_play;
      AppCompatImageView btnPlay = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      // The found view must really be a LottieAnimationView. Any other class with this id throws
      // ClassCastException rather than the missing-id error.
      LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      FontTextView tvDesc = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child was resolved.
      return new ItemTutorialBinding((ConstraintLayout) rootView, btnPlay, lottieView, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
