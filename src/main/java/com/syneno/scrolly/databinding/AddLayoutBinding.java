/*
 * Binds the add_layout layout, a ConstraintLayout root holding one required child image. bind
 * takes the root itself as addLayout and looks up only the icon, reporting its resource name if it
 * is missing. inflate creates the tree and passes it to bind.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class AddLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the cast root here instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout addLayout;

  @NonNull
  public final AppCompatImageView icon;

  private AddLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addLayout, @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken directly from the root since findChildViewById searches only descendants and would
      // never find the root's own view; this field therefore cannot be missing.
      ConstraintLayout addLayout = (ConstraintLayout) rootView;

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new AddLayoutBinding((ConstraintLayout) rootView, addLayout, icon);
    }
    // Only the icon lookup can lead here, so the message always names :id/icon; return null runs
    // only if the call before it returns.
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
