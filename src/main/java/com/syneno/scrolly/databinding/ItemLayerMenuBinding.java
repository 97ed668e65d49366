/*
 * Binds the item_layer_menu layout, a LinearLayout root holding three LinearLayout buttons plus an
 * AppCompatImageView and a FontTextView. Callers get the binding from inflate or by passing an
 * existing root to bind. bind finds the five views in a fixed order and builds the binding once
 * all are present. The first missing id is named in a message given to
 * TypedDispatcher.throwNullPointer.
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

public final class ItemLayerMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnDelete;

  @NonNull
  public final LinearLayout btnDuplicate;

  @NonNull
  public final LinearLayout btnLock;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final FontTextView tvLock;

  private ItemLayerMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnDelete,
      @NonNull LinearLayout btnDuplicate, @NonNull LinearLayout btnLock,
      @NonNull AppCompatImageView ivLock, @NonNull FontTextView tvLock) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnDuplicate = btnDuplicate;
    this.btnLock = btnLock;
    this.ivLock = ivLock;
    this.tvLock = tvLock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attachToRoot is false; the view
    // joins parent only in the check below.
    View root = inflater.inflate(R.layout.item_layer_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayerMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break from here leaves id at the lookup that failed and skips the constructor.
    missingId: {
      id = R.id.btn_delete;
      LinearLayout btnDelete = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_duplicate;
      LinearLayout btnDuplicate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnDuplicate == null) {
        break missingId;
      }

      id = R.id.btn_lock;
      // If btn_lock is absent, btn_delete and btn_duplicate were already found, and the message
      // names btn_lock.
      LinearLayout btnLock = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnLock == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      AppCompatImageView ivLock = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      FontTextView tvLock = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast needs the root to be a LinearLayout.
      return new ItemLayerMenuBinding((LinearLayout) rootView, btnDelete, btnDuplicate, btnLock,
          ivLock, tvLock);
    }
    // Runs only after a break; getResourceName maps id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
