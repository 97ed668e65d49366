/*
 * Binds the item_custom_sticker layout to its FrameLayout root and two AppCompatImageView
 * children, ivCover and selected. The inflate overloads delegate to bind. bind checks the two ids
 * in a fixed order, so a missing view is reported by name before any binding is created.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class ItemCustomStickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView selected;

  private ItemCustomStickerBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivCover,
      @NonNull AppCompatImageView selected) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.selected = selected;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_custom_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomStickerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so when the block is left early it names the view that was
    // not found; with iv_cover missing, the selected lookup does not run.
    missingId: {
      id = R.id.iv_cover;
      AppCompatImageView ivCover = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.selected;
      AppCompatImageView selected = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      // All three casts must hold: a FrameLayout root and AppCompatImageView children.
      return new ItemCustomStickerBinding((FrameLayout) rootView, ivCover, selected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
