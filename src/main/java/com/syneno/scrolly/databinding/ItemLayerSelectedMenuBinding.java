/*
 * Binds the item_layer_selected_menu layout, a ConstraintLayout root with five AppCompatImageViews
 * and two FontTextViews. Callers inflate it or hand an existing root to bind. bind looks up the
 * seven views in a fixed order and builds the binding when every one is found. Otherwise it passes
 * a message naming the first missing id to TypedDispatcher.throwNullPointer.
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

public final class ItemLayerSelectedMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView changed;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final AppCompatImageView tagAd;

  /**
   * tagFree is a FontTextView while the other tag fields are image views, so it takes text calls
   * rather than image calls.
   */
  @NonNull
  public final FontTextView tagFree;

  @NonNull
  public final AppCompatImageView tagNew;

  @NonNull
  public final AppCompatImageView tagPro;

  @NonNull
  public final FontTextView tvMenu;

  private ItemLayerSelectedMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView changed, @NonNull AppCompatImageView ivMenu,
      @NonNull AppCompatImageView tagAd, @NonNull FontTextView tagFree,
      @NonNull AppCompatImageView tagNew, @NonNull AppCompatImageView tagPro,
      @NonNull FontTextView tvMenu) {
    this.rootView = rootView;
    this.changed = changed;
    this.ivMenu = ivMenu;
    this.tagAd = tagAd;
    this.tagFree = tagFree;
    this.tagNew = tagNew;
    this.tagPro = tagPro;
    this.tvMenu = tvMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayerSelectedMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayerSelectedMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and joins parent only in the check below; a true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.item_layer_selected_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayerSelectedMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each break jumps past the return to the error lines, leaving id set to the lookup that
    // failed.
    missingId: {
      id = R.id.changed;
      AppCompatImageView changed = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (changed == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      AppCompatImageView ivMenu = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.tag_ad;
      AppCompatImageView tagAd = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tagAd == null) {
        break missingId;
      }

      // Cast to FontTextView, unlike the other tag lookups; a layout giving tag_free an image view
      // makes this throw ClassCastException.
      id = R.id.tag_free;
      FontTextView tagFree = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tagFree == null) {
        break missingId;
      }

      id = R.id.tag_new;
      AppCompatImageView tagNew = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tagNew == null) {
        break missingId;
      }

      id = R.id.tag_pro;
      AppCompatImageView tagPro = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tagPro == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      FontTextView tvMenu = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      // All seven views were found; the root must be a ConstraintLayout for this cast.
      return new ItemLayerSelectedMenuBinding((ConstraintLayout) rootView, changed, ivMenu, tagAd,
          tagFree, tagNew, tagPro, tvMenu);
    }
    // If tag_new is missing, changed, ivMenu, tagAd and tagFree were already found, and the
    // message names tag_new.
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
