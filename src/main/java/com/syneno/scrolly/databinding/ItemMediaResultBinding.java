/*
 * Binds the item_media_result layout, a FrameLayout holding an image view and a nested FrameLayout
 * named videoContainer, into a typed holder. inflate builds the tree and calls bind. bind looks up
 * image_view and then video_container, casting each to its declared type, and casts the root only
 * once both are found.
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

public final class ItemMediaResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * bind only finds this container; nothing in this class adds children to it, so any content
   * placed inside is up to the caller.
   */
  @NonNull
  public final FrameLayout videoContainer;

  private ItemMediaResultBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_media_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_view;
      AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.video_container;
      // The cast to FrameLayout fails with ClassCastException if the view carrying video_container
      // is another type. That failure is not routed through the missing-ID message.
      FrameLayout videoContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      return new ItemMediaResultBinding((FrameLayout) rootView, imageView, videoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
