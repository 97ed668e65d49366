/*
 * Binds the item_bottom_main layout, which exposes no child views; the binding only carries its
 * FrameLayout root. Both inflate overloads end in bind, which just checks the root and wraps it.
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

public final class ItemBottomMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemBottomMainBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false keeps the root's XML layout params; attaching, if
    // requested, is the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bottom_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomMainBinding bind(@NonNull View rootView) {
    // No child ids are looked up here, so a null root is the only failure case checked; it is
    // reported through TypedDispatcher.throwNullPointer with the name rootView.
    if (rootView == null) {
      TypedDispatcher.throwNullPointer("rootView");
      return null;
    }
    // The cast requires the layout's root to be a FrameLayout.
    return new ItemBottomMainBinding((FrameLayout) rootView);
  }
}
