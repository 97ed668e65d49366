/*
 * Binds the views of the item_head_main layout so callers reach them as typed final fields instead
 * of repeated lookups. Callers either call inflate, which builds the layout and then binds it, or
 * call bind on a view tree they already have. bind looks up nine child views by id in a fixed
 * order and builds the binding only when every one is found. On the first missing id it passes a
 * message naming that id to TypedDispatcher.throwNullPointer.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class ItemHeadMainBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; it stays private and is reached through getRoot, which
   * returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnBlank;

  @NonNull
  public final FrameLayout btnGrid;

  @NonNull
  public final FrameLayout btnTemplate;

  @NonNull
  public final FontTextView ivFrameDetail;

  /**
   * Only the view reference is held here; the binding sets no adapter, so the list shows nothing
   * until a caller supplies one.
   */
  @NonNull
  public final RecyclerView templateRecycler;

  @NonNull
  public final FontTextView tvBlank;

  @NonNull
  public final FontTextView tvGrid;

  @NonNull
  public final FontTextView tvTemplate;

  @NonNull
  public final FontTextView tvTitle;

  private ItemHeadMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout btnBlank,
      @NonNull FrameLayout btnGrid, @NonNull FrameLayout btnTemplate,
      @NonNull FontTextView ivFrameDetail, @NonNull RecyclerView templateRecycler,
      @NonNull FontTextView tvBlank, @NonNull FontTextView tvGrid, @NonNull FontTextView tvTemplate,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnBlank = btnBlank;
    this.btnGrid = btnGrid;
    this.btnTemplate = btnTemplate;
    this.ivFrameDetail = ivFrameDetail;
    this.templateRecycler = templateRecycler;
    this.tvBlank = tvBlank;
    this.tvGrid = tvGrid;
    this.tvTemplate = tvTemplate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater never adds the view itself; the parent, when
    // given, still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.item_head_main, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every failed lookup breaks out of this labeled block to the error lines after it; only the
    // return at its end leaves with a binding.
    missingId: {
      id = R.id.btn_blank;
      // The lookup searches below rootView; a view found with this id but of another class makes
      // the cast throw ClassCastException.
      FrameLayout btnBlank = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnBlank == null) {
        break missingId;
      }

      id = R.id.btn_grid;
      FrameLayout btnGrid = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnGrid == null) {
        break missingId;
      }

      id = R.id.btn_template;
      FrameLayout btnTemplate = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnTemplate == null) {
        break missingId;
      }

      id = R.id.iv_frame_detail;
      FontTextView ivFrameDetail = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (ivFrameDetail == null) {
        break missingId;
      }

      id = R.id.template_recycler;
      RecyclerView templateRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (templateRecycler == null) {
        break missingId;
      }

      id = R.id.tv_blank;
      FontTextView tvBlank = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBlank == null) {
        break missingId;
      }

      id = R.id.tv_grid;
      FontTextView tvGrid = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGrid == null) {
        break missingId;
      }

      id = R.id.tv_template;
      FontTextView tvTemplate = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTemplate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the passed view to be a
      // ConstraintLayout.
      return new ItemHeadMainBinding((ConstraintLayout) rootView, btnBlank, btnGrid, btnTemplate,
          ivFrameDetail, templateRecycler, tvBlank, tvGrid, tvTemplate, tvTitle);
    }
    // id still holds the last id tried, which is the missing one: if tv_grid is absent, the three
    // buttons, ivFrameDetail, templateRecycler and tvBlank were found first, and the message names
    // tv_grid's resource.
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Returns null only if TypedDispatcher.throwNullPointer returns normally; callers rely on the
    // @NonNull contract instead.
    return null;
  }
}
