/*
 * Binds the item_draw_layout layout, a ConstraintLayout root with two AppCompatImageView children,
 * ivDraw and ivDrawPro, and a FontTextView, tvDraw. Both inflate overloads end in bind, which
 * looks the three ids up in order. If one is missing, bind reports it by resource name instead of
 * building the binding. getRoot returns the ConstraintLayout type, so callers get it without a
 * cast.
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

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class ItemDrawLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDraw;

  @NonNull
  public final AppCompatImageView ivDrawPro;

  @NonNull
  public final FontTextView tvDraw;

  /**
   * Private; bind is the only place instances are created, after every child has been found.
   */
  private ItemDrawLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDraw, @NonNull AppCompatImageView ivDrawPro,
      @NonNull FontTextView tvDraw) {
    this.rootView = rootView;
    this.ivDraw = ivDraw;
    this.ivDrawPro = ivDrawPro;
    this.tvDraw = tvDraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only determines the root's layout params; attaching is the addView step and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_draw_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id names the lookup in progress. If iv_draw is found but iv_draw_pro is not, the break
    // leaves R.id.iv_draw_pro in id and tv_draw is never searched.
    missingId: {
      id = R.id.iv_draw;
      AppCompatImageView ivDraw = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDraw == null) {
        break missingId;
      }

      id = R.id.iv_draw_pro;
      AppCompatImageView ivDrawPro = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDrawPro == null) {
        break missingId;
      }

      id = R.id.tv_draw;
      // Cast to FontTextView, so a plain TextView under tv_draw fails with ClassCastException
      // rather than being reported missing.
      FontTextView tvDraw = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDraw == null) {
        break missingId;
      }

      // All three lookups succeeded here; the root must be a ConstraintLayout for the cast to
      // pass.
      return new ItemDrawLayoutBinding((ConstraintLayout) rootView, ivDraw, ivDrawPro, tvDraw);
    }
    // Converts the numeric id left by the break into its resource name for the message passed to
    // TypedDispatcher.throwNullPointer.
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
