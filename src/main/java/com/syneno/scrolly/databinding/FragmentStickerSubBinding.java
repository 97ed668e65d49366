/*
 * Inflates fragment_sticker_sub, a FrameLayout root holding one StickerSubCategoryView, and
 * exposes both through a bind that checks a single child.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.StickerSubCategoryView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class FragmentStickerSubBinding implements ViewBinding {
  /**
   * getRoot returns this FrameLayout; the sub-category view is a child looked up beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StickerSubCategoryView stickerSubCategoryView;

  private FragmentStickerSubBinding(@NonNull FrameLayout rootView,
      @NonNull StickerSubCategoryView stickerSubCategoryView) {
    this.rootView = rootView;
    this.stickerSubCategoryView = stickerSubCategoryView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStickerSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStickerSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so the returned view is the layout root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sticker_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStickerSubBinding bind(@NonNull View rootView) {
    // With only one child there is no labelled block: the single lookup either goes straight to
    // the error path or on to construction.
    int id = R.id.sticker_sub_category_view;
    StickerSubCategoryView stickerSubCategoryView =
        (StickerSubCategoryView) ViewBindings.findChildViewById(rootView, id);
    if (stickerSubCategoryView == null) {
      // getResourceName gives <package>:id/sticker_sub_category_view, the only id that can appear
      // in this message.
      String missingId = rootView.getResources().getResourceName(id);
      TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
      return null;
    }

    // Casts the root to FrameLayout, so the layout's top element must have that class.
    return new FragmentStickerSubBinding((FrameLayout) rootView, stickerSubCategoryView);
  }
}
