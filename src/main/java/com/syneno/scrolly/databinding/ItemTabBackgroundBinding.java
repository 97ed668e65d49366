/*
 * Wraps the item_tab_background layout, a FrameLayout root with one FontTextView, tab_title.
 * inflate inflates the layout, optionally adds it to the given parent, and calls bind. bind looks
 * up tab_title and either returns the holder or passes that id's resource name to
 * TypedDispatcher.throwNullPointer.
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

public final class ItemTabBackgroundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontTextView tabTitle;

  private ItemTabBackgroundBinding(@NonNull FrameLayout rootView,
      @NonNull FontTextView tabTitle) {
    this.rootView = rootView;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_tab_background, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabBackgroundBinding bind(@NonNull View rootView) {
    // Searched below the root; a root that is not a ViewGroup gives null here and leads to the
    // missing-view report.
    FontTextView tabTitle = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.tab_title);
    if (tabTitle == null) {
      TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tab_title)));
      return null;
    }

    // A root that is not a FrameLayout fails this cast with ClassCastException.
    return new ItemTabBackgroundBinding((FrameLayout) rootView, tabTitle);
  }
}
