/*
 * Gives typed access to the item_sub_sticker layout. Its SquareFrameLayout root holds four
 * AppCompatImageViews (download_status, follow_ins, pro and unlock), a FixedSizeImageView cover
 * and a FrameLayout named progress. inflate inflates the layout, optionally adds it to the parent,
 * and then calls bind. bind resolves the six ids in a fixed order inside a labeled block. The
 * first lookup that returns null breaks out with id still set to its id, and that resource name
 * goes into the message passed to TypedDispatcher.throwNullPointer.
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

import com.syneno.scrolly.ui.weight.FixedSizeImageView;
import com.syneno.scrolly.ui.weight.SquareFrameLayout;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class ItemSubStickerBinding implements ViewBinding {
  /**
   * Typed as SquareFrameLayout, so getRoot hands callers that subtype without a cast.
   */
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final AppCompatImageView downloadStatus;

  @NonNull
  public final AppCompatImageView followIns;

  /**
   * A FixedSizeImageView rather than an AppCompatImageView, unlike the other image fields; the
   * lookup below casts to that class.
   */
  @NonNull
  public final FixedSizeImageView ivCover;

  @NonNull
  public final AppCompatImageView pro;

  /**
   * Held as a FrameLayout, not a ProgressBar.
   */
  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final AppCompatImageView unlock;

  private ItemSubStickerBinding(@NonNull SquareFrameLayout rootView,
      @NonNull AppCompatImageView downloadStatus, @NonNull AppCompatImageView followIns,
      @NonNull FixedSizeImageView ivCover, @NonNull AppCompatImageView pro,
      @NonNull FrameLayout progress, @NonNull AppCompatImageView unlock) {
    this.rootView = rootView;
    this.downloadStatus = downloadStatus;
    this.followIns = followIns;
    this.ivCover = ivCover;
    this.pro = pro;
    this.progress = progress;
    this.unlock = unlock;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here; attaching, when requested, is the
    // separate addView step below.
    View root = inflater.inflate(R.layout.item_sub_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubStickerBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that, after a break, it names the child that was not found.
    int id;
    missingId: {
      id = R.id.download_status;
      AppCompatImageView downloadStatus = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (downloadStatus == null) {
        break missingId;
      }

      id = R.id.follow_ins;
      AppCompatImageView followIns = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (followIns == null) {
        break missingId;
      }

      // The view with id iv_cover must be a FixedSizeImageView; a view of another class throws
      // ClassCastException rather than reaching the missing-view branch.
      id = R.id.iv_cover;
      FixedSizeImageView ivCover = (FixedSizeImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.pro;
      AppCompatImageView pro = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (pro == null) {
        break missingId;
      }

      // Example: if the first four lookups succeed and progress is absent, id is R.id.progress at
      // the break and unlock is never searched.
      id = R.id.progress;
      FrameLayout progress = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.unlock;
      AppCompatImageView unlock = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (unlock == null) {
        break missingId;
      }

      // Reached only with all six children non-null; the root cast requires a SquareFrameLayout.
      return new ItemSubStickerBinding((SquareFrameLayout) rootView, downloadStatus, followIns,
          ivCover, pro, progress, unlock);
    }
    // getResourceName gives the full package:type/entry name of the id that failed, so the message
    // points at the exact layout child.
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
