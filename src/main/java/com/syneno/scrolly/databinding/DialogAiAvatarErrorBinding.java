/*
 * Binds the dialog_ai_avatar_error layout, a ConstraintLayout root with four FontTextView children
 * whose IDs are btn_cancel, btn_ok, tv_desc and tv_title. inflate creates the tree and passes it
 * to bind, which collects the four children in order and builds the binding only when every one is
 * found.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

/**
 * Instances come only from bind, so each of the four FontTextView fields refers to a view that
 * existed at bind time.
 */
public final class DialogAiAvatarErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btnCancel;

  @NonNull
  public final FontTextView btnOk;

  @NonNull
  public final FontTextView tvDesc;

  @NonNull
  public final FontTextView tvTitle;

  private DialogAiAvatarErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView btnCancel, @NonNull FontTextView btnOk, @NonNull FontTextView tvDesc,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiAvatarErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; the root is added to it afterwards when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static DialogAiAvatarErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ai_avatar_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before searching, so a break leaves id naming the view that failed;
   * views of the wrong type raise ClassCastException rather than reaching the error path.
   */
  public static DialogAiAvatarErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      FontTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      FontTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      FontTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; rootView must be a ConstraintLayout or this
      // cast fails.
      return new DialogAiAvatarErrorBinding((ConstraintLayout) rootView, btnCancel, btnOk, tvDesc,
          tvTitle);
    }
    // Example: if btn_cancel and btn_ok are found but tv_desc is not, the message ends with the
    // full resource name of tv_desc; bind returns null only if TypedDispatcher.throwNullPointer
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
