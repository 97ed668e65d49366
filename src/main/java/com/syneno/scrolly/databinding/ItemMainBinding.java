/*
 * Binds the item_main layout, a ConstraintLayout holding a RecyclerView and two text views, into
 * one holder with typed fields. inflate builds the tree and hands it to bind. bind resolves
 * frame_recycler, tv_frame_detail and tv_title in that order, and any absence diverts to one error
 * path that names the ID being sought at that moment.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class ItemMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding only locates this list; it sets no adapter or layout manager, so that setup
   * belongs to the caller.
   */
  @NonNull
  public final RecyclerView frameRecycler;

  @NonNull
  public final FontTextView tvFrameDetail;

  @NonNull
  public final FontTextView tvTitle;

  private ItemMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView frameRecycler, @NonNull FontTextView tvFrameDetail,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.frameRecycler = frameRecycler;
    this.tvFrameDetail = tvFrameDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value the item root, which bind needs to cast
    // to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frame_recycler;
      RecyclerView frameRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (frameRecycler == null) {
        break missingId;
      }

      id = R.id.tv_frame_detail;
      FontTextView tvFrameDetail = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFrameDetail == null) {
        break missingId;
      }

      // tv_title is also an ID in item_save_quality. The lookup is confined to the views under
      // this root, so the two layouts do not interfere.
      id = R.id.tv_title;
      FontTextView tvTitle = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMainBinding((ConstraintLayout) rootView, frameRecycler, tvFrameDetail,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
