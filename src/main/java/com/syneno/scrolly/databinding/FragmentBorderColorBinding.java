/*
 * Binds the fragment_border_color layout to typed fields for a close button, a RecyclerView and a
 * title label. inflate builds the tree, optionally attaches it, and always ends in bind. bind
 * searches for each child by id and creates the holder only if all three exist; otherwise it
 * reports the first absent id.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class FragmentBorderColorBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView btnClose;

  public final RecyclerView recyclerView;

  public final FontTextView tvTitle;

  private FragmentBorderColorBinding(ConstraintLayout rootView,
      AppCompatImageView btnClose, RecyclerView recyclerView,
      FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentBorderColorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBorderColorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With false, parent only supplies layout params to the new root. Attaching is done manually
    // below, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_border_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBorderColorBinding bind(View rootView) {
    int id;
    // The lookup order is btn_close, recycler_view, then tv_title. Because id is assigned before
    // each search, a break always leaves it equal to the id that was not found.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast happens after all lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here instead of going to the missing-view path.
      return new FragmentBorderColorBinding((ConstraintLayout) rootView, btnClose, recyclerView,
          tvTitle);
    }
    // Only a break reaches this point. For example, a layout lacking tv_title produces the prefix
    // followed by a name ending in id/tv_title.
    TypedDispatcher.throwNullPointer(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
