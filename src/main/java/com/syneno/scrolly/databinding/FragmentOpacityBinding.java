/*
 * Binds the fragment_opacity layout: a close button, a SeekBar and two FontTextView labels under a
 * ConstraintLayout root. Both inflate overloads pass the new root to bind. bind looks the four
 * children up by id and returns a binding only if all of them exist, otherwise naming the first
 * missing id.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

/**
 * The private constructor is reached only from bind, so every instance holds views found in one
 * pass over the same root.
 */
public final class FragmentOpacityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final FontTextView tvBorder;

  @NonNull
  public final FontTextView tvTitle;

  private FragmentOpacityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull SeekBar seekbar, @NonNull FontTextView tvBorder,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.seekbar = seekbar;
    this.tvBorder = tvBorder;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpacityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so inflate returns the inflated root for bind; parent, if given, only
    // provides layout params.
    View root = inflater.inflate(R.layout.fragment_opacity, parent, false);
    // A null parent with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static FragmentOpacityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order is close, seekbar, border label, title. A missing seekbar, for example, leaves id
    // as R.id.seekbar and skips the tv_border and tv_title lookups.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_border;
      FontTextView tvBorder = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBorder == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentOpacityBinding((ConstraintLayout) rootView, btnClose, seekbar, tvBorder,
          tvTitle);
    }
    // Maps the id to its resource name, so the error text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Returned only if TypedDispatcher.throwNullPointer returns instead of throwing.
    return null;
  }
}
