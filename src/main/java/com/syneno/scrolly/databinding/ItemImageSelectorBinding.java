/*
 * Binds the item_image_selector layout, whose root is a SquareFrameLayout, to six typed fields.
 * Callers inflate the layout or pass an existing root to bind, which looks up the views in
 * declaration order and constructs the binding only when all six are present. A missing view ends
 * the lookup at once, and its resource name goes to TypedDispatcher.throwNullPointer.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;
import com.syneno.scrolly.ui.weight.SquareFrameLayout;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class ItemImageSelectorBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  /**
   * A ViewStub stands in for a layout that is inflated only when the stub is inflated or made
   * visible; after that the stub leaves the hierarchy, so this reference does not point at the
   * shown content.
   */
  @NonNull
  public final ViewStub addStub;

  @NonNull
  public final FontTextView galleryCount;

  @NonNull
  public final AppCompatImageView galleryImageView;

  /**
   * Held as a plain View, so bind does no cast for it and accepts any view class with this id.
   */
  @NonNull
  public final View galleryMask;

  @NonNull
  public final AppCompatImageView galleryReduceSelected;

  @NonNull
  public final FontTextView tvVideoDuration;

  private ItemImageSelectorBinding(@NonNull SquareFrameLayout rootView,
      @NonNull ViewStub addStub, @NonNull FontTextView galleryCount,
      @NonNull AppCompatImageView galleryImageView, @NonNull View galleryMask,
      @NonNull AppCompatImageView galleryReduceSelected,
      @NonNull FontTextView tvVideoDuration) {
    this.rootView = rootView;
    this.addStub = addStub;
    this.galleryCount = galleryCount;
    this.galleryImageView = galleryImageView;
    this.galleryMask = galleryMask;
    this.galleryReduceSelected = galleryReduceSelected;
    this.tvVideoDuration = tvVideoDuration;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when not attaching; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_image_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order; any break carries the current id to the error lines after the
    // block.
    missingId: {
      id = R.id.add_stub;
      ViewStub addStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (addStub == null) {
        break missingId;
      }

      id = R.id.gallery_count;
      FontTextView galleryCount = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (galleryCount == null) {
        break missingId;
      }

      id = R.id.gallery_image_view;
      AppCompatImageView galleryImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (galleryImageView == null) {
        break missingId;
      }

      id = R.id.gallery_mask;
      View galleryMask = ViewBindings.findChildViewById(rootView, id);
      if (galleryMask == null) {
        break missingId;
      }

      id = R.id.gallery_reduce_selected;
      AppCompatImageView galleryReduceSelected = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (galleryReduceSelected == null) {
        break missingId;
      }

      id = R.id.tv_video_duration;
      FontTextView tvVideoDuration = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      // The root must be a SquareFrameLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ItemImageSelectorBinding((SquareFrameLayout) rootView, addStub, galleryCount,
          galleryImageView, galleryMask, galleryReduceSelected, tvVideoDuration);
    }
    // If galleryMask is the missing view, id is gallery_mask here, since addStub, galleryCount and
    // galleryImageView were found before it.
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
