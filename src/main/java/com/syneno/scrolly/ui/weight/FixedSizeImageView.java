/*
 * While setImageDrawable runs, the settingImage flag turns requestLayout into a no-op, so swapping
 * the drawable only redraws this view; layout requests made at any other time pass through
 * unchanged.
 */
package com.syneno.scrolly.ui.weight;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view of a fixed size: a new drawable (a list cell loading its cover) does not ask the
 * parents for a new layout.
 */
public final class FixedSizeImageView extends AppCompatImageView {
    private boolean settingImage;

    public FixedSizeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // The flag must wrap the super call, because the platform's setImageDrawable may itself
        // call requestLayout when the new drawable's size differs.
        this.settingImage = true;
        super.setImageDrawable(drawable);
        this.settingImage = false;
    }

    @Override
    public void requestLayout() {
        if (!this.settingImage) {
            super.requestLayout();
        }
    }
}
