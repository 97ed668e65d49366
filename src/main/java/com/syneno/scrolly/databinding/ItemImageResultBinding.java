/*
 * Binds the item_image_result layout, a FrameLayout root holding one AppCompatImageView. inflate
 * builds the layout and passes its root to bind, which looks up image_view and builds the binding
 * when it is found. Otherwise it sends a message naming the id to
 * TypedDispatcher.throwNullPointer.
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

public final class ItemImageResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  private ItemImageResultBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the next lines attach only on request, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_image_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageResultBinding bind(@NonNull View rootView) {
    // With a single view to find, a plain if takes the place of the labeled block that the
    // multi-view bindings use.
    int id = R.id.image_view;
    AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
    if (imageView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
      return null;
    }
    // The root must be a FrameLayout, or the cast throws.
    return new ItemImageResultBinding((FrameLayout) rootView, imageView);
  }
}
