/*
 * Binds the item_image_ratio layout, which has an image view, a FrameLayout and two FontTextViews
 * under a ConstraintLayout root. inflate builds the layout and hands its root to bind, which
 * checks four ids in order and returns a binding only if all exist. The first absent id is
 * reported to TypedDispatcher.throwNullPointer.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class ItemImageRatioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivRatio;

  @NonNull
  public final FrameLayout ratioLayout;

  @NonNull
  public final FontTextView ratioName;

  @NonNull
  public final FontTextView tvRatio;

  private ItemImageRatioBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivRatio, @NonNull FrameLayout ratioLayout,
      @NonNull FontTextView ratioName, @NonNull FontTextView tvRatio) {
    this.rootView = rootView;
    this.ivRatio = ivRatio;
    this.ratioLayout = ratioLayout;
    this.ratioName = ratioName;
    this.tvRatio = tvRatio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only shapes the root's layout params; attaching happens
    // below when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_image_ratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageRatioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // On a missing view, break skips the constructor call and falls through to the error lines
    // with id set.
    missingId: {
      id = R.id.iv_ratio;
      // Checked first, so a layout missing both iv_ratio and tv_ratio is reported as missing
      // iv_ratio.
      AppCompatImageView ivRatio = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRatio == null) {
        break missingId;
      }

      id = R.id.ratio_layout;
      FrameLayout ratioLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (ratioLayout == null) {
        break missingId;
      }

      id = R.id.ratio_name;
      FontTextView ratioName = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (ratioName == null) {
        break missingId;
      }

      id = R.id.tv_ratio;
      FontTextView tvRatio = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      // The passed view must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemImageRatioBinding((ConstraintLayout) rootView, ivRatio, ratioLayout, ratioName,
          tvRatio);
    }
    // getResourceName turns the int id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
