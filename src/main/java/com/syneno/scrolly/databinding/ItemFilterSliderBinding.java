/*
 * Binds the item_filter_slider layout: a SeekBar and two FontTextViews for the slider's name and
 * value, under a ConstraintLayout root. inflate builds the tree and delegates to bind, which looks
 * up the three children by ID and builds the binding only if all are present.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class ItemFilterSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar seekbarSlider;

  @NonNull
  public final FontTextView tvSliderName;

  @NonNull
  public final FontTextView tvSliderValue;

  private ItemFilterSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar seekbarSlider, @NonNull FontTextView tvSliderName,
      @NonNull FontTextView tvSliderValue) {
    this.rootView = rootView;
    this.seekbarSlider = seekbarSlider;
    this.tvSliderName = tvSliderName;
    this.tvSliderValue = tvSliderValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_filter_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterSliderBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the first missing view: with
    // seekbar_slider found but tv_slider_name absent, it holds R.id.tv_slider_name.
    missingId: {
      id = R.id.seekbar_slider;
      SeekBar seekbarSlider = ViewBindings.findChildViewById(rootView, id);
      if (seekbarSlider == null) {
        break missingId;
      }

      id = R.id.tv_slider_name;
      FontTextView tvSliderName = ViewBindings.findChildViewById(rootView, id);
      if (tvSliderName == null) {
        break missingId;
      }

      id = R.id.tv_slider_value;
      FontTextView tvSliderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSliderValue == null) {
        break missingId;
      }

      // Casting requires the root to be a ConstraintLayout.
      return new ItemFilterSliderBinding((ConstraintLayout) rootView, seekbarSlider, tvSliderName,
          tvSliderValue);
    }
    // The missing ID's resource name forms the message; the null return is reached only if the
    // call before it returns.
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
