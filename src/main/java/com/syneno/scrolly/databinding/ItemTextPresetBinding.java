/*
 * Binds the item_text_preset layout, a FrameLayout root with a cover image and a selection view.
 * inflate produces the view tree and bind looks up cover, then selected. bind builds the holder
 * only if both exist, and otherwise reports the missing id.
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

public final class ItemTextPresetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final View selected;

  private ItemTextPresetBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView cover, @NonNull View selected) {
    this.rootView = rootView;
    this.cover = cover;
    this.selected = selected;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextPresetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and added by hand only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_text_preset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextPresetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break carries the missing id out. If cover is absent,
    // selected is never looked up and the message names cover.
    missingId: {
      id = R.id.cover;
      AppCompatImageView cover = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.selected;
      View selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      // Both children were found, so the root is cast to FrameLayout here. A root of another type
      // throws ClassCastException.
      return new ItemTextPresetBinding((FrameLayout) rootView, cover, selected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
