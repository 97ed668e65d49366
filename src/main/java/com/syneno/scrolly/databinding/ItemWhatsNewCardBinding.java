/*
 * Binds the item_whats_new_card layout, a ConstraintLayout card with ten required children. The
 * children are title, subtitle and "what's new" texts, a try-now text button, a still image, a
 * Lottie view, a PlayerView, its container and two scrim views. inflate creates the tree and bind
 * resolves the children one by one in declaration order. bind builds the holder only when all ten
 * exist. The first absent id ends the search and is reported with its resource name. The fields
 * are final and public, so callers reach the views directly after a successful bind.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class ItemWhatsNewCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomScrim;

  @NonNull
  public final FontTextView btnTryNow;

  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final LottieAnimationView lottiePreview;

  @NonNull
  public final FontTextView tvSubtitle;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvWhatsNew;

  @NonNull
  public final View videoBottomScrim;

  @NonNull
  public final PlayerView videoPlayer;

  @NonNull
  public final FrameLayout videoPreviewContainer;

  private ItemWhatsNewCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomScrim, @NonNull FontTextView btnTryNow,
      @NonNull AppCompatImageView ivPreview, @NonNull LottieAnimationView lottiePreview,
      @NonNull FontTextView tvSubtitle, @NonNull FontTextView tvTitle,
      @NonNull FontTextView tvWhatsNew, @NonNull View videoBottomScrim,
      @NonNull PlayerView videoPlayer, @NonNull FrameLayout videoPreviewContainer) {
    this.rootView = rootView;
    this.bottomScrim = bottomScrim;
    this.btnTryNow = btnTryNow;
    this.ivPreview = ivPreview;
    this.lottiePreview = lottiePreview;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvWhatsNew = tvWhatsNew;
    this.videoBottomScrim = videoBottomScrim;
    this.videoPlayer = videoPlayer;
    this.videoPreviewContainer = videoPreviewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhatsNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhatsNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so parent only gives layout params. It is attached by hand
    // only when attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_whats_new_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhatsNewCardBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so on any break it holds exactly the id that failed.
    // For example, if the first nine views are found and video_preview_container is not, all nine
    // earlier searches succeed and the message names video_preview_container.
    missingId: {
      id = R.id.bottom_scrim;
      // bottom_scrim is kept as a plain View with no cast, so any view class with this id is
      // accepted.
      View bottomScrim = ViewBindings.findChildViewById(rootView, id);
      if (bottomScrim == null) {
        break missingId;
      }

      id = R.id.btn_try_now;
      FontTextView btnTryNow = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnTryNow == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      // This cast, and the others like it, throws ClassCastException when a view with the id
      // exists but has a different class. That case skips the missing-id message.
      AppCompatImageView ivPreview = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.lottie_preview;
      LottieAnimationView lottiePreview = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottiePreview == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      FontTextView tvSubtitle = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_whats_new;
      FontTextView tvWhatsNew = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsNew == null) {
        break missingId;
      }

      id = R.id.video_bottom_scrim;
      // Like bottom_scrim, video_bottom_scrim is uncast and accepts any view class.
      View videoBottomScrim = ViewBindings.findChildViewById(rootView, id);
      if (videoBottomScrim == null) {
        break missingId;
      }

      id = R.id.video_player;
      // video_player must be a media3 PlayerView. videoPreviewContainer is looked up separately,
      // and bind does not check whether the player sits inside it.
      PlayerView videoPlayer = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.video_preview_container;
      FrameLayout videoPreviewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoPreviewContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once every child lookup has succeeded. Arguments
      // follow the constructor's parameter order.
      return new ItemWhatsNewCardBinding((ConstraintLayout) rootView, bottomScrim, btnTryNow,
          ivPreview, lottiePreview, tvSubtitle, tvTitle, tvWhatsNew, videoBottomScrim,
          videoPlayer, videoPreviewContainer);
    }
    // getResourceName converts the failing int id into its package:type/name form so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
