/*
 * Inflates fragment_video_transcode, or wraps a view already inflated from it. It exposes a
 * FrameLayout, a LottieAnimationView, a ProgressBar and three FontTextViews found beneath a
 * ConstraintLayout root. Both inflate overloads end in bind, which looks up the six children by id
 * in a fixed order and builds the binding only if all are found. The first absent id stops the
 * lookup, and its resource entry name goes into the error message.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class FragmentVideoTranscodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnCancel;

  /**
   * The binding only holds this view; it does not start or stop any animation.
   */
  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FontTextView tvDesc;

  @NonNull
  public final FontTextView tvPath;

  @NonNull
  public final FontTextView tvProgress;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private FragmentVideoTranscodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnCancel, @NonNull LottieAnimationView loadingView,
      @NonNull ProgressBar progressBar, @NonNull FontTextView tvDesc, @NonNull FontTextView tvPath,
      @NonNull FontTextView tvProgress) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.loadingView = loadingView;
    this.progressBar = progressBar;
    this.tvDesc = tvDesc;
    this.tvPath = tvPath;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoTranscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoTranscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent when one is given, but is attached only by the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video_transcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoTranscodeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id tracks the current lookup, so if progress_bar is missing after btn_cancel and
    // loading_view were found, the report names progress_bar.
    missingId: {
      id = R.id.btn_cancel;
      FrameLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // The result is cast to LottieAnimationView on assignment, so a view with this id but
      // another class throws ClassCastException instead of reaching the null check.
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      FontTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_path;
      FontTextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      FontTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups pass, and it throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentVideoTranscodeBinding((ConstraintLayout) rootView, btnCancel, loadingView,
          progressBar, tvDesc, tvPath, tvProgress);
    }
    // The full package:type/entry name of the missing id is put into the message for
    // TypedDispatcher.throwNullPointer; if that call returns, bind yields null.
    final String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
