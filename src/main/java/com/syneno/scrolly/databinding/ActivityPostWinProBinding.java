/*
 * Wraps an inflated activity_post_win_pro layout and exposes each required child view as a public
 * final field, so callers reach views without their own findViewById calls. Both inflate overloads
 * end in bind, which looks up every child by id in a fixed order and calls the private constructor
 * only once all of them are found. When a lookup fails, the id of that view is turned into its
 * resource name for an error message. The layout root must be a ConstraintLayout, because bind
 * casts it before storing it for getRoot. After construction the references never change, though
 * the views they point to stay live and mutable.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.ColorHtmlTextView;
import com.syneno.scrolly.ui.weight.EnterInfoLayout;
import com.syneno.scrolly.ui.weight.FontTextView;
import com.robinhood.ticker.TickerView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

/** A class that binds each element in the layout {@code activity_post_win_pro.xml}. */
public final class ActivityPostWinProBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and exposed only through getRoot as the ViewBinding
   * interface requires; it is the same object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the child that bind found under the matching id, for example
   * btnClose under R.id.btn_close and ivProTag2 under R.id.iv_pro_tag2; none is null, since an
   * instance is built only after every lookup has succeeded.
   */
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final FontTextView btnCopyTag;

  @NonNull
  public final FontTextView btnEnterInfo;

  @NonNull
  public final ConstraintLayout conCover;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final EnterInfoLayout enterInfoLayout;

  @NonNull
  public final FrameLayout fullScreenFragmentForPro;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final AppCompatImageView ivExample;

  @NonNull
  public final ImageView ivOpenIcon;

  @NonNull
  public final ImageView ivProTag1;

  @NonNull
  public final ImageView ivProTag2;

  @NonNull
  public final AppCompatImageView ivSuccessPost;

  @NonNull
  public final LinearLayout linBadge;

  @NonNull
  public final LinearLayout linCopy;

  @NonNull
  public final LinearLayout linOpenIns;

  @NonNull
  public final LinearLayout linSuccess;

  @NonNull
  public final LinearLayout linTerms;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final View topSpace;

  /**
   * Typed as TickerView rather than a plain TextView, so callers get that library's API directly
   * without casting; the lookup in bind also fails with a ClassCastException if the view under
   * this id is of another class.
   */
  @NonNull
  public final TickerView tvCreatorsCount;

  @NonNull
  public final ColorHtmlTextView tvCreatorsText;

  @NonNull
  public final ColorHtmlTextView tvDesc;

  @NonNull
  public final FontTextView tvOpenIns;

  @NonNull
  public final FontTextView tvSuccess;

  @NonNull
  public final ColorHtmlTextView tvTags;

  @NonNull
  public final FontTextView tvTerms1;

  @NonNull
  public final FontTextView tvTerms2;

  @NonNull
  public final FontTextView tvTerms3;

  @NonNull
  public final ColorHtmlTextView tvTitle;

  /**
   * Private, so instances come only from inflate or bind; the parameter order must match the
   * argument order in bind's constructor call, since several parameters share a type and a swap
   * would still compile.
   */
  private ActivityPostWinProBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull FontTextView btnCopyTag,
      @NonNull FontTextView btnEnterInfo, @NonNull ConstraintLayout conCover,
      @NonNull ConstraintLayout content, @NonNull EnterInfoLayout enterInfoLayout,
      @NonNull FrameLayout fullScreenFragmentForPro, @NonNull ImageView ivBadge,
      @NonNull AppCompatImageView ivExample, @NonNull ImageView ivOpenIcon,
      @NonNull ImageView ivProTag1, @NonNull ImageView ivProTag2,
      @NonNull AppCompatImageView ivSuccessPost, @NonNull LinearLayout linBadge,
      @NonNull LinearLayout linCopy, @NonNull LinearLayout linOpenIns,
      @NonNull LinearLayout linSuccess, @NonNull LinearLayout linTerms,
      @NonNull FrameLayout progressLayout, @NonNull ProgressBar progressView,
      @NonNull View topSpace, @NonNull TickerView tvCreatorsCount,
      @NonNull ColorHtmlTextView tvCreatorsText, @NonNull ColorHtmlTextView tvDesc,
      @NonNull FontTextView tvOpenIns, @NonNull FontTextView tvSuccess,
      @NonNull ColorHtmlTextView tvTags, @NonNull FontTextView tvTerms1,
      @NonNull FontTextView tvTerms2, @NonNull FontTextView tvTerms3,
      @NonNull ColorHtmlTextView tvTitle) {
    // Plain reference assignments: no view is checked, copied or altered here, so later changes
    // made through the views show through the binding.
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCopyTag = btnCopyTag;
    this.btnEnterInfo = btnEnterInfo;
    this.conCover = conCover;
    this.content = content;
    this.enterInfoLayout = enterInfoLayout;
    this.fullScreenFragmentForPro = fullScreenFragmentForPro;
    this.ivBadge = ivBadge;
    this.ivExample = ivExample;
    this.ivOpenIcon = ivOpenIcon;
    this.ivProTag1 = ivProTag1;
    this.ivProTag2 = ivProTag2;
    this.ivSuccessPost = ivSuccessPost;
    this.linBadge = linBadge;
    this.linCopy = linCopy;
    this.linOpenIns = linOpenIns;
    this.linSuccess = linSuccess;
    this.linTerms = linTerms;
    this.progressLayout = progressLayout;
    this.progressView = progressView;
    this.topSpace = topSpace;
    this.tvCreatorsCount = tvCreatorsCount;
    this.tvCreatorsText = tvCreatorsText;
    this.tvDesc = tvDesc;
    this.tvOpenIns = tvOpenIns;
    this.tvSuccess = tvSuccess;
    this.tvTags = tvTags;
    this.tvTerms1 = tvTerms1;
    this.tvTerms2 = tvTerms2;
    this.tvTerms3 = tvTerms3;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the exact view given to bind, so an activity can hand it to setContentView; repeated
   * calls return the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root receives no layout params from
   * a container and is left detached.
   */
  @NonNull
  public static ActivityPostWinProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent but attaches by hand afterward. Passing false to
   * LayoutInflater.inflate makes it return the layout root rather than parent, which bind needs;
   * parent, when non-null, still supplies the root's layout params. When attachToParent is true,
   * parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityPostWinProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_post_win_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a missing view is reported only once the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
   * returns null when rootView is not a ViewGroup; in that case the very first lookup fails and
   * btn_close is reported. Its result is cast to the local's type on assignment, so a view of the
   * wrong class raises ClassCastException instead of the missing-id error.
   */
  @NonNull
  public static ActivityPostWinProBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup skip straight past the constructor call to the
    // error path while id still holds the failing value. Because the lookups run in this order,
    // when both tv_desc and tv_title are missing only tv_desc is reported.
    missingId: {
      // id is set before each lookup, so after a break it always names the lookup that returned
      // null.
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_copy_tag;
      FontTextView btnCopyTag = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyTag == null) {
        break missingId;
      }

      id = R.id.btn_enter_info;
      FontTextView btnEnterInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterInfo == null) {
        break missingId;
      }

      id = R.id.con_cover;
      ConstraintLayout conCover = ViewBindings.findChildViewById(rootView, id);
      if (conCover == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.enter_info_layout;
      EnterInfoLayout enterInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterInfoLayout == null) {
        break missingId;
      }

      id = R.id.full_screen_fragment_for_pro;
      FrameLayout fullScreenFragmentForPro = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenFragmentForPro == null) {
        break missingId;
      }

      id = R.id.iv_badge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.iv_example;
      AppCompatImageView ivExample = ViewBindings.findChildViewById(rootView, id);
      if (ivExample == null) {
        break missingId;
      }

      id = R.id.iv_open_icon;
      ImageView ivOpenIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenIcon == null) {
        break missingId;
      }

      id = R.id.iv_pro_tag1;
      ImageView ivProTag1 = ViewBindings.findChildViewById(rootView, id);
      if (ivProTag1 == null) {
        break missingId;
      }

      id = R.id.iv_pro_tag2;
      ImageView ivProTag2 = ViewBindings.findChildViewById(rootView, id);
      if (ivProTag2 == null) {
        break missingId;
      }

      id = R.id.iv_success_post;
      AppCompatImageView ivSuccessPost = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessPost == null) {
        break missingId;
      }

      id = R.id.lin_badge;
      LinearLayout linBadge = ViewBindings.findChildViewById(rootView, id);
      if (linBadge == null) {
        break missingId;
      }

      id = R.id.lin_copy;
      LinearLayout linCopy = ViewBindings.findChildViewById(rootView, id);
      if (linCopy == null) {
        break missingId;
      }

      id = R.id.lin_open_ins;
      LinearLayout linOpenIns = ViewBindings.findChildViewById(rootView, id);
      if (linOpenIns == null) {
        break missingId;
      }

      id = R.id.lin_success;
      LinearLayout linSuccess = ViewBindings.findChildViewById(rootView, id);
      if (linSuccess == null) {
        break missingId;
      }

      id = R.id.lin_terms;
      LinearLayout linTerms = ViewBindings.findChildViewById(rootView, id);
      if (linTerms == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // Typed as plain View, so a view of any class under this id satisfies the lookup.
      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tv_creators_count;
      TickerView tvCreatorsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatorsCount == null) {
        break missingId;
      }

      id = R.id.tv_creators_text;
      ColorHtmlTextView tvCreatorsText = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatorsText == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      ColorHtmlTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_open_ins;
      FontTextView tvOpenIns = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenIns == null) {
        break missingId;
      }

      id = R.id.tv_success;
      FontTextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_tags;
      ColorHtmlTextView tvTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      id = R.id.tv_terms1;
      FontTextView tvTerms1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms1 == null) {
        break missingId;
      }

      id = R.id.tv_terms2;
      FontTextView tvTerms2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms2 == null) {
        break missingId;
      }

      id = R.id.tv_terms3;
      FontTextView tvTerms3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ColorHtmlTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block; the cast still throws
      // ClassCastException if the root is not a ConstraintLayout, even with every child found.
      return new ActivityPostWinProBinding((ConstraintLayout) rootView, btnClose, btnCopyTag,
          btnEnterInfo, conCover, content, enterInfoLayout, fullScreenFragmentForPro, ivBadge,
          ivExample, ivOpenIcon, ivProTag1, ivProTag2, ivSuccessPost, linBadge, linCopy, linOpenIns,
          linSuccess, linTerms, progressLayout, progressView, topSpace, tvCreatorsCount,
          tvCreatorsText, tvDesc, tvOpenIns, tvSuccess, tvTags, tvTerms1, tvTerms2, tvTerms3,
          tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a failed tv_tags
    // lookup yields a name ending in id/tv_tags; it throws Resources.NotFoundException if the id
    // can't be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // The fixed prefix and the resource name are joined into one message, which is passed to
    // TypedDispatcher.throwNullPointer.
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // If that call returns, bind returns null, and so does any inflate overload that called it.
    return null;
  }
}
