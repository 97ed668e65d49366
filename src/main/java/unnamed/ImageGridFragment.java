/*
 * Drives one album page of the media picker. When its view is created it sets up the gallery view
 * from the shared view model and the host activity, shows the album whose path matches its
 * argument, and starts two collectors in the view's lifecycle scope. Camera results, reloads and
 * pick changes come back through onCaptured, showImages and refresh. These rebuild the gallery's
 * selection from the view model's selectedFlow, so every page counts the same picks.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import com.syneno.scrolly.databinding.FragmentImagePickerBinding;
import com.syneno.scrolly.ui.activity.ImageSelectorActivity;
import com.syneno.scrolly.ui.adapter.SafeGridLayoutManager;
import com.syneno.scrolly.ui.gallery.GalleryMultiSelectGroupView;

import java.io.File;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The media picker's grid page for one album (a page of ImageSelectorActivity's pager; it shares the activity's view
 * model). Its gallery view reports clicks here: camera entries launch the capture contracts (a taken photo or video
 * reloads the device media), picked files are checked before they are picked. The page's album is the pager's album
 * with the path in its arguments (ALBUM_PATH; no argument = the all-media album).
 */
public class ImageGridFragment extends BaseFragment<FragmentImagePickerBinding, ImageSelectorViewModel>
        implements OnSelectedImageChangedListener {
    /** Argument: the page's album path (MediaAlbum.path). */
    public static final String ALBUM_PATH = "album_path";

    public final String logTag = StringDecoder.decode("", "");
    /**
     * Set in onAttach. It is null when the host is not an ImageSelectorActivity, and each use
     * checks for that.
     */
    public ImageSelectorActivity selectorActivity;
    public Uri captureUri;
    public File captureFile;
    /** The path of a cell waiting for an updated item (PickerStateCollector kind 1); the first commit sets it nowhere. */
    public String selectedKey;
    /** The media the page shows (their state decides the long-press hint). */
    public java.util.ArrayList pickedItems = new java.util.ArrayList();
    /**
     * Both launchers are registered as field initializers, while the fragment is being built, as
     * the activity-result API requires before the fragment starts. Each hands only the result code
     * to onCaptured.
     */
    public final ActivityResultLauncher takePhotoLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onCaptured(result.getResultCode()));
    public final ActivityResultLauncher takeVideoLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onCaptured(result.getResultCode()));

    /**
     * The path goes into the arguments, so a recreated fragment finds its album again. A null
     * albumPath is stored as it is and later matches the album whose path is null.
     */
    public static ImageGridFragment newInstance(String albumPath) {
        ImageGridFragment fragment = new ImageGridFragment();
        Bundle args = new Bundle();
        args.putString(ALBUM_PATH, albumPath);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The instanceof check means a different host leaves the field null instead of throwing.
        selectorActivity = context instanceof ImageSelectorActivity ? (ImageSelectorActivity) context : null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ImageSelectorViewModel vm = (ImageSelectorViewModel) getViewModel();
        GalleryMultiSelectGroupView gallery = ((FragmentImagePickerBinding) getBinding()).galleryView;
        gallery.setOnSelectedImageChangedListener(this);
        // Single select is the inverse of the view model's multiSelect flag.
        gallery.setSingleSelect(!vm.multiSelect);
        gallery.setEnableVideo(vm.isVideoMode);
        if (selectorActivity != null) {
            gallery.setMMaxCount(selectorActivity.maxSelectCount);
        }
        if (selectorActivity != null) {
            // Shows the album already in the pager's list, so a page created after a media load
            // has content without waiting for another emission.
            showAlbum(findAlbum(selectorActivity.getPagerAdapter().differ.getCurrentList()));
        }
        // Both collectors run in the view lifecycle's scope, so they stop with the view and start
        // again in the next onViewCreated. selectionEvents replays its last value, so a page that
        // starts collecting late still gets the latest albums.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> vm.selectionEvents.collect(new PickerStateCollector(this, 0),
                        (kotlin.coroutines.Continuation) continuation));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> vm.longPressHint.collect(new PickerStateCollector(this, 2),
                        (kotlin.coroutines.Continuation) continuation));
    }

    /** True while the page's views are there to show a media load in. */
    public final boolean isContentVisible() {
        // Both conditions must hold: the views are bound and the fragment is attached.
        return binding != null && isAdded();
    }

    /** Shows this page's album out of a media load's albums. */
    public final void showImages(List albums) {
        showAlbum(findAlbum(albums));
    }

    /** This page's album among the albums, or null when they don't have it. */
    private MediaAlbum findAlbum(List albums) {
        // Without arguments the path is null. If no album matches, null is returned and showAlbum
        // leaves the page alone.
        String path = getArguments() != null ? getArguments().getString(ALBUM_PATH) : null;
        for (Object album : albums) {
            // Objects.equals treats two nulls as equal, which is how the all-media album with a
            // null path is found.
            if (Objects.equals(((MediaAlbum) album).path, path)) {
                return (MediaAlbum) album;
            }
        }
        return null;
    }

    /** Shows an album's media with the picks made so far counted on their cells. */
    public final void showAlbum(MediaAlbum album) {
        // A missing album leaves the page as it was, pickedItems included.
        if (album == null) {
            return;
        }
        GalleryMultiSelectGroupView gallery = ((FragmentImagePickerBinding) getBinding()).galleryView;
        // pickedItems and the folder items are fresh lists, so later changes to album.items don't
        // reach the page or its gallery.
        pickedItems = new java.util.ArrayList(album.items);
        // A null album path is shown under the gallery's all-albums name.
        String folder = album.path != null ? album.path : gallery.allAlbumName;
        // The selection is rebuilt from a copy of the picks before the items are set.
        // updateSelectedList runs last, for the folder just set.
        gallery.rebuildSelection(new java.util.ArrayList((List) ((ImageSelectorViewModel) getViewModel()).selectedFlow.getValue()), true);
        gallery.setFolderItems(folder, new java.util.ArrayList(album.items));
        gallery.updateSelectedList(folder);
    }

    @Override
    public String getLogTag() {
        return logTag;
    }

    /** True once the page's views exist. */
    public final boolean isReady() {
        return binding != null;
    }

    /** The page's album (its gallery's folder) and the first visible cell, kept to come back to it. */
    public final Pair getSelection() {
        GalleryMultiSelectGroupView gallery = ((FragmentImagePickerBinding) getBinding()).galleryView;
        SafeGridLayoutManager layoutManager = gallery.getLayoutManager();
        // Without a layout manager the position falls back to 0, the top of the grid.
        int position = layoutManager != null ? layoutManager.findFirstVisibleItemPosition() : 0;
        return new Pair(gallery.currentFolder, Integer.valueOf(position));
    }

    /**
     * Redraws the page's cells after the picks changed (here or elsewhere: the picked strip's delete, the clear
     * button, files gone): the page's pick counts are counted again from the view model's picks.
     */
    public final void refresh() {
        // Before the views exist nothing is redrawn. The next showAlbum rebuilds from the picks
        // anyway.
        if (isReady()) {
            GalleryMultiSelectGroupView gallery = ((FragmentImagePickerBinding) getBinding()).galleryView;
            List picked = (List) ((ImageSelectorViewModel) getViewModel()).selectedFlow.getValue();
            // An empty pick list clears the gallery and returns early, so the rebuild and the
            // adapter refresh are skipped.
            if (picked.isEmpty()) {
                gallery.clearSelection();
                return;
            }
            gallery.rebuildSelection(new java.util.ArrayList(picked), true);
            gallery.updateSelectedList(gallery.currentFolder);
            // Every cell is rebound, because any of them may show a changed count.
            gallery.getAdapter().notifyDataSetChanged();
        }
    }

    /** A camera capture came back: with a result the device media are read again, so the new item shows. */
    private void onCaptured(int resultCode) {
        // A cancelled capture or a missing view model does nothing.
        if (resultCode == Activity.RESULT_OK && viewModel != null) {
            ImageSelectorViewModel vm = (ImageSelectorViewModel) getViewModel();
            // The reload runs on the IO dispatcher in the view model's scope, so it is not
            // cancelled when this page's view goes away.
            BuildersKt.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    new ViewModelTask(vm, null, 3));
        }
    }

    /** An item that still needs preparing is picked once its file exists. */
    public final void validateMediaItem(CropRegion item, Function1 callback) {
        // Answers at once with whether the file exists. No other field of the item is checked.
        callback.invoke(Boolean.valueOf(FileUtils.exists(item.path)));
    }

    /** A file is picked when it is within the picker's size limit. */
    public final void validateMediaPath(String path, Function1 callback) {
        File file = new File(path);
        ImageSelectorViewModel vm = (ImageSelectorViewModel) getViewModel();
        // Both conditions must hold, and the limit is inclusive. With the default 209715200 bytes
        // (200 MiB), a file of exactly that size passes and one of 209715201 bytes is refused. A
        // missing file has length 0 but fails on exists.
        callback.invoke(Boolean.valueOf(file.exists() && file.length() <= vm.maxFileSize));
    }
}
