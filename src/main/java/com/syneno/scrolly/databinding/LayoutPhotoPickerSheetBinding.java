/*
 * Gives typed access to the photo picker sheet: three text views named as gallery, take-photo and
 * cancel buttons, plus two LinearLayouts. It is inflated directly into a required parent, and that
 * parent becomes the binding root. bind then searches the parent's descendants for five ids in
 * order and builds the binding only if all of them exist; otherwise it reports the first missing
 * one by resource name.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class LayoutPhotoPickerSheetBinding implements ViewBinding {
    /**
     * Typed as View because it is whatever parent inflate received or whatever view bind was
     * given.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final FontTextView btnChooseGallery;

    @NonNull
    public final FontTextView btnPickerCancel;

    @NonNull
    public final FontTextView btnTakePhoto;

    @NonNull
    public final LinearLayout layoutPhotoPicker;

    @NonNull
    public final LinearLayout layoutPhotoPickerBg;

    private LayoutPhotoPickerSheetBinding(@NonNull View rootView,
            @NonNull FontTextView btnChooseGallery, @NonNull FontTextView btnPickerCancel,
            @NonNull FontTextView btnTakePhoto, @NonNull LinearLayout layoutPhotoPicker,
            @NonNull LinearLayout layoutPhotoPickerBg) {
        this.rootView = rootView;
        this.btnChooseGallery = btnChooseGallery;
        this.btnPickerCancel = btnPickerCancel;
        this.btnTakePhoto = btnTakePhoto;
        this.layoutPhotoPicker = layoutPhotoPicker;
        this.layoutPhotoPickerBg = layoutPhotoPickerBg;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    public static LayoutPhotoPickerSheetBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Runtime guard for the @NonNull parameter: the name parent is handed to
        // TypedDispatcher.throwNullPointer, and the null return only matters if that call returns.
        if (parent == null) {
            TypedDispatcher.throwNullPointer("parent");
            return null;
        }
        // The two-argument inflate with a non-null parent attaches the new views to it, which is
        // why bind then runs on parent itself instead of on the returned view.
        inflater.inflate(R.layout.layout_photo_picker_sheet, parent);
        return bind(parent);
    }

    public static LayoutPhotoPickerSheetBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and is reported by its resource name.
        int id;
        missingId: {
            id = R.id.btn_choose_gallery;
            FontTextView btnChooseGallery = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnChooseGallery == null) {
                break missingId;
            }

            id = R.id.btn_picker_cancel;
            FontTextView btnPickerCancel = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnPickerCancel == null) {
                break missingId;
            }

            id = R.id.btn_take_photo;
            FontTextView btnTakePhoto = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnTakePhoto == null) {
                break missingId;
            }

            id = R.id.layout_photo_picker;
            LinearLayout layoutPhotoPicker = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutPhotoPicker == null) {
                break missingId;
            }

            id = R.id.layout_photo_picker_bg;
            LinearLayout layoutPhotoPickerBg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutPhotoPickerBg == null) {
                break missingId;
            }

            // No cast is applied to the root, so bind accepts any view that has the five ids among
            // its descendants.
            return new LayoutPhotoPickerSheetBinding((View) rootView, btnChooseGallery, btnPickerCancel, btnTakePhoto, layoutPhotoPicker, layoutPhotoPickerBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
