/*
 * Binds dialog_face_photo_guide, a LinearLayout root holding four AppCompatImageViews and three
 * FontTextViews, to public final fields. inflate builds the layout and passes its root to bind.
 * bind looks up seven ids in a fixed order and calls the private constructor only after all of
 * them succeed. A failed lookup stops the search at once and sends the missing id's resource name
 * to TypedDispatcher.throwNullPointer, so later ids are not checked.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class DialogFacePhotoGuideBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FontTextView btnGotIt;

    @NonNull
    public final AppCompatImageView ivFaceCovered;

    @NonNull
    public final AppCompatImageView ivGoodPhoto;

    @NonNull
    public final AppCompatImageView ivSideFace;

    @NonNull
    public final AppCompatImageView ivSmallFace;

    @NonNull
    public final FontTextView tvBadPhoto;

    @NonNull
    public final FontTextView tvGoodPhoto;

    /**
     * The constructor is private, so instances come only from bind, which has already checked that
     * each of the seven views is non-null.
     */
    private DialogFacePhotoGuideBinding(@NonNull LinearLayout rootView, @NonNull FontTextView btnGotIt,
            @NonNull AppCompatImageView ivFaceCovered, @NonNull AppCompatImageView ivGoodPhoto,
            @NonNull AppCompatImageView ivSideFace, @NonNull AppCompatImageView ivSmallFace,
            @NonNull FontTextView tvBadPhoto, @NonNull FontTextView tvGoodPhoto) {
        this.rootView = rootView;
        this.btnGotIt = btnGotIt;
        this.ivFaceCovered = ivFaceCovered;
        this.ivGoodPhoto = ivGoodPhoto;
        this.ivSideFace = ivSideFace;
        this.ivSmallFace = ivSmallFace;
        this.tvBadPhoto = tvBadPhoto;
        this.tvGoodPhoto = tvGoodPhoto;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the root's layout_* attributes produce no layout params, and the view is
     * returned unattached.
     */
    @NonNull
    public static DialogFacePhotoGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFacePhotoGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false means the inflater never attaches the root. The root is added below only
        // when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_face_photo_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFacePhotoGuideBinding bind(@NonNull View rootView) {
        // id follows the lookup order. If the first five views exist but tv_bad_photo does not, id
        // is R.id.tv_bad_photo at the break, and tv_good_photo is never searched.
        int id;
        missingId: {
            id = R.id.btn_got_it;
            FontTextView btnGotIt = ViewBindings.findChildViewById(rootView, R.id.btn_got_it);
            if (btnGotIt == null) {
                break missingId;
            }

            id = R.id.iv_face_covered;
            AppCompatImageView ivFaceCovered = ViewBindings.findChildViewById(rootView, R.id.iv_face_covered);
            if (ivFaceCovered == null) {
                break missingId;
            }

            id = R.id.iv_good_photo;
            AppCompatImageView ivGoodPhoto = ViewBindings.findChildViewById(rootView, R.id.iv_good_photo);
            if (ivGoodPhoto == null) {
                break missingId;
            }

            id = R.id.iv_side_face;
            AppCompatImageView ivSideFace = ViewBindings.findChildViewById(rootView, R.id.iv_side_face);
            if (ivSideFace == null) {
                break missingId;
            }

            id = R.id.iv_small_face;
            AppCompatImageView ivSmallFace = ViewBindings.findChildViewById(rootView, R.id.iv_small_face);
            if (ivSmallFace == null) {
                break missingId;
            }

            id = R.id.tv_bad_photo;
            FontTextView tvBadPhoto = ViewBindings.findChildViewById(rootView, R.id.tv_bad_photo);
            if (tvBadPhoto == null) {
                break missingId;
            }

            id = R.id.tv_good_photo;
            FontTextView tvGoodPhoto = ViewBindings.findChildViewById(rootView, R.id.tv_good_photo);
            if (tvGoodPhoto == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast. A view of another type throws
            // ClassCastException here, after all seven lookups have succeeded.
            return new DialogFacePhotoGuideBinding((LinearLayout) rootView, btnGotIt, ivFaceCovered, ivGoodPhoto,
                    ivSideFace, ivSmallFace, tvBadPhoto, tvGoodPhoto);
        }
        // getResourceName turns the int id into the "package:id/name" form for the message. The
        // null return after it runs only if this call returns.
        TypedDispatcher.throwNullPointer("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
