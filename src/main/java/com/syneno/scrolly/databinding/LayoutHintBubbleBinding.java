/*
 * Holds typed references to the hint bubble layout: a LinearLayout root with title, description,
 * count and next text views, two pointer images and a nested LinearLayout. The inflate overloads
 * create the root and optionally attach it. bind then checks seven ids in a fixed order and either
 * builds the binding or reports the first missing id by resource name.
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

public final class LayoutHintBubbleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView bottomPoint;

    @NonNull
    public final FontTextView btnNext;

    @NonNull
    public final FontTextView hintTitle;

    @NonNull
    public final AppCompatImageView point;

    /**
     * Both point and bottomPoint are separate required views, so a layout that has only one of
     * them fails bind.
     */
    @NonNull
    public final LinearLayout pointLayout;

    @NonNull
    public final FontTextView tvHintCount;

    @NonNull
    public final FontTextView tvHintDesc;

    private LayoutHintBubbleBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView bottomPoint, @NonNull FontTextView btnNext,
            @NonNull FontTextView hintTitle, @NonNull AppCompatImageView point,
            @NonNull LinearLayout pointLayout, @NonNull FontTextView tvHintCount,
            @NonNull FontTextView tvHintDesc) {
        this.rootView = rootView;
        this.bottomPoint = bottomPoint;
        this.btnNext = btnNext;
        this.hintTitle = hintTitle;
        this.point = point;
        this.pointLayout = pointLayout;
        this.tvHintCount = tvHintCount;
        this.tvHintDesc = tvHintDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attach, so the root is returned detached.
     */
    public static LayoutHintBubbleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutHintBubbleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps the root detached while giving it
        // layout params based on parent. It is attached only when the caller asks, and then parent
        // must not be null.
        View root = inflater.inflate(R.layout.layout_hint_bubble, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutHintBubbleBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and is reported by its resource name.
        int id;
        missingId: {
            // Lookups run in the order bottom_point, btn_next, hint_title, point, point_layout,
            // tv_hint_count, tv_hint_desc. For example, a layout lacking both btn_next and
            // tv_hint_count reports btn_next, since the search stops at the first gap.
            id = R.id.bottom_point;
            AppCompatImageView bottomPoint = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (bottomPoint == null) {
                break missingId;
            }

            id = R.id.btn_next;
            FontTextView btnNext = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.hint_title;
            FontTextView hintTitle = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (hintTitle == null) {
                break missingId;
            }

            id = R.id.point;
            AppCompatImageView point = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (point == null) {
                break missingId;
            }

            id = R.id.point_layout;
            LinearLayout pointLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (pointLayout == null) {
                break missingId;
            }

            id = R.id.tv_hint_count;
            FontTextView tvHintCount = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHintCount == null) {
                break missingId;
            }

            id = R.id.tv_hint_desc;
            FontTextView tvHintDesc = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHintDesc == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a different root type throws ClassCastException
            // even though all seven children were found.
            return new LayoutHintBubbleBinding((LinearLayout) rootView, bottomPoint, btnNext,
                    hintTitle, point, pointLayout, tvHintCount, tvHintDesc);
        }
        // Converting the id gives a readable name for the message instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
