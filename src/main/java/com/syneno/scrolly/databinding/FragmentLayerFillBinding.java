/*
 * Gives typed, non-null access to the close button, the three fill-mode buttons and the title of
 * the fragment_layer_fill layout. Both inflate overloads inflate the layout and hand the root to
 * bind. bind finds each child by id in a fixed order and builds the binding only when all of them
 * are present. References are final and captured in that one pass, so later changes to the view
 * tree are not reflected.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

/**
 * Instances come only from bind, because the constructor is private. getRoot returns the same
 * ConstraintLayout that bind was given.
 */
public final class FragmentLayerFillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final LinearLayout btnFillHeight;

  @NonNull
  public final LinearLayout btnFillWidth;

  @NonNull
  public final LinearLayout btnFillWidth2x;

  @NonNull
  public final FontTextView tvTitle;

  private FragmentLayerFillBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull LinearLayout btnFillHeight,
      @NonNull LinearLayout btnFillWidth, @NonNull LinearLayout btnFillWidth2x,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnFillHeight = btnFillHeight;
    this.btnFillWidth = btnFillWidth;
    this.btnFillWidth2x = btnFillWidth2x;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static FragmentLayerFillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayerFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because with true the inflater would return the parent,
    // and bind would then search and cast the wrong view. Passing parent still lets the inflater
    // build layout params that suit it.
    View root = inflater.inflate(R.layout.fragment_layer_fill, parent, false);
    // Parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static FragmentLayerFillBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it holds the first absent id. Example:
    // with btn_close present but btn_fill_height absent, the block exits with id equal to
    // R.id.btn_fill_height, and the later children are never looked up.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_fill_height;
      LinearLayout btnFillHeight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnFillHeight == null) {
        break missingId;
      }

      id = R.id.btn_fill_width;
      LinearLayout btnFillWidth = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnFillWidth == null) {
        break missingId;
      }

      id = R.id.btn_fill_width2x;
      LinearLayout btnFillWidth2x = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnFillWidth2x == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout throws ClassCastException.
      return new FragmentLayerFillBinding((ConstraintLayout) rootView, btnClose, btnFillHeight,
          btnFillWidth, btnFillWidth2x, tvTitle);
    }
    // Converts the numeric id into its package:type/name form, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Returns null only if TypedDispatcher.throwNullPointer returns instead of throwing, despite the NonNull
    // inflate callers.
    return null;
  }
}
