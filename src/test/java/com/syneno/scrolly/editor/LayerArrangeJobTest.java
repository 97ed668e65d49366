/*
 * Tests the arrange panel's back and front buttons on layers added with
 * EditorCoreJobTest.addPictureLayer, checking AppContainer's item list by identity, with index 0
 * as the lowest layer. tapMenu, also used by FilterJobTest, finds the action's position in the
 * menu data, then swipes the horizontal list with real touches until that row is drawn whole, and
 * taps it. Undo and redo are pressed on the editor's buttons after a move, and the test checks
 * that they restore and repeat the order.
 */
package com.syneno.scrolly.editor;

import static com.syneno.scrolly.editor.EditorCoreJobTest.addPictureLayer;
import static com.syneno.scrolly.editor.EditorCoreJobTest.click;
import static com.syneno.scrolly.editor.EditorCoreJobTest.drawnAt;
import static com.syneno.scrolly.editor.EditorCoreJobTest.idle;
import static com.syneno.scrolly.editor.EditorCoreJobTest.openBlankEditor;
import static com.syneno.scrolly.editor.EditorCoreJobTest.settle;
import static com.syneno.scrolly.editor.EditorCoreJobTest.tap;
import static com.syneno.scrolly.editor.EditorCoreJobTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.databinding.FragmentLayerArrangeBinding;
import com.syneno.scrolly.ui.activity.ImageEditActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AppContainer;
import unnamed.LayerArrangeFragment;
import unnamed.MenuAction;
import unnamed.MenuItem2;
import unnamed.ShapeLayer;

/**
 * Layers panel: the selected layer's menu opens "arrange"; "back" moves the top layer under the other one; the
 * editor's undo puts the order back and redo moves it again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HiddenColorShadow.class})
public class LayerArrangeJobTest {

    /**
     * The selected layer's menu row: a finger swipes the list until the action's entry is drawn whole, then taps it
     * there.
     */
    public static void tapMenu(ImageEditActivity activity, MenuAction action) {
        RecyclerView list = ((ActivityImageEditBinding) activity.getVb()).recyclerLayerMenu;
        List data = activity.getCanvasSizeHelper().getData();
        int index = -1;
        // The loop stops at the first match because index turns non-negative; that data position
        // is used as the adapter position below.
        for (int i = 0; i < data.size() && index < 0; i++) {
            index = ((MenuItem2) data.get(i)).action == action ? i : -1;
        }
        if (index < 0) {
            throw new AssertionError("no menu item " + action);
        }
        // Up to 30 rounds of settle, check and swipe; each round settles first, so positions come
        // from a drawn layout.
        for (int swipe = 0; swipe < 30; swipe++) {
            settle(activity);
            RectF shown = drawnAt(list);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(index);
            if (holder != null) {
                RectF entry = drawnAt(holder.itemView);
                // Only the horizontal edges are compared: a row cut off on either side is swiped
                // further rather than tapped, because its centre might lie outside the list.
                if (entry.left >= shown.left && entry.right <= shown.right) {
                    tap(activity, holder.itemView);
                    return;
                }
            }
            View firstShown = list.getChildAt(0);
            // When the wanted row comes before the first visible one, the finger moves right by a
            // third of the list's width, which brings earlier rows in; otherwise it moves left.
            // Example: a 900 px wide list moves 300 px per swipe.
            float by = index < list.getChildAdapterPosition(firstShown) ? shown.width() / 3 : -shown.width() / 3;
            long down = SystemClock.uptimeMillis();
            float y = shown.centerY();
            touch(activity, down, MotionEvent.ACTION_DOWN, shown.centerX(), y);
            // Five moves of a fifth each make the list see a gradual drag rather than a jump; the
            // up lands at the full distance.
            for (int step = 1; step <= 5; step++) {
                touch(activity, down, MotionEvent.ACTION_MOVE, shown.centerX() + by * step / 5, y);
            }
            touch(activity, down, MotionEvent.ACTION_UP, shown.centerX() + by, y);
        }
        throw new AssertionError("menu item never shown whole: " + action);
    }

    @Test
    public void arrangeBackThenUndoRedo() {
        ImageEditActivity activity = openBlankEditor();
        ActivityImageEditBinding vb = (ActivityImageEditBinding) activity.getVb();
        // After two adds the list is [bottom, top], with top selected.
        ShapeLayer bottom = addPictureLayer(activity);
        ShapeLayer top = addPictureLayer(activity);
        assertSame(top, AppContainer.getInstance().getSelectedChild());

        tapMenu(activity, MenuAction.ARRANGE);
        LayerArrangeFragment arrange = (LayerArrangeFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(LayerArrangeFragment.class.getName());
        assertNotNull("arrange panel shown", arrange);
        // Back on the upper of two layers swaps them, so top goes to index 0.
        click(((FragmentLayerArrangeBinding) arrange.getBinding()).btnBack);
        assertSame(top, AppContainer.getInstance().getItemList().get(0));
        assertSame(bottom, AppContainer.getInstance().getItemList().get(1));

        // Undo restores [bottom, top]; redo gives [top, bottom] again.
        click(vb.btnUndo);
        assertSame("undo puts the order back", bottom, AppContainer.getInstance().getItemList().get(0));
        click(vb.btnRedo);
        assertSame("redo moves it again", top, AppContainer.getInstance().getItemList().get(0));
    }

    /** "Front" under a top layer that can't be picked: the layer goes just under it and stays the selected one. */
    @Test
    public void arrangeFrontStopsUnderALayerThatCannotBePicked() {
        ImageEditActivity activity = openBlankEditor();
        ShapeLayer bottom = addPictureLayer(activity);
        ShapeLayer middle = addPictureLayer(activity);
        ShapeLayer top = addPictureLayer(activity);
        // Top is made unselectable and bottom selected, so front must move bottom past middle but
        // not past top.
        top.selectable = false;
        activity.selectLayer(bottom);
        idle();

        tapMenu(activity, MenuAction.ARRANGE);
        LayerArrangeFragment arrange = (LayerArrangeFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(LayerArrangeFragment.class.getName());
        click(((FragmentLayerArrangeBinding) arrange.getBinding()).btnFront);
        // The expected order is [middle, bottom, top]: front moved bottom one step up and stopped
        // under the layer that cannot be picked.
        assertSame(middle, AppContainer.getInstance().getItemList().get(0));
        assertSame(bottom, AppContainer.getInstance().getItemList().get(1));
        assertSame(top, AppContainer.getInstance().getItemList().get(2));
        assertSame("the moved layer stays selected", bottom, AppContainer.getInstance().getSelectedChild());
    }
}
