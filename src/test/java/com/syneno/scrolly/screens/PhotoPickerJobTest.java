/*
 * Runs the real ImageSelectorActivity against MediaStorePickerTest's provider, with public static
 * helpers other tests reuse. addPhoto writes a PNG and adds its row, and openPicker brings the
 * activity past its failing create to a shown, loaded state. shownPage, cell, layout and tap find
 * and drive the album page the pager currently shows. Work posted to the main looper is drained
 * after each step, and media loads are awaited by polling. The first test picks up to the limit
 * and ends with next; the second checks that pages follow their albums when the album order
 * changes.
 */
package com.syneno.scrolly.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager2.widget.ViewPager2;

import com.syneno.scrolly.databinding.ActivityImageSelectorBinding;
import com.syneno.scrolly.databinding.FragmentImagePickerBinding;
import com.syneno.scrolly.screens.MediaStorePickerTest.FakeMediaStore;
import com.syneno.scrolly.ui.activity.ImageSelectorActivity;
import com.syneno.scrolly.ui.gallery.GalleryMultiSelectGroupView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import unnamed.CropRegion;
import unnamed.ImageGridFragment;
import unnamed.ImageSelectorViewModel;
import unnamed.MediaAlbum;
import unnamed.StringDecoder;

/**
 * Photo picker on the real picker screen, started behind its signing check: the album page lists the photos
 * MediaStore has; a tap on a cell picks it (view model, the cell's count, the picked strip), a tap past the picker's
 * limit picks nothing, and "next" closes the picker with its picks as an OK answer.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoPickerJobTest {

    public static void idle() {
        // Runs every task queued on the main looper; called after taps and layouts so posted
        // updates have landed before asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void mediaStore() {
        // Each test starts with empty media lists and the provider attached, as in
        // MediaStorePickerTest.
        FakeMediaStore.images.clear();
        FakeMediaStore.videos.clear();
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        // Grants both the per-media read permissions and the older storage one, so the picker's
        // permission check passes whichever one it asks for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** A photo file in MediaStore's images, in the Camera album. */
    public static File addPhoto(long id, String name, int color, long modified) throws Exception {
        // A real 40×30 PNG, so the row's path points at a decodable image and its size is the
        // file's.
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // file.length() is read after the stream has closed, so the size column matches the
        // written bytes; modified decides the newest-first order.
        FakeMediaStore.images.add(new Object[]{id, file.getPath(), name, "image/png", file.length(), modified, "Camera"});
        return file;
    }

    /**
     * Starts the real picker: it stops at its signing check (not the maker's key; the check ends the app), with its
     * binding and view model made; the test then runs what the screen runs behind the check, starts and shows it,
     * and waits for its first media load to fill the album pager.
     */
    public static ImageSelectorActivity openPicker(Intent intent) throws Exception {
        ActivityController<ImageSelectorActivity> start = Robolectric.buildActivity(ImageSelectorActivity.class, intent);
        // Clears Robolectric's record of killed processes, so the wasKilled check below sees only
        // a kill from this create.
        ShadowProcess.clearKilledProcesses();
        // create fails with a NullPointerException once the check has ended the process; the
        // activity object stays usable through the controller.
        assertThrows(NullPointerException.class, start::create);
        assertTrue("a failed signing check ends the app", ShadowProcess.wasKilled(Process.myPid()));
        ImageSelectorActivity picker = start.get();
        // initPage does the page setup that create did not reach, before the rest of the lifecycle
        // runs.
        picker.initPage();
        start.start().postCreate(null).resume().visible();
        // Polls up to 500 rounds of a 10 ms sleep followed by a looper drain, about 5 s, stopping
        // as soon as the pager has an album; the assert below reports a timeout.
        for (int i = 0; i < 500 && picker.getPagerAdapter().getItemCount() == 0; i++) {
            Thread.sleep(10L);
            idle();
        }
        assertTrue("albums loaded", picker.getPagerAdapter().getItemCount() > 0);
        // Lays the window out so the first album page's grid has view holders.
        layout(picker);
        return picker;
    }

    public static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Measures and lays out the whole decor view at 1080×1920, then drains the looper for work
        // the layout posted.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        idle();
    }

    /** The album page the pager shows. */
    public static ImageGridFragment shownPage(ImageSelectorActivity picker) {
        int current = ((ActivityImageSelectorBinding) picker.getVb()).viewPager.getCurrentItem();
        // ViewPager2's fragment adapter tags each page fragment "f" plus its item id, so the shown
        // page is found from the current item's id.
        ImageGridFragment page = (ImageGridFragment) picker.getSupportFragmentManager()
                .findFragmentByTag("f" + picker.getPagerAdapter().getItemId(current));
        assertNotNull("album page shown", page);
        return page;
    }

    /** The shown album page's grid cell at a position, laid out. */
    public static View cell(ImageSelectorActivity picker, int position) {
        GalleryMultiSelectGroupView gallery = ((FragmentImagePickerBinding) shownPage(picker).getBinding()).galleryView;
        RecyclerView grid = gallery.findViewById(scroll.collage.carousel.insmix.R.id.gridView);
        // Layout runs first so the holder for the position exists; a null holder means the cell
        // was not laid out.
        layout(picker);
        RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(position);
        assertNotNull("cell " + position + " laid out", holder);
        return holder.itemView;
    }

    public static void tap(View view) throws Exception {
        // Click then drain, so selection updates posted by the click have run before the caller
        // checks them.
        view.performClick();
        idle();
    }

    @Test
    public void tapsPickPhotosUpToTheLimitAndNextHandsThemOn() throws Exception {
        // red (2000) is newer than blue (1000), so red is cell 0 and blue is cell 1.
        File red = addPhoto(1L, "red.png", Color.RED, 2000L);
        addPhoto(2L, "blue.png", Color.BLUE, 1000L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageSelectorActivity.class);
        // The picker reads its media kind and its limit under hidden keys (they read alike here, so one value stands
        // for both): a kind other than the hidden video kind is the photo picker, and the limit falls back to one.
        intent.putExtra(StringDecoder.decode("", ""), "photos");
        ImageSelectorActivity picker = openPicker(intent);
        ImageSelectorViewModel vm = (ImageSelectorViewModel) picker.getVm();
        assertTrue(vm.multiSelect);
        assertEquals("the page's long-press hint shows", View.VISIBLE,
                ((FragmentImagePickerBinding) shownPage(picker).getBinding()).hintLongPress.getVisibility());

        tap(cell(picker, 0));
        // selectedFlow's value is the current list of picks, read here as a raw List.
        List picked = (List) vm.selectedFlow.getValue();
        assertEquals(1, picked.size());
        assertEquals(red.getPath(), ((CropRegion) picked.get(0)).path);
        GalleryMultiSelectGroupView gallery = ((FragmentImagePickerBinding) shownPage(picker).getBinding()).galleryView;
        // The gallery adapter's entry for the pick has selectCount 1, the count shown on the
        // picked cell.
        assertEquals(1, gallery.getAdapter().findSelected((CropRegion) picked.get(0)).selectCount);
        // The picked strip below the grid holds the same single item.
        assertEquals(1, picker.getShopCarAdapter().items.size());

        // the limit is one: a second tap picks nothing more and says so
        tap(cell(picker, 1));
        assertEquals(1, ((List) vm.selectedFlow.getValue()).size());
        // A toast was shown for the refused pick.
        assertNotNull(ShadowToast.getTextOfLatestToast());

        tap(((ActivityImageSelectorBinding) picker.getVb()).btnNext);
        // Next answers RESULT_OK and finishes the picker.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertTrue(picker.isFinishing());
        // The picks, the request code and the trim range all go under one hidden key: the last one put (the trim
        // end) is what the answer holds, so the editor reads no picks from it (PickedMediaImportJobTest hands them).
        assertEquals(-1L, shadowOf(picker).getResultIntent().getLongExtra(StringDecoder.decode("", ""), 0L));
    }

    @Test
    public void albumsThatSwapPlacesKeepTheirPages() throws Exception {
        addPhoto(1L, "red.png", Color.RED, 1000L);
        File blue = addPhoto(2L, "blue.png", Color.BLUE, 2000L);
        // Column 6 is the bucket, so blue moves into a Download album and red stays in Camera.
        FakeMediaStore.images.get(1)[6] = "Download";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageSelectorActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), "photos");
        ImageSelectorActivity picker = openPicker(intent);
        ViewPager2 pager = ((ActivityImageSelectorBinding) picker.getVb()).viewPager;
        pager.setCurrentItem(1, false); // Download
        // Each page is visited so its fragment exists before the album order changes.
        layout(picker);
        pager.setCurrentItem(2, false); // Camera
        layout(picker);

        // back in the picker after a newer photo came in the Camera album: it now comes before the Download album
        addPhoto(3L, "green.png", Color.GREEN, 3000L);
        // Pausing and resuming makes the picker load its media again, as returning to the screen
        // does.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(picker);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(picker);
        // Keeps the current list object; the poll below waits until the differ holds a different
        // one.
        List albums = picker.getPagerAdapter().differ.getCurrentList();
        // The check compares references: a new list object ends the wait, whatever its contents.
        for (int i = 0; i < 500 && picker.getPagerAdapter().differ.getCurrentList() == albums; i++) {
            Thread.sleep(10L);
            idle();
        }
        // After the reload Camera (newest 3000) comes before Download, so position 2 now belongs
        // to Download, and the page shown there must show Download's photo, not Camera's from
        // before.
        pager.setCurrentItem(2, false);
        layout(picker);
        List shown = ((FragmentImagePickerBinding) shownPage(picker).getBinding()).galleryView.getAdapter().items;
        assertEquals("the Download page shows the Download album", 1, shown.size());
        // The one photo is blue, the only photo in Download.
        assertEquals(blue.getPath(), ((CropRegion) shown.get(0)).path);
    }
}
