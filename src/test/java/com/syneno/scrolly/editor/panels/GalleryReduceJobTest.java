/*
 * Runs the real photo picker on a fake MediaStore that holds one red photo. It picks the first
 * cell, taps that cell's reduce button, and checks that the pick is gone from three places. Those
 * places are the gallery adapter's selection lookup, the view model's selectedFlow list and the
 * picked strip adapter's items. The store, its provider and the permissions are set up before the
 * activity opens, so the picker finds the photo.
 */
package com.syneno.scrolly.editor.panels;

import static com.syneno.scrolly.screens.PhotoPickerJobTest.addPhoto;
import static com.syneno.scrolly.screens.PhotoPickerJobTest.cell;
import static com.syneno.scrolly.screens.PhotoPickerJobTest.openPicker;
import static com.syneno.scrolly.screens.PhotoPickerJobTest.shownPage;
import static com.syneno.scrolly.screens.PhotoPickerJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;

import com.syneno.scrolly.databinding.FragmentImagePickerBinding;
import com.syneno.scrolly.screens.MediaStorePickerTest.FakeMediaStore;
import com.syneno.scrolly.ui.activity.ImageSelectorActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import scroll.collage.carousel.insmix.R;
import unnamed.CropRegion;
import unnamed.GalleryAdapter;
import unnamed.ImageSelectorViewModel;
import unnamed.StringDecoder;

/**
 * Photo picker, a picked cell's "reduce" button (the first commit's SlideItemClickListener kind 1): on the real
 * picker, the tap takes that cell's pick back, in the page's counts, the picker's picked strip and its picks.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryReduceJobTest {

    @Test
    public void reduceTakesThePickBack() throws Exception {
        // The fake store's lists are static, so they are cleared first; otherwise rows left by an
        // earlier test in the same process would appear as extra cells.
        FakeMediaStore.images.clear();
        FakeMediaStore.videos.clear();
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        // Both the newer media permission and the older storage permission are granted, so the
        // picker's check passes whichever one it asks for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        addPhoto(1L, "a.png", Color.RED, 1000L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageSelectorActivity.class);
        // the picker's media kind, under its hidden key: any kind but the hidden video kind is the photo picker
        intent.putExtra(StringDecoder.decode("", ""), "photos");
        ImageSelectorActivity picker = openPicker(intent);
        ImageSelectorViewModel vm = (ImageSelectorViewModel) picker.getVm();
        // Cell 0 holds the only photo. The pick is read back from selectedFlow, so the later
        // lookup uses the very CropRegion the picker stored.
        tap(cell(picker, 0));
        CropRegion photo = (CropRegion) ((List) vm.selectedFlow.getValue()).get(0);
        // One entry in the picked strip confirms the pick before it is taken back.
        assertEquals(1, picker.getShopCarAdapter().items.size());

        // The cell is fetched again after the pick, and its reduce button must be visible, or the
        // tap below would hit a hidden view.
        View reduce = cell(picker, 0).findViewById(R.id.gallery_reduce_selected);
        assertEquals("a picked cell shows its reduce button", View.VISIBLE, reduce.getVisibility());
        tap(reduce);

        // The adapter is reached through the page shown now, so the selection check runs on the
        // list the user sees.
        GalleryAdapter adapter = ((FragmentImagePickerBinding) shownPage(picker).getBinding()).galleryView.getAdapter();
        assertNull(adapter.findSelected(photo));
        assertEquals(0, ((List) vm.selectedFlow.getValue()).size());
        assertEquals(0, picker.getShopCarAdapter().items.size());
    }
}
