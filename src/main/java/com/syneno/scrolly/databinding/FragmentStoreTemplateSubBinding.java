/*
 * Inflates fragment_store_template_sub and binds its FrameLayout root with a LinearLayout, a
 * RecyclerView and a FontTextView, all required. bind resolves the three children in order and
 * builds the object only when all exist; otherwise the first absent id is named in an error
 * message. Both inflate overloads route through bind.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class FragmentStoreTemplateSubBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * All three children are required, and bind offers no way to leave any of them out.
   */
  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FontTextView tvToastFavorite;

  private FragmentStoreTemplateSubBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutEmpty, @NonNull RecyclerView recyclerView,
      @NonNull FontTextView tvToastFavorite) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.tvToastFavorite = tvToastFavorite;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreTemplateSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreTemplateSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root itself; with attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_store_template_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreTemplateSubBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.layout_empty;
      LinearLayout layoutEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // A view under recycler_view that is not a RecyclerView throws ClassCastException at this
      // cast.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_toast_favorite;
      FontTextView tvToastFavorite = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToastFavorite == null) {
        break missingId;
      }

      // The root cast requires fragment_store_template_sub to have a FrameLayout as its top
      // element.
      return new FragmentStoreTemplateSubBinding((FrameLayout) rootView, layoutEmpty, recyclerView,
          tvToastFavorite);
    }
    // For example, with layout_empty and recycler_view found but tv_toast_favorite absent, the
    // message ends with <package>:id/tv_toast_favorite.
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
