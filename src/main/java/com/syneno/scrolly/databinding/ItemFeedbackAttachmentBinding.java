/*
 * Binds the item_feedback_attachment layout to four typed children under a FrameLayout root: a
 * delete button, an image preview, an add layout and a video duration label. bind looks them up in
 * that order and constructs the binding only when all four exist; inflate creates the tree and
 * delegates to bind.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class ItemFeedbackAttachmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final ImageFilterView imgPreview;

  @NonNull
  public final FrameLayout layoutAdd;

  @NonNull
  public final FontTextView tvVideoDuration;

  private ItemFeedbackAttachmentBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnDelete, @NonNull ImageFilterView imgPreview,
      @NonNull FrameLayout layoutAdd, @NonNull FontTextView tvVideoDuration) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.imgPreview = imgPreview;
    this.layoutAdd = layoutAdd;
    this.tvVideoDuration = tvVideoDuration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is passed to the inflater so the parent only provides layout params;
    // attaching is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feedback_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackAttachmentBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id precedes its lookup, so on a break id names the first missing view:
    // with btn_delete and img_preview present and layout_add absent, id is R.id.layout_add.
    missingId: {
      id = R.id.btn_delete;
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.img_preview;
      ImageFilterView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.layout_add;
      FrameLayout layoutAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdd == null) {
        break missingId;
      }

      id = R.id.tv_video_duration;
      FontTextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      // All four lookups succeeded; casting the root requires it to be a FrameLayout.
      return new ItemFeedbackAttachmentBinding((FrameLayout) rootView, btnDelete, imgPreview,
          layoutAdd, tvVideoDuration);
    }
    // The numeric ID is turned into its resource name for the message, and the return null that
    // follows runs only if the preceding call returns.
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
