package com.syneno.scrolly.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.view.LayoutInflater;
import android.view.View;

import com.syneno.scrolly.databinding.FragmentImagePickerBinding;
import com.syneno.scrolly.ui.activity.ImageSelectorActivity;
import com.syneno.scrolly.ui.gallery.GalleryMultiSelectGroupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import scroll.collage.carousel.insmix.R;

import unnamed.CropRegion;
import unnamed.ImageGridFragment;
import unnamed.ImageSelectorViewModel;
import unnamed.StringDecoder;

/**
 * J11 photo picker: taps on an album's cells pick its photos (each checked on disk first) into the picker's view
 * model in tap order, up to the picker's limit; a pick dropped elsewhere leaves the page's counts; the picker then
 * hands the picks back as its result. The picker
 * activity itself stops at its signing check here (not the maker's key), so the album page's gallery runs on its
 * own and the result is handed back through the activity's finishWithResult, behind the check.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoPickerJobTest {

    private static CropRegion photo(File dir, String name, String folder) throws Exception {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        CropRegion item = new CropRegion();
        item.path = file.getPath();
        item.uri = Uri.fromFile(file);
        item.name = name;
        item.folderName = folder;
        return item;
    }

    @Test
    public void tapsPickPhotosUpToTheLimitAndThePickerHandsThemOn() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        File dir = host.getFilesDir();
        CropRegion first = photo(dir, "a.jpg", "Camera");
        CropRegion second = photo(dir, "b.jpg", "Camera");
        CropRegion third = photo(dir, "c.jpg", "Camera");

        ImageSelectorViewModel vm = new ImageSelectorViewModel();
        ImageGridFragment page = new ImageGridFragment();
        page.viewModel = vm;
        FragmentImagePickerBinding views = FragmentImagePickerBinding.inflate(LayoutInflater.from(host));
        page.binding = views;
        GalleryMultiSelectGroupView gallery = views.galleryView;
        gallery.setOnSelectedImageChangedListener(page);
        gallery.setMMaxCount(2);
        ArrayList<CropRegion> album = new ArrayList<>();
        album.add(first);
        album.add(second);
        album.add(third);
        gallery.setFolderItems("Camera", album);

        View cell = new View(host);
        gallery.onItemClick(gallery.getAdapter(), cell, 1);
        shadowOf(Looper.getMainLooper()).idle();
        gallery.onItemClick(gallery.getAdapter(), cell, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // the limit is two: a third tap picks nothing more
        gallery.onItemClick(gallery.getAdapter(), cell, 2);
        shadowOf(Looper.getMainLooper()).idle();

        List picked = (List) vm.selectedFlow.getValue();
        assertEquals(2, picked.size());
        assertEquals(second, picked.get(0));
        assertEquals(first, picked.get(1));
        assertEquals(1, gallery.getAdapter().findSelected(second).selectCount);
        assertEquals(2, gallery.getAdapter().selectedList.size());

        // a pick deleted from the picked strip leaves the view model; the page counts its picks again
        vm.selectedFlow.setValue(new ArrayList<>(picked.subList(0, 1)));
        page.refresh();
        assertNull(gallery.getAdapter().findSelected(first));
        assertEquals(1, gallery.getAdapter().findSelected(second).selectCount);
        picked = (List) vm.selectedFlow.getValue();

        // "next": the picker closes with its picks as an OK result for the screen that opened it. The picker stops
        // at its signing check; its finishWithResult runs behind it.
        ActivityController<ImageSelectorActivity> pickerStart = Robolectric.buildActivity(ImageSelectorActivity.class);
        ShadowProcess.clearKilledProcesses();
        assertThrows(NullPointerException.class, pickerStart::create);
        assertTrue("a failed signing check ends the app", ShadowProcess.wasKilled(Process.myPid()));
        ImageSelectorActivity picker = pickerStart.get();
        picker.finishWithResult(-1L, -1L, picked);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertTrue(picker.isFinishing());
        // The picks, the request code and the trim range all go under one hidden key: the last one put (the trim
        // end) is what the result holds, so the editor reads no picks from it (PickedMediaImportJobTest hands them).
        assertEquals(-1L, shadowOf(picker).getResultIntent().getLongExtra(StringDecoder.decode("", ""), 0L));
    }
}
