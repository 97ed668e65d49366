/*
 * Inflates fragment_start_creating and binds its FrameLayout root with eight required children:
 * three FrameLayout containers, a close image view and four FontTextViews. The text views' names
 * pair three of them with the containers, and the fourth is a title. Callers inflate through
 * either overload or bind an existing view. bind looks up every child in a fixed order and builds
 * the object only when all eight are present; otherwise the first absent id is turned into an
 * error message.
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

public final class FragmentStartCreatingBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout roots of the neighbouring bindings, this root is a FrameLayout,
   * and getRoot returns that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout btnBlank;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final FrameLayout btnGrid;

  @NonNull
  public final FrameLayout btnTemplate;

  @NonNull
  public final FontTextView tvBlank;

  @NonNull
  public final FontTextView tvGrid;

  @NonNull
  public final FontTextView tvTemplate;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Only bind constructs instances, after checking all eight children for null.
   */
  private FragmentStartCreatingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout btnBlank, @NonNull AppCompatImageView btnClose,
      @NonNull FrameLayout btnGrid, @NonNull FrameLayout btnTemplate, @NonNull FontTextView tvBlank,
      @NonNull FontTextView tvGrid, @NonNull FontTextView tvTemplate,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnBlank = btnBlank;
    this.btnClose = btnClose;
    this.btnGrid = btnGrid;
    this.btnTemplate = btnTemplate;
    this.tvBlank = tvBlank;
    this.tvGrid = tvGrid;
    this.tvTemplate = tvTemplate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartCreatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartCreatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the fragment_start_creating root itself. When
    // attachToParent is true the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.fragment_start_creating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartCreatingBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_blank;
      // A view with this id that is not a FrameLayout makes the cast throw ClassCastException
      // before any null check.
      FrameLayout btnBlank = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnBlank == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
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

      // The cast to FrameLayout ties this binding to a layout whose top element is a FrameLayout.
      return new FragmentStartCreatingBinding((FrameLayout) rootView, btnBlank, btnClose, btnGrid,
          btnTemplate, tvBlank, tvGrid, tvTemplate, tvTitle);
    }
    // id holds the id that failed. For example, it is R.id.tv_grid if the first five lookups
    // succeeded, and getResourceName renders it as <package>:id/tv_grid for the message.
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
