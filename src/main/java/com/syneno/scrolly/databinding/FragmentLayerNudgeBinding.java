/*
 * Gives typed access to the close button, the four direction buttons and the title in the
 * fragment_layer_nudge layout. The inflate overloads inflate the layout and pass the root to bind.
 * bind resolves each child by id and returns a binding only when every one is found; otherwise it
 * reports the first missing id. The fields are final and are set once from that single pass.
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
 * Built only through bind; the private constructor stores the views exactly as bind found them.
 */
public final class FragmentLayerNudgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final LinearLayout btnDown;

  @NonNull
  public final LinearLayout btnLeft;

  @NonNull
  public final LinearLayout btnRight;

  @NonNull
  public final LinearLayout btnUp;

  @NonNull
  public final FontTextView tvTitle;

  private FragmentLayerNudgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull LinearLayout btnDown,
      @NonNull LinearLayout btnLeft, @NonNull LinearLayout btnRight, @NonNull LinearLayout btnUp,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDown = btnDown;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.btnUp = btnUp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root: with no parent there are no parent-derived layout params and
   * nothing is added.
   */
  @NonNull
  public static FragmentLayerNudgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayerNudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself, which is what
    // bind needs. Parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_layer_nudge, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static FragmentLayerNudgeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order close, down, left, right, up, title, and each sets id first.
    // Example: if btn_left and btn_up are both missing, id is R.id.btn_left at the break, so only
    // that one is named.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_down;
      LinearLayout btnDown = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnDown == null) {
        break missingId;
      }

      id = R.id.btn_left;
      LinearLayout btnLeft = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      LinearLayout btnRight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_up;
      LinearLayout btnUp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentLayerNudgeBinding((ConstraintLayout) rootView, btnClose, btnDown, btnLeft,
          btnRight, btnUp, tvTitle);
    }
    // The resource name puts a readable id in the error text instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Null reaches callers only if TypedDispatcher.throwNullPointer does not throw.
    return null;
  }
}
