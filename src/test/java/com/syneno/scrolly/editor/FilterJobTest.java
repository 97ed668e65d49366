/*
 * Exercises the filter panel and its preview view in two tests. Helpers build a photo layer from a
 * PNG file, open the panel through the layer menu and confirm its onViewCreated throws, then call
 * initPanel and give the render view a surface so loading and rendering continue from there.
 * Rendering completes asynchronously, so every wait goes through awaitRender, which polls a
 * condition while running the main looper. The second test drives FilterTextureView alone with a
 * lookup table and checks that the preview's size follows the photo, not the table.
 */
package com.syneno.scrolly.editor;

import static com.syneno.scrolly.editor.EditorCoreJobTest.idle;
import static com.syneno.scrolly.editor.EditorCoreJobTest.openBlankEditor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.os.Process;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.databinding.FragmentImageFilterBinding;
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

import unnamed.CanvasLayer;
import unnamed.EditorLayer;
import unnamed.FilterEditorFragment;
import unnamed.FilterEntry;
import unnamed.FilterItem;
import unnamed.FilterPaths;
import unnamed.FilterTab;
import unnamed.FilterTextureView2;
import unnamed.ImageSources;
import unnamed.MenuAction;
import unnamed.TemplateRepository;

/**
 * Filters: a photo layer's menu FILTER opens the filter panel (FilterEditorFragment). Its onViewCreated first runs
 * the signing check (IntegrityChecker signature substrings); with no key nothing passes it, so the panel stops there:
 * the process is told to end, the panel's lists and photo are never set up and the layer keeps its picture unfiltered.
 * The job's test then begins behind the check, on the panel the failed onViewCreated left: it runs the panel's set-up
 * that follows the check (initPanel) and gives its filter view its surface; the panel's own loader, list and apply
 * button do the rest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HiddenColorShadow.class})
public class FilterJobTest {

    /** A 64x48 photo put on the page as a picture record with its crop (the picker's result path), selected. */
    public static EditorLayer photoLayer(ImageEditActivity activity) throws Exception {
        // 64x48 matches the surface size that beginBehindCheck gives the renderer.
        return photoLayer(activity, 64, 48, Color.rgb(200, 120, 40));
    }

    /** A photo of one colour put on the page as a picture record (the picker's result path), selected. */
    public static EditorLayer photoLayer(ImageEditActivity activity, int width, int height, int color) throws Exception {
        Bitmap photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        photo.eraseColor(color);
        // The photo is written as a lossless PNG under one fixed name in the app's files
        // directory, so each call replaces the previous file; the layer gets that path, and the
        // bitmap in memory is passed alongside it.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        EditorLayer layer = ((ActivityImageEditBinding) activity.getVb()).editView.addBitmapLayer(new EditorLayer(),
                ImageSources.create(file.getPath()), photo, null, false, true, 0L, -1L, -1L);
        // The layer returned by addBitmapLayer is the one selected and returned, so callers hold
        // the record the page now shows.
        activity.selectLayer(layer);
        idle();
        return layer;
    }

    /** The layer menu's FILTER: the panel is added and its onViewCreated stops at the signing check (`throw null`). */
    public static FilterEditorFragment openRefusedPanel(ImageEditActivity activity) {
        // tapMenu sends real taps; the exception escapes through touch dispatch, and assertThrows
        // fails if the tap completes without it.
        assertThrows("the panel's signing check refuses", NullPointerException.class,
                () -> LayerArrangeJobTest.tapMenu(activity, MenuAction.FILTER));
        // The fragment was added under its class name as tag before onViewCreated threw, so it can
        // still be found; null would mean FILTER never opened the panel.
        return (FilterEditorFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(FilterEditorFragment.class.getName());
    }

    /**
     * Behind the check: the panel's own set-up that the check skipped (initPanel: its layer, lists and loaders); the
     * filter view's surface comes (the platform's call), then the panel's loader (ImageFilterLoader) gives it the photo.
     */
    public static FilterTextureView2 beginBehindCheck(FilterEditorFragment panel) throws Exception {
        // initPanel takes the fragment's context, so it runs on the panel that stayed attached
        // after the throw.
        panel.initPanel(panel.requireContext());
        FilterTextureView2 renderer =
                (FilterTextureView2) ((FragmentImageFilterBinding) panel.getBinding()).filterView.ensureRenderView();
        idle();
        // Robolectric provides no real surface, so the listener is called by hand with a texture
        // named 0 and the photo's 64x48 size.
        renderer.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 64, 48);
        // First waits for the scene that the surface callback sets up, then for the panel's tabs
        // to load and for any render job to finish; a null job means no render was started.
        awaitRender(renderer, () -> renderer.scene != null);
        awaitRender(renderer, () -> panel.tabsLoaded && (renderer.job == null || renderer.job.isCompleted()));
        return renderer;
    }

    /**
     * A store filter with its effect on disk (as its download leaves it), in the store's filter list (its file's keys
     * are hidden, so the list is given as read); the store tells the panel (code 22) and the panel lists it: its row.
     */
    public static int listStoreFilter(FilterEditorFragment panel, String name, boolean free) {
        FilterItem filter = new FilterItem();
        filter.name = name;
        // A free filter gets itemType 0, any other gets 1.
        filter.itemType = free ? 0 : 1;
        FilterTab tab = new FilterTab();
        tab.items.add(filter);
        TemplateRepository.getInstance().filterTabs.add(tab);
        // Only the directory at the effect path is created; no file is written into it.
        new File(FilterPaths.getEffectPath(name)).mkdirs();
        // Result code 22 makes the panel list the repository's tabs again, now including the added
        // one; indexOfName then gives the row that tapFilter scrolls to.
        panel.onRequestResult(22);
        idle();
        return panel.filterAdapter.indexOfName(name);
    }

    /** The filter's row is scrolled to and tapped; answers when the panel's preview shows it. */
    public static void tapFilter(FilterEditorFragment panel, FilterTextureView2 renderer, int row) throws Exception {
        RecyclerView list = ((FragmentImageFilterBinding) panel.getBinding()).recyclerFilter;
        // Scrolling first binds the row to a view holder; findViewHolderForAdapterPosition returns
        // null for an unbound row, and the next line would then throw.
        list.scrollToPosition(row);
        idle();
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        // The wait uses the tapped entry's effect path: the preview counts as showing the filter
        // once the renderer's property carries that path and its job has completed.
        String effect = FilterPaths.getEffectPath(((FilterEntry) panel.filterAdapter.items.get(row)).filter.name);
        awaitRender(renderer, () -> effect.equals(renderer.getFilterProperty().getGaEffectPath())
                && renderer.job != null && renderer.job.isCompleted());
    }

    @Test
    public void layerMenuFilterStopsAtSigningCheckAndBehindItAppliedFilterChangesTheLayer() throws Exception {
        ImageEditActivity activity = openBlankEditor();
        EditorLayer layer = photoLayer(activity);
        CanvasLayer view = (CanvasLayer) ((ActivityImageEditBinding) activity.getVb()).editView.findItemLayer(layer);
        // before is kept by reference, because applying must replace the display bitmap, and the
        // later wait detects the change by identity, not by pixels.
        Bitmap before = view.getOrgDisplayBitmap();

        FilterEditorFragment panel = openRefusedPanel(activity);
        assertNotNull("FILTER opens the filter panel", panel);
        // ShadowProcess records the kill instead of ending the test JVM, so the test can go on
        // after it.
        assertTrue("the refused check ends the process", ShadowProcess.wasKilled(Process.myPid()));
        // tabAdapter and sourceItem still null show that onViewCreated stopped before its set-up
        // ran.
        assertNull("nothing after the check ran: no filter lists", panel.tabAdapter);
        assertNull(panel.sourceItem);
        assertFalse("the layer keeps its picture unfiltered", layer.filter.isUsedFilter());

        FilterTextureView2 renderer = beginBehindCheck(panel);
        int row = listStoreFilter(panel, "glow", true);
        // A row above 0 means built-in filters come before the store one in the list.
        assertTrue("the store filter is listed after the built-in ones", row > 0);
        tapFilter(panel, renderer, row);
        FragmentImageFilterBinding binding = (FragmentImageFilterBinding) panel.getBinding();
        // Only the centre pixel is compared: the photo is one colour, so any filter that changes
        // it shows there.
        int previewed = centre(binding.filterView.getResultBitmap());
        assertNotEquals("the preview shows the effect", centre(before), previewed);

        // Apply: the layer takes the filter and the page shows its picture filtered as previewed.
        binding.btnApply.performClick();
        // Apply is asynchronous; the wait ends when the page's display bitmap is a different
        // object, and then its centre must equal the previewed centre exactly.
        awaitRender(renderer, () -> view.getOrgDisplayBitmap() != before);
        assertEquals(FilterPaths.getEffectPath("glow"), layer.filter.getGaEffectPath());
        assertEquals("the layer's picture is filtered", previewed, centre(view.getOrgDisplayBitmap()));
        assertNull("the panel is closed",
                activity.getSupportFragmentManager().findFragmentByTag(FilterEditorFragment.class.getName()));
    }

    private static int centre(Bitmap bitmap) {
        // The centre uses integer division: a 64x48 bitmap gives pixel (32, 24).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /**
     * The panel's preview as ImageFilterLoader (kind 1) feeds it for a layer that has a lookup filter:
     * setSourceBitmaps(photo, the layer's lookup table). The filtered preview is made from the photo, and so is the
     * re-render when the strength slider moves (applyAlpha), never from the table; so is the first render of a view
     * whose photo came before its surface (TextureListener).
     */
    @Test
    public void previewOfLayerWithLookupFilterRendersThePhotoNotTheTable() throws Exception {
        // The table is 64x64 and the photo 40x30, so the output size shows which of the two was
        // rendered.
        Bitmap table = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        table.eraseColor(Color.rgb(10, 200, 90));
        File tableFile = new File(RuntimeEnvironment.getApplication().getFilesDir(), "lookup.png");
        try (FileOutputStream out = new FileOutputStream(tableFile)) {
            table.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(200, 120, 40));

        // A bare ComponentActivity hosts the view alone, apart from the editor and its panel.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        FilterTextureView view = new FilterTextureView(activity);
        activity.setContentView(view);
        FilterProperty property = new FilterProperty();
        // The property points at the lookup file on disk, the same image later passed as the table
        // bitmap.
        property.setLookupPath(tableFile.getPath());
        view.setFilterProperty(property);
        FilterTextureView2 renderer = (FilterTextureView2) view.ensureRenderView();
        idle();
        renderer.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 40, 30);
        awaitRender(renderer, () -> renderer.scene != null);

        view.setSourceBitmaps(photo, table);
        // A null job means no render was scheduled; either way the preview must then be 40x30, the
        // photo's size.
        awaitRender(renderer, () -> renderer.job == null || renderer.job.isCompleted());
        Bitmap preview = view.getResultBitmap();
        assertEquals(40, preview.getWidth());
        assertEquals(30, preview.getHeight());

        // applyAlpha(0.5f) renders again at half strength; the result must still be the photo's
        // 40x30.
        view.applyAlpha(0.5f);
        awaitRender(renderer, () -> renderer.job == null || renderer.job.isCompleted());
        assertEquals(40, view.getResultBitmap().getWidth());
        assertEquals(30, view.getResultBitmap().getHeight());

        // A second view gets its photo before its surface, the reverse order; the wait also needs
        // the scene's input bitmap, so the photo given early must reach the render once the
        // surface arrives.
        FilterTextureView early = new FilterTextureView(activity);
        activity.setContentView(early);
        early.setFilterProperty(property.clone());
        FilterTextureView2 earlyRenderer = (FilterTextureView2) early.ensureRenderView();
        idle();
        early.setSourceBitmaps(photo, table);
        earlyRenderer.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 40, 30);
        awaitRender(earlyRenderer, () -> earlyRenderer.scene != null && earlyRenderer.scene.getInputBitmap() != null);
        assertEquals(40, early.getResultBitmap().getWidth());
        assertEquals(30, early.getResultBitmap().getHeight());
    }

    public static void awaitRender(FilterTextureView2 renderer, java.util.function.BooleanSupplier done) throws InterruptedException {
        // The deadline is 30 seconds of wall-clock time; the assert inside the loop fails the test
        // once it passes, instead of looping forever.
        long end = System.currentTimeMillis() + 30_000L;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Each round runs the main-looper tasks that are due, then sleeps 10 ms of real time
            // so work off the test thread can advance.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10L);
        }
    }
}
