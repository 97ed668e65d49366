/*
 * Gives typed access to the views of the fragment_image_cutout layout, from the editing canvas and
 * undo/redo buttons to the seek bar, progress bar, Lottie view and text labels. Both inflate
 * overloads end in bind, and bind can also be called on a view inflated elsewhere. bind looks up
 * every view by id in a fixed order and calls the private constructor only once each lookup has
 * returned non-null, so every field of a built binding is set. On the first failed lookup it turns
 * that id into a resource name and passes a "Missing required view" message to
 * TypedDispatcher.throwNullPointer.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syneno.scrolly.editor.cutout.CutoutEditView;
import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class FragmentImageCutoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which ViewBinding
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final FontTextView btnCutoutCancel;

  @NonNull
  public final FontTextView btnCutoutDone;

  @NonNull
  public final AppCompatImageView btnCutoutHelper;

  @NonNull
  public final LinearLayout btnEraser;

  @NonNull
  public final AppCompatImageView btnRedo;

  @NonNull
  public final LinearLayout btnRepair;

  @NonNull
  public final AppCompatImageView btnUndo;

  @NonNull
  public final CutoutEditView cutoutView;

  @NonNull
  public final ConstraintLayout hintLasso;

  @NonNull
  public final LottieAnimationView lottieLasso;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final ConstraintLayout topBarLayout;

  @NonNull
  public final FontTextView tvEraserSize;

  @NonNull
  public final FontTextView tvLassoHint;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has succeeded; the constructor itself does no checks and just stores each reference.
   */
  private FragmentImageCutoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull FontTextView btnCutoutCancel,
      @NonNull FontTextView btnCutoutDone, @NonNull AppCompatImageView btnCutoutHelper,
      @NonNull LinearLayout btnEraser, @NonNull AppCompatImageView btnRedo,
      @NonNull LinearLayout btnRepair, @NonNull AppCompatImageView btnUndo,
      @NonNull CutoutEditView cutoutView, @NonNull ConstraintLayout hintLasso,
      @NonNull LottieAnimationView lottieLasso, @NonNull ProgressBar progressView,
      @NonNull SeekBar seekbar, @NonNull ConstraintLayout topBarLayout,
      @NonNull FontTextView tvEraserSize, @NonNull FontTextView tvLassoHint) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnCutoutCancel = btnCutoutCancel;
    this.btnCutoutDone = btnCutoutDone;
    this.btnCutoutHelper = btnCutoutHelper;
    this.btnEraser = btnEraser;
    this.btnRedo = btnRedo;
    this.btnRepair = btnRepair;
    this.btnUndo = btnUndo;
    this.cutoutView = cutoutView;
    this.hintLasso = hintLasso;
    this.lottieLasso = lottieLasso;
    this.progressView = progressView;
    this.seekbar = seekbar;
    this.topBarLayout = topBarLayout;
    this.tvEraserSize = tvEraserSize;
    this.tvLassoHint = tvLassoHint;
  }

  /**
   * Returns the same view bind received, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the view is built without a parent and is not
   * attached, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentImageCutoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageCutoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // here; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_image_cutout, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view whose subtree holds all the required ids, not only on views
   * produced by inflate.
   */
  @NonNull
  public static FragmentImageCutoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is declared outside the labelled block so it is still in scope after a break and holds
    // the id of the lookup that failed.
    missingId: {
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // Example: if bottom_layout is found but btn_cutout_cancel is not, the break leaves id set
      // to R.id.btn_cutout_cancel, and the views after it are never looked up.
      id = R.id.btn_cutout_cancel;
      FontTextView btnCutoutCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCutoutCancel == null) {
        break missingId;
      }

      id = R.id.btn_cutout_done;
      FontTextView btnCutoutDone = ViewBindings.findChildViewById(rootView, id);
      if (btnCutoutDone == null) {
        break missingId;
      }

      id = R.id.btn_cutout_helper;
      AppCompatImageView btnCutoutHelper = ViewBindings.findChildViewById(rootView, id);
      if (btnCutoutHelper == null) {
        break missingId;
      }

      id = R.id.btn_eraser;
      LinearLayout btnEraser = ViewBindings.findChildViewById(rootView, id);
      if (btnEraser == null) {
        break missingId;
      }

      id = R.id.btn_redo;
      AppCompatImageView btnRedo = ViewBindings.findChildViewById(rootView, id);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btn_repair;
      LinearLayout btnRepair = ViewBindings.findChildViewById(rootView, id);
      if (btnRepair == null) {
        break missingId;
      }

      id = R.id.btn_undo;
      AppCompatImageView btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.cutout_view;
      CutoutEditView cutoutView = ViewBindings.findChildViewById(rootView, id);
      if (cutoutView == null) {
        break missingId;
      }

      id = R.id.hint_lasso;
      ConstraintLayout hintLasso = ViewBindings.findChildViewById(rootView, id);
      if (hintLasso == null) {
        break missingId;
      }

      id = R.id.lottie_lasso;
      LottieAnimationView lottieLasso = ViewBindings.findChildViewById(rootView, id);
      if (lottieLasso == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.top_bar_layout;
      ConstraintLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_eraser_size;
      FontTextView tvEraserSize = ViewBindings.findChildViewById(rootView, id);
      if (tvEraserSize == null) {
        break missingId;
      }

      id = R.id.tv_lasso_hint;
      FontTextView tvLassoHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLassoHint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout,
      // even when every child id is present.
      return new FragmentImageCutoutBinding((ConstraintLayout) rootView, bottomLayout,
          btnCutoutCancel, btnCutoutDone, btnCutoutHelper, btnEraser, btnRedo, btnRepair, btnUndo,
          cutoutView, hintLasso, lottieLasso, progressView, seekbar, topBarLayout, tvEraserSize,
          tvLassoHint);
    }
    // getResourceName gives the full "package:id/entry" name, so the message shows the readable id
    // name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is ever reported: if several views are missing, the one checked earliest in the
    // order above is named.
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if TypedDispatcher.throwNullPointer returns; the method then yields null despite its
    // @NonNull annotation.
    return null;
  }
}
