package com.syneno.scrolly.editor.panels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syneno.scrolly.databinding.FragmentImagePickerBinding;
import com.syneno.scrolly.ui.activity.ImageSelectorActivity;
import com.syneno.scrolly.ui.gallery.GalleryMultiSelectGroupView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import scroll.collage.carousel.insmix.R;
import unnamed.CropRegion;
import unnamed.GalleryAdapter;
import unnamed.ImageGridFragment;
import unnamed.ImageSelectorViewModel;

/**
 * J11 photo picker, a picked cell's "reduce" button (the first commit's SlideItemClickListener kind 1): the tap takes
 * that cell's pick back, in the page's counts, the picker's picked strip and its picks.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryReduceJobTest {

    @Test
    public void reduceTakesThePickBack() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        File file = new File(host.getFilesDir(), "a.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        CropRegion photo = new CropRegion();
        photo.path = file.getPath();
        photo.uri = Uri.fromFile(file);
        photo.name = "a.jpg";
        photo.folderName = "Camera";

        // The picker stops at its signing check (not the maker's key) once its views and view model are made.
        ActivityController<ImageSelectorActivity> pickerStart = Robolectric.buildActivity(ImageSelectorActivity.class);
        try {
            pickerStart.create();
        } catch (RuntimeException stopped) {
        }
        ImageSelectorActivity picker = pickerStart.get();
        ImageSelectorViewModel vm = (ImageSelectorViewModel) picker.getVm();
        ImageGridFragment page = new ImageGridFragment();
        page.viewModel = vm;
        page.selectorActivity = picker;
        FragmentImagePickerBinding views = FragmentImagePickerBinding.inflate(LayoutInflater.from(host));
        page.binding = views;
        host.setContentView(views.getRoot());
        GalleryMultiSelectGroupView gallery = views.galleryView;
        gallery.setOnSelectedImageChangedListener(page);
        ArrayList<CropRegion> album = new ArrayList<>();
        album.add(photo);
        gallery.setFolderItems("Camera", album);
        gallery.onItemClick(gallery.getAdapter(), new View(host), 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((List) vm.selectedFlow.getValue()).size());
        // The picked strip's list was not set up (the picker stopped at its check): the pick goes on it as
        // addToShopCar puts it there.
        picker.getShopCarAdapter().items.add(photo);

        GalleryAdapter adapter = gallery.getAdapter();
        View reduce = new View(host);
        reduce.setId(R.id.gallery_reduce_selected);
        adapter.onItemChildClickListener.onItemChildClick(adapter, reduce, 0);
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(adapter.findSelected(photo));
        assertEquals(0, ((List) vm.selectedFlow.getValue()).size());
        assertEquals(0, picker.getShopCarAdapter().items.size());
    }
}
