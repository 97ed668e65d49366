/*
 * Binds the views of the fragment_subscribe layout to typed final fields, so callers reach them
 * without repeated lookups. Instances come only from bind, which inflate calls after inflating the
 * layout. bind looks up each required child id in turn and hands all results to the private
 * constructor. When a lookup comes back null, the chain stops and the last tried id is passed as a
 * readable name to TypedDispatcher.throwNullPointer. getRoot and the public rootView field both
 * give the same root ConstraintLayout.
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
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syneno.scrolly.ui.weight.FontTextView;
import com.syneno.scrolly.ui.weight.ScrollRecyclerView;
import com.robinhood.ticker.TickerView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class FragmentSubscribeBinding implements ViewBinding {
  /**
   * Backs getRoot. The trailing underscore keeps it apart from the public rootView field, which
   * bind fills with the very same object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatImageView btnHelp;

  @NonNull
  public final FontTextView btnSubmit;

  @NonNull
  public final TickerView desc1;

  @NonNull
  public final AppCompatImageView ivDesc;

  @NonNull
  public final AppCompatImageView ivSelectWeek;

  @NonNull
  public final AppCompatImageView ivSelectYear;

  @NonNull
  public final ConstraintLayout layoutSubscribeWeekly;

  @NonNull
  public final ConstraintLayout layoutSubscribeYearly;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LottieAnimationView lottieLight;

  /**
   * Bound as a media3 PlayerView, so code driving it uses player APIs. The Lottie animation view
   * in this layout is lottieLight.
   */
  @NonNull
  public final PlayerView lottieView;

  @NonNull
  public final ScrollRecyclerView recyclerView1;

  @NonNull
  public final ScrollRecyclerView recyclerView2;

  /**
   * Same instance as rootView_, assigned from rootView2 in bind. Callers can reach the root
   * through this field as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout subsCountLayout;

  @NonNull
  public final AppCompatImageView tag;

  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final FontTextView tvDetails;

  /**
   * Bound as an AppCompatImageView, not a text view, so casting it to FontTextView elsewhere would
   * fail.
   */
  @NonNull
  public final AppCompatImageView tvName;

  @NonNull
  public final FontTextView tvPolicy;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvPriceWeek;

  @NonNull
  public final FontTextView tvPriceYearlyWeek;

  @NonNull
  public final FontTextView tvRestore;

  @NonNull
  public final FontTextView tvTerms;

  @NonNull
  public final FontTextView tvTips;

  @NonNull
  public final FontTextView weekSaleOff;

  @NonNull
  public final LinearLayout weeklyTagLayout;

  @NonNull
  public final ConstraintLayout yearlyTagLayout;

  /**
   * Private, so every instance goes through bind, which has already null-checked every view before
   * this runs. The first parameter fills rootView_ and rootView2 fills the public rootView.
   * Argument order must match the call at the end of bind exactly, because many parameters share a
   * type and a swapped pair would still compile.
   */
  private FragmentSubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull AppCompatImageView btnClose,
      @NonNull AppCompatImageView btnHelp, @NonNull FontTextView btnSubmit,
      @NonNull TickerView desc1, @NonNull AppCompatImageView ivDesc,
      @NonNull AppCompatImageView ivSelectWeek, @NonNull AppCompatImageView ivSelectYear,
      @NonNull ConstraintLayout layoutSubscribeWeekly,
      @NonNull ConstraintLayout layoutSubscribeYearly, @NonNull View line1, @NonNull View line2,
      @NonNull LottieAnimationView lottieLight, @NonNull PlayerView lottieView,
      @NonNull ScrollRecyclerView recyclerView1, @NonNull ScrollRecyclerView recyclerView2,
      @NonNull ConstraintLayout rootView2, @NonNull LinearLayout subsCountLayout,
      @NonNull AppCompatImageView tag, @NonNull LinearLayout tipsLayout,
      @NonNull FontTextView tvDetails, @NonNull AppCompatImageView tvName,
      @NonNull FontTextView tvPolicy, @NonNull FontTextView tvPrice,
      @NonNull FontTextView tvPriceWeek, @NonNull FontTextView tvPriceYearlyWeek,
      @NonNull FontTextView tvRestore, @NonNull FontTextView tvTerms, @NonNull FontTextView tvTips,
      @NonNull FontTextView weekSaleOff, @NonNull LinearLayout weeklyTagLayout,
      @NonNull ConstraintLayout yearlyTagLayout) {
    this.rootView_ = rootView;
    this.bottomLayout = bottomLayout;
    this.btnClose = btnClose;
    this.btnHelp = btnHelp;
    this.btnSubmit = btnSubmit;
    this.desc1 = desc1;
    this.ivDesc = ivDesc;
    this.ivSelectWeek = ivSelectWeek;
    this.ivSelectYear = ivSelectYear;
    this.layoutSubscribeWeekly = layoutSubscribeWeekly;
    this.layoutSubscribeYearly = layoutSubscribeYearly;
    this.line1 = line1;
    this.line2 = line2;
    this.lottieLight = lottieLight;
    this.lottieView = lottieView;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.rootView = rootView2;
    this.subsCountLayout = subsCountLayout;
    this.tag = tag;
    this.tipsLayout = tipsLayout;
    this.tvDetails = tvDetails;
    this.tvName = tvName;
    this.tvPolicy = tvPolicy;
    this.tvPrice = tvPrice;
    this.tvPriceWeek = tvPriceWeek;
    this.tvPriceYearlyWeek = tvPriceYearlyWeek;
    this.tvRestore = tvRestore;
    this.tvTerms = tvTerms;
    this.tvTips = tvTips;
    this.weekSaleOff = weekSaleOff;
    this.weeklyTagLayout = weeklyTagLayout;
    this.yearlyTagLayout = yearlyTagLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container until it is added
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent only lets LayoutInflater build
    // LayoutParams for the root from it, so root stays the inflated layout itself and is not
    // replaced by the parent. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_subscribe, parent, false);
    // With attachToParent true, parent must be non-null; a null parent fails at addView before
    // bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the inflated fragment_subscribe root, and that root must be a
   * ConstraintLayout. Each id is searched for below rootView and cast to its field type. A view
   * that exists but has a different class fails the cast with ClassCastException rather than
   * taking the missing-id path.
   */
  @NonNull
  public static FragmentSubscribeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after a break it still holds the id of the lookup
    // that failed, which the error path turns into a name.
    int id;
    // Every null check breaks out of this block and skips the return. Lookups run in field-name
    // order, so when several views are absent only the first one in that order is reported. For
    // example, if btn_help and tv_tips are both missing, id stops at R.id.btn_help and tv_tips is
    // never searched.
    missingId: {
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_help;
      AppCompatImageView btnHelp = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      FontTextView btnSubmit = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.desc_1;
      TickerView desc1 = (TickerView) ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.iv_desc;
      AppCompatImageView ivDesc = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.iv_select_week;
      AppCompatImageView ivSelectWeek = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelectWeek == null) {
        break missingId;
      }

      id = R.id.iv_select_year;
      AppCompatImageView ivSelectYear = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelectYear == null) {
        break missingId;
      }

      id = R.id.layout_subscribe_weekly;
      ConstraintLayout layoutSubscribeWeekly = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSubscribeWeekly == null) {
        break missingId;
      }

      id = R.id.layout_subscribe_yearly;
      ConstraintLayout layoutSubscribeYearly = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSubscribeYearly == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.lottie_light;
      LottieAnimationView lottieLight = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieLight == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      PlayerView lottieView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.recycler_view1;
      ScrollRecyclerView recyclerView1 = (ScrollRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      ScrollRecyclerView recyclerView2 = (ScrollRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      // The root is not looked up but cast directly. A root that is not a ConstraintLayout throws
      // ClassCastException here, after all earlier lookups have already succeeded.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.subs_count_layout;
      LinearLayout subsCountLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (subsCountLayout == null) {
        break missingId;
      }

      id = R.id.tag;
      AppCompatImageView tag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tips_layout;
      LinearLayout tipsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.tv_details;
      FontTextView tvDetails = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatImageView tvName = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      FontTextView tvPolicy = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_price;
      FontTextView tvPrice = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_week;
      FontTextView tvPriceWeek = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWeek == null) {
        break missingId;
      }

      id = R.id.tv_price_yearly_week;
      FontTextView tvPriceYearlyWeek = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYearlyWeek == null) {
        break missingId;
      }

      id = R.id.tv_restore;
      FontTextView tvRestore = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      FontTextView tvTerms = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      FontTextView tvTips = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.week_sale_off;
      FontTextView weekSaleOff = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (weekSaleOff == null) {
        break missingId;
      }

      id = R.id.weekly_tag_layout;
      LinearLayout weeklyTagLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (weeklyTagLayout == null) {
        break missingId;
      }

      id = R.id.yearly_tag_layout;
      ConstraintLayout yearlyTagLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (yearlyTagLayout == null) {
        break missingId;
      }

      // The root is cast again for the first argument, so rootView_ and rootView end up referring
      // to one object.
      return new FragmentSubscribeBinding((ConstraintLayout) rootView, bottomLayout, btnClose,
          btnHelp, btnSubmit, desc1, ivDesc, ivSelectWeek, ivSelectYear, layoutSubscribeWeekly,
          layoutSubscribeYearly, line1, line2, lottieLight, lottieView, recyclerView1,
          recyclerView2, rootView2, subsCountLayout, tag, tipsLayout, tvDetails, tvName, tvPolicy,
          tvPrice, tvPriceWeek, tvPriceYearlyWeek, tvRestore, tvTerms, tvTips, weekSaleOff,
          weeklyTagLayout, yearlyTagLayout);
    }
    // getResourceName renders id in package:type/entry form, such as a name ending in id/btn_help,
    // so the message names the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Only reached if throwNullPointer returns normally, in which case the caller receives null.
    return null;
  }
}
