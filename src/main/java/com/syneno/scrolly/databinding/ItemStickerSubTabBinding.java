/*
 * Wraps the item_sticker_sub_tab layout, whose root is itself a FontTextView with no children to
 * look up. bind checks the passed view for null, casts it, and stores the same object both as the
 * root and as tvSubTab. As a result, getRoot() and tvSubTab always return one view.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class ItemStickerSubTabBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  @NonNull
  public final FontTextView tvSubTab;

  private ItemStickerSubTabBinding(@NonNull FontTextView rootView, @NonNull FontTextView tvSubTab) {
    this.rootView = rootView;
    this.tvSubTab = tvSubTab;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickerSubTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickerSubTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sticker_sub_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickerSubTabBinding bind(@NonNull View rootView) {
    // With no child lookups, the only check is that the root itself is non-null, and the string
    // rootView is what goes to TypedDispatcher.throwNullPointer.
    if (rootView == null) {
      TypedDispatcher.throwNullPointer("rootView");
      return null;
    }

    // A non-null root that is not a FontTextView throws ClassCastException here.
    FontTextView tvSubTab = (FontTextView) rootView;

    // The same view is passed for both parameters, so the two fields cannot differ.
    return new ItemStickerSubTabBinding(tvSubTab, tvSubTab);
  }
}
