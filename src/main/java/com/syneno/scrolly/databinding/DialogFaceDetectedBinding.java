/*
 * Binds dialog_face_detected, whose root is a FrameLayout rather than a ConstraintLayout, to
 * fields for three FontTextViews and one AppCompatImageView. The inflate overloads produce the
 * view tree and defer to bind. bind finds btn_change_photo, iv_no_face, tv_desc and tv_title in
 * that order and builds the binding only when all of them exist. Otherwise, the first missing id's
 * resource name goes to TypedDispatcher.throwNullPointer.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class DialogFaceDetectedBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FontTextView btnChangePhoto;

    @NonNull
    public final AppCompatImageView ivNoFace;

    @NonNull
    public final FontTextView tvDesc;

    @NonNull
    public final FontTextView tvTitle;

    private DialogFaceDetectedBinding(@NonNull FrameLayout rootView, @NonNull FontTextView btnChangePhoto,
            @NonNull AppCompatImageView ivNoFace, @NonNull FontTextView tvDesc, @NonNull FontTextView tvTitle) {
        this.rootView = rootView;
        this.btnChangePhoto = btnChangePhoto;
        this.ivNoFace = ivNoFace;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    /**
     * The return type is FrameLayout, so callers get the layout root without a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFaceDetectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If a parent is given, it supplies layout params during inflation. addView then attaches the
     * root only when asked, and attachToParent true with a null parent fails there with
     * NullPointerException.
     */
    @NonNull
    public static DialogFaceDetectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_face_detected, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFaceDetectedBinding bind(@NonNull View rootView) {
        // id holds the id of the current lookup so the failure message can name it. If only
        // iv_no_face is absent, the report names iv_no_face.
        int id;
        missingId: {
            id = R.id.btn_change_photo;
            FontTextView btnChangePhoto = ViewBindings.findChildViewById(rootView, R.id.btn_change_photo);
            if (btnChangePhoto == null) {
                break missingId;
            }

            id = R.id.iv_no_face;
            AppCompatImageView ivNoFace = ViewBindings.findChildViewById(rootView, R.id.iv_no_face);
            if (ivNoFace == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            FontTextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            FontTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a FrameLayout, and it
            // runs only after all four lookups succeed.
            return new DialogFaceDetectedBinding((FrameLayout) rootView, btnChangePhoto, ivNoFace, tvDesc, tvTitle);
        }
        TypedDispatcher.throwNullPointer("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
