/*
 * Binds the fragment_gallery_preview layout to typed view fields. inflate builds the view tree and
 * passes its root to bind, which finds five required views by ID below that root, takes the root
 * itself as rootLayout, and hands all of them to the private constructor. The fields are final and
 * set once, so later code reads the stored references and never looks the views up again. Callers
 * show the tree through getRoot.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class FragmentGalleryPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivVideoIndicator;

  @NonNull
  public final AppCompatImageView photoView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the same object as rootView, cast to FrameLayout in bind, so getRoot() and rootLayout
   * always return one view.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final FontTextView tvVideoDuration;

  @NonNull
  public final FrameLayout videoPreviewContainer;

  private FragmentGalleryPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivVideoIndicator, @NonNull AppCompatImageView photoView,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout rootLayout,
      @NonNull FontTextView tvVideoDuration, @NonNull FrameLayout videoPreviewContainer) {
    this.rootView = rootView;
    this.ivVideoIndicator = ivVideoIndicator;
    this.photoView = photoView;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.tvVideoDuration = tvVideoDuration;
    this.videoPreviewContainer = videoPreviewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_ attributes on the layout's root element,
    // so the returned root carries no layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies layout params here, and the
    // addView below attaches instead, which requires parent to be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_gallery_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the first
    // missing view; if photo_view is absent, id holds R.id.photo_view even when later views are
    // missing too.
    missingId: {
      id = R.id.iv_video_indicator;
      ImageView ivVideoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIndicator == null) {
        break missingId;
      }

      id = R.id.photo_view;
      AppCompatImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.progress_Bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This is not a lookup: the root itself becomes rootLayout, and the cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.tv_video_duration;
      FontTextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      id = R.id.video_preview_container;
      FrameLayout videoPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoPreviewContainer == null) {
        break missingId;
      }

      return new FragmentGalleryPreviewBinding((FrameLayout) rootView, ivVideoIndicator,
          photoView, progressBar, rootLayout, tvVideoDuration, videoPreviewContainer);
    }
    // getResourceName turns the int ID into its resource name for the message; the null return
    // after it exists only because Java requires every path of a non-void method to end in a
    // return or a throw.
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
