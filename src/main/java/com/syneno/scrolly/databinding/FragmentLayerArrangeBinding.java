/*
 * Binds fragment_layer_arrange: four LinearLayout controls stored as btnBack, btnBackward,
 * btnForward and btnFront, plus a close image and a title, under a ConstraintLayout root. inflate
 * hands its freshly inflated root to bind, which looks up each view by id, casts it, and only then
 * calls the private constructor. A binding therefore either has every field set or is not created.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class FragmentLayerArrangeBinding implements ViewBinding {
    /**
     * btnBack is a LinearLayout here, while FragmentImageFilterBinding declares an
     * AppCompatImageView under the same field name, so the name alone does not fix the type.
     */
    public final LinearLayout btnBack;

    public final LinearLayout btnBackward;

    public final AppCompatImageView btnClose;

    public final LinearLayout btnForward;

    public final LinearLayout btnFront;

    public final FontTextView tvTitle;

    private final ConstraintLayout rootView;

    /**
     * Parameters are in alphabetical order of the field names, and the four LinearLayout ones are
     * interchangeable to the type checker, so a swapped pair would still compile.
     */
    private FragmentLayerArrangeBinding(ConstraintLayout rootView, LinearLayout btnBack,
            LinearLayout btnBackward, AppCompatImageView btnClose, LinearLayout btnForward,
            LinearLayout btnFront, FontTextView tvTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnBackward = btnBackward;
        this.btnClose = btnClose;
        this.btnForward = btnForward;
        this.btnFront = btnFront;
        this.tvTitle = tvTitle;
    }

    public static FragmentLayerArrangeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent throws NullPointerException at parent.addView; pass a
     * container whenever attaching.
     */
    public static FragmentLayerArrangeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so bind receives the inflated root itself rather than parent.
        View root = inflater.inflate(R.layout.fragment_layer_arrange, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLayerArrangeBinding bind(View rootView) {
        // Looks up each required child view; the first missing one is reported by its id.
        int id;
        // Views are looked up in the same alphabetical order as the constructor parameters; the
        // first null stops the sequence and leaves its id in id for the message.
        missingId: {
            id = R.id.btn_back;
            LinearLayout btnBack = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.btn_backward;
            LinearLayout btnBackward = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnBackward == null) {
                break missingId;
            }
            id = R.id.btn_close;
            AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.btn_forward;
            LinearLayout btnForward = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnForward == null) {
                break missingId;
            }
            id = R.id.btn_front;
            LinearLayout btnFront = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnFront == null) {
                break missingId;
            }
            id = R.id.tv_title;
            FontTextView tvTitle = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // Throws ClassCastException here if the layout's root is not a ConstraintLayout, even
            // after every child was found.
            return new FragmentLayerArrangeBinding((ConstraintLayout) rootView, btnBack, btnBackward, btnClose, btnForward, btnFront, tvTitle);
        }
        // getResourceName maps the id left in id to its resource name, so the message names the
        // first view that was not found.
        TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
