package com.syneno.scrolly.ui.weight.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;

import com.syneno.scrolly.editor.bean.FilterProperty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import unnamed.FilterTextureView2;

/** Filter job on the editor's filter view: a GAKit effect picked for a photo changes the rendered photo; reset undoes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FilterTextureViewTest {

    private static Bitmap photo() {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 30; y++) {
            for (int x = 0; x < 40; x++) {
                bitmap.setPixel(x, y, Color.rgb(60 + x * 4, 90 + y * 3, 120));
            }
        }
        return bitmap;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000L;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10L);
        }
    }

    private static void awaitRender(FilterTextureView2 renderer) throws InterruptedException {
        await(() -> renderer.job == null || renderer.job.isCompleted());
    }

    @Test
    public void effectChangesTheRenderedPhotoAndResetUndoesIt() throws Exception {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        FilterTextureView view = new FilterTextureView(activity);
        activity.setContentView(view);

        Bitmap input = photo();
        FilterProperty property = new FilterProperty();
        property.setGaEffectPath("effects/warm_film");
        view.setFilterProperty(property);

        FilterTextureView2 renderer = (FilterTextureView2) view.ensureRenderView();
        shadowOf(Looper.getMainLooper()).idle();
        renderer.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 40, 30);
        await(() -> renderer.scene != null);

        view.setSourceBitmaps(input, input);
        assertNotNull(renderer.job);
        awaitRender(renderer);
        Bitmap filtered = view.getResultBitmap();
        assertNotNull(filtered);
        assertNotEquals(input.getPixel(5, 5), filtered.getPixel(5, 5));
        assertNotNull(view.getFilterProperty().getSliderConfigs());

        view.resetEffects();
        awaitRender(renderer);
        assertEquals(input.getPixel(5, 5), view.getResultBitmap().getPixel(5, 5));
    }

    @Test
    public void brightnessAdjustmentBrightensTheRenderedPhoto() throws Exception {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        FilterTextureView view = new FilterTextureView(activity);
        FilterTextureView2 renderer = showRenderer(activity, view);

        Bitmap input = photo();
        view.setSourceBitmaps(input, input);
        awaitRender(renderer);
        int before = view.getResultBitmap().getPixel(5, 5);
        assertEquals(input.getPixel(5, 5), before);

        view.getFilterProperty().setBrightness(1f);
        view.applyPostProcess();
        awaitRender(renderer);
        int after = view.getResultBitmap().getPixel(5, 5);
        assertTrue(Color.red(after) > Color.red(before));
        assertTrue(Color.green(after) > Color.green(before));
    }

    /** Taken off the window and put back, the filter view renders the next change again. */
    @Test
    public void viewTakenOffTheWindowAndPutBackRendersAgain() throws Exception {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        FilterTextureView view = new FilterTextureView(activity);
        FilterTextureView2 renderer = showRenderer(activity, view);
        Bitmap input = photo();
        view.setSourceBitmaps(input, input);
        awaitRender(renderer);

        activity.setContentView(new FrameLayout(activity));
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        view.getFilterProperty().setBrightness(1f);
        view.applyPostProcess();
        awaitRender(renderer);
        assertTrue(Color.red(view.getResultBitmap().getPixel(5, 5)) > Color.red(input.getPixel(5, 5)));
    }

    /** Shows the filter view in the activity and gives its render view a surface, as the window does. */
    private static FilterTextureView2 showRenderer(ComponentActivity activity, FilterTextureView view)
            throws InterruptedException {
        activity.setContentView(view);
        FilterTextureView2 renderer = (FilterTextureView2) view.ensureRenderView();
        shadowOf(Looper.getMainLooper()).idle();
        renderer.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 40, 30);
        await(() -> renderer.scene != null);
        return renderer;
    }
}
