/*
 * Holds typed references to the six child views of the item_layout_list layout, a FrameLayout row
 * with two FontTextViews and four image views. The inflate overloads build the tree and pass it to
 * bind. bind looks the children up by ID in a fixed order and stops at the first absent one;
 * otherwise it casts the root and stores every view.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class ItemLayoutListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontTextView blank;

  @NonNull
  public final AppCompatImageView followIns;

  @NonNull
  public final AppCompatImageView iconLayout;

  @NonNull
  public final FontTextView name;

  @NonNull
  public final AppCompatImageView pro;

  @NonNull
  public final AppCompatImageView unlock;

  private ItemLayoutListBinding(@NonNull FrameLayout rootView, @NonNull FontTextView blank,
      @NonNull AppCompatImageView followIns, @NonNull AppCompatImageView iconLayout,
      @NonNull FontTextView name, @NonNull AppCompatImageView pro,
      @NonNull AppCompatImageView unlock) {
    this.rootView = rootView;
    this.blank = blank;
    this.followIns = followIns;
    this.iconLayout = iconLayout;
    this.name = name;
    this.pro = pro;
    this.unlock = unlock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when the block is left early it still holds the ID
    // that failed. If follow_ins and name were both absent, the message would name follow_ins, the
    // earlier of the two.
    missingId: {
      id = R.id.blank;
      FontTextView blank = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (blank == null) {
        break missingId;
      }

      id = R.id.follow_ins;
      AppCompatImageView followIns = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (followIns == null) {
        break missingId;
      }

      id = R.id.icon_layout;
      AppCompatImageView iconLayout = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.name;
      FontTextView name = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pro;
      AppCompatImageView pro = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (pro == null) {
        break missingId;
      }

      id = R.id.unlock;
      AppCompatImageView unlock = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (unlock == null) {
        break missingId;
      }

      // The root is cast only after all six children were found, so a root of the wrong type shows
      // up as a ClassCastException rather than as a missing-ID message.
      return new ItemLayoutListBinding((FrameLayout) rootView, blank, followIns, iconLayout, name,
          pro, unlock);
    }
    // getResourceName turns the numeric ID into its full resource name for the message handed to
    // TypedDispatcher.throwNullPointer. The null return is reached only if that call returns
    // normally.
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
