/*
 * Gives typed access to the views of the dialog_template_store_filter layout: one image button,
 * three RecyclerViews and five FontTextViews. inflate builds the tree and calls bind, which looks
 * up nine required children in a fixed order. It stops at the first one that is absent and only
 * otherwise creates the holder around the ConstraintLayout root.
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

/**
 * Every field is final and is set once in the private constructor. In this code only bind calls
 * that constructor, so each child field points at a view found under the root.
 */
public final class DialogTemplateStoreFilterBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FontTextView btnClear;

  public final AppCompatImageView btnClose;

  public final RecyclerView recyclerPhoto;

  public final RecyclerView recyclerRatio;

  public final RecyclerView recyclerSlides;

  public final FontTextView title;

  public final FontTextView tvFormat;

  public final FontTextView tvPhotos;

  public final FontTextView tvSlides;

  private DialogTemplateStoreFilterBinding(ConstraintLayout rootView,
      FontTextView btnClear, AppCompatImageView btnClose,
      RecyclerView recyclerPhoto, RecyclerView recyclerRatio,
      RecyclerView recyclerSlides, FontTextView title,
      FontTextView tvFormat, FontTextView tvPhotos,
      FontTextView tvSlides) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnClose = btnClose;
    this.recyclerPhoto = recyclerPhoto;
    this.recyclerRatio = recyclerRatio;
    this.recyclerSlides = recyclerSlides;
    this.title = title;
    this.tvFormat = tvFormat;
    this.tvPhotos = tvPhotos;
    this.tvSlides = tvSlides;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogTemplateStoreFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogTemplateStoreFilterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; with false it does not attach.
    // Attaching happens on the next lines, which need a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_template_store_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogTemplateStoreFilterBinding bind(View rootView) {
    int id;
    // Lookups run from btn_clear through tv_slides. If btn_clear and btn_close are present but
    // recycler_photo is not, id still holds R.id.recycler_photo when the break fires. The message
    // then reports that name, and the remaining six ids are never searched.
    missingId: {
      id = R.id.btn_clear;
      // findChildViewById searches only the root's children, not the root itself. It returns null
      // when rootView is not a ViewGroup, which sends control straight to the error path.
      FontTextView btnClear = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.recycler_photo;
      RecyclerView recyclerPhoto = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerPhoto == null) {
        break missingId;
      }

      id = R.id.recycler_ratio;
      RecyclerView recyclerRatio = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerRatio == null) {
        break missingId;
      }

      id = R.id.recycler_slides;
      RecyclerView recyclerSlides = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerSlides == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_format;
      FontTextView tvFormat = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFormat == null) {
        break missingId;
      }

      id = R.id.tv_photos;
      FontTextView tvPhotos = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhotos == null) {
        break missingId;
      }

      id = R.id.tv_slides;
      FontTextView tvSlides = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSlides == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all nine lookups succeed. A root of
      // another type throws ClassCastException here rather than reaching the missing-view message.
      return new DialogTemplateStoreFilterBinding((ConstraintLayout) rootView, btnClear, btnClose,
          recyclerPhoto, recyclerRatio, recyclerSlides, title, tvFormat, tvPhotos, tvSlides);
    }
    // The message joins the fixed prefix with getResourceName, which gives the full
    // package:type/entry form of the failing id.
    TypedDispatcher.throwNullPointer(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
