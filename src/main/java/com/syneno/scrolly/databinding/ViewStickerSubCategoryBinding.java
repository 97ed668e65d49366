/*
 * Binds the view_sticker_sub_category layout, finding two RecyclerViews and a ViewPager2 by ID
 * under a root view. inflate puts the layout's views straight into a required parent and then
 * calls bind on that parent, so the parent acts as the binding's root.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

/** A class that is responsible for binding and inflating the view_sticker_sub_category layout. */
public final class ViewStickerSubCategoryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView tabSubCategory;

  @NonNull
  public final ViewPager2 vpSubCategory;

  private ViewStickerSubCategoryBinding(@NonNull View rootView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView tabSubCategory,
      @NonNull ViewPager2 vpSubCategory) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tabSubCategory = tabSubCategory;
    this.vpSubCategory = vpSubCategory;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStickerSubCategoryBinding bind(@NonNull View rootView) {
    // id records the first required view that was not found; each failed lookup sets it and breaks
    // out of the labeled block, which skips the constructor.
    int id;
    missingId: {
      // Lookups run in a fixed order, so only the first gap is reported: if recycler_view and
      // vp_sub_category are both absent, id ends as R.id.recycler_view.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        id = R.id.recycler_view;
        break missingId;
      }

      RecyclerView tabSubCategory = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.tab_sub_category);
      if (tabSubCategory == null) {
        id = R.id.tab_sub_category;
        break missingId;
      }

      ViewPager2 vpSubCategory = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.vp_sub_category);
      if (vpSubCategory == null) {
        id = R.id.vp_sub_category;
        break missingId;
      }

      return new ViewStickerSubCategoryBinding(rootView, recyclerView, tabSubCategory,
          vpSubCategory);
    }
    // Reached only by a break; the message appends the full resource name that getResourceName
    // returns for the missing ID.
    TypedDispatcher.throwNullPointer("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  @NonNull
  public static ViewStickerSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      TypedDispatcher.throwNullPointer("parent");
      return null;
    }
  // This overload attaches the inflated views to parent, so bind searches parent rather than a
  // returned view.
  inflater.inflate(R.layout.view_sticker_sub_category, parent);
    return bind(parent);
  }
}
