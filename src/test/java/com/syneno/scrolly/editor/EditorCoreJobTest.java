package com.syneno.scrolly.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.activity.MainActivity;
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppContainer;
import unnamed.EditLayer;
import unnamed.EditSessionState;
import unnamed.HistoryNavigator;
import unnamed.ImageSnapshot;
import unnamed.ShapeLayer;

/**
 * J13 editor core: the editor opens on a blank canvas (with MainActivity.openBlankEditor's intent); a
 * picture layer goes on the page the way the sticker/message tools end (record, view, selection, undo step); the
 * editor's own buttons then lock and unlock it, duplicate it, and delete the copy.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HiddenColorShadow.class})
public class EditorCoreJobTest {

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
        main.get().openBlankEditor();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        ImageEditActivity activity = Robolectric.buildActivity(ImageEditActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** What a picture tool's last step does (MessageDoneTask / EditorSuspendTask kind 7): record, view, selection, undo step. */
    public static ShapeLayer addPictureLayer(ImageEditActivity activity) {
        Bitmap picture = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        ShapeLayer layer = AppContainer.getInstance().addStickerItem(picture);
        MagicEditorPage page = ((ActivityImageEditBinding) activity.getVb()).editView;
        page.addImageLayer(layer, picture, true);
        layer.pushUndoSnapshot();
        HistoryNavigator.getInstance().push(new ImageSnapshot(CollectionsKt.arrayListOf(new EditLayer[]{layer})));
        activity.selectLayer(layer);
        idle();
        return layer;
    }

    public static void click(android.view.View view) {
        view.performClick();
        idle();
    }

    @Test
    public void blankCanvasLayerLockDuplicateDelete() {
        ImageEditActivity activity = openBlankEditor();
        ActivityImageEditBinding vb = (ActivityImageEditBinding) activity.getVb();
        assertEquals("blank flow", 1, EditSessionState.flowType);
        assertEquals(4, vb.editView.getCanvasSize());

        ShapeLayer layer = addPictureLayer(activity);
        ArrayList items = AppContainer.getInstance().getItemList();
        assertEquals(1, items.size());
        assertSame(layer, AppContainer.getInstance().getSelectedChild());

        click(vb.btnLockLayer);
        assertTrue(layer.locked);
        click(vb.btnLockLayer);
        assertFalse(layer.locked);

        click(vb.btnDuplicateLayer);
        assertEquals(2, AppContainer.getInstance().getItemList().size());
        Object copy = AppContainer.getInstance().getItemList().get(1);
        assertNotSame(layer, copy);

        activity.selectLayer((EditLayer) AppContainer.getInstance().getItemList().get(1));
        click(vb.btnDeleteLayer);
        assertEquals(1, AppContainer.getInstance().getItemList().size());
        assertSame(layer, AppContainer.getInstance().getItemList().get(0));
    }
}
