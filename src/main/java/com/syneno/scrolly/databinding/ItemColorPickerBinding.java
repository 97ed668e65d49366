/*
 * Binds the item_color_picker layout to its FrameLayout root and two AppCompatImageView children,
 * add and selected. inflate builds the hierarchy and calls bind. bind looks up the two ids in
 * order and reports the first missing one by resource name.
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

public final class ItemColorPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView add;

  @NonNull
  public final AppCompatImageView selected;

  private ItemColorPickerBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView add,
      @NonNull AppCompatImageView selected) {
    this.rootView = rootView;
    this.add = add;
    this.selected = selected;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is the separate addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorPickerBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order fixes which id is reported: if both views are absent, the error names
    // R.id.add, because the search for selected never runs.
    missingId: {
      id = R.id.add;
      AppCompatImageView add = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.selected;
      AppCompatImageView selected = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      // Both children are cast to AppCompatImageView on lookup, so a view of another type under
      // either id fails with ClassCastException rather than a missing-id report.
      return new ItemColorPickerBinding((FrameLayout) rootView, add, selected);
    }
    // Maps the last attempted id to its resource name and passes the message to
    // TypedDispatcher.throwNullPointer.
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
