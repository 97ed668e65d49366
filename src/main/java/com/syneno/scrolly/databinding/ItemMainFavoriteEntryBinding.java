/*
 * Binds the item_main_favorite_entry layout, whose FrameLayout root is exposed both through
 * getRoot and as the public field favoriteEntryRoot, the same object in each. bind casts the root
 * first, then finds two image views and two text views in order. A missing one sends control to
 * the shared failure path, which reports that ID instead of building the holder.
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

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class ItemMainFavoriteEntryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same instance as rootView, so a listener, visibility or padding change made through it also
   * affects what getRoot returns.
   */
  @NonNull
  public final FrameLayout favoriteEntryRoot;

  @NonNull
  public final AppCompatImageView ivCollection;

  @NonNull
  public final AppCompatImageView ivFavoriteHeart;

  @NonNull
  public final FontTextView tvCollection;

  @NonNull
  public final FontTextView tvFavoriteCount;

  private ItemMainFavoriteEntryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout favoriteEntryRoot, @NonNull AppCompatImageView ivCollection,
      @NonNull AppCompatImageView ivFavoriteHeart, @NonNull FontTextView tvCollection,
      @NonNull FontTextView tvFavoriteCount) {
    this.rootView = rootView;
    this.favoriteEntryRoot = favoriteEntryRoot;
    this.ivCollection = ivCollection;
    this.ivFavoriteHeart = ivFavoriteHeart;
    this.tvCollection = tvCollection;
    this.tvFavoriteCount = tvFavoriteCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainFavoriteEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainFavoriteEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_favorite_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainFavoriteEntryBinding bind(@NonNull View rootView) {
    int id;
    // The root cast inside this block runs before any ID is checked, so a root that is not a
    // FrameLayout fails with ClassCastException even when all four children exist.
    missingId: {
      // The root view itself is the favorite entry container
      FrameLayout favoriteEntryRoot = (FrameLayout) rootView;

      // id is first set here, after the root cast, because the root is obtained by cast and never
      // by ID lookup.
      id = R.id.iv_collection;
      AppCompatImageView ivCollection = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_favorite_heart;
      AppCompatImageView ivFavoriteHeart = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFavoriteHeart == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      FontTextView tvCollection = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_favorite_count;
      FontTextView tvFavoriteCount = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteCount == null) {
        break missingId;
      }

      // rootView is cast again and passed next to favoriteEntryRoot, so both constructor arguments
      // refer to one FrameLayout.
      return new ItemMainFavoriteEntryBinding((FrameLayout) rootView, favoriteEntryRoot,
          ivCollection, ivFavoriteHeart, tvCollection, tvFavoriteCount);
    }
    // Only the four child IDs can appear in this message; a wrong root type never reaches it.
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
