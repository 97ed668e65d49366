/*
 * Binds the item_filter_tint layout, a FrameLayout root with two required AppCompatImageViews,
 * color and none. inflate builds the tree and hands it to bind, which looks up both by ID and
 * builds the binding only if each is found.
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

public final class ItemFilterTintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView color;

  @NonNull
  public final AppCompatImageView none;

  private ItemFilterTintBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView color,
      @NonNull AppCompatImageView none) {
    this.rootView = rootView;
    this.color = color;
    this.none = none;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterTintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterTintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; addView below does the attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_filter_tint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterTintBinding bind(@NonNull View rootView) {
    int id;
    // color is looked up first, so if both are absent id is R.id.color; if only none is absent, id
    // is R.id.none.
    missingId: {
      id = R.id.color;
      AppCompatImageView color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.none;
      AppCompatImageView none = ViewBindings.findChildViewById(rootView, id);
      if (none == null) {
        break missingId;
      }

      return new ItemFilterTintBinding((FrameLayout) rootView, color, none);
    }
    // The failing ID's resource name goes into the message; the return null after it runs only if
    // that call returns.
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
