/*
 * Inflates fragment_slide and binds its ConstraintLayout root with four required children: an
 * image view, two FrameLayout containers and a FontTextView. inflate creates the view tree and
 * bind resolves the children in a fixed order. The object is built only when all four exist;
 * otherwise the first absent id is reported.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class FragmentSlideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addPro;

  /**
   * Typed as FrameLayout, so the cast in bind fails if the layout declares a different class under
   * btn_add; the same holds for btnDelete.
   */
  @NonNull
  public final FrameLayout btnAdd;

  @NonNull
  public final FrameLayout btnDelete;

  @NonNull
  public final FontTextView tvSlideCount;

  private FragmentSlideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addPro, @NonNull FrameLayout btnAdd,
      @NonNull FrameLayout btnDelete, @NonNull FontTextView tvSlideCount) {
    this.rootView = rootView;
    this.addPro = addPro;
    this.btnAdd = btnAdd;
    this.btnDelete = btnDelete;
    this.tvSlideCount = tvSlideCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root that bind casts;
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlideBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Checks run add_pro, btn_add, btn_delete, tv_slide_count. If add_pro is present but btn_add
      // is not, checking stops there and id names btn_add.
      id = R.id.add_pro;
      AppCompatImageView addPro = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (addPro == null) {
        break missingId;
      }

      id = R.id.btn_add;
      FrameLayout btnAdd = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      FrameLayout btnDelete = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.tv_slide_count;
      FontTextView tvSlideCount = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSlideCount == null) {
        break missingId;
      }

      // Requires the top element of fragment_slide to be a ConstraintLayout.
      return new FragmentSlideBinding((ConstraintLayout) rootView, addPro, btnAdd, btnDelete,
          tvSlideCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
