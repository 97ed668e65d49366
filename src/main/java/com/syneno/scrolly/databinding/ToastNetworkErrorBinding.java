/*
 * Wraps the toast_network_error layout, whose root is a LinearLayout, in a ViewBinding. Both
 * inflate overloads end in bind, which only casts the root, so the binding holds the root alone
 * and looks up no child views.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

/** A class that is responsible for binding and inflating the toast_network_error layout. */
public final class ToastNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ToastNetworkErrorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastNetworkErrorBinding bind(@NonNull View rootView) {
    // A null root goes to TypedDispatcher.throwNullPointer with the parameter name, and null is
    // returned only if that call comes back.
    if (rootView == null) {
      TypedDispatcher.throwNullPointer("rootView");
      return null;
    }
  // The cast throws ClassCastException if the given view is not a LinearLayout.
  return new ToastNetworkErrorBinding((LinearLayout) rootView);
  }

  @NonNull
  public static ToastNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the root take layout params from parent
    // without being added; adding is done separately below.
    View root = inflater.inflate(R.layout.toast_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
