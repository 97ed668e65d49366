/*
 * Opens the layers panel on a blank editor that holds one picture layer, lays out its list by hand
 * so the first row exists, and works that row's popup menu twice. The first time it locks the
 * layer; the second time it reads the lock label and deletes the layer. openRowMenu is called
 * again for the second step because the lock tap closes the first popup. Each call lays out the
 * list again and picks up the newest popup that Robolectric recorded.
 */
package com.syneno.scrolly.editor.panels;

import static com.syneno.scrolly.editor.EditorCoreJobTest.addPictureLayer;
import static com.syneno.scrolly.editor.EditorCoreJobTest.click;
import static com.syneno.scrolly.editor.EditorCoreJobTest.idle;
import static com.syneno.scrolly.editor.EditorCoreJobTest.openBlankEditor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.databinding.FragmentLayerBinding;
import com.syneno.scrolly.editor.HiddenColorShadow;
import com.syneno.scrolly.ui.activity.ImageEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import scroll.collage.carousel.insmix.R;
import unnamed.AppContainer;
import unnamed.LayerFragment;
import unnamed.ShapeLayer;

/**
 * Layers panel, a row's menu (the first commit's SlideItemClickListener kind 4): the menu offers lock and
 * delete for that row's layer; lock locks it and the menu then offers unlock; delete takes the layer off the canvas.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HiddenColorShadow.class})
public class LayerRowMenuJobTest {

    private static LayerFragment openLayers(ImageEditActivity activity) {
        // The layers panel is committed with its class name as tag, which is how it is found right
        // after the button's click.
        click(((ActivityImageEditBinding) activity.getVb()).btnLayer);
        LayerFragment panel = (LayerFragment) activity.getSupportFragmentManager().findFragmentByTag(LayerFragment.class.getName());
        assertNotNull("layers panel shown", panel);
        return panel;
    }

    private static PopupWindow openRowMenu(LayerFragment panel) {
        RecyclerView list = ((FragmentLayerBinding) panel.getBinding()).recyclerView;
        // A fixed 320 by 400 measure and layout give the list room to create its first row, which
        // findViewByPosition needs; without them it returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 400);
        View row = list.getLayoutManager().findViewByPosition(0);
        assertNotNull("first row laid out", row);
        click(row.findViewById(R.id.iv_menu));
        // The latest popup is the one shown by the row's menu tap just above.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("row menu opened", menu);
        assertTrue(menu.isShowing());
        return menu;
    }

    @Test
    public void rowMenuLocksThenDeletesTheLayer() {
        ImageEditActivity activity = openBlankEditor();
        ShapeLayer layer = addPictureLayer(activity);
        LayerFragment panel = openLayers(activity);

        PopupWindow menu = openRowMenu(panel);
        click(menu.getContentView().findViewById(R.id.btn_lock));
        assertTrue(layer.locked);
        // The lock tap also closes the popup, which is why the next step opens a fresh one.
        assertFalse("the menu closed", menu.isShowing());

        menu = openRowMenu(panel);
        // The label after locking is compared with a string resource fetched through the activity,
        // so the check does not depend on the text's language.
        assertEquals(activity.getString(2131886883), ((TextView) menu.getContentView().findViewById(R.id.tv_lock)).getText().toString());
        click(menu.getContentView().findViewById(R.id.btn_delete));
        // Only the item list is checked after delete; the popup's state afterwards is not
        // asserted.
        assertFalse(AppContainer.getInstance().getItemList().contains(layer));
    }
}
