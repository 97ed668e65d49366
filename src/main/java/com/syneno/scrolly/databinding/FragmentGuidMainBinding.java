/*
 * Binds the fragment_guid_main layout to eleven typed views, among them a continue area, four
 * indicator views with their container, a Media3 PlayerView, a placeholder image and three text
 * views. inflate builds the tree and passes its root to bind, which looks each view up by ID under
 * the root and passes the results to the private constructor. Fields are final and set once, so
 * the instance keeps pointing at one inflated tree.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class FragmentGuidMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnContinue is typed as ConstraintLayout rather than a button class, so code that uses it must
   * work through the ConstraintLayout and View API.
   */
  @NonNull
  public final ConstraintLayout btnContinue;

  @NonNull
  public final ImageView imgGuidPlaceholder;

  /**
   * The four indicators are separate fields, not an array, so code that selects one by page number
   * must map 0 through 3 to these fields itself.
   */
  @NonNull
  public final View indicator0;

  @NonNull
  public final View indicator1;

  @NonNull
  public final View indicator2;

  @NonNull
  public final View indicator3;

  /**
   * The indicator views and their container are looked up separately from the root; the binding
   * does not check that the indicators sit inside this container.
   */
  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final FontTextView tvContinue;

  @NonNull
  public final FontTextView tvDesc;

  @NonNull
  public final FontTextView tvTitle;

  private FragmentGuidMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnContinue, @NonNull ImageView imgGuidPlaceholder,
      @NonNull View indicator0, @NonNull View indicator1, @NonNull View indicator2,
      @NonNull View indicator3, @NonNull LinearLayout indicatorContainer,
      @NonNull PlayerView playerView, @NonNull FontTextView tvContinue, @NonNull FontTextView tvDesc,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.imgGuidPlaceholder = imgGuidPlaceholder;
    this.indicator0 = indicator0;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.indicatorContainer = indicatorContainer;
    this.playerView = playerView;
    this.tvContinue = tvContinue;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuidMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent makes LayoutInflater ignore the root element's layout_ attributes, so the
    // returned view has no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuidMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and addView below attaches instead, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_guid_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuidMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the first missing view
    // in this order; if indicator_2 and tv_title are both absent, indicator_2 is the one reported.
    missingId: {
      id = R.id.btn_continue;
      ConstraintLayout btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // This ID and playerView use camelCase while the others use underscores; the lookup matches
      // them exactly as declared.
      id = R.id.imgGuidPlaceholder;
      ImageView imgGuidPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imgGuidPlaceholder == null) {
        break missingId;
      }

      id = R.id.indicator_0;
      View indicator0 = ViewBindings.findChildViewById(rootView, id);
      if (indicator0 == null) {
        break missingId;
      }

      id = R.id.indicator_1;
      View indicator1 = ViewBindings.findChildViewById(rootView, id);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.indicator_2;
      View indicator2 = ViewBindings.findChildViewById(rootView, id);
      if (indicator2 == null) {
        break missingId;
      }

      id = R.id.indicator_3;
      View indicator3 = ViewBindings.findChildViewById(rootView, id);
      if (indicator3 == null) {
        break missingId;
      }

      id = R.id.indicator_container;
      LinearLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      FontTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      FontTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new FragmentGuidMainBinding((ConstraintLayout) rootView, btnContinue,
          imgGuidPlaceholder, indicator0, indicator1, indicator2, indicator3, indicatorContainer,
          playerView, tvContinue, tvDesc, tvTitle);
    }
    // The message names the missing ID through getResourceName; the null return after it exists
    // only because Java requires every path of a non-void method to return or throw.
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
