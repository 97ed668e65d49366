/*
 * Runs the editor's frame flow under Robolectric with native graphics. A temporary local store
 * serves a zipped frame package, and the frame panel is opened from the add-layer sheet. Its pager
 * is built from the frame groups the test puts in TemplateRepository, and a frame in the first
 * page is tapped twice: once to download it, then to place it as a group layer. The tests fill
 * shared singletons (the repository's group list, ClickGuard.lastClickTime, ColorPalette.baseUrl),
 * and emptyStore clears the list, resets the guard and closes the store after each test. The other
 * tests check that one group makes one tab, and that a package cut short ends in the failed state
 * and goes back to none on retry.
 */
package com.syneno.scrolly.editor.stickers;

import static com.syneno.scrolly.editor.EditorCoreJobTest.click;
import static com.syneno.scrolly.editor.EditorCoreJobTest.openBlankEditor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.databinding.DialogAddLayerBinding;
import com.syneno.scrolly.databinding.FragmentFrameBinding;
import com.syneno.scrolly.editor.HiddenColorShadow;
import com.syneno.scrolly.store.TemplateStoreServer;
import com.fx.yxvideoslidesdk.TestMedia;
import com.syneno.scrolly.ui.activity.ImageEditActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.AddLayerDialogFragment;
import unnamed.AppContainer;
import unnamed.AppDataHolder;
import unnamed.ClickGuard;
import unnamed.ColorPalette;
import unnamed.EditorLayer2;
import unnamed.FrameFragment;
import unnamed.FrameItem;
import unnamed.FrameSubFragment;
import unnamed.GroupElement;
import unnamed.HistoryNavigator;
import unnamed.ListChangeEvent;
import unnamed.MaskLayer;
import unnamed.TemplateRepository;

/**
 * Frames: the add-layer sheet's frame button opens the frame panel, whose onViewCreated stops at the signing
 * checks. Behind the check the panel loads its frame groups (what its skipped launch and the store's frame-group list
 * event 21 run: SlotLoadCoroutine -> RemoteConfig.captureBounds -> EditorSuspendTask 20): one tab per group of the
 * store, each a FrameSubFragment page listing the group's frames. A free frame tapped in the list
 * (SlideItemClickListener kind 0) is downloaded from the store (its stand-in) and unpacked; tapped again, it is built
 * from its spec and mask (CutoutViewModel.applyFrame, StickerLoadSuspendLambda) and lands on the page where the frame
 * is, as a selected group with an undo step; the panel closes. Undoing
 * the step stops where the group's recorded states were written under the hidden Bundle keys.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {HiddenColorShadow.class})
public class FrameJobTest {

    // Set only by the tests that serve a frame; it stays null in oneGroupOfFramesMakesOnePage,
    // which is why emptyStore checks it before closing.
    private TemplateStoreServer store;

    @After
    public void emptyStore() {
        // The group list is a shared singleton, so groups left here would show up as extra tabs in
        // the next test's panel.
        TemplateRepository.getInstance().groupItems.clear();
        ClickGuard.lastClickTime = 0L; // the add button's tap here must not swallow a later test's first tap
        if (store != null) {
            store.close();
        }
    }

    @Test
    public void frameTappedInTheGroupPageLandsOnThePageWithAnUndoStep() throws Exception {
        // the store's frame entry as its stand-in serves it: every key is hidden, so it holds one value (id, folder)
        FrameItem frame = new FrameItem(new JSONObject().put("", "classic1"));
        // The same frame object goes into both groups, so both pages list it; only page 0 is used
        // below.
        for (String name : new String[]{"Classic", "Film"}) {
            FrameItem group = new FrameItem();
            group.label = name;
            group.primaryItems.add(frame);
            TemplateRepository.getInstance().groupItems.add(group);
        }
        // servedFrame writes the package into a new temporary folder, and the store serves that
        // folder's files by path.
        store = TemplateStoreServer.start(servedFrame(frame));
        ColorPalette.baseUrl = store.baseUrl(); // the store address setting, pointed at the stand-in

        ImageEditActivity activity = openBlankEditor();
        ActivityImageEditBinding vb = (ActivityImageEditBinding) activity.getVb();
        FrameFragment panel = openFramePanel(activity);
        FragmentFrameBinding binding = (FragmentFrameBinding) panel.getBinding();

        // Delivers event 21 directly, running the group load that the panel's cut view step never
        // reached; the load finishes later, hence the wait for the pager's adapter.
        panel.onRequestResult(21);
        TestMedia.await(() -> binding.viewPager.getAdapter() != null);
        // Tabs follow the repository's group order: Classic was added first and lands at 0, Film
        // at 1.
        assertEquals(2, binding.tabLayout.getTabCount());
        assertEquals("Classic", binding.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Film", binding.tabLayout.getTabAt(1).getText().toString());
        FrameSubFragment page = (FrameSubFragment) panel.items.get(0);
        // the page is added, but makes no view: its panel's view step was cut by the check; its list exists
        assertTrue(page.isAdded());
        assertSame("the page lists the group's frame", frame, page.adapter.getItem(0));
        // Layer and undo counts are taken before the taps, so the asserts below check an increase
        // of one rather than absolute sizes.
        int pageLayers = vb.editView.layers.size();
        int steps = HistoryNavigator.getInstance().state.undoStack.size();

        // The listener is called with a null view; it only needs the adapter and the position of
        // the frame.
        page.adapter.getOnItemClickListener().onItemClick(page.adapter, null, 0); // the frame tapped: downloaded
        TestMedia.await(() -> AppDataHolder.getInstance().getState(frame) == AppDataHolder.STATE_DOWNLOADED);
        // The requested path is the frame's id, which shows the download went to the local store.
        assertTrue(store.requests().contains("/classic1"));
        assertTrue("still in the panel", panel.isAdded());
        // Clears the click guard so the second tap, made right after the first, is not dropped as
        // too quick.
        ClickGuard.lastClickTime = 0L;
        page.adapter.getOnItemClickListener().onItemClick(page.adapter, null, 0); // tapped again: put on the page
        // Removal of the panel marks the end of the placement, so the checks below run once the
        // layer exists.
        TestMedia.await(() -> !panel.isAdded());
        GroupElement placed = (GroupElement) AppContainer.getInstance().getItemList().get(0);
        // 100 is the size of the mask bitmap written by servedFrame, the same value the spec
        // holds.
        assertEquals("built on the frame's mask", 100, placed.baseWidth);
        View view = null;
        // Finds the editor layer whose id equals the placed group's stepIndex; if none matches,
        // view stays null and the cast below throws.
        for (Object layer : vb.editView.layers) {
            if (((EditorLayer2) layer).getLayerId() == placed.stepIndex) {
                view = (View) layer;
            }
        }
        // around turns the layer's four corner points into a box, which must match the group's
        // mapped bounds to within a pixel; the width check keeps the comparison from passing on a
        // box no bigger than the 100 px mask.
        RectF drawn = around(((EditorLayer2) view).getCornerPoints(true));
        RectF frameBounds = placed.getMappedBounds();
        assertTrue("its view stands where the frame is: " + drawn + " " + frameBounds, frameBounds.width() > 100
                && same(drawn, frameBounds));
        // the page drawn as the window draws it: the frame's mask lands on the frame's place
        RectF maskDrawn = new RectF();
        Bitmap mask = ((MaskLayer) view).mask;
        // The override of drawBitmap records where the mask is drawn: dst is mapped through the
        // canvas's current matrix, so maskDrawn ends up in the editor view's coordinates, the same
        // space as frameBounds. If the mask is never drawn, maskDrawn stays empty and the assert
        // fails.
        vb.editView.draw(new Canvas(Bitmap.createBitmap(vb.editView.getWidth(), vb.editView.getHeight(),
                Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawBitmap(Bitmap bitmap, Rect src, RectF dst, Paint paint) {
                if (bitmap == mask) {
                    getMatrix().mapRect(maskDrawn, dst);
                }
                // Passes every bitmap on to the real drawing, so the rest of the page still draws
                // as usual.
                super.drawBitmap(bitmap, src, dst, paint);
            }
        });
        assertTrue("its mask is drawn over the frame: " + maskDrawn + " " + frameBounds, same(maskDrawn, frameBounds));
        assertEquals("the page shows it", pageLayers + 1, vb.editView.layers.size());
        assertSame(placed, AppContainer.getInstance().getSelectedChild());
        assertEquals("the loading view is gone", View.GONE, vb.progressView.getVisibility());
        assertEquals(steps + 1, HistoryNavigator.getInstance().state.undoStack.size());
        // The top of the undo stack is the step the placement pushed, and it must name the placed
        // group among its changed layers.
        ListChangeEvent step = (ListChangeEvent) HistoryNavigator.getInstance().state.undoStack.peek();
        assertTrue(step.changedLayers.contains(placed));
        assertTrue(vb.btnUndo.isEnabled());

        // taking it back puts the group's older state back, which the hidden Bundle keys (all "") lost: the matrix
        // values were written over by a later value under the same key
        assertThrows(NullPointerException.class, () -> click(vb.btnUndo));
    }

    @Test
    public void oneGroupOfFramesMakesOnePage() {
        FrameItem group = new FrameItem();
        group.label = "Classic";
        TemplateRepository.getInstance().groupItems.add(group);

        FrameFragment panel = openFramePanel(openBlankEditor());
        FragmentFrameBinding binding = (FragmentFrameBinding) panel.getBinding();

        panel.onRequestResult(21);
        TestMedia.await(() -> binding.viewPager.getAdapter() != null);
        assertEquals(1, binding.tabLayout.getTabCount());
        assertEquals("Classic", binding.tabLayout.getTabAt(0).getText().toString());
    }

    @Test
    public void frameWhosePackageFailsToUnpackIsDownloadedAgain() throws Exception {
        // A separate id, so this package does not clash with the one the first test serves.
        FrameItem frame = new FrameItem(new JSONObject().put("", "cut1"));
        File root = servedFrame(frame);
        File served = new File(root, frame.path);
        // the package arrives cut short: its first entry's data ends early
        Files.write(served.toPath(), Arrays.copyOf(Files.readAllBytes(served.toPath()), 40));
        store = TemplateStoreServer.start(root);
        ColorPalette.baseUrl = store.baseUrl();

        // Starts the download straight from AppDataHolder, with no panel, and waits until the
        // failed unpack sets STATE_FAILED.
        AppDataHolder.getInstance().download(frame);
        TestMedia.await(() -> AppDataHolder.getInstance().getState(frame) == AppDataHolder.STATE_FAILED);
        // After the retry the frame's state is back to none and it does not count as downloaded,
        // so a later tap starts a fresh download.
        AppDataHolder.getInstance().retry();
        assertFalse("a tap downloads it again", AppDataHolder.isDownloaded(frame));
        assertEquals(AppDataHolder.STATE_NONE, AppDataHolder.getInstance().getState(frame));
    }

    /** Taps the add-layer button, then the sheet's frame button, and returns the frame panel it opens. */
    private static FrameFragment openFramePanel(ImageEditActivity activity) {
        ActivityImageEditBinding vb = (ActivityImageEditBinding) activity.getVb();
        // Clears the click guard so the add button's tap is not dropped after earlier taps in
        // openBlankEditor or an earlier test.
        ClickGuard.lastClickTime = 0L;
        click(vb.btnAddLayer);
        AddLayerDialogFragment sheet = (AddLayerDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(AddLayerDialogFragment.class.getName());
        // The frame button's click is expected to throw NullPointerException out of the panel's
        // view step; by then the panel is already in the fragment manager, as the lookup below
        // confirms.
        assertThrows(NullPointerException.class, () -> click(((DialogAddLayerBinding) sheet.getBinding()).btnFrame));
        FrameFragment panel = (FrameFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(FrameFragment.class.getName());
        assertNotNull("the frame button opens the frame panel", panel);
        return panel;
    }

    /** The box around a layer's corner points on the page. */
    private static RectF around(float[] points) {
        // Starts with a zero-size box at the first corner and grows it by the other three (indices
        // 2, 4, 6): corners (0,0), (10,0), (10,5), (0,5) give the box 0,0,10,5. It needs at least
        // eight values.
        RectF box = new RectF(points[0], points[1], points[0], points[1]);
        for (int i = 2; i < 8; i += 2) {
            box.union(points[i], points[i + 1]);
        }
        return box;
    }

    // Each edge must differ by strictly less than one pixel: a left of 10.0 against 10.9 passes,
    // against 11.0 fails.
    private static boolean same(RectF a, RectF b) {
        return Math.abs(a.left - b.left) < 1 && Math.abs(a.top - b.top) < 1 && Math.abs(a.right - b.right) < 1
                && Math.abs(a.bottom - b.bottom) < 1;
    }

    /**
     * The store stand-in's folder: the frame's package (a zip of its folder) under its path. The spec's file name in the
     * folder and the separator before the mask's name are hidden, so the app reads the spec at the folder's own path
     * and the mask right after it: the entries are named so. The spec's keys are hidden too: its one value, 100, is the
     * canvas size and the mask's name.
     */
    private static File servedFrame(FrameItem frame) throws Exception {
        // A new temporary folder on each call, so two tests never share package files.
        File root = Files.createTempDirectory("store").toFile();
        // A 100 by 100 red mask; its size becomes the placed group's base width.
        Bitmap mask = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        mask.eraseColor(Color.RED);
        // The package is written under the frame's path inside the folder, the path the store
        // serves and the app requests.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(root, frame.path)))) {
            zip.putNextEntry(new ZipEntry(frame.resourceName));
            // The spec entry holds a single value, 100, read as both the canvas size and the
            // mask's name.
            zip.write(new JSONObject().put("", 100).toString().getBytes("UTF-8"));
            // The mask entry's name is the spec entry's name followed by 100, where the app looks
            // for it.
            zip.putNextEntry(new ZipEntry(frame.resourceName + "100"));
            mask.compress(Bitmap.CompressFormat.PNG, 100, zip);
            // Closes the mask entry; the spec entry was closed when putNextEntry started the next
            // one.
            zip.closeEntry();
        }
        return root;
    }
}
