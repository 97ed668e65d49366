/*
 * Binds fragment_image_crop to eight child views and its root. The children are a bottom menu
 * layout, apply and close image buttons, a CardView reset button, a FrameLayout crop container,
 * the project's CropImageView, a ratio RecyclerView and a title. bind checks each ID in a fixed
 * order, casting as it goes, and builds the object only when all eight resolve. The first missing
 * one ends the search and is reported by resource name. Both inflate overloads reach the same
 * bind, so these rules hold on every path.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;
import com.syneno.scrolly.ui.weight.crop.CropImageView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class FragmentImageCropBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bottomMenuLayout;

    @NonNull
    public final AppCompatImageView btnApply;

    @NonNull
    public final AppCompatImageView btnClose;

    /**
     * Typed as CardView, so only CardView and View members are reachable through this field.
     */
    @NonNull
    public final CardView btnReset;

    @NonNull
    public final FrameLayout cropLayout;

    /**
     * The project's CropImageView, found under R.id.image. bind fails with ClassCastException if
     * the layout puts a different class under that ID.
     */
    @NonNull
    public final CropImageView image;

    @NonNull
    public final RecyclerView recyclerRatio;

    @NonNull
    public final FontTextView tvTitle;

    private FragmentImageCropBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ConstraintLayout bottomMenuLayout,
                                     @NonNull AppCompatImageView btnApply,
                                     @NonNull AppCompatImageView btnClose,
                                     @NonNull CardView btnReset,
                                     @NonNull FrameLayout cropLayout,
                                     @NonNull CropImageView image,
                                     @NonNull RecyclerView recyclerRatio,
                                     @NonNull FontTextView tvTitle) {
        this.rootView = rootView;
        this.bottomMenuLayout = bottomMenuLayout;
        this.btnApply = btnApply;
        this.btnClose = btnClose;
        this.btnReset = btnReset;
        this.cropLayout = cropLayout;
        this.image = image;
        this.recyclerRatio = recyclerRatio;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentImageCropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only for layout parameters during inflation. Attaching needs a non-null
     * parent and happens before bind checks the children.
     */
    @NonNull
    public static FragmentImageCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_image_crop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to ConstraintLayout only after all eight lookups succeed. A wrong root type
     * is therefore detected only when no child is missing.
     */
    @NonNull
    public static FragmentImageCropBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // bottom_menu_layout is the first ID checked, so it is the one reported when the view
            // passed in holds none of these IDs.
            id = R.id.bottom_menu_layout;
            ConstraintLayout bottomMenuLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomMenuLayout == null) {
                break missingId;
            }

            id = R.id.btn_apply;
            AppCompatImageView btnApply = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }

            id = R.id.btn_close;
            AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_reset;
            CardView btnReset = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (btnReset == null) {
                break missingId;
            }

            id = R.id.crop_layout;
            FrameLayout cropLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (cropLayout == null) {
                break missingId;
            }

            id = R.id.image;
            CropImageView image = (CropImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.recycler_ratio;
            RecyclerView recyclerRatio = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerRatio == null) {
                break missingId;
            }

            id = R.id.tv_title;
            FontTextView tvTitle = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Parameter order matters here: btnApply and btnClose share a type, so swapping them
            // would compile and silently bind each field to the other button.
            return new FragmentImageCropBinding((ConstraintLayout) rootView, bottomMenuLayout,
                    btnApply, btnClose, btnReset, cropLayout, image, recyclerRatio, tvTitle);
        }
        // For example, if crop_layout is missing, the first four lookups have succeeded and id is
        // R.id.crop_layout; image, recycler_ratio and tv_title are never searched.
        TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
