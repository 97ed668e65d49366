/*
 * Binds the item_draft_menu layout, a LinearLayout root holding two LinearLayout children and one
 * FontTextView. inflate creates the hierarchy and calls bind. bind finds btn_select,
 * btn_select_all and tv_lock in that order and reports the first one it cannot find.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class ItemDraftMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnSelect;

  @NonNull
  public final LinearLayout btnSelectAll;

  @NonNull
  public final FontTextView tvLock;

  /**
   * Private, so arguments come only from bind, after its null checks.
   */
  private ItemDraftMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnSelect,
      @NonNull LinearLayout btnSelectAll, @NonNull FontTextView tvLock) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.btnSelectAll = btnSelectAll;
    this.tvLock = tvLock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDraftMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDraftMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent keeps the root's XML layout params without attaching it;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_draft_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDraftMenuBinding bind(@NonNull View rootView) {
    int id;
    // The search order decides which id is reported: if btn_select is present but btn_select_all
    // and tv_lock are absent, only R.id.btn_select_all appears in the message.
    missingId: {
      id = R.id.btn_select;
      // Both button ids are cast to LinearLayout, so a different container type under either id
      // fails here rather than as a missing view.
      LinearLayout btnSelect = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.btn_select_all;
      LinearLayout btnSelectAll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      FontTextView tvLock = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the getRoot return type.
      return new ItemDraftMenuBinding((LinearLayout) rootView, btnSelect, btnSelectAll, tvLock);
    }
    // Builds the message from the resource name of the id left by the break and passes it to
    // TypedDispatcher.throwNullPointer.
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
