/*
 * Binds the item_feedback_tag layout, whose root is itself the FontTextView tvTag, so no child
 * lookup is needed. inflate builds the view and passes it to bind, which rejects a null root and
 * otherwise wraps it.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class ItemFeedbackTagBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  @NonNull
  public final FontTextView tvTag;

  private ItemFeedbackTagBinding(@NonNull FontTextView rootView, @NonNull FontTextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feedback_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackTagBinding bind(@NonNull View rootView) {
    // A null root is reported by name instead of failing at the cast below.
    if (rootView == null) {
      TypedDispatcher.throwNullPointer("rootView");
      return null;
    }

    // The root and tvTag are the same view; a root that is not a FontTextView throws
    // ClassCastException.
    FontTextView tvTag = (FontTextView) rootView;

    return new ItemFeedbackTagBinding((FontTextView) rootView, tvTag);
  }
}
