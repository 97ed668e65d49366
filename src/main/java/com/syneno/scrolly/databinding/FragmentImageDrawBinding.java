/*
 * Binds the fragment_image_draw layout to typed fields, among them the drawing view, a color list,
 * a vertical size bar and undo/redo buttons. inflate builds the view tree and hands it to bind;
 * bind checks each required id in turn and builds the binding only when all are present. If a
 * lookup fails, the failed id's resource name goes into a message for
 * TypedDispatcher.throwNullPointer, and the views already found are discarded.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.DrawEditView;
import com.syneno.scrolly.ui.weight.FontTextView;
import com.syneno.scrolly.ui.weight.VerticalSeekBar;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class FragmentImageDrawBinding implements ViewBinding {
  /**
   * Held privately; callers reach it through getRoot, and it is the view to place in a fragment's
   * hierarchy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomMenuLayout;

  @NonNull
  public final LinearLayout btnColor;

  @NonNull
  public final FontTextView btnDrawCancel;

  @NonNull
  public final FontTextView btnDrawDone;

  @NonNull
  public final AppCompatImageView btnRedo;

  @NonNull
  public final AppCompatImageView btnUndo;

  @NonNull
  public final AppCompatImageView colorView;

  @NonNull
  public final DrawEditView doodleView;

  @NonNull
  public final FrameLayout layoutBackground;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final VerticalSeekBar sizeBar;

  @NonNull
  public final ConstraintLayout topBarLayout;

  @NonNull
  public final FontTextView tvColor;

  private FragmentImageDrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomMenuLayout, @NonNull LinearLayout btnColor,
      @NonNull FontTextView btnDrawCancel, @NonNull FontTextView btnDrawDone,
      @NonNull AppCompatImageView btnRedo, @NonNull AppCompatImageView btnUndo,
      @NonNull AppCompatImageView colorView, @NonNull DrawEditView doodleView,
      @NonNull FrameLayout layoutBackground, @NonNull RecyclerView recyclerView,
      @NonNull VerticalSeekBar sizeBar, @NonNull ConstraintLayout topBarLayout,
      @NonNull FontTextView tvColor) {
    this.rootView = rootView;
    this.bottomMenuLayout = bottomMenuLayout;
    this.btnColor = btnColor;
    this.btnDrawCancel = btnDrawCancel;
    this.btnDrawDone = btnDrawDone;
    this.btnRedo = btnRedo;
    this.btnUndo = btnUndo;
    this.colorView = colorView;
    this.doodleView = doodleView;
    this.layoutBackground = layoutBackground;
    this.recyclerView = recyclerView;
    this.sizeBar = sizeBar;
    this.topBarLayout = topBarLayout;
    this.tvColor = tvColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument inflate with no parent and no attaching; layout params from
   * the layout root are not resolved against any container.
   */
  @NonNull
  public static FragmentImageDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false returns the layout root itself instead of the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_image_draw, parent, false);
    if (attachToParent) {
      // Adding the view is done by hand, so a null parent with attachToParent true fails in
      // addView.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups search below rootView, so the ids must belong to its descendants; the binding
   * stores the references and holds no other state.
   */
  @NonNull
  public static FragmentImageDrawBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Breaking out of this block skips the constructor call and goes straight to building the
    // missing-view message.
    missingId: {
      id = R.id.bottom_menu_layout;
      LinearLayout bottomMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuLayout == null) {
        break missingId;
      }

      id = R.id.btn_color;
      LinearLayout btnColor = ViewBindings.findChildViewById(rootView, id);
      if (btnColor == null) {
        break missingId;
      }

      id = R.id.btn_draw_cancel;
      FontTextView btnDrawCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawCancel == null) {
        break missingId;
      }

      id = R.id.btn_draw_done;
      FontTextView btnDrawDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawDone == null) {
        break missingId;
      }

      id = R.id.btn_redo;
      AppCompatImageView btnRedo = ViewBindings.findChildViewById(rootView, id);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btn_undo;
      AppCompatImageView btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.color_view;
      AppCompatImageView colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      // A layout whose doodle_view has a different class would fail here at the generic assignment
      // with ClassCastException, not with the missing-view message.
      id = R.id.doodle_view;
      DrawEditView doodleView = ViewBindings.findChildViewById(rootView, id);
      if (doodleView == null) {
        break missingId;
      }

      id = R.id.layout_background;
      FrameLayout layoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackground == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.size_bar;
      VerticalSeekBar sizeBar = ViewBindings.findChildViewById(rootView, id);
      if (sizeBar == null) {
        break missingId;
      }

      id = R.id.top_bar_layout;
      ConstraintLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_color;
      FontTextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      // The root is cast here only after all children are found, so a wrong root type surfaces
      // after the child checks, not before.
      return new FragmentImageDrawBinding((ConstraintLayout) rootView, bottomMenuLayout, btnColor,
          btnDrawCancel, btnDrawDone, btnRedo, btnUndo, colorView, doodleView, layoutBackground,
          recyclerView, sizeBar, topBarLayout, tvColor);
    }
    // id still holds the value set just before the failed lookup, e.g. R.id.size_bar if every view
    // before it was found.
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Only reached if throwNullPointer() does not throw, in which case callers receive null.
    return null;
  }
}
