/*
 * Inflates the fragment_text_color layout, or wraps a view already inflated from it, and exposes
 * its children as typed final fields. Both inflate overloads end in bind. bind finds every
 * required child under the root by resource id, in a fixed order, and builds the binding only when
 * all of them are present. The root must be a LinearLayout; it is kept privately for getRoot and
 * also published as rootLayout. A missing child stops the lookup at the first gap and is reported
 * by its resource entry name, so a layout change that drops or renames an id surfaces at bind time
 * rather than later.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;
import com.syneno.scrolly.ui.weight.SeekBarWithTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

/**
 * Holds no state beyond the view references taken at bind time; every field is final and set once
 * by the private constructor, so a binding always refers to the one view tree it was built from.
 */
public final class FragmentTextColorBinding implements ViewBinding {
  /**
   * The same object as rootLayout; returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The btn, recycler, seekbar and tv fields (four, three, seven and seven of them) are each found
   * under the root by the id whose snake_case name matches the field, such as btn_background_color
   * for btnBackgroundColor.
   */
  @NonNull
  public final FontTextView btnBackgroundColor;

  @NonNull
  public final FontTextView btnBorderColor;

  @NonNull
  public final FontTextView btnShadowColor;

  @NonNull
  public final FontTextView btnTextColor;

  @NonNull
  public final RecyclerView recyclerColor;

  @NonNull
  public final RecyclerView recyclerPresetBorder;

  @NonNull
  public final RecyclerView recyclerPresetShadow;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it is the same LinearLayout
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SeekBarWithTextView seekbarBackgroundOpacity;

  @NonNull
  public final SeekBarWithTextView seekbarBorderWidth;

  @NonNull
  public final SeekBarWithTextView seekbarShadowAngle;

  @NonNull
  public final SeekBarWithTextView seekbarShadowBlur;

  @NonNull
  public final SeekBarWithTextView seekbarShadowDistance;

  @NonNull
  public final SeekBarWithTextView seekbarShadowOpacity;

  @NonNull
  public final SeekBarWithTextView seekbarTextOpacity;

  @NonNull
  public final FontTextView tvBackgroundOpacity;

  @NonNull
  public final FontTextView tvBorderWidth;

  @NonNull
  public final FontTextView tvShadowAngle;

  @NonNull
  public final FontTextView tvShadowBlur;

  @NonNull
  public final FontTextView tvShadowDistance;

  @NonNull
  public final FontTextView tvShadowOpacity;

  @NonNull
  public final FontTextView tvTextOpacity;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null; rootLayout is passed after the three recyclers, matching field order.
   */
  private FragmentTextColorBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView btnBackgroundColor, @NonNull FontTextView btnBorderColor,
      @NonNull FontTextView btnShadowColor, @NonNull FontTextView btnTextColor,
      @NonNull RecyclerView recyclerColor, @NonNull RecyclerView recyclerPresetBorder,
      @NonNull RecyclerView recyclerPresetShadow, @NonNull LinearLayout rootLayout,
      @NonNull SeekBarWithTextView seekbarBackgroundOpacity,
      @NonNull SeekBarWithTextView seekbarBorderWidth,
      @NonNull SeekBarWithTextView seekbarShadowAngle,
      @NonNull SeekBarWithTextView seekbarShadowBlur,
      @NonNull SeekBarWithTextView seekbarShadowDistance,
      @NonNull SeekBarWithTextView seekbarShadowOpacity,
      @NonNull SeekBarWithTextView seekbarTextOpacity, @NonNull FontTextView tvBackgroundOpacity,
      @NonNull FontTextView tvBorderWidth, @NonNull FontTextView tvShadowAngle,
      @NonNull FontTextView tvShadowBlur, @NonNull FontTextView tvShadowDistance,
      @NonNull FontTextView tvShadowOpacity, @NonNull FontTextView tvTextOpacity) {
    this.rootView = rootView;
    this.btnBackgroundColor = btnBackgroundColor;
    this.btnBorderColor = btnBorderColor;
    this.btnShadowColor = btnShadowColor;
    this.btnTextColor = btnTextColor;
    this.recyclerColor = recyclerColor;
    this.recyclerPresetBorder = recyclerPresetBorder;
    this.recyclerPresetShadow = recyclerPresetShadow;
    this.rootLayout = rootLayout;
    this.seekbarBackgroundOpacity = seekbarBackgroundOpacity;
    this.seekbarBorderWidth = seekbarBorderWidth;
    this.seekbarShadowAngle = seekbarShadowAngle;
    this.seekbarShadowBlur = seekbarShadowBlur;
    this.seekbarShadowDistance = seekbarShadowDistance;
    this.seekbarShadowOpacity = seekbarShadowOpacity;
    this.seekbarTextOpacity = seekbarTextOpacity;
    this.tvBackgroundOpacity = tvBackgroundOpacity;
    this.tvBorderWidth = tvBorderWidth;
    this.tvShadowAngle = tvShadowAngle;
    this.tvShadowBlur = tvShadowBlur;
    this.tvShadowDistance = tvShadowDistance;
    this.tvShadowOpacity = tvShadowOpacity;
    this.tvTextOpacity = tvTextOpacity;
  }

  /**
   * Returns the same LinearLayout that is also exposed as rootLayout, as the ViewBinding interface
   * requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's own layout params from the XML get no
   * container to be resolved against.
   */
  @NonNull
  public static FragmentTextColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root from it, while the false
   * argument keeps the inflater from attaching; attaching, when asked for, is done by addView
   * before the children are bound.
   */
  @NonNull
  public static FragmentTextColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_text_color, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException; with a parent and false, the root is sized for that parent but left
    // for the caller to add.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Needs a root inflated from fragment_text_color or of the same shape; it works equally on a
   * view already in a hierarchy and on a fresh one.
   */
  @NonNull
  public static FragmentTextColorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each step writes id before its lookup, so on a break id still holds the failing entry; for
    // example, if btn_border_color is absent, the first lookup succeeds, id is left at
    // R.id.btn_border_color, and the code after the block names that entry.
    missingId: {
      id = R.id.btn_background_color;
      // findChildViewById searches the root's descendants, not the root itself. The result is cast
      // to the declared type on assignment, so a child with the right id but a different class
      // throws ClassCastException instead of breaking out.
      FontTextView btnBackgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (btnBackgroundColor == null) {
        break missingId;
      }

      id = R.id.btn_border_color;
      FontTextView btnBorderColor = ViewBindings.findChildViewById(rootView, id);
      if (btnBorderColor == null) {
        break missingId;
      }

      id = R.id.btn_shadow_color;
      FontTextView btnShadowColor = ViewBindings.findChildViewById(rootView, id);
      if (btnShadowColor == null) {
        break missingId;
      }

      id = R.id.btn_text_color;
      FontTextView btnTextColor = ViewBindings.findChildViewById(rootView, id);
      if (btnTextColor == null) {
        break missingId;
      }

      id = R.id.recycler_color;
      RecyclerView recyclerColor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerColor == null) {
        break missingId;
      }

      id = R.id.recycler_preset_border;
      RecyclerView recyclerPresetBorder = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPresetBorder == null) {
        break missingId;
      }

      id = R.id.recycler_preset_shadow;
      RecyclerView recyclerPresetShadow = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPresetShadow == null) {
        break missingId;
      }

      // The root is not searched for; this cast throws ClassCastException if the layout's root is
      // not a LinearLayout, before the seek bar and label lookups below run.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // The seven seekbar lookups and the seven tv lookups follow the same pattern; their order
      // only decides which id gets reported when several are missing.
      id = R.id.seekbar_background_opacity;
      SeekBarWithTextView seekbarBackgroundOpacity = ViewBindings.findChildViewById(rootView, id);
      if (seekbarBackgroundOpacity == null) {
        break missingId;
      }

      id = R.id.seekbar_border_width;
      SeekBarWithTextView seekbarBorderWidth = ViewBindings.findChildViewById(rootView, id);
      if (seekbarBorderWidth == null) {
        break missingId;
      }

      id = R.id.seekbar_shadow_angle;
      SeekBarWithTextView seekbarShadowAngle = ViewBindings.findChildViewById(rootView, id);
      if (seekbarShadowAngle == null) {
        break missingId;
      }

      id = R.id.seekbar_shadow_blur;
      SeekBarWithTextView seekbarShadowBlur = ViewBindings.findChildViewById(rootView, id);
      if (seekbarShadowBlur == null) {
        break missingId;
      }

      id = R.id.seekbar_shadow_distance;
      SeekBarWithTextView seekbarShadowDistance = ViewBindings.findChildViewById(rootView, id);
      if (seekbarShadowDistance == null) {
        break missingId;
      }

      id = R.id.seekbar_shadow_opacity;
      SeekBarWithTextView seekbarShadowOpacity = ViewBindings.findChildViewById(rootView, id);
      if (seekbarShadowOpacity == null) {
        break missingId;
      }

      id = R.id.seekbar_text_opacity;
      SeekBarWithTextView seekbarTextOpacity = ViewBindings.findChildViewById(rootView, id);
      if (seekbarTextOpacity == null) {
        break missingId;
      }

      id = R.id.tv_background_opacity;
      FontTextView tvBackgroundOpacity = ViewBindings.findChildViewById(rootView, id);
      if (tvBackgroundOpacity == null) {
        break missingId;
      }

      id = R.id.tv_border_width;
      FontTextView tvBorderWidth = ViewBindings.findChildViewById(rootView, id);
      if (tvBorderWidth == null) {
        break missingId;
      }

      id = R.id.tv_shadow_angle;
      FontTextView tvShadowAngle = ViewBindings.findChildViewById(rootView, id);
      if (tvShadowAngle == null) {
        break missingId;
      }

      id = R.id.tv_shadow_blur;
      FontTextView tvShadowBlur = ViewBindings.findChildViewById(rootView, id);
      if (tvShadowBlur == null) {
        break missingId;
      }

      id = R.id.tv_shadow_distance;
      FontTextView tvShadowDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvShadowDistance == null) {
        break missingId;
      }

      id = R.id.tv_shadow_opacity;
      FontTextView tvShadowOpacity = ViewBindings.findChildViewById(rootView, id);
      if (tvShadowOpacity == null) {
        break missingId;
      }

      id = R.id.tv_text_opacity;
      FontTextView tvTextOpacity = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOpacity == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded; rootView is cast again for the private field,
      // giving the same object as rootLayout.
      return new FragmentTextColorBinding((LinearLayout) rootView, btnBackgroundColor,
          btnBorderColor, btnShadowColor, btnTextColor, recyclerColor, recyclerPresetBorder,
          recyclerPresetShadow, rootLayout, seekbarBackgroundOpacity, seekbarBorderWidth,
          seekbarShadowAngle, seekbarShadowBlur, seekbarShadowDistance, seekbarShadowOpacity,
          seekbarTextOpacity, tvBackgroundOpacity, tvBorderWidth, tvShadowAngle, tvShadowBlur,
          tvShadowDistance, tvShadowOpacity, tvTextOpacity);
    }
    // getResourceName returns the full name in package:type/entry form, ending in
    // id/btn_border_color for the case above; it throws Resources.NotFoundException if the id is
    // unknown to these resources.
    final String missingId = rootView.getResources().getResourceName(id);
    // The message is built by concatenation and handed to TypedDispatcher.throwNullPointer.
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if that call returns normally; bind then yields null.
    return null;
  }
}
