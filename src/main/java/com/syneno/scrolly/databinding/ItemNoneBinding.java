/*
 * Binds the item_none layout, a FrameLayout with an image view and a view named selected, into a
 * typed holder. bind looks up btn_none and then selected, and builds the holder once both exist.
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

public final class ItemNoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnNone;

  /**
   * Kept as a plain View, so whatever widget carries the selected ID is accepted and no cast is
   * applied to it.
   */
  @NonNull
  public final View selected;

  private ItemNoneBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView btnNone,
      @NonNull View selected) {
    this.rootView = rootView;
    this.btnNone = btnNone;
    this.selected = selected;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_none, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_none;
      AppCompatImageView btnNone = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnNone == null) {
        break missingId;
      }

      id = R.id.selected;
      // Only the null check guards this lookup; unlike btn_none, it cannot fail on type.
      View selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      return new ItemNoneBinding((FrameLayout) rootView, btnNone, selected);
    }
    // With two lookups, the reported name is btn_none if that one is absent, and selected only
    // when btn_none was found.
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
