/*
 * Binds the layout_custom_toast layout, a LinearLayout root holding an icon image and a
 * FontTextView description. inflate builds the tree and bind resolves icon_toast, then tv_desc.
 * bind returns a holder only when both exist, and otherwise reports the missing one by resource
 * name.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class LayoutCustomToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iconToast;

  @NonNull
  public final FontTextView tvDesc;

  private LayoutCustomToastBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iconToast, @NonNull FontTextView tvDesc) {
    this.rootView = rootView;
    this.iconToast = iconToast;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent by hand only when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomToastBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so breaking out leaves id naming the view that was absent. If
    // icon_toast is missing, tv_desc is never searched and the message names icon_toast.
    missingId: {
      id = R.id.icon_toast;
      AppCompatImageView iconToast = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconToast == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      FontTextView tvDesc = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found. A root of another
      // type throws ClassCastException here.
      return new LayoutCustomToastBinding((LinearLayout) rootView, iconToast, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
