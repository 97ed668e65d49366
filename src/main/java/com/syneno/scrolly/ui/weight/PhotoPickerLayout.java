package com.syneno.scrolly.ui.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.syneno.scrolly.databinding.LayoutPhotoPickerSheetBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Bottom sheet offering "take photo" and "choose from gallery". It starts hidden; whoever shows it
 * (setVisibility) gets one of the two callbacks, and any choice, cancel or a tap on the dimmed
 * background hides it again.
 */
public final class PhotoPickerLayout extends FrameLayout {
    public final LayoutPhotoPickerSheetBinding binding;
    public Function0<Unit> onTakePhotoListener;
    public Function0<Unit> onChooseGalleryListener;

    public PhotoPickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.binding = LayoutPhotoPickerSheetBinding.inflate(LayoutInflater.from(context), this);
        setVisibility(GONE);
        this.binding.btnTakePhoto.setOnClickListener(v -> {
            setVisibility(GONE);
            if (this.onTakePhotoListener != null) {
                this.onTakePhotoListener.invoke();
            }
        });
        this.binding.btnChooseGallery.setOnClickListener(v -> {
            setVisibility(GONE);
            if (this.onChooseGalleryListener != null) {
                this.onChooseGalleryListener.invoke();
            }
        });
        this.binding.btnPickerCancel.setOnClickListener(v -> setVisibility(GONE));
        this.binding.layoutPhotoPickerBg.setOnClickListener(v -> setVisibility(GONE));
        // Taps on the sheet itself must not fall through to the background.
        this.binding.layoutPhotoPicker.setClickable(true);
    }

    public final void setOnTakePhotoListener(Function0<Unit> listener) {
        this.onTakePhotoListener = listener;
    }

    public final void setOnChooseGalleryListener(Function0<Unit> listener) {
        this.onChooseGalleryListener = listener;
    }
}
