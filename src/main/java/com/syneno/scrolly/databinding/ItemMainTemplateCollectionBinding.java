/*
 * Binds the item_main_template_collection layout, a FrameLayout with one image view and one text
 * view, into a typed holder. The inflate overloads create the tree and delegate to bind. bind
 * finds iv_collection and then tv_collection before casting the root, and the first absent ID is
 * reported through the shared failure path.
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

public final class ItemMainTemplateCollectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivCollection;

  @NonNull
  public final FontTextView tvCollection;

  private ItemMainTemplateCollectionBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivCollection, @NonNull FontTextView tvCollection) {
    this.rootView = rootView;
    this.ivCollection = ivCollection;
    this.tvCollection = tvCollection;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTemplateCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTemplateCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. With attachToParent true, the root is added
    // by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_template_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTemplateCollectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_collection and tv_collection are the same IDs that ItemMainFavoriteEntryBinding looks
      // up. Each bind searches only the view it is given, so passing the other layout's
      // FrameLayout root still succeeds when both IDs exist in it.
      id = R.id.iv_collection;
      AppCompatImageView ivCollection = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      FontTextView tvCollection = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      return new ItemMainTemplateCollectionBinding((FrameLayout) rootView, ivCollection,
          tvCollection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
