/*
 * Opens the sticker panel from the add-layer sheet, where the panel's view step stops after the
 * refused check and the shadowed process is marked killed. It then puts one section tab with one
 * pack entry in the repository and runs setupViewPager by hand. A PNG is written where
 * AppDataHolder.fileOf expects the sticker, so a tap in the page places it instead of downloading
 * it. The test then checks the placed layer's file path, its selection, the page's layer count and
 * the panel's removal. A finger tap on the placed sticker, sent through the window, must leave it
 * selected and open no message tool. emptyStore clears the tab list, the Pro flag and the click
 * guard after each test.
 */
package com.syneno.scrolly.editor.stickers;

import static com.syneno.scrolly.editor.EditorCoreJobTest.click;
import static com.syneno.scrolly.editor.EditorCoreJobTest.idle;
import static com.syneno.scrolly.editor.EditorCoreJobTest.openBlankEditor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Process;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.databinding.DialogAddLayerBinding;
import com.syneno.scrolly.databinding.FragmentStickerLayoutBinding;
import com.syneno.scrolly.editor.HiddenColorShadow;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.weight.ControlView;

import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;

import unnamed.AddLayerDialogFragment;
import unnamed.AdManager;
import unnamed.BillingManager;
import unnamed.AppContainer;
import unnamed.AppDataHolder;
import unnamed.ClickGuard;
import unnamed.MessageEditorFragment;
import unnamed.SectionItem;
import unnamed.SectionTab;
import unnamed.StatefulItem;
import unnamed.StickerFragment;
import unnamed.StickerItem;
import unnamed.StickerSubFragment;
import unnamed.TemplateRepository;

/**
 * Stickers: the add-layer sheet's sticker button opens the sticker panel, whose onViewCreated first runs the
 * signing checks; with no key the check refuses (the process is told to end, `throw null`). Behind the check the panel
 * sets up its pager (setupViewPager, what onViewCreated runs next and what the store's section list event 20 runs
 * again): one page per section tab of the store (TemplateRepository.tabItems, the test's tab, with one sticker pack
 * entry as the store serves it, SectionItem), listing the pack's stickers (its LayerConfig). Tapping a downloaded
 * sticker (Dispatcher2 kind 23) places it on the page as a selected sticker layer, and the panel closes; a tap on the
 * placed sticker, where the page shows it, keeps it selected and opens no message tool. (Its undo step is dropped as
 * "no change": the layer's two recorded states differ only in values the hidden Bundle keys, all "", write over.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HiddenColorShadow.class})
public class StickerJobTest {

    @After
    public void emptyStore() {
        TemplateRepository.getInstance().tabItems.clear();
        // Clears the Pro flag set during the test, so a later test does not start as a buyer.
        AdManager.put(BillingManager.proStateKey(), null);
        ClickGuard.lastClickTime = 0L; // the add button's tap here must not swallow a later test's first tap
    }

    @Test
    public void stickerTappedBehindTheSigningCheckLandsOnThePage() throws Exception {
        ImageEditActivity activity = openBlankEditor();
        // Clears the click guard so the add button's tap is not dropped after taps made while the
        // editor opened.
        ClickGuard.lastClickTime = 0L;
        click(((ActivityImageEditBinding) activity.getVb()).btnAddLayer);
        AddLayerDialogFragment sheet = (AddLayerDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(AddLayerDialogFragment.class.getName());
        // The sticker button's click throws out of the panel's view step, yet the panel is already
        // added, as the lookup below shows.
        assertThrows(NullPointerException.class, () -> click(((DialogAddLayerBinding) sheet.getBinding()).btnSticker));
        StickerFragment panel = (StickerFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(StickerFragment.class.getName());
        assertNotNull("the sticker button opens the sticker panel", panel);
        // Robolectric's ShadowProcess records the kill without ending the test's JVM, so the test
        // goes on after it.
        assertTrue("the refused check ends the process", ShadowProcess.wasKilled(Process.myPid()));
        // Still null because the check stopped onViewCreated before the pager was set up.
        assertNull("the check stopped the pager's setup", panel.pagerAdapter);

        // the store's pack entry as its stand-in serves it: every key is hidden, so it holds one value; read by the
        // pack's parser as one sticker, Pro (no index list names it free), which the test's user has bought
        AdManager.put(BillingManager.proStateKey(), Boolean.TRUE);
        SectionTab tab = new SectionTab();
        // The tab's title is looked up by language, so the "en" title is what the tab shows.
        tab.titles = Collections.singletonMap("en", "Love");
        tab.items.add(new SectionItem("en", new JSONObject().put("", 1)));
        TemplateRepository.getInstance().tabItems.add(tab);

        FragmentStickerLayoutBinding binding = (FragmentStickerLayoutBinding) panel.getBinding();
        // Runs the pager setup directly, and idle runs its posted work so the adapter and tabs
        // exist before the checks.
        panel.setupViewPager();
        idle();
        assertEquals(1, binding.viewPager.getAdapter().getItemCount());
        assertEquals("Love", binding.tabLayout.getTabAt(0).getText().toString());
        // the page is added, but makes no view: its panel's view step was cut by the check; its list exists
        StickerSubFragment page = (StickerSubFragment) panel.fragments.get(0);
        assertTrue(page.isAdded());
        // The pack's only sticker, the first row of the page's list.
        StickerItem sticker = (StickerItem) page.adapter.getItem(0);
        Bitmap picture = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        // Creates the sticker's folder first, then writes a 60 by 40 PNG at its file path, which
        // marks the sticker as downloaded.
        AppDataHolder.fileOf(sticker).getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(AppDataHolder.fileOf(sticker))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out); // the sticker is downloaded
        }
        int pageLayers = ((ActivityImageEditBinding) activity.getVb()).editView.layers.size();

        page.adapter.getOnItemClickListener().onItemClick(page.adapter, null, 0); // the sticker tapped
        idle();
        List items = AppContainer.getInstance().getItemList();
        assertEquals(1, items.size());
        StatefulItem layer = (StatefulItem) items.get(0);
        // The layer's handlePrintType holds the sticker file's path, which shows it was built from
        // the file just written.
        assertEquals(AppDataHolder.fileOf(sticker).getPath(), layer.handlePrintType);
        assertEquals("the page shows it", pageLayers + 1, ((ActivityImageEditBinding) activity.getVb()).editView.layers.size());
        assertSame(layer, AppContainer.getInstance().getSelectedChild());
        assertFalse("the panel closes", panel.isAdded());

        // a tap on the sticker where the page shows it: the page's control view hands it to the editor's layer page (a
        // message layer opens the message tool there); the sticker stays selected. The tap is on its upper part: the
        // panel's view, whose view step the check cut, stays over the page's lower half after the panel closes
        RectF drawn = layer.getMappedBounds();
        // Taps a quarter of the width left of centre, 25 px below the top: for bounds from 100 to
        // 200 wide and top 50, that is (125, 75), inside the upper part.
        tapOnPage(activity, drawn.centerX() - drawn.width() / 4, drawn.top + 25);
        assertSame(layer, AppContainer.getInstance().getSelectedChild());
        assertNull("no message tool", activity.getSupportFragmentManager().findFragmentByTag(MessageEditorFragment.class.getName()));
    }

    /** A finger's tap at a point of the page, where the window shows it. */
    private static void tapOnPage(ImageEditActivity activity, float x, float y) {
        // The whole window is drawn once, so the control view records the page's place before the
        // touch events arrive.
        View window = activity.getWindow().getDecorView();
        // a frame is drawn, as on a device: the control view keeps where the page sits as it draws
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        ControlView control = ((ActivityImageEditBinding) activity.getVb()).controlView;
        // The control view's place in the window plus its touch offsets turn a point on the page
        // into window coordinates.
        int[] at = new int[2];
        control.getLocationInWindow(at);
        // Both events share this down time, so the down and the up form one gesture.
        long down = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action,
                    at[0] + control.touchOffsetX + x, at[1] + control.touchOffsetY + y, 0);
            window.dispatchTouchEvent(event);
            event.recycle();
            // Advances the main looper 20 ms after each event, so the up arrives as a short tap
            // and its posted work runs.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        idle();
    }
}
