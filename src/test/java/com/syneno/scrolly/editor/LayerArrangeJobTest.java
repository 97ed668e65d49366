package com.syneno.scrolly.editor;

import static com.syneno.scrolly.editor.EditorCoreJobTest.addPictureLayer;
import static com.syneno.scrolly.editor.EditorCoreJobTest.click;
import static com.syneno.scrolly.editor.EditorCoreJobTest.idle;
import static com.syneno.scrolly.editor.EditorCoreJobTest.openBlankEditor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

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
import unnamed.LayerMenuAdapter;
import unnamed.MenuAction;
import unnamed.MenuItem2;
import unnamed.ShapeLayer;

/**
 * J23 layers panel: the selected layer's menu opens "arrange"; "back" moves the top layer under the other one; the
 * editor's undo puts the order back and redo moves it again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HiddenColorShadow.class})
public class LayerArrangeJobTest {

    public static void tapMenu(ImageEditActivity activity, MenuAction action) {
        LayerMenuAdapter adapter = activity.getCanvasSizeHelper();
        List data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (((MenuItem2) data.get(i)).action == action) {
                adapter.getOnItemClickListener().onItemClick(adapter, new View(activity), i);
                idle();
                return;
            }
        }
        throw new AssertionError("no menu item " + action);
    }

    @Test
    public void arrangeBackThenUndoRedo() {
        ImageEditActivity activity = openBlankEditor();
        ActivityImageEditBinding vb = (ActivityImageEditBinding) activity.getVb();
        ShapeLayer bottom = addPictureLayer(activity);
        ShapeLayer top = addPictureLayer(activity);
        assertSame(top, AppContainer.getInstance().getSelectedChild());

        tapMenu(activity, MenuAction.ARRANGE);
        LayerArrangeFragment arrange = (LayerArrangeFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(LayerArrangeFragment.class.getName());
        assertNotNull("arrange panel shown", arrange);
        click(((FragmentLayerArrangeBinding) arrange.getBinding()).btnBack);
        assertSame(top, AppContainer.getInstance().getItemList().get(0));
        assertSame(bottom, AppContainer.getInstance().getItemList().get(1));

        click(vb.btnUndo);
        assertSame("undo puts the order back", bottom, AppContainer.getInstance().getItemList().get(0));
        click(vb.btnRedo);
        assertSame("redo moves it again", top, AppContainer.getInstance().getItemList().get(0));
    }
}
