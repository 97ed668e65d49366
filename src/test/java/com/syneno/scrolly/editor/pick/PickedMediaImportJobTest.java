/*
 * Covers the editor's import of photos picked from MediaStore. Each test writes real PNG files,
 * lists them in the fake store, opens the blank editor and triggers the add-photo pick, so the
 * editor starts the picker for a result. The test then answers that launch with picks built by
 * MediaStoreLoader. answer waits on the progress view, sleeping and idling the main looper,
 * because the import is not over when the result is delivered. Only after the progress view is
 * gone are the item list, the selection, the layers' views and the undo state checked.
 */
package com.syneno.scrolly.editor.pick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.databinding.FragmentLayerArrangeBinding;
import com.syneno.scrolly.databinding.FragmentLayerBinding;
import com.syneno.scrolly.editor.EditorCoreJobTest;
import com.syneno.scrolly.editor.HiddenColorShadow;
import com.syneno.scrolly.editor.LayerArrangeJobTest;
import com.syneno.scrolly.screens.PhotoPickerJobTest;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.activity.ImageSelectorActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import com.syneno.scrolly.screens.MediaStorePickerTest.FakeMediaStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import unnamed.AppContainer;
import unnamed.CanvasLayer;
import unnamed.ClickGuard;
import unnamed.CropRegion;
import unnamed.EditLayer;
import unnamed.EditorLayer;
import unnamed.LayerArrangeFragment;
import unnamed.LayerFragment;
import unnamed.MenuAction;
import unnamed.MediaStoreLoader;
import unnamed.StringDecoder;

/**
 * Photos picked from MediaStore come back to the editor. On the blank editor the media type page's photo
 * button (add-photo request) opens the picker through the editor's result launcher; the picker's answer
 * (the picks as the picker's MediaStore loader lists them) comes back through the launcher's callback and each readable photo is a new
 * layer on the canvas, showing that picture.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HiddenColorShadow.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickedMediaImportJobTest {

    @Before
    public void mediaStore() {
        // Reuses PhotoPickerJobTest's setup of the fake store before every test here; each test
        // then adds its own rows to FakeMediaStore.images.
        new PhotoPickerJobTest().mediaStore();
    }

    private static File photoFile(String name, int width, int height) throws Exception {
        // Red is the default colour, which the first test reads back from a pixel of the shown
        // bitmap.
        return photoFile(name, width, height, Color.RED);
    }

    private static File photoFile(String name, int width, int height, int color) throws Exception {
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        picture.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        // PNG is lossless, so a decoded pixel still equals Color.RED exactly. try-with-resources
        // closes the stream before the file's length is read for the store row.
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void addToMediaStore(long id, File file, long modified) {
        // The row holds, in order, the id, path, display name, mime type, file size in bytes,
        // modified time and folder. The size comes from the file after it was written.
        FakeMediaStore.images.add(new Object[]{id, file.getPath(), file.getName(), "image/png", file.length(), modified, "Pictures"});
    }

    /**
     * The media type page's photo button (MediaTypeDialog.onClick): the editor's pick with the add-photo request code
     * and the room left; the picker is started for a result. The page itself can't be shown here: its arguments
     * (title, codes) are all under hidden keys, so it reads no title.
     */
    private static ShadowActivity.IntentForResult openPicker(ImageEditActivity editor) {
        // The guard's static time is reset because it outlives the activity between tests.
        ClickGuard.lastClickTime = 0L; // a new editor: no earlier tap to guard against
        // The remaining slot count is read from AppContainer at call time, so it reflects what the
        // blank editor holds.
        editor.onItemSelected(StringDecoder.decode("", ""), 4097, AppContainer.getInstance().getRemainingSlots());
        EditorCoreJobTest.idle();
        // Robolectric removes the record it returns here, and its intent is what receiveResult
        // below needs in order to find the editor's launcher.
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertNotNull("picker started for a result", started);
        assertEquals(ImageSelectorActivity.class.getName(), started.intent.getComponent().getClassName());
        return started;
    }

    /** The picker's OK answer with its picks, handed to the editor's launcher; waits for the import to end. */
    private static void answer(ImageEditActivity editor, ShadowActivity.IntentForResult started, ArrayList<CropRegion> picks) throws Exception {
        Intent result = new Intent();
        // The picker's answer keeps only its last value under its one hidden key; the test hands the editor the picks under the key it reads.
        result.putParcelableArrayListExtra(StringDecoder.decode("", ""), picks);
        // receiveResult matches the started intent to the editor's launcher and calls its callback
        // with RESULT_OK and the picks.
        shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, result);
        View progress = ((ActivityImageEditBinding) editor.getVb()).progressView;
        // Progress must be visible right after the result is delivered, which shows that the
        // import has begun and is not already over.
        assertEquals("progress while importing", View.VISIBLE, progress.getVisibility());
        // Up to 500 rounds of a 10 ms sleep plus an idle give the import about five seconds. The
        // loop leaves as soon as progress hides, and the next assertion fails if time ran out.
        for (int i = 0; i < 500 && progress.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10L);
            EditorCoreJobTest.idle();
        }
        assertEquals("progress ends", View.GONE, progress.getVisibility());
    }

    @Test
    public void photoPickedFromMediaStoreBecomesALayerOnTheCanvas() throws Exception {
        File photo = photoFile("beach.png", 90, 60);
        addToMediaStore(31L, photo, 1000L);
        ImageEditActivity editor = EditorCoreJobTest.openBlankEditor();
        // The count is read rather than assumed, so the check below means exactly one new layer.
        int before = AppContainer.getInstance().getItemList().size();

        ShadowActivity.IntentForResult started = openPicker(editor);
        // The picks are built by the loader itself rather than by hand, so their fields are those
        // the picker would return.
        ArrayList<CropRegion> picks = MediaStoreLoader.loadItems(RuntimeEnvironment.getApplication(), false, true);
        answer(editor, started, picks);

        ArrayList items = AppContainer.getInstance().getItemList();
        assertEquals(before + 1, items.size());
        EditorLayer layer = (EditorLayer) items.get(items.size() - 1);
        // The new layer keeps the picked file's path in startAnchor and the picture's own 90 by 60
        // size.
        assertEquals(photo.getPath(), layer.startAnchor.path);
        assertEquals(90, layer.scaledWidth);
        assertEquals(60, layer.scaledHeight);
        assertSame(layer, AppContainer.getInstance().getSelectedChild());
        CanvasLayer view = (CanvasLayer) ((ActivityImageEditBinding) editor.getVb()).editView.findItemLayer(layer);
        assertNotNull("the layer's view is on the page", view);
        Bitmap shown = view.getOrgDisplayBitmap();
        assertEquals(90, shown.getWidth());
        // Pixel 45,30 is the centre of the 90 by 60 picture; red there shows that the view holds
        // the decoded file.
        assertEquals(Color.RED, shown.getPixel(45, 30));
    }

    @Test
    public void aPickThatIsNoPictureIsLeftOutAndTheOthersStillCome() throws Exception {
        File broken = new File(RuntimeEnvironment.getApplication().getFilesDir(), "broken.jpg");
        try (FileOutputStream out = new FileOutputStream(broken)) {
            // Four arbitrary bytes form no image header, so decoding this file fails.
            out.write(new byte[]{1, 2, 3, 4});
        }
        // Its newer modified time, 2000 against 1000, puts the broken file first in the loader's
        // list, as the assertion below confirms. The import therefore meets the bad pick before
        // the good one.
        addToMediaStore(41L, broken, 2000L);
        File photo = photoFile("tree.png", 40, 70);
        addToMediaStore(42L, photo, 1000L);
        ImageEditActivity editor = EditorCoreJobTest.openBlankEditor();
        int before = AppContainer.getInstance().getItemList().size();

        ShadowActivity.IntentForResult started = openPicker(editor);
        ArrayList<CropRegion> picks = MediaStoreLoader.loadItems(RuntimeEnvironment.getApplication(), false, true);
        assertEquals(broken.getPath(), picks.get(0).path);
        answer(editor, started, picks);

        ArrayList items = AppContainer.getInstance().getItemList();
        assertEquals(before + 1, items.size());
        EditorLayer layer = (EditorLayer) items.get(items.size() - 1);
        assertEquals(photo.getPath(), layer.startAnchor.path);
        // Undo is enabled, so the good photo's import was recorded even though one pick failed.
        assertTrue(((ActivityImageEditBinding) editor.getVb()).btnUndo.isEnabled());
    }

    /** Layers on imported photos: each gets its own layer id and view; duplicate, arrange back + undo and delete work. */
    @Test
    public void twoImportedPhotosWorkInTheLayersPanel() throws Exception {
        // Red is newer, so it is listed and imported first, as items index 0. Its size also
        // differs from blue's, so the two are distinct pictures.
        addToMediaStore(51L, photoFile("red.png", 90, 60, Color.RED), 2000L);
        addToMediaStore(52L, photoFile("blue.png", 60, 90, Color.BLUE), 1000L);
        ImageEditActivity editor = EditorCoreJobTest.openBlankEditor();
        ActivityImageEditBinding vb = (ActivityImageEditBinding) editor.getVb();
        answer(editor, openPicker(editor), MediaStoreLoader.loadItems(RuntimeEnvironment.getApplication(), false, true));
        ArrayList items = AppContainer.getInstance().getItemList();
        assertEquals(2, items.size());
        EditorLayer red = (EditorLayer) items.get(0);
        EditorLayer blue = (EditorLayer) items.get(1);
        // Both layers must have a stepIndex that is set (not negative), and the two must differ.
        assertTrue(red.stepIndex >= 0 && blue.stepIndex >= 0);
        assertNotEquals(red.stepIndex, blue.stepIndex);
        assertNotNull(vb.editView.findItemLayer(red));
        assertNotNull(vb.editView.findItemLayer(blue));

        EditorCoreJobTest.click(vb.btnLayer);
        LayerFragment panel = (LayerFragment) editor.getSupportFragmentManager().findFragmentByTag(LayerFragment.class.getName());
        assertEquals("the layers panel lists both", 2,
                ((FragmentLayerBinding) panel.getBinding()).recyclerView.getAdapter().getItemCount());
        EditorCoreJobTest.click(((FragmentLayerBinding) panel.getBinding()).btnClose);

        editor.selectLayer(blue);
        // The duplicate is appended at index 2 and must get its own stepIndex and its own view.
        EditorCoreJobTest.click(vb.btnDuplicateLayer);
        assertEquals(3, items.size());
        EditLayer copy = (EditLayer) items.get(2);
        assertNotEquals(blue.stepIndex, copy.stepIndex);
        assertNotNull("the copy shows", vb.editView.findItemLayer(copy));

        // Arrange acts on the selected layer, which after duplicating is the copy. Back moves it
        // from the end of the list to the start, as the next assertion shows.
        LayerArrangeJobTest.tapMenu(editor, MenuAction.ARRANGE);
        LayerArrangeFragment arrange = (LayerArrangeFragment) editor.getSupportFragmentManager()
                .findFragmentByTag(LayerArrangeFragment.class.getName());
        EditorCoreJobTest.click(((FragmentLayerArrangeBinding) arrange.getBinding()).btnBack);
        assertEquals(Arrays.asList(copy, red, blue), new ArrayList<>(items));
        EditorCoreJobTest.click(vb.btnUndo);
        // Undo restores the order from before the arrange step, putting the copy back at the end.
        assertEquals("undo puts the order back", Arrays.asList(red, blue, copy), new ArrayList<>(items));

        editor.selectLayer(red);
        EditorCoreJobTest.click(vb.btnDeleteLayer);
        // Deleting red leaves blue and the copy in their order; only red's view leaves the page.
        assertEquals(Arrays.asList(blue, copy), new ArrayList<>(items));
        assertNull("its view goes too", vb.editView.findItemLayer(red));
        assertNotNull(vb.editView.findItemLayer(blue));
    }
}
