/*
 * Holds the shared helpers the other editor tests import, plus one test of the core layer flow.
 * openBlankEditor builds the editor activity from the intent MainActivity would start;
 * addPictureLayer, click, tap and touch then drive it, and each ends by running the main looper so
 * posted work has run before the next assertion. settle and drawFrame draw the window, which the
 * control view needs so it records where the page sits before page coordinates are mapped to
 * window pixels. The test checks where the menus are drawn in window pixels, then walks lock,
 * duplicate and delete through real taps.
 */
package com.syneno.scrolly.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.activity.MainActivity;
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppContainer;
import unnamed.EditLayer;
import unnamed.EditSessionState;
import unnamed.HistoryNavigator;
import unnamed.ImageSnapshot;
import unnamed.ShapeLayer;

/**
 * Editor core: the editor opens on a blank canvas (with MainActivity.openBlankEditor's intent); a
 * picture layer goes on the page the way the sticker/message tools end (record, view, selection, undo step); its menus
 * show (the card beside the layer, the row's actions side by side), and the card's buttons, tapped where they are
 * drawn, lock and unlock it, duplicate it, and delete the copy.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HiddenColorShadow.class})
public class EditorCoreJobTest {

    // Runs the tasks already due on the paused main looper; delayed tasks stay queued until the
    // clock is advanced.
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static ImageEditActivity openBlankEditor() {
        // The editor on a phone-sized screen, opened with the intent MainActivity's blank-canvas action starts it with
        // (MainActivity itself stops at its signing check in create; the action runs behind it).
        RuntimeEnvironment.setQualifiers("w360dp-h640dp-xxhdpi");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class);
        try {
            main.create();
        } catch (RuntimeException stoppedAtTheCheck) {
            // expected: no key passes the check
        }
        // The intent is taken from the shadow's queue of started activities rather than launched,
        // so the editor is built with exactly that intent, and setup() then takes it through
        // create, start and resume.
        main.get().openBlankEditor();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        ImageEditActivity activity = Robolectric.buildActivity(ImageEditActivity.class, intent).setup().get();
        // Lets work the editor posted during start-up run before any caller inspects its views.
        idle();
        return activity;
    }

    /** What a picture tool's last step does (MessageDoneTask / EditorSuspendTask kind 7): record, view, selection, undo step. */
    public static ShapeLayer addPictureLayer(ImageEditActivity activity) {
        // Any solid bitmap serves here; the callers check layer records, selection and positions,
        // not pixels.
        Bitmap picture = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        // AppContainer and HistoryNavigator are both reached through getInstance, so what is added
        // here is what getItemList, getSelectedChild and the editor's undo button see later.
        ShapeLayer layer = AppContainer.getInstance().addStickerItem(picture);
        MagicEditorPage page = ((ActivityImageEditBinding) activity.getVb()).editView;
        page.addImageLayer(layer, picture, true);
        layer.pushUndoSnapshot();
        // Each added layer pushes its own ImageSnapshot, which holds a one-element list containing
        // that layer.
        HistoryNavigator.getInstance().push(new ImageSnapshot(CollectionsKt.arrayListOf(new EditLayer[]{layer})));
        activity.selectLayer(layer);
        idle();
        return layer;
    }

    public static void click(android.view.View view) {
        // performClick calls the click listener directly, so hit testing, touch interception and
        // touch guards are skipped; idle then lets posted results such as fragment commits run.
        view.performClick();
        idle();
    }

    /** A frame of the window drawn, as on a device (the control view keeps where the page sits as it draws). */
    public static void drawFrame(ImageEditActivity activity) {
        // The bitmap takes the decor view's laid-out size, so the window must already be laid out:
        // a zero width or height makes createBitmap throw.
        View window = activity.getWindow().getDecorView();
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** One event of a finger on the editor's window, at (x, y) of the window. */
    public static void touch(ImageEditActivity activity, long downTime, int action, float x, float y) {
        // Every event of one gesture shares downTime, which is how the framework ties a move or an
        // up to its down; metaState is 0.
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        activity.getWindow().getDecorView().dispatchTouchEvent(event);
        event.recycle();
        // Advancing the main looper 20 ms per event runs posted work and also moves the clock, so
        // the events of a gesture are spaced in time.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
    }

    /** The window lays out what changed and draws (a view's leaving animation ends only as frames are drawn). */
    public static void settle(ImageEditActivity activity) {
        // 500 ms covers delayed work such as menu changes. The two frames, 100 ms apart, let an
        // animation started by the first frame reach its end on the second.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        drawFrame(activity);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        drawFrame(activity);
        idle();
    }

    /** Where a view is drawn in the window (its scale about its centre included). */
    public static RectF drawnAt(View view) {
        // getLocationInWindow maps the view's top-left corner through its transform, so scaling
        // about the centre is already included; only width and height are scaled here. Example: a
        // 100x40 view whose corner maps to (45, 60) at scale 0.5 gives x 45..95 and y 60..80.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new RectF(at[0], at[1], at[0] + view.getWidth() * view.getScaleX(), at[1] + view.getHeight() * view.getScaleY());
    }

    /** A finger's tap on the middle of a view where the window draws it (after the window lays out what changed). */
    public static void tap(ImageEditActivity activity, View view) {
        // Settling first makes the drawn position current; a centre computed from a stale layout
        // could land on another view.
        settle(activity);
        // isShown needs the view and all its ancestors visible and attached, so a tap on a hidden
        // button fails here with the view named, rather than later as a missing effect.
        assertTrue("shown: " + view, view.isShown());
        RectF drawn = drawnAt(view);
        long down = SystemClock.uptimeMillis();
        touch(activity, down, MotionEvent.ACTION_DOWN, drawn.centerX(), drawn.centerY());
        touch(activity, down, MotionEvent.ACTION_UP, drawn.centerX(), drawn.centerY());
        idle();
    }

    @Test
    public void blankCanvasLayerLockDuplicateDelete() {
        ImageEditActivity activity = openBlankEditor();
        ActivityImageEditBinding vb = (ActivityImageEditBinding) activity.getVb();
        assertEquals("blank flow", 1, EditSessionState.flowType);
        assertEquals(4, vb.editView.getCanvasSize());
        // An initial frame lets the control view record where the page sits before addPictureLayer
        // selects a layer and the menus place themselves.
        drawFrame(activity);

        ShapeLayer layer = addPictureLayer(activity);
        ArrayList items = AppContainer.getInstance().getItemList();
        assertEquals(1, items.size());
        assertSame(layer, AppContainer.getInstance().getSelectedChild());

        // The selected layer's menus show: the card beside the layer, not over it; the row's actions side by side.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue("layer menu row shown", vb.itemMenuLayout.isShown());
        assertTrue("lock/duplicate/delete card shown", vb.layerTopMenuLayout.isShown());
        // The 100 ms idled above lets the menus' delayed showing run before they are measured.
        int[] control = new int[2];
        vb.controlView.getLocationInWindow(control);
        // The layer's centre in window pixels is the control view's window position, plus the
        // page's offset inside it, plus the layer's centre in page coordinates. Example: control
        // at (0, 200), offset (40, 30) and centre (180, 160) give (220, 390).
        float layerX = control[0] + vb.controlView.touchOffsetX + layer.getCenterX();
        float layerY = control[1] + vb.controlView.touchOffsetY + layer.getCenterY();
        RectF card = drawnAt(vb.layerTopMenuLayout);
        assertFalse("the card leaves the layer's centre free", card.contains(layerX, layerY));
        // The 2 px tolerance allows for rounding of the card's position.
        assertEquals("the card is centred over the layer", layerX, card.centerX(), 2f);
        assertTrue("the card lies above the layer", card.bottom <= layerY);
        RectF first = drawnAt(vb.recyclerLayerMenu.getChildAt(0));
        RectF second = drawnAt(vb.recyclerLayerMenu.getChildAt(1));
        // Takes the first two child rows: the second must start at or after the end of the first
        // and still end inside the list, so the two sit next to each other.
        assertTrue("two actions side by side", second.left >= first.right && second.right <= drawnAt(vb.recyclerLayerMenu).right);

        // Lock is tapped twice to show that it toggles both ways; each tap settles first, so it
        // aims at the layout the previous tap left.
        tap(activity, vb.btnLockLayer);
        assertTrue(layer.locked);
        tap(activity, vb.btnLockLayer);
        assertFalse(layer.locked);

        // Duplicating appends the copy at index 1 and selects it, so the delete tapped next
        // removes the copy and leaves the original at index 0.
        tap(activity, vb.btnDuplicateLayer);
        assertEquals(2, AppContainer.getInstance().getItemList().size());
        Object copy = AppContainer.getInstance().getItemList().get(1);
        assertNotSame(layer, copy);
        assertSame("the copy is selected", copy, AppContainer.getInstance().getSelectedChild());

        tap(activity, vb.btnDeleteLayer);
        assertEquals(1, AppContainer.getInstance().getItemList().size());
        assertSame(layer, AppContainer.getInstance().getItemList().get(0));
    }
}
