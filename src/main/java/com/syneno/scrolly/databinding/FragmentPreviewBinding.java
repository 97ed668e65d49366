/*
 * Inflates or wraps the fragment_preview layout and resolves each required child view into a typed
 * final field, so callers reach the views without repeated lookups. Both inflate overloads funnel
 * into bind. bind looks the views up one by one under the given root and calls the private
 * constructor only once every lookup has succeeded. If a view is absent, bind stops at the first
 * missing one and builds an error message from its resource name. The instance holds no mutable
 * state, since its fields are fixed at construction.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;
import com.syneno.scrolly.ui.weight.insdot.InstaDotView;
import com.zhpan.bannerview.BannerViewPager;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

/**
 * Every public field is final and is set only by the private constructor, which bind calls after
 * all lookups pass, so an instance built by bind never has a null view field.
 */
public final class FragmentPreviewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;
  public final BannerViewPager banner;
  public final AppCompatImageView btnClose;
  public final AppCompatImageView btnSave;
  public final ConstraintLayout contentLayout;
  public final InstaDotView indicator;
  public final AppCompatImageView ivInsFaq;
  public final AppCompatImageView ivInsFavorite;
  public final AppCompatImageView ivInsMark;
  public final AppCompatImageView ivInsMix;
  public final AppCompatImageView ivInsShare;
  public final AppCompatImageView ivUser;
  public final ConstraintLayout largeInfoLayout;
  public final ProgressBar progressView;
  public final ScrollView rootLayout;
  public final ConstraintLayout titleLayout;
  public final ConstraintLayout topBarLayout;
  public final FontTextView topIndicator;
  public final FontTextView tvInsMix;
  public final FontTextView tvUserName;

  private FragmentPreviewBinding(ConstraintLayout rootView, BannerViewPager banner,
      AppCompatImageView btnClose, AppCompatImageView btnSave, ConstraintLayout contentLayout,
      InstaDotView indicator, AppCompatImageView ivInsFaq, AppCompatImageView ivInsFavorite,
      AppCompatImageView ivInsMark, AppCompatImageView ivInsMix, AppCompatImageView ivInsShare,
      AppCompatImageView ivUser, ConstraintLayout largeInfoLayout, ProgressBar progressView,
      ScrollView rootLayout, ConstraintLayout titleLayout, ConstraintLayout topBarLayout,
      FontTextView topIndicator, FontTextView tvInsMix, FontTextView tvUserName) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.contentLayout = contentLayout;
    this.indicator = indicator;
    this.ivInsFaq = ivInsFaq;
    this.ivInsFavorite = ivInsFavorite;
    this.ivInsMark = ivInsMark;
    this.ivInsMix = ivInsMix;
    this.ivInsShare = ivInsShare;
    this.ivUser = ivUser;
    this.largeInfoLayout = largeInfoLayout;
    this.progressView = progressView;
    this.rootLayout = rootLayout;
    this.titleLayout = titleLayout;
    this.topBarLayout = topBarLayout;
    this.topIndicator = topIndicator;
    this.tvInsMix = tvInsMix;
    this.tvUserName = tvUserName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is left
   * unattached.
   */
  public static FragmentPreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPreviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and is done by addView below when asked, so the returned view is the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_preview, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root that already holds this layout, whether just inflated or supplied from
   * elsewhere. The root must be a ConstraintLayout, or the cast at construction fails with
   * ClassCastException.
   */
  public static FragmentPreviewBinding bind(View rootView) {
    // Set before each lookup so that, when the labeled block is left early, it names the view that
    // was not found.
    int id;
    // Leaving this block by break skips the constructor call and falls through to the error path.
    // Only the return inside the block produces a binding.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches beneath rootView, not rootView itself. A view found under this
      // id but of another class fails the cast with ClassCastException rather than taking the
      // missing-id path.
      BannerViewPager banner = (BannerViewPager) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatImageView btnSave = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.indicator;
      InstaDotView indicator = (InstaDotView) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_ins_faq;
      AppCompatImageView ivInsFaq = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInsFaq == null) {
        break missingId;
      }

      id = R.id.iv_ins_favorite;
      AppCompatImageView ivInsFavorite = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInsFavorite == null) {
        break missingId;
      }

      id = R.id.iv_ins_mark;
      AppCompatImageView ivInsMark = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInsMark == null) {
        break missingId;
      }

      id = R.id.iv_ins_mix;
      AppCompatImageView ivInsMix = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInsMix == null) {
        break missingId;
      }

      id = R.id.iv_ins_share;
      AppCompatImageView ivInsShare = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInsShare == null) {
        break missingId;
      }

      id = R.id.iv_user;
      AppCompatImageView ivUser = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.large_info_layout;
      ConstraintLayout largeInfoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (largeInfoLayout == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // This ScrollView is a descendant found by lookup, so it is a separate object from the
      // ConstraintLayout root kept in rootView.
      id = R.id.root_layout;
      ScrollView rootLayout = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.top_bar_layout;
      ConstraintLayout topBarLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.top_indicator;
      FontTextView topIndicator = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (topIndicator == null) {
        break missingId;
      }

      id = R.id.tv_ins_mix;
      FontTextView tvInsMix = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInsMix == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      FontTextView tvUserName = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after every lookup above returned a view, so no null reaches the constructor.
      return new FragmentPreviewBinding((ConstraintLayout) rootView, banner, btnClose, btnSave,
          contentLayout, indicator, ivInsFaq, ivInsFavorite, ivInsMark, ivInsMix, ivInsShare,
          ivUser, largeInfoLayout, progressView, rootLayout, titleLayout, topBarLayout,
          topIndicator, tvInsMix, tvUserName);
    }
    // Example: if banner and btn_close are found but btn_save is not, id still holds R.id.btn_save
    // here. getResourceName then gives its full package:id/btn_save name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Returns null only if TypedDispatcher.throwNullPointer returns instead of throwing.
    return null;
  }
}
