/*
 * Maps the fragment_image_filter_adjust layout onto typed fields: a filter texture view inside a
 * ZoomLayout, recycler lists, a rule view, a seek bar, a tint panel and title and reset controls.
 * Callers get a binding from inflate, which inflates and then binds, or from bind on an existing
 * view tree. bind resolves each id in a fixed order, stops at the first absent one and reports it
 * by resource name through TypedDispatcher.throwNullPointer. A binding is constructed only when
 * all lookups succeed, so every field of an instance refers to a live view.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.otaliastudios.zoom.ZoomLayout;
import com.syneno.scrolly.ui.weight.FontTextView;
import com.syneno.scrolly.ui.weight.RuleView;
import com.syneno.scrolly.ui.weight.filter.FilterTextureView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class FragmentImageFilterAdjustBinding implements ViewBinding {
  /**
   * Not public like the other fields; getRoot is the accessor, matching the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RuleView adjustScaleView;

  @NonNull
  public final ConstraintLayout bottomMenuLayout;

  @NonNull
  public final AppCompatImageView btnApply;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final CardView btnReset;

  @NonNull
  public final AppCompatImageView btnTintClose;

  @NonNull
  public final RecyclerView colorRecycler;

  @NonNull
  public final FilterTextureView filterView;

  @NonNull
  public final FontTextView ivReset;

  @NonNull
  public final ZoomLayout middleLayout;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final RecyclerView recyclerAdjust;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final ConstraintLayout tintLayout;

  @NonNull
  public final FontTextView tvTintSize;

  @NonNull
  public final FontTextView tvTintTitle;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Only bind calls this, passing views it has already checked for null, so the constructor does
   * no validation.
   */
  private FragmentImageFilterAdjustBinding(@NonNull ConstraintLayout rootView,
      @NonNull RuleView adjustScaleView, @NonNull ConstraintLayout bottomMenuLayout,
      @NonNull AppCompatImageView btnApply, @NonNull AppCompatImageView btnClose,
      @NonNull CardView btnReset, @NonNull AppCompatImageView btnTintClose,
      @NonNull RecyclerView colorRecycler, @NonNull FilterTextureView filterView,
      @NonNull FontTextView ivReset, @NonNull ZoomLayout middleLayout,
      @NonNull ProgressBar progressView, @NonNull RecyclerView recyclerAdjust,
      @NonNull SeekBar seekbar, @NonNull ConstraintLayout tintLayout,
      @NonNull FontTextView tvTintSize, @NonNull FontTextView tvTintTitle,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.adjustScaleView = adjustScaleView;
    this.bottomMenuLayout = bottomMenuLayout;
    this.btnApply = btnApply;
    this.btnClose = btnClose;
    this.btnReset = btnReset;
    this.btnTintClose = btnTintClose;
    this.colorRecycler = colorRecycler;
    this.filterView = filterView;
    this.ivReset = ivReset;
    this.middleLayout = middleLayout;
    this.progressView = progressView;
    this.recyclerAdjust = recyclerAdjust;
    this.seekbar = seekbar;
    this.tintLayout = tintLayout;
    this.tvTintSize = tvTintSize;
    this.tvTintTitle = tvTintTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the result is detached and its root
   * layout params are not resolved against a container.
   */
  @NonNull
  public static FragmentImageFilterAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageFilterAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself; handing the parent
    // over only lets its layout params apply.
    View root = inflater.inflate(R.layout.fragment_image_filter_adjust, parent, false);
    if (attachToParent) {
      // This addView is the only place the view is attached; it needs a non-null parent whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is found with ViewBindings.findChildViewById, which searches the root's
   * descendants; order matters only for which id is reported when more than one is absent.
   */
  @NonNull
  public static FragmentImageFilterAdjustBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block ends either in the return of a finished binding or in a break, so the code after
    // it runs only for a missing view.
    missingId: {
      // Example: a layout that lacks adjust_scale_view stops at this first check, with id equal to
      // R.id.adjust_scale_view, before any other view is looked up.
      id = R.id.adjust_scale_view;
      RuleView adjustScaleView = ViewBindings.findChildViewById(rootView, id);
      if (adjustScaleView == null) {
        break missingId;
      }

      id = R.id.bottom_menu_layout;
      ConstraintLayout bottomMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuLayout == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      AppCompatImageView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      CardView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_tint_close;
      AppCompatImageView btnTintClose = ViewBindings.findChildViewById(rootView, id);
      if (btnTintClose == null) {
        break missingId;
      }

      id = R.id.color_recycler;
      RecyclerView colorRecycler = ViewBindings.findChildViewById(rootView, id);
      if (colorRecycler == null) {
        break missingId;
      }

      id = R.id.filter_view;
      FilterTextureView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.iv_reset;
      FontTextView ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.middle_layout;
      ZoomLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recycler_adjust;
      RecyclerView recyclerAdjust = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAdjust == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tint_layout;
      ConstraintLayout tintLayout = ViewBindings.findChildViewById(rootView, id);
      if (tintLayout == null) {
        break missingId;
      }

      id = R.id.tv_tint_size;
      FontTextView tvTintSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTintSize == null) {
        break missingId;
      }

      id = R.id.tv_tint_title;
      FontTextView tvTintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTintTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; if the root has another type,
      // ClassCastException is raised instead of the missing-view message.
      return new FragmentImageFilterAdjustBinding((ConstraintLayout) rootView, adjustScaleView,
          bottomMenuLayout, btnApply, btnClose, btnReset, btnTintClose, colorRecycler, filterView,
          ivReset, middleLayout, progressView, recyclerAdjust, seekbar, tintLayout, tvTintSize,
          tvTintTitle, tvTitle);
    }
    // Turns the integer id into its "package:id/entry" resource name, e.g. a missing tv_title
    // yields a name ending in "id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built by concatenation, so the resource name appears verbatim after the fixed
    // prefix.
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Returned only when throwNullPointer() does not throw, leaving callers with null from a @NonNull method.
    return null;
  }
}
