/*
 * Gives typed access to the eight child views of the fragment_template_detail layout. Either
 * inflate overload inflates that layout and passes its root to bind, which looks up each child by
 * id in declaration order, casts it and passes the results to the private constructor. A binding
 * exists only when every child was found. At the first missing id, bind reports that id's resource
 * name and returns no usable binding.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.syneno.scrolly.ui.weight.CircleProgress;
import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class FragmentTemplateDetailBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts it to ConstraintLayout only after all children
   * are found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout layoutBar;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final LinearLayout lottieGuid;

  @NonNull
  public final CircleProgress progressDownload;

  /**
   * Despite its name, this field holds a ViewPager2, and the cast in bind requires that type under
   * the recycler_view id.
   */
  @NonNull
  public final ViewPager2 recyclerView;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvToastFavorite;

  private FragmentTemplateDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout layoutBar,
      @NonNull LinearLayout layoutProgress, @NonNull LinearLayout lottieGuid,
      @NonNull CircleProgress progressDownload, @NonNull ViewPager2 recyclerView,
      @NonNull FontTextView tvTitle, @NonNull FontTextView tvToastFavorite) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutBar = layoutBar;
    this.layoutProgress = layoutProgress;
    this.lottieGuid = lottieGuid;
    this.progressDownload = progressDownload;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.tvToastFavorite = tvToastFavorite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root. The parent only lends
    // LayoutParams and is attached to below when asked.
    View root = inflater.inflate(R.layout.fragment_template_detail, parent, false);
    // Passing true requires a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplateDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id left at the missing view. For example,
    // if layout_progress is absent, id is R.id.layout_progress and the remaining five ids are
    // never looked up.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_bar;
      LinearLayout layoutBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBar == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      LinearLayout layoutProgress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.lottie_guid;
      LinearLayout lottieGuid = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lottieGuid == null) {
        break missingId;
      }

      id = R.id.progress_download;
      CircleProgress progressDownload = (CircleProgress) ViewBindings.findChildViewById(rootView, id);
      if (progressDownload == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      ViewPager2 recyclerView = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_toast_favorite;
      FontTextView tvToastFavorite = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToastFavorite == null) {
        break missingId;
      }

      // Runs only after all eight lookups returned non-null; the root must be a ConstraintLayout
      // for the cast.
      return new FragmentTemplateDetailBinding((ConstraintLayout) rootView, ivClose, layoutBar,
          layoutProgress, lottieGuid, progressDownload, recyclerView, tvTitle, tvToastFavorite);
    }
    // Converts the failing id into its full resource name so the report names the view, not a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if throwNullPointer() returns.
    return null;
  }
}
