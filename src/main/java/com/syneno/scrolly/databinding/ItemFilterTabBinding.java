/*
 * Binds the item_filter_tab layout, a FrameLayout root holding one required FontTextView, title.
 * inflate builds the tree and passes it to bind, which finds title by ID and reports its resource
 * name if it is missing.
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

public final class ItemFilterTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontTextView title;

  private ItemFilterTabBinding(@NonNull FrameLayout rootView, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_filter_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout.
      return new ItemFilterTabBinding((FrameLayout) rootView, title);
    }
    // Only R.id.title can be held in id here, as it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
