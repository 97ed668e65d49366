/*
 * Holds typed references to the close button, list and title of the dialog_save_quality layout.
 * Either inflate overload builds the view tree and hands it to bind, which looks up the three
 * required children by id and creates the holder only once all are found. getRoot then returns the
 * top ConstraintLayout for the caller to show.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class DialogSaveQualityBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView btnClose;

  public final RecyclerView recyclerView;

  public final FontTextView title;

  private DialogSaveQualityBinding(ConstraintLayout rootView,
      AppCompatImageView btnClose, RecyclerView recyclerView,
      FontTextView title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogSaveQualityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogSaveQualityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching. The view is attached by hand just below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_save_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSaveQualityBinding bind(View rootView) {
    int id;
    // id is updated before each lookup, so the labelled break leaves with id naming the view that
    // came back null. For example, if btn_close is found but recycler_view is not, the message
    // ends with the resource name id/recycler_view.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogSaveQualityBinding((ConstraintLayout) rootView, btnClose, recyclerView,
          title);
    }
    TypedDispatcher.throwNullPointer(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
