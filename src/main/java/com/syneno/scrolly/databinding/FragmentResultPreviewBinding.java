/*
 * Inflates fragment_result_preview and binds its ConstraintLayout root with eleven id-tagged
 * children, among them a BannerViewPager, an InstaDotView, a nested ConstraintLayout and a
 * ScrollView. Both inflate overloads inflate the layout detached, optionally add the root to a
 * parent, then defer to bind, which can also wrap an already inflated view. bind looks each child
 * up in a fixed order and constructs the object only when all are found. Otherwise it names the
 * first absent id in an error message. Nothing is mutable after construction.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;
import com.syneno.scrolly.ui.weight.insdot.InstaDotView;
import com.zhpan.bannerview.BannerViewPager;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class FragmentResultPreviewBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; it is the outer view passed to bind, not the
   * rootLayout field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * A second ConstraintLayout found by id below the root, separate from rootView even though both
   * have the same type.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final InstaDotView indicator;

  @NonNull
  public final AppCompatImageView ivInsFaq;

  @NonNull
  public final AppCompatImageView ivInsFavorite;

  @NonNull
  public final AppCompatImageView ivInsMark;

  @NonNull
  public final AppCompatImageView ivInsShare;

  @NonNull
  public final AppCompatImageView ivUser;

  /**
   * Despite its name this is a ScrollView child located by id under the root; getRoot returns the
   * outer ConstraintLayout instead.
   */
  @NonNull
  public final ScrollView rootLayout;

  @NonNull
  public final FontTextView tvUserName;

  /**
   * Reached only from bind, once all eleven lookups have succeeded.
   */
  private FragmentResultPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager banner, @NonNull AppCompatImageView btnClose,
      @NonNull ConstraintLayout contentContainer, @NonNull InstaDotView indicator,
      @NonNull AppCompatImageView ivInsFaq, @NonNull AppCompatImageView ivInsFavorite,
      @NonNull AppCompatImageView ivInsMark, @NonNull AppCompatImageView ivInsShare,
      @NonNull AppCompatImageView ivUser, @NonNull ScrollView rootLayout,
      @NonNull FontTextView tvUserName) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnClose = btnClose;
    this.contentContainer = contentContainer;
    this.indicator = indicator;
    this.ivInsFaq = ivInsFaq;
    this.ivInsFavorite = ivInsFavorite;
    this.ivInsMark = ivInsMark;
    this.ivInsShare = ivInsShare;
    this.ivUser = ivUser;
    this.rootLayout = rootLayout;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, so it returns the inflated layout itself rather
    // than parent. Attaching is done by hand below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_result_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultPreviewBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.banner;
      // Library and custom widget types are cast directly, so a view under this id of another
      // class throws ClassCastException here.
      BannerViewPager banner = (BannerViewPager) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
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

      id = R.id.root_layout;
      // The lookup searches beneath rootView, so the root's own id does not count as a match and
      // the ScrollView must be a descendant.
      ScrollView rootLayout = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      FontTextView tvUserName = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so this binding only fits a layout whose top element
      // has that class.
      return new FragmentResultPreviewBinding((ConstraintLayout) rootView, banner, btnClose,
          contentContainer, indicator, ivInsFaq, ivInsFavorite, ivInsMark, ivInsShare, ivUser,
          rootLayout, tvUserName);
    }
    // For example, if banner through iv_user resolve but root_layout is absent, id holds
    // R.id.root_layout and the message ends with <package>:id/root_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The finished message is handed to TypedDispatcher.throwNullPointer.
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
