/*
 * Binds the item_bottom_draft layout, a FrameLayout root holding one FontTextView with id text,
 * which is exposed as a field. The inflate overloads delegate to bind, and bind reports the id by
 * name if the text view is not found.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class ItemBottomDraftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontTextView text;

  private ItemBottomDraftBinding(@NonNull FrameLayout rootView, @NonNull FontTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root keep XML layout params; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_bottom_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomDraftBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only mean R.id.text was not found below the root.
    missingId: {
      id = R.id.text;
      FontTextView text = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Both casts must hold: the root must be a FrameLayout and the text view a FontTextView, or
      // a ClassCastException is raised.
      return new ItemBottomDraftBinding((FrameLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
