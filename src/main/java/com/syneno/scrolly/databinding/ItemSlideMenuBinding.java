/*
 * Holds the views of the item_slide_menu layout: a LinearLayout root and its one
 * AppCompatImageView child, iv_slide_menu. The inflate overloads inflate that layout and call
 * bind. bind finds the child under the root and builds the holder, or reports the child's resource
 * name through TypedDispatcher.throwNullPointer when it is absent.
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

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class ItemSlideMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSlideMenu;

  private ItemSlideMenuBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivSlideMenu) {
    this.rootView = rootView;
    this.ivSlideMenu = ivSlideMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params here; any attaching is done
    // by the addView call that follows.
    View root = inflater.inflate(R.layout.item_slide_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlideMenuBinding bind(@NonNull View rootView) {
    // ViewBindings.findChildViewById searches below the root, and a root that is not a ViewGroup
    // yields null and takes the missing-view path.
    AppCompatImageView ivSlideMenu = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_slide_menu);
    if (ivSlideMenu == null) {
      TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.iv_slide_menu)));
      return null;
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new ItemSlideMenuBinding((LinearLayout) rootView, ivSlideMenu);
  }
}
