/*
 * Binds the item_filter layout, a ConstraintLayout root with eight required children: five
 * AppCompatImageViews, two FrameLayouts and a FontTextView. inflate creates the tree and passes it
 * to bind, which finds the children by ID in a fixed order and builds the binding only after all
 * eight are found. If any is missing, bind reports the resource name of the first one absent.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class ItemFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView downloadStatus;

  @NonNull
  public final AppCompatImageView followIns;

  @NonNull
  public final AppCompatImageView iconAdjust;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView pro;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final FrameLayout selected;

  @NonNull
  public final FontTextView tvName;

  private ItemFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView downloadStatus, @NonNull AppCompatImageView followIns,
      @NonNull AppCompatImageView iconAdjust, @NonNull AppCompatImageView image,
      @NonNull AppCompatImageView pro, @NonNull FrameLayout progress,
      @NonNull FrameLayout selected, @NonNull FontTextView tvName) {
    this.rootView = rootView;
    this.downloadStatus = downloadStatus;
    this.followIns = followIns;
    this.iconAdjust = iconAdjust;
    this.image = image;
    this.pro = pro;
    this.progress = progress;
    this.selected = selected;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent for layout params but not for attaching; attaching follows
    // via addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    int id;
    // The search order is download_status, follow_ins, icon_adjust, image, pro, progress,
    // selected, tv_name, and id is updated before each step; if only image is missing, the first
    // three lookups pass and id ends as R.id.image.
    missingId: {
      id = R.id.download_status;
      AppCompatImageView downloadStatus = ViewBindings.findChildViewById(rootView, id);
      if (downloadStatus == null) {
        break missingId;
      }

      id = R.id.follow_ins;
      AppCompatImageView followIns = ViewBindings.findChildViewById(rootView, id);
      if (followIns == null) {
        break missingId;
      }

      id = R.id.icon_adjust;
      AppCompatImageView iconAdjust = ViewBindings.findChildViewById(rootView, id);
      if (iconAdjust == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.pro;
      AppCompatImageView pro = ViewBindings.findChildViewById(rootView, id);
      if (pro == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.selected;
      FrameLayout selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeeded; the cast requires a ConstraintLayout root.
      return new ItemFilterBinding((ConstraintLayout) rootView, downloadStatus, followIns,
          iconAdjust, image, pro, progress, selected, tvName);
    }
    // Converts the failing ID into its resource name for the message; the return null after the
    // call is reached only if that call returns.
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
