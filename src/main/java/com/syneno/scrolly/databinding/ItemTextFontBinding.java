/*
 * Binds the item_text_font layout: a FrameLayout root holding four image views, a progress frame
 * and a selection view. bind resolves the six children in a fixed order (cover, download_status,
 * pro, progress, selected, unlock). It builds the holder only when all six are present. The first
 * absent id stops the search and is reported with its resource name. The one-argument inflate is
 * the three-argument form with no parent and no attaching.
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

public final class ItemTextFontBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final AppCompatImageView downloadStatus;

  @NonNull
  public final AppCompatImageView pro;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final View selected;

  @NonNull
  public final AppCompatImageView unlock;

  private ItemTextFontBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView cover,
      @NonNull AppCompatImageView downloadStatus, @NonNull AppCompatImageView pro,
      @NonNull FrameLayout progress, @NonNull View selected, @NonNull AppCompatImageView unlock) {
    this.rootView = rootView;
    this.cover = cover;
    this.downloadStatus = downloadStatus;
    this.pro = pro;
    this.progress = progress;
    this.selected = selected;
    this.unlock = unlock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the parent only provides layout params. It is added
    // below only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_text_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextFontBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id before searching, so on a break id names the failing view. If
    // cover and download_status exist but pro does not, the last three lookups never run and the
    // message ends in ":id/pro".
    missingId: {
      id = R.id.cover;
      // A view with a matching id but a different class throws ClassCastException here instead of
      // taking the missing-id path.
      AppCompatImageView cover = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.download_status;
      AppCompatImageView downloadStatus = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (downloadStatus == null) {
        break missingId;
      }

      id = R.id.pro;
      AppCompatImageView pro = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (pro == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.selected;
      View selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.unlock;
      AppCompatImageView unlock = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (unlock == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all six children were found. A root of another
      // type fails at this point.
      return new ItemTextFontBinding((FrameLayout) rootView, cover, downloadStatus, pro, progress,
          selected, unlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
