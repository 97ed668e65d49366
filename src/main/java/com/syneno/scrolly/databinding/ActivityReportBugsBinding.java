/*
 * Holds direct references to the required child views of an inflated activity_report_bugs layout,
 * each in its own public final field. Either inflate overload inflates the layout without
 * attaching it, adds it to the parent when asked, and passes the root to bind. bind looks the
 * children up one by one; the constructor runs only if every lookup succeeds, otherwise the first
 * missing id is reported by its resource name. The layout root must be a ConstraintLayout, which
 * getRoot later returns unchanged.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.ColorHtmlTextView;
import com.syneno.scrolly.ui.weight.FontTextView;
import com.syneno.scrolly.ui.weight.RulesDialogLayout;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

/** A class that binds each element in the layout {@code activity_report_bugs.xml}. */
public final class ActivityReportBugsBinding implements ViewBinding {
  /**
   * Private root reference returned by getRoot; it is the view passed to bind after a cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is filled from the lookup under the id of the same name, for example
   * tvStep2Title from R.id.tv_step2_title; because the constructor runs only after all lookups
   * pass, none of them is null.
   */
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final FontTextView btnRules;

  @NonNull
  public final FontTextView btnSubmit;

  @NonNull
  public final ConstraintLayout conHeader;

  @NonNull
  public final ConstraintLayout conSteps;

  @NonNull
  public final FrameLayout fullScreenFragmentForPro;

  @NonNull
  public final AppCompatImageView ivIllustration;

  @NonNull
  public final AppCompatImageView ivStep1;

  @NonNull
  public final AppCompatImageView ivStep2;

  @NonNull
  public final AppCompatImageView ivStep3;

  @NonNull
  public final LinearLayout linSafe;

  @NonNull
  public final LinearLayout linStep1;

  @NonNull
  public final LinearLayout linStep2;

  @NonNull
  public final LinearLayout linStep3;

  /**
   * Typed as plain View, like topSpace, so the lookup accepts any view class under R.id.line.
   */
  @NonNull
  public final View line;

  /**
   * Held as the project's RulesDialogLayout type, so a view under R.id.rules_dialog of any other
   * class makes bind fail with a ClassCastException rather than a missing-id error.
   */
  @NonNull
  public final RulesDialogLayout rulesDialog;

  @NonNull
  public final View topSpace;

  @NonNull
  public final ColorHtmlTextView tvDays;

  @NonNull
  public final ColorHtmlTextView tvDesc;

  @NonNull
  public final ColorHtmlTextView tvHow;

  @NonNull
  public final FontTextView tvSafe;

  @NonNull
  public final ColorHtmlTextView tvStep1Desc;

  @NonNull
  public final ColorHtmlTextView tvStep1Title;

  @NonNull
  public final ColorHtmlTextView tvStep2Desc;

  @NonNull
  public final ColorHtmlTextView tvStep2Title;

  @NonNull
  public final ColorHtmlTextView tvStep3Desc;

  @NonNull
  public final ColorHtmlTextView tvStep3Title;

  @NonNull
  public final ColorHtmlTextView tvTitle;

  /**
   * Only bind calls this constructor; arguments are matched by position, and many neighbouring
   * parameters share ColorHtmlTextView, so reordering either list would bind views to the wrong
   * fields without a compile error.
   */
  private ActivityReportBugsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull FontTextView btnRules,
      @NonNull FontTextView btnSubmit, @NonNull ConstraintLayout conHeader,
      @NonNull ConstraintLayout conSteps, @NonNull FrameLayout fullScreenFragmentForPro,
      @NonNull AppCompatImageView ivIllustration, @NonNull AppCompatImageView ivStep1,
      @NonNull AppCompatImageView ivStep2, @NonNull AppCompatImageView ivStep3,
      @NonNull LinearLayout linSafe, @NonNull LinearLayout linStep1, @NonNull LinearLayout linStep2,
      @NonNull LinearLayout linStep3, @NonNull View line, @NonNull RulesDialogLayout rulesDialog,
      @NonNull View topSpace, @NonNull ColorHtmlTextView tvDays, @NonNull ColorHtmlTextView tvDesc,
      @NonNull ColorHtmlTextView tvHow, @NonNull FontTextView tvSafe,
      @NonNull ColorHtmlTextView tvStep1Desc, @NonNull ColorHtmlTextView tvStep1Title,
      @NonNull ColorHtmlTextView tvStep2Desc, @NonNull ColorHtmlTextView tvStep2Title,
      @NonNull ColorHtmlTextView tvStep3Desc, @NonNull ColorHtmlTextView tvStep3Title,
      @NonNull ColorHtmlTextView tvTitle) {
    // Assignments only; the views are stored as given, with no checks or copies.
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRules = btnRules;
    this.btnSubmit = btnSubmit;
    this.conHeader = conHeader;
    this.conSteps = conSteps;
    this.fullScreenFragmentForPro = fullScreenFragmentForPro;
    this.ivIllustration = ivIllustration;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.linSafe = linSafe;
    this.linStep1 = linStep1;
    this.linStep2 = linStep2;
    this.linStep3 = linStep3;
    this.line = line;
    this.rulesDialog = rulesDialog;
    this.topSpace = topSpace;
    this.tvDays = tvDays;
    this.tvDesc = tvDesc;
    this.tvHow = tvHow;
    this.tvSafe = tvSafe;
    this.tvStep1Desc = tvStep1Desc;
    this.tvStep1Title = tvStep1Title;
    this.tvStep2Desc = tvStep2Desc;
    this.tvStep2Title = tvStep2Title;
    this.tvStep3Desc = tvStep3Desc;
    this.tvStep3Title = tvStep3Title;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root stored at construction, the view an activity would pass to setContentView;
   * each call returns the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the returned root has no layout params from a
   * container.
   */
  @NonNull
  public static ActivityReportBugsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only for the root's layout params during inflation and attaches manually, because
   * inflating with attach set to true would return parent instead of the layout root that bind
   * expects. parent must be non-null whenever attachToParent is true, since addView is called on
   * it.
   */
  @NonNull
  public static ActivityReportBugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report_bugs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached when bind runs, so a bind failure leaves it inside parent.
    return bind(root);
  }

  /**
   * Walks the required ids in a fixed order with ViewBindings.findChildViewById, which searches
   * below rootView and gives null for a view that isn't a ViewGroup. The result is cast to the
   * declared local type, so a view under the right id but of the wrong class throws
   * ClassCastException instead of reaching the missing-id path.
   */
  @NonNull
  public static ActivityReportBugsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // A break from this labeled block jumps to the error path with id set to the failing lookup.
    // Only the first gap in lookup order is reported: with tv_days and tv_title both absent, the
    // message names tv_days.
    missingId: {
      // Assigning id before each lookup keeps it in step with the view just searched for.
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_rules;
      FontTextView btnRules = ViewBindings.findChildViewById(rootView, id);
      if (btnRules == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      FontTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.con_header;
      ConstraintLayout conHeader = ViewBindings.findChildViewById(rootView, id);
      if (conHeader == null) {
        break missingId;
      }

      id = R.id.con_steps;
      ConstraintLayout conSteps = ViewBindings.findChildViewById(rootView, id);
      if (conSteps == null) {
        break missingId;
      }

      id = R.id.full_screen_fragment_for_pro;
      FrameLayout fullScreenFragmentForPro = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenFragmentForPro == null) {
        break missingId;
      }

      id = R.id.iv_illustration;
      AppCompatImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustration == null) {
        break missingId;
      }

      id = R.id.iv_step1;
      AppCompatImageView ivStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.iv_step2;
      AppCompatImageView ivStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.iv_step3;
      AppCompatImageView ivStep3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep3 == null) {
        break missingId;
      }

      id = R.id.lin_safe;
      LinearLayout linSafe = ViewBindings.findChildViewById(rootView, id);
      if (linSafe == null) {
        break missingId;
      }

      id = R.id.lin_step1;
      LinearLayout linStep1 = ViewBindings.findChildViewById(rootView, id);
      if (linStep1 == null) {
        break missingId;
      }

      id = R.id.lin_step2;
      LinearLayout linStep2 = ViewBindings.findChildViewById(rootView, id);
      if (linStep2 == null) {
        break missingId;
      }

      id = R.id.lin_step3;
      LinearLayout linStep3 = ViewBindings.findChildViewById(rootView, id);
      if (linStep3 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rules_dialog;
      RulesDialogLayout rulesDialog = ViewBindings.findChildViewById(rootView, id);
      if (rulesDialog == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tv_days;
      ColorHtmlTextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      ColorHtmlTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_how;
      ColorHtmlTextView tvHow = ViewBindings.findChildViewById(rootView, id);
      if (tvHow == null) {
        break missingId;
      }

      id = R.id.tv_safe;
      FontTextView tvSafe = ViewBindings.findChildViewById(rootView, id);
      if (tvSafe == null) {
        break missingId;
      }

      id = R.id.tv_step1_desc;
      ColorHtmlTextView tvStep1Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Desc == null) {
        break missingId;
      }

      id = R.id.tv_step1_title;
      ColorHtmlTextView tvStep1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Title == null) {
        break missingId;
      }

      id = R.id.tv_step2_desc;
      ColorHtmlTextView tvStep2Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2Desc == null) {
        break missingId;
      }

      id = R.id.tv_step2_title;
      ColorHtmlTextView tvStep2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2Title == null) {
        break missingId;
      }

      id = R.id.tv_step3_desc;
      ColorHtmlTextView tvStep3Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3Desc == null) {
        break missingId;
      }

      id = R.id.tv_step3_title;
      ColorHtmlTextView tvStep3Title = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3Title == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ColorHtmlTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all lookups returned a view; the cast of rootView still throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityReportBugsBinding((ConstraintLayout) rootView, btnClose, btnRules,
          btnSubmit, conHeader, conSteps, fullScreenFragmentForPro, ivIllustration, ivStep1, ivStep2,
          ivStep3, linSafe, linStep1, linStep2, linStep3, line, rulesDialog, topSpace, tvDays,
          tvDesc, tvHow, tvSafe, tvStep1Desc, tvStep1Title, tvStep2Desc, tvStep2Title, tvStep3Desc,
          tvStep3Title, tvTitle);
    }
    // The numeric id becomes a readable package:type/entry name, so a missing step icon shows up
    // as a name ending in id/iv_step3; an id unknown to these resources makes getResourceName
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to that name, passed to
    // TypedDispatcher.throwNullPointer.
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if that call returns, in which case callers of bind or inflate receive null.
    return null;
  }
}
