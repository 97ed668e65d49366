/*
 * Binds the item_shop_car layout: a ConstraintLayout root with three AppCompatImageViews (ivCover,
 * ivDelete and tagAi) and one FontTextView for tvVideoDuration. inflate always routes through
 * bind, which resolves the four children in order and constructs the holder only if all are
 * present. At the first miss it stops looking, and the id it was searching for is named in the
 * message passed to TypedDispatcher.throwNullPointer.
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

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class ItemShopCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView tagAi;

  @NonNull
  public final FontTextView tvVideoDuration;

  private ItemShopCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCover, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView tagAi, @NonNull FontTextView tvVideoDuration) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivDelete = ivDelete;
    this.tagAi = tagAi;
    this.tvVideoDuration = tvVideoDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so layout_ attributes on the root are not
    // applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_car, parent, false);
    // Attaching happens here, after inflation, and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCarBinding bind(@NonNull View rootView) {
    // Holds the id being searched for at each step, so the code after the block knows which child
    // was missing.
    int id;
    missingId: {
      id = R.id.iv_cover;
      AppCompatImageView ivCover = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // Example: if iv_cover and iv_delete are found but tag_ai is absent, the break leaves id
      // equal to R.id.tag_ai and tv_video_duration is never searched.
      id = R.id.tag_ai;
      AppCompatImageView tagAi = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tagAi == null) {
        break missingId;
      }

      id = R.id.tv_video_duration;
      FontTextView tvVideoDuration = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      // Only reached with all four children non-null; the root must be a ConstraintLayout for this
      // cast.
      return new ItemShopCarBinding((ConstraintLayout) rootView, ivCover, ivDelete, tagAi,
          tvVideoDuration);
    }
    // The message carries the full resource name from getResourceName rather than the raw integer
    // id.
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
