/*
 * Binds fragment_image_corner to a close button, a SeekBar and two FontTextViews. bind searches
 * the root for btn_close, seekbar, tv_title and tv_value in that order. It reports the first
 * absent ID by name and builds the binding only when all four are found. The root must be a
 * ConstraintLayout, which the cast checks after the lookups.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class FragmentImageCornerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnClose;

    /**
     * Held as the platform SeekBar type. bind casts whatever view it finds under R.id.seekbar, so
     * a view of another class there raises ClassCastException.
     */
    @NonNull
    public final SeekBar seekbar;

    @NonNull
    public final FontTextView tvTitle;

    @NonNull
    public final FontTextView tvValue;

    private FragmentImageCornerBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull AppCompatImageView btnClose,
                                       @NonNull SeekBar seekbar,
                                       @NonNull FontTextView tvTitle,
                                       @NonNull FontTextView tvValue) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.seekbar = seekbar;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentImageCornerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so attaching happens only through the addView
     * below. With attachToParent true, a null parent throws NullPointerException.
     */
    @NonNull
    public static FragmentImageCornerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_image_corner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order only affects which ID gets reported. If both tv_title and tv_value are
     * missing, id stops at R.id.tv_title and tv_value is never searched.
     */
    @NonNull
    public static FragmentImageCornerBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.btn_close;
            AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.seekbar;
            SeekBar seekbar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (seekbar == null) {
                break missingId;
            }

            id = R.id.tv_title;
            FontTextView tvTitle = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_value;
            FontTextView tvValue = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            return new FragmentImageCornerBinding((ConstraintLayout) rootView, btnClose, seekbar,
                    tvTitle, tvValue);
        }
        // The reported name comes from the id left by the failed lookup, converted by
        // getResourceName.
        TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
