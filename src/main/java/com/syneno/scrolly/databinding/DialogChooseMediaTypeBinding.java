/*
 * Binds the dialog_choose_media_type layout: a FrameLayout root holding photo and video buttons
 * with their labels, a title, a close image, an image with ID iv_need_pro and a menu container.
 * inflate creates the tree and passes it to bind, which finds eight children by ID in a fixed
 * order and builds the binding only when every one is present. The root itself is not searched
 * for; it fills both getRoot and rootLayout.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

/**
 * Instances exist only after a successful bind, so every field refers to a view found in the
 * inflated layout.
 */
public final class DialogChooseMediaTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout btnPhoto;

  @NonNull
  public final FrameLayout btnVideo;

  /**
   * Declared as plain ImageView, unlike the AppCompatImageView fields, so the view with ID
   * iv_close only needs to be some ImageView for bind's cast to succeed.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatImageView ivNeedPro;

  @NonNull
  public final ConstraintLayout menuLayoutContainer;

  /**
   * Set by casting rootView rather than by lookup, so it is the same FrameLayout that getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final FontTextView tvPhoto;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvVideo;

  /**
   * Private; it stores the ten views bind has already found, without checks of its own.
   */
  private DialogChooseMediaTypeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout btnPhoto, @NonNull FrameLayout btnVideo, @NonNull ImageView ivClose,
      @NonNull AppCompatImageView ivNeedPro, @NonNull ConstraintLayout menuLayoutContainer,
      @NonNull FrameLayout rootLayout, @NonNull FontTextView tvPhoto, @NonNull FontTextView tvTitle,
      @NonNull FontTextView tvVideo) {
    this.rootView = rootView;
    this.btnPhoto = btnPhoto;
    this.btnVideo = btnVideo;
    this.ivClose = ivClose;
    this.ivNeedPro = ivNeedPro;
    this.menuLayoutContainer = menuLayoutContainer;
    this.rootLayout = rootLayout;
    this.tvPhoto = tvPhoto;
    this.tvTitle = tvTitle;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseMediaTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; attachment happens afterwards when
   * attachToParent is true, so the layout root is what bind receives and parent must then be
   * non-null.
   */
  @NonNull
  public static DialogChooseMediaTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_media_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, since it is cast for rootLayout and again for the constructor.
   */
  public static DialogChooseMediaTypeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, so no later lookups run and id names the
    // view that was not found.
    missingId: {
      id = R.id.btn_photo;
      FrameLayout btnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto == null) {
        break missingId;
      }

      id = R.id.btn_video;
      FrameLayout btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.iv_close;
      // The search covers only views below rootView, and its result is cast to ImageView, so a
      // view with this ID of another type raises ClassCastException.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_need_pro;
      AppCompatImageView ivNeedPro = ViewBindings.findChildViewById(rootView, id);
      if (ivNeedPro == null) {
        break missingId;
      }

      id = R.id.menu_layout_container;
      ConstraintLayout menuLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuLayoutContainer == null) {
        break missingId;
      }

      // Taken from rootView directly because findChildViewById never returns the root itself; a
      // root that is not a FrameLayout fails this cast.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.tv_photo;
      FontTextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video;
      FontTextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; rootView is passed both as the root and
      // through rootLayout.
      return new DialogChooseMediaTypeBinding((FrameLayout) rootView, btnPhoto, btnVideo, ivClose,
          ivNeedPro, menuLayoutContainer, rootLayout, tvPhoto, tvTitle, tvVideo);
    }
    // Example: if btn_photo, btn_video and iv_close exist but iv_need_pro does not, id equals
    // R.id.iv_need_pro and its full resource name goes into the message; bind returns null only if
    // TypedDispatcher.throwNullPointer returns.
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
