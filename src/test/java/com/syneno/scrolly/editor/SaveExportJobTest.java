package com.syneno.scrolly.editor;

import static com.syneno.scrolly.editor.EditorCoreJobTest.click;
import static com.syneno.scrolly.editor.EditorCoreJobTest.idle;
import static com.syneno.scrolly.editor.EditorCoreJobTest.openBlankEditor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import androidx.lifecycle.LifecycleOwnerKt;

import com.fx.yxvideoslidesdk.TestMedia;
import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.activity.ImageResultActivity;
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import unnamed.AppContainer;
import unnamed.AppContextProvider;
import unnamed.CropRegion;
import unnamed.ImportMediaJob;
import unnamed.SaveImageDialog;

/**
 * J29 save: a photo imported on the blank canvas shows on the first slide where the page puts it; the save button
 * opens the save dialog, the slides are written as image files off the main thread and the result screen opens.
 * The first slide's file holds what the page shows: the photo's colour where the page shows the photo, the page's
 * white away from it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {HiddenColorShadow.class})
public class SaveExportJobTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The picker's answer goes under hidden keys, so the import starts as SlideItemClickListener starts it, with the picks. */
    public static void importMedia(ImageEditActivity activity, CropRegion pick, long startMs, long endMs) {
        ArrayList picks = new ArrayList(Arrays.asList(pick));
        int before = AppContainer.getInstance().getItemList().size();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getDefault(), CoroutineStart.DEFAULT,
                new ImportMediaJob(activity, picks, 4097, startMs, endMs, null));
        TestMedia.await(() -> AppContainer.getInstance().getItemList().size() > before);
        idle();
    }

    /** The first slide as the page shows it. */
    public static Bitmap firstSlideShown(MagicEditorPage page) {
        Bitmap shown = Bitmap.createBitmap(page.getSingleCanvasWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
        page.draw(new Canvas(shown));
        return shown;
    }

    /** The saved (or exported) slide holds the shown slide's colour at the given page point, scaled to its size. */
    public static void assertSameAt(Bitmap shown, Bitmap saved, int x, int y) {
        int shownColor = shown.getPixel(x, y);
        int savedColor = saved.getPixel(x * saved.getWidth() / shown.getWidth(), y * saved.getHeight() / shown.getHeight());
        assertTrue("at " + x + "," + y + " page " + Integer.toHexString(shownColor) + " file " + Integer.toHexString(savedColor),
                TestMedia.isNear(savedColor, shownColor));
    }

    @Test
    public void savedSlideHoldsThePageAsShown() throws Exception {
        ImageEditActivity activity = openBlankEditor();
        MagicEditorPage page = ((ActivityImageEditBinding) activity.getVb()).editView;
        CropRegion photo = new CropRegion();
        photo.path = TestMedia.png(tmp.getRoot(), "photo.png", 120, 80, 0xFFFF0000).getPath();
        importMedia(activity, photo, -1L, -1L);
        activity.selectLayer(null);
        idle();

        Bitmap shown = firstSlideShown(page);
        int cx = shown.getWidth() / 2;
        int cy = shown.getHeight() / 2;
        assertTrue("the page shows the photo on the first slide", TestMedia.isNear(shown.getPixel(cx, cy), 0xFFFF0000));
        assertTrue("and the page's white above it", TestMedia.isNear(shown.getPixel(cx, 20), 0xFFFFFFFF));

        File exportDir = new File(AppContextProvider.getContext().getCacheDir(), "export");
        File[] earlier = exportDir.listFiles();
        if (earlier != null) {
            for (File file : earlier) file.delete();
        }
        click(((ActivityImageEditBinding) activity.getVb()).btnSave);
        assertNotNull("save dialog shown", AddLayerSheetJobTest.shown(activity, SaveImageDialog.class));
        Intent started = null;
        for (int i = 0; i < 200 && started == null; i++) {
            Thread.sleep(50);
            idle();
            started = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull("result screen opened", started);
        assertEquals(ImageResultActivity.class.getName(), started.getComponent().getClassName());

        // The paths go in the intent under a hidden key (the other extras share it), so the files are read where the app wrote them.
        File[] written = exportDir.listFiles();
        assertNotNull(written);
        assertEquals("one image per slide of the blank canvas", page.getCanvasSize(), written.length);
        Arrays.sort(written);
        byte[] jpeg = java.nio.file.Files.readAllBytes(written[0].toPath());
        Bitmap first = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertNotNull(first);
        for (int[] point : new int[][]{{cx, cy}, {20, cy}, {cx, 20}, {cx, shown.getHeight() - 20}}) {
            assertSameAt(shown, first, point[0], point[1]);
        }
    }
}
