package com.syneno.scrolly.ui.weight.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.CropFilter;

/** Crop job on the crop tool's own view: a ratio picked for a photo gives the part of the photo the crop keeps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CropImageViewTest {

    private static CropImageView laidOut(Bitmap bitmap) {
        Context context = RuntimeEnvironment.getApplication();
        CropImageView view = new CropImageView(context);
        view.setBitmap(bitmap);
        view.measure(View.MeasureSpec.makeMeasureSpec(440, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(440, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 440, 440);
        return view;
    }

    @Test
    public void wholePhotoIsKeptUntilARatioIsPicked() {
        CropImageView view = laidOut(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        CropFilter crop = view.getCropFilter();
        assertNotNull(crop);
        assertEquals(0f, crop.left, 1e-3f);
        assertEquals(0f, crop.top, 1e-3f);
        assertEquals(1f, crop.width, 1e-3f);
        assertEquals(1f, crop.height, 1e-3f);
        assertEquals(2f, crop.aspectRatio, 1e-3f);
    }

    @Test
    public void squareRatioCropsTheMiddleOfAWidePhoto() {
        CropImageView view = laidOut(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        CropImageView.applyAspectRatio(view, 1f, 1f);
        view.cancelAnimations();

        CropFilter crop = view.getCropFilter();
        assertNotNull(crop);
        assertEquals(0.25f, crop.left, 1e-3f);
        assertEquals(0f, crop.top, 1e-3f);
        assertEquals(0.5f, crop.width, 1e-3f);
        assertEquals(1f, crop.height, 1e-3f);
        assertEquals(1f, crop.aspectRatio, 1e-3f);
        assertEquals(view.getCroppedSize().width(), view.getCroppedSize().height(), 0.5f);
    }
}
