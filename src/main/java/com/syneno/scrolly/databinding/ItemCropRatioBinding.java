/*
 * Binds the item_crop_ratio layout, whose root is a LinearLayout, and exposes an image view
 * ivRatio and a FontTextView tvRatio. Both inflate overloads end in bind, which finds the two
 * children in order and reports the first one that is missing. The root cast means the layout must
 * keep a LinearLayout as its root.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class ItemCropRatioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivRatio;

  @NonNull
  public final FontTextView tvRatio;

  private ItemCropRatioBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivRatio,
      @NonNull FontTextView tvRatio) {
    this.rootView = rootView;
    this.ivRatio = ivRatio;
    this.tvRatio = tvRatio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCropRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCropRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only to obtain the root's layout params; when attachToParent is
    // true the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_crop_ratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCropRatioBinding bind(@NonNull View rootView) {
    int id;
    // If iv_ratio is missing, the break happens with id still set to R.id.iv_ratio, so tv_ratio is
    // never searched and never reported.
    missingId: {
      id = R.id.iv_ratio;
      AppCompatImageView ivRatio = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRatio == null) {
        break missingId;
      }

      id = R.id.tv_ratio;
      FontTextView tvRatio = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      // Differs from the FrameLayout-rooted bindings: the root is cast to LinearLayout, so any
      // other root type raises ClassCastException here.
      return new ItemCropRatioBinding((LinearLayout) rootView, ivRatio, tvRatio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
