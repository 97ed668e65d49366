/*
 * Inflates fragment_text_style, or wraps a view already inflated from it, and exposes five
 * FrameLayout children and two SeekBarWithTextView children as final fields. The root is kept as a
 * LinearLayout for getRoot. Both inflate overloads pass their root to bind, which finds each child
 * under the root by id in a fixed order and builds the binding only when all seven are present.
 * The first absent id stops the lookup and is reported by its resource entry name.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.SeekBarWithTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class FragmentTextStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five btn fields are plain FrameLayouts as found; no listener or state is set on them here.
   */
  @NonNull
  public final FrameLayout btnTextBold;

  @NonNull
  public final FrameLayout btnTextItalic;

  @NonNull
  public final FrameLayout btnTextMiddleLine;

  @NonNull
  public final FrameLayout btnTextUnderline;

  @NonNull
  public final FrameLayout btnTextUpper;

  @NonNull
  public final SeekBarWithTextView seekbarFontSpacing;

  @NonNull
  public final SeekBarWithTextView seekbarLineSpacing;

  /**
   * Private; only bind constructs it, after every view argument has been checked for null.
   */
  private FragmentTextStyleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnTextBold, @NonNull FrameLayout btnTextItalic,
      @NonNull FrameLayout btnTextMiddleLine, @NonNull FrameLayout btnTextUnderline,
      @NonNull FrameLayout btnTextUpper, @NonNull SeekBarWithTextView seekbarFontSpacing,
      @NonNull SeekBarWithTextView seekbarLineSpacing) {
    this.rootView = rootView;
    this.btnTextBold = btnTextBold;
    this.btnTextItalic = btnTextItalic;
    this.btnTextMiddleLine = btnTextMiddleLine;
    this.btnTextUnderline = btnTextUnderline;
    this.btnTextUpper = btnTextUpper;
    this.seekbarFontSpacing = seekbarFontSpacing;
    this.seekbarLineSpacing = seekbarLineSpacing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root; attaching is left to the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_text_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextStyleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Because id is written before each lookup, a break leaves it at the missing entry: with
    // btn_text_underline absent, the first three lookups succeed and the report names
    // btn_text_underline.
    missingId: {
      id = R.id.btn_text_bold;
      // The result is cast to FrameLayout on assignment, so a view with this id but another class
      // throws ClassCastException rather than breaking out.
      FrameLayout btnTextBold = ViewBindings.findChildViewById(rootView, id);
      if (btnTextBold == null) {
        break missingId;
      }

      id = R.id.btn_text_italic;
      FrameLayout btnTextItalic = ViewBindings.findChildViewById(rootView, id);
      if (btnTextItalic == null) {
        break missingId;
      }

      id = R.id.btn_text_middle_line;
      FrameLayout btnTextMiddleLine = ViewBindings.findChildViewById(rootView, id);
      if (btnTextMiddleLine == null) {
        break missingId;
      }

      id = R.id.btn_text_underline;
      FrameLayout btnTextUnderline = ViewBindings.findChildViewById(rootView, id);
      if (btnTextUnderline == null) {
        break missingId;
      }

      id = R.id.btn_text_upper;
      FrameLayout btnTextUpper = ViewBindings.findChildViewById(rootView, id);
      if (btnTextUpper == null) {
        break missingId;
      }

      id = R.id.seekbar_font_spacing;
      SeekBarWithTextView seekbarFontSpacing = ViewBindings.findChildViewById(rootView, id);
      if (seekbarFontSpacing == null) {
        break missingId;
      }

      id = R.id.seekbar_line_spacing;
      SeekBarWithTextView seekbarLineSpacing = ViewBindings.findChildViewById(rootView, id);
      if (seekbarLineSpacing == null) {
        break missingId;
      }

      // Only now is the root cast; a root that is not a LinearLayout throws ClassCastException
      // after all seven lookups have passed.
      return new FragmentTextStyleBinding((LinearLayout) rootView, btnTextBold, btnTextItalic,
          btnTextMiddleLine, btnTextUnderline, btnTextUpper, seekbarFontSpacing, seekbarLineSpacing);
    }
    // getResourceName gives the missing id in package:type/entry form; the message goes to
    // TypedDispatcher.throwNullPointer, and if that call returns, bind yields null.
    final String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
