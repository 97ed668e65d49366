/*
 * Holds the inflated item_text_color_divider layout, whose root must be a FrameLayout. No child
 * views are bound. Both inflate overloads end in bind, which only checks for null and casts.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class ItemTextColorDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemTextColorDividerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextColorDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextColorDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the parent only supplies layout params and attaching
    // is done by hand below. Passing attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_text_color_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextColorDividerBinding bind(@NonNull View rootView) {
    // A null root is passed by name to TypedDispatcher.throwNullPointer. A non-null root that is
    // not a FrameLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      TypedDispatcher.throwNullPointer("rootView");
      return null;
    }

    return new ItemTextColorDividerBinding((FrameLayout) rootView);
  }
}
