/*
 * Binds the item_draft layout, a ConstraintLayout root with five typed children: a mask view, a
 * cover image, a FrameLayout, a FontTextView name and a selection image. Both inflate overloads
 * call bind, which looks the children up in a fixed order and stops at the first one missing. The
 * missing id is reported by resource name, so no binding with a null field is returned. bgMask is
 * kept as a plain View and is not cast, so any view type is accepted under that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class ItemDraftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgMask;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final FrameLayout draftLayout;

  @NonNull
  public final FontTextView draftName;

  @NonNull
  public final AppCompatImageView selected;

  /**
   * Private; bind is the only caller and passes views it has already checked.
   */
  private ItemDraftBinding(@NonNull ConstraintLayout rootView, @NonNull View bgMask,
      @NonNull AppCompatImageView cover, @NonNull FrameLayout draftLayout,
      @NonNull FontTextView draftName, @NonNull AppCompatImageView selected) {
    this.rootView = rootView;
    this.bgMask = bgMask;
    this.cover = cover;
    this.draftLayout = draftLayout;
    this.draftName = draftName;
    this.selected = selected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; addView attaches afterwards and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDraftBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its search so a break carries it out. For example, with bg_mask
    // and cover present but draft_layout absent, the report names R.id.draft_layout and draft_name
    // and selected are skipped.
    missingId: {
      id = R.id.bg_mask;
      View bgMask = ViewBindings.findChildViewById(rootView, id);
      if (bgMask == null) {
        break missingId;
      }

      id = R.id.cover;
      AppCompatImageView cover = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.draft_layout;
      // A view under draft_layout that is not a FrameLayout fails this cast instead of being
      // reported as missing.
      FrameLayout draftLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (draftLayout == null) {
        break missingId;
      }

      id = R.id.draft_name;
      FontTextView draftName = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (draftName == null) {
        break missingId;
      }

      id = R.id.selected;
      AppCompatImageView selected = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      // Reached only when all five were found; the root must be a ConstraintLayout or the cast
      // fails.
      return new ItemDraftBinding((ConstraintLayout) rootView, bgMask, cover, draftLayout,
          draftName, selected);
    }
    // Resolves the last attempted id to a resource name for the message passed to
    // TypedDispatcher.throwNullPointer.
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
