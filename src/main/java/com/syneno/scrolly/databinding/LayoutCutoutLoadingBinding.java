/*
 * Binds the layout_cutout_loading layout, a ConstraintLayout with a cancel text button and a
 * message text, both FontTextView. bind looks up btn_cutout_cancel, then tvMessage. bind builds
 * the holder when both exist, and otherwise reports the first missing id through
 * TypedDispatcher.throwNullPointer.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class LayoutCutoutLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btnCutoutCancel;

  @NonNull
  public final FontTextView tvMessage;

  private LayoutCutoutLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView btnCutoutCancel, @NonNull FontTextView tvMessage) {
    this.rootView = rootView;
    this.btnCutoutCancel = btnCutoutCancel;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCutoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCutoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The root is added to parent by hand only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_cutout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCutoutLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so a break carries the failing id to the error path. If
    // btn_cutout_cancel is found but tvMessage is not, the message names tvMessage.
    missingId: {
      id = R.id.btn_cutout_cancel;
      FontTextView btnCutoutCancel = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCutoutCancel == null) {
        break missingId;
      }

      // This resource id is tvMessage in camel case, unlike btn_cutout_cancel. The layout's id
      // must keep exactly this spelling for the lookup to succeed.
      id = R.id.tvMessage;
      FontTextView tvMessage = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once both children were found.
      return new LayoutCutoutLoadingBinding((ConstraintLayout) rootView, btnCutoutCancel, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
