package com.syneno.scrolly.editor;

import static com.syneno.scrolly.editor.EditorCoreJobTest.idle;
import static com.syneno.scrolly.editor.EditorCoreJobTest.openBlankEditor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.os.Process;

import androidx.activity.ComponentActivity;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.editor.bean.FilterProperty;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.weight.filter.FilterTextureView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowProcess;

import unnamed.EditorLayer;
import unnamed.FilterEditorFragment;
import unnamed.FilterTextureView2;
import unnamed.ImageSources;
import unnamed.MenuAction;

/**
 * J20 filters: a photo layer's menu FILTER opens the filter panel (FilterEditorFragment). Its onViewCreated first runs
 * the signing check (IntegrityChecker signature substrings); with no key nothing passes it, so the panel stops there:
 * the process is told to end, the panel's lists and photo are never set up and the layer keeps its picture unfiltered.
 * Picking and applying a filter lies behind that check and can't be reached. The panel's filter view (the render path
 * the panel rests on) is tested on its own below.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HiddenColorShadow.class})
public class FilterJobTest {

    @Test
    public void layerMenuFilterOpensPanelThatStopsAtSigningCheck() throws Exception {
        ImageEditActivity activity = openBlankEditor();
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(200, 120, 40));
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A photo put on the page as a picture record with its crop (the picker's result path in ImageEditActivity).
        EditorLayer layer = ((ActivityImageEditBinding) activity.getVb()).editView.addBitmapLayer(new EditorLayer(),
                ImageSources.create(file.getPath()), photo, null, false, true, 0L, -1L, -1L);
        activity.selectLayer(layer);
        idle();

        Throwable stopped = null;
        try {
            LayerArrangeJobTest.tapMenu(activity, MenuAction.FILTER);
        } catch (NullPointerException e) {
            stopped = e; // the check's `throw null` after IntegrityChecker.handleTamper
        }
        FilterEditorFragment panel = (FilterEditorFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(FilterEditorFragment.class.getName());
        assertNotNull("FILTER opens the filter panel", panel);
        assertNotNull("the panel's signing check refuses", stopped);
        assertTrue("the refused check ends the process", ShadowProcess.wasKilled(Process.myPid()));
        assertNull("nothing after the check ran: no filter lists", panel.tabAdapter);
        assertNull(panel.sourceItem);
        assertFalse("the layer keeps its picture unfiltered", layer.filter.isUsedFilter());
    }

    /**
     * The panel's preview as ImageFilterLoader (kind 1) feeds it for a layer that has a lookup filter:
     * setSourceBitmaps(photo, the layer's lookup table). The filtered preview is made from the photo, and so is the
     * re-render when the strength slider moves (applyAlpha), never from the table.
     */
    @Test
    public void previewOfLayerWithLookupFilterRendersThePhotoNotTheTable() throws Exception {
        Bitmap table = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        table.eraseColor(Color.rgb(10, 200, 90));
        File tableFile = new File(RuntimeEnvironment.getApplication().getFilesDir(), "lookup.png");
        try (FileOutputStream out = new FileOutputStream(tableFile)) {
            table.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(200, 120, 40));

        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        FilterTextureView view = new FilterTextureView(activity);
        activity.setContentView(view);
        FilterProperty property = new FilterProperty();
        property.setLookupPath(tableFile.getPath());
        view.setFilterProperty(property);
        FilterTextureView2 renderer = (FilterTextureView2) view.ensureRenderView();
        idle();
        renderer.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 40, 30);
        awaitRender(renderer, () -> renderer.scene != null);

        view.setSourceBitmaps(photo, table);
        awaitRender(renderer, () -> renderer.job == null || renderer.job.isCompleted());
        Bitmap preview = view.getResultBitmap();
        assertEquals(40, preview.getWidth());
        assertEquals(30, preview.getHeight());

        view.applyAlpha(0.5f);
        awaitRender(renderer, () -> renderer.job == null || renderer.job.isCompleted());
        assertEquals(40, view.getResultBitmap().getWidth());
        assertEquals(30, view.getResultBitmap().getHeight());
    }

    private static void awaitRender(FilterTextureView2 renderer, java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000L;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10L);
        }
    }
}
