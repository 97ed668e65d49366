/*
 * Binds the fragment_ratio layout, whose close button, title text and RecyclerView are looked up
 * by id under the root. inflate creates the tree and hands it to bind. bind builds the binding
 * only after all three are found, and otherwise reports the first missing id by name.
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

public final class FragmentRatioBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final AppCompatImageView btnClose;
  public final RecyclerView recyclerRatio;
  public final FontTextView tvTitle;

  private FragmentRatioBinding(ConstraintLayout rootView, AppCompatImageView btnClose,
      RecyclerView recyclerRatio, FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.recyclerRatio = recyclerRatio;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentRatioBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentRatioBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root. The parent, if any, only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.fragment_ratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view found under one of these ids but of a different class fails its cast instead of
   * reaching the missing-id path.
   */
  public static FragmentRatioBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.recycler_ratio;
      RecyclerView recyclerRatio = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerRatio == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout here, so a root of another type throws
      // ClassCastException.
      return new FragmentRatioBinding((ConstraintLayout) rootView, btnClose, recyclerRatio, tvTitle);
    }
    // id is the last value set in the block, which is the one whose lookup returned null. For
    // example, it is R.id.recycler_ratio when btn_close was found and recycler_ratio was not.
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Returns null only if TypedDispatcher.throwNullPointer returns instead of throwing.
    return null;
  }
}
