package com.syneno.scrolly.ui.gallery;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.syneno.scrolly.databinding.LayoutGalleryViewBinding;
import com.syneno.scrolly.ui.activity.ImageSelectorActivity;
import com.syneno.scrolly.ui.adapter.SafeGridLayoutManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;

import scroll.collage.carousel.insmix.R;

import unnamed.SlideItemClickListener;
import unnamed.ActivityNavigator;
import unnamed.AnalyticsEvent;
import unnamed.AnalyticsTracker;
import unnamed.AppUtils2;
import unnamed.BaseFragment;
import androidx.fragment.app.FragmentActivity;
import unnamed.BaseListAdapter;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import unnamed.CropRegion;
import unnamed.DensityUtils;
import unnamed.DragSelectHelper;
import androidx.core.content.FileProvider;
import unnamed.FileUtils;
import unnamed.FragmentUtils;
import unnamed.FullScreenPreviewFragment;
import unnamed.GalleryAdapter;
import unnamed.GalleryStateHolder;
import unnamed.GalleryStateListener;
import unnamed.GridScrollListener;
import unnamed.BaseBindingActivity;
import unnamed.ImageEditCoroutine5;
import unnamed.ImageGridFragment;
import unnamed.ViewModelTask;
import unnamed.ImageSelectorViewModel;
import unnamed.ImportCallback;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.LazyInitializer;
import unnamed.AppLog;
import unnamed.OnSelectedImageChangedListener;
import unnamed.PlaceholderRemoveCallback;
import unnamed.ProtoUtil;
import unnamed.RecyclerItemListener;
import unnamed.SelectedGroup;
import unnamed.StringDecoder;
import kotlin.text.StringsKt;
import unnamed.ToastUtils;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class GalleryMultiSelectGroupView extends LinearLayout implements RecyclerItemListener, GalleryStateListener {
    public static final int DEFAULT_VALUE;
    public OnSelectedImageChangedListener onSelectedImageChangedListener;
    public DragSelectHelper dragSelectHelper;
    public String currentFolder;
    public boolean enabled;
    public boolean isPreviewing;
    public boolean singleSelect;
    public boolean enableVideo;
    public LayoutGalleryViewBinding binding;
    public CropRegion currentItem;
    public final String logTag;
    public final String allAlbumName;
    public final Lazy adapterLazy;
    public final ArrayList<SelectedGroup> selectedGroups;
    public int maxCount;
    public final GalleryStateHolder stateHolder;

    static {
        DEFAULT_VALUE = 0;
    }

    public GalleryMultiSelectGroupView(Context context) {
        super(context);
        logTag = StringDecoder.decode("", "");
        allAlbumName = StringDecoder.decode("", "");
        adapterLazy = LazyKt.lazy(new LazyInitializer(13, this));
        selectedGroups = new ArrayList<>();
        maxCount = 1;
        stateHolder = new GalleryStateHolder();
        initView(context);
    }

    private GalleryAdapter getMAdapter() {
        return (GalleryAdapter) this.adapterLazy.getValue();
    }

    public final void addToGroup(CropRegion entity, boolean toAllAlbum) {
        if (entity != null) {
            String folderName;
            if (!toAllAlbum) {
                folderName = entity.folderName;
            } else {
                folderName = this.allAlbumName;
            }
            ArrayList<SelectedGroup> groups = this.selectedGroups;
            SelectedGroup group = null;
            for (SelectedGroup candidate : groups) {
                if (Objects.equals(candidate.folderName, folderName)) {
                    group = candidate;
                    break;
                }
            }
            List<CropRegion> groupItems = group != null ? group.items : null;
            if (groupItems != null) {
                if (groupItems.indexOf(entity) < 0) {
                    groupItems.add(entity);
                }
                return;
            }
            ArrayList<CropRegion> newItems = new ArrayList<>();
            newItems.add(entity);
            if (group == null && folderName != null) {
                groups.add(new SelectedGroup(folderName, newItems));
                return;
            }
            if (group != null) {
                group.items = newItems;
            }
        }
    }

    @Override
    public final boolean onItemLongClick(BaseListAdapter adapter, View photoView, int position) {
        if (this.onSelectedImageChangedListener != null) {
            CropRegion item = getMAdapter().getItemOrNull(position);
            if (item != null) {
                int mediaType = item.mediaType;
                if (mediaType != 1 && mediaType != 2) {
                    if (mediaType == 4) {
                        return false;
                    }
                    int[] array = new int[2];
                    int offset = DensityUtils.getScreenWidth(getContext()) / 8;
                    photoView.getLocationOnScreen(array);
                    array[0] += offset;
                    array[1] += offset;
                    this.isPreviewing = true;
                    OnSelectedImageChangedListener listener = this.onSelectedImageChangedListener;
                    if (listener != null) {
                        CropRegion cropRegion = (CropRegion) getMAdapter().items.get(position);
                        BaseFragment fragment = (ImageGridFragment) listener;
                        // only open the preview when it is not already shown
                        if (FragmentUtils.findByTag(fragment.requireHostActivity(), FullScreenPreviewFragment.class.getName()) == null) {
                            String source = StringDecoder.decode("", "");
                            AnalyticsTracker.track(AnalyticsEvent.SelectPageClick, source, null);
                            ImageSelectorViewModel viewModel = (ImageSelectorViewModel) fragment.getViewModel();
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelTask(viewModel, null, 4));
                            Bundle bundle = new Bundle();
                            bundle.putParcelable(StringDecoder.decode("", ""), cropRegion);
                            bundle.putInt(StringDecoder.decode("", ""), array[0]);
                            bundle.putInt(StringDecoder.decode("", ""), array[1]);
                            ActivityNavigator.showFragment(ActivityNavigator.INSTANCE, fragment.requireHostActivity(),
                                    FullScreenPreviewFragment.class, bundle, R.id.full_screen_fragment_container, false,
                                    false, 16);
                        }
                    }
                }
            }
        }
        return false;
    }

    public final void clearSelection() {
        this.selectedGroups.clear();
        ArrayList<CropRegion> data = getMAdapter().selectedList;
        if (!data.isEmpty()) {
            data.clear();
        }
        getMAdapter().notifyDataSetChanged();
    }

    @Override
    public final void onItemClick(BaseListAdapter adapter, View view, int position) {
        if (this.onSelectedImageChangedListener != null) {
            CropRegion item = getMAdapter().getItemOrNull(position);
            if (item != null) {
                boolean isAddEntry = item.mediaType == 4;
                OnSelectedImageChangedListener listener = this.onSelectedImageChangedListener;
                AnalyticsEvent event = AnalyticsEvent.SelectPageClick;
                if (isAddEntry) {
                    if (listener != null) {
                        BaseBindingActivity host = ((ImageGridFragment) listener).requireHostActivity();
                        ImageSelectorActivity activity;
                        if (host instanceof ImageSelectorActivity) {
                            activity = (ImageSelectorActivity) host;
                        } else {
                            activity = null;
                        }
                        if (activity != null) {
                            AnalyticsTracker.track(event, StringDecoder.decode("", ""), null);
                            ActivityResultLauncher launcher = activity.activityResultLauncher;
                            boolean videoMode = ((ImageSelectorViewModel) activity.getVm()).isVideoMode;
                            int sdk = Build.VERSION.SDK_INT;
                            launcher.launch(sdk >= 34
                                    ? videoMode
                                    ? new String[]{"android.permission.READ_MEDIA_VIDEO",
                                    "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"}
                                    : new String[]{"android.permission.READ_MEDIA_IMAGES",
                                    "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"}
                                    : sdk >= 33
                                    ? new String[]{videoMode ? "android.permission.READ_MEDIA_VIDEO"
                                    : "android.permission.READ_MEDIA_IMAGES"}
                                    : sdk > 29 ? new String[]{"android.permission.READ_EXTERNAL_STORAGE"}
                                    : new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
                            return;
                        }
                    }
                } else {
                    if (((List) ((ImageSelectorViewModel) ((ImageGridFragment) listener).getViewModel()).selectedFlow.getValue()).size() >= this.maxCount) {
                        String message = getResources().getString(this.enableVideo ? 2131886200 : 2131886201, String.valueOf(this.maxCount));
                        ToastUtils.show(0, message);
                        return;
                    }
                    int mediaType = item.mediaType;
                    // types 1 and 2 are the capture entries
                    if (mediaType != 1 && mediaType != 2) {
                        if (!FileUtils.exists(item.path)) {
                            String message = getResources().getString(2131886129);
                            ToastUtils.show(0, message);
                            return;
                        }
                        OnSelectedImageChangedListener current = this.onSelectedImageChangedListener;
                        if (current == null) {
                            selectItem(view, position);
                            return;
                        }
                        if (item.needsPreparation()) {
                            PlaceholderRemoveCallback callback = new PlaceholderRemoveCallback(this, position, view, 0);
                            ((ImageGridFragment) current).validateMediaItem(item, callback);
                            return;
                        }
                        String path = item.path;
                        String filePath = path == null ? "" : path;
                        ImportCallback callback = new ImportCallback(this, position, view, 0);
                        ((ImageGridFragment) current).validateMediaPath(filePath, callback);
                        return;
                    }
                    OnSelectedImageChangedListener current = this.onSelectedImageChangedListener;
                    if (current != null) {
                        ImageGridFragment fragment = (ImageGridFragment) current;
                        if (!Objects.equals(((ImageSelectorViewModel) fragment.getViewModel()).selectType, StringDecoder.decode("", "")) && mediaType != 2) {
                            AnalyticsTracker.track(event, StringDecoder.decode("", ""), null);
                            FragmentActivity hostActivity = fragment.getActivity();
                            ActivityResultLauncher launcher = fragment.takePhotoLauncher;
                            Pair result = AppUtils2.takePhotoWithLauncher(hostActivity, launcher);
                            fragment.captureUri = result != null ? (Uri) result.getFirst() : null;
                            fragment.captureFile = result != null ? (File) result.getSecond() : null;
                            return;
                        }
                        AnalyticsTracker.track(event, StringDecoder.decode("", ""), null);
                        FragmentActivity hostActivity = fragment.getActivity();
                        ActivityResultLauncher launcher = fragment.takeVideoLauncher;
                        long sizeLimit = ((ImageSelectorViewModel) fragment.getViewModel()).maxFileSize;
                        Pair result;
                        if (hostActivity == null) {
                            AppLog.log(6, "AppUtils", "takeVideoWithLauncher: activity is null");
                            result = null;
                        } else {
                            Intent intent = new Intent("android.media.action.VIDEO_CAPTURE");
                            if (intent.resolveActivity(hostActivity.getPackageManager()) != null) {
                                try {
                                    // the file helper does not declare IOException, so the catch below needs this
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    File videoFile = AppUtils2.createTempImageFile(hostActivity, ".mp4");
                                    Uri uri = FileProvider.getUriForFile(hostActivity, AppUtils2.packageName + ".fileprovider", videoFile);
                                    intent.putExtra("output", uri);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    intent.putExtra("android.intent.extra.videoQuality", 1);
                                    intent.putExtra("android.intent.extra.durationLimit", 60);
                                    if (sizeLimit > 0L) {
                                        intent.putExtra("android.intent.extra.sizeLimit", sizeLimit);
                                    }
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                    launcher.launch(intent);
                                    result = new Pair(uri, videoFile);
                                } catch (IOException e) {
                                    AppLog.error("AppUtils", "takeVideoWithLauncher: IOException", e);
                                    result = null;
                                }
                            } else {
                                result = null;
                            }
                        }
                        fragment.captureUri = result != null ? (Uri) result.getFirst() : null;
                        fragment.captureFile = result != null ? (File) result.getSecond() : null;
                        return;
                    }
                }
            }
        }
    }

    public final void removeSelectedItem(CropRegion data) {
        if (data != null) {
            ArrayList<SelectedGroup> groups = this.selectedGroups;
            SelectedGroup group = null;
            for (SelectedGroup candidate : groups) {
                if (Objects.equals(candidate.folderName, data.folderName)) {
                    group = candidate;
                    break;
                }
            }
            List<CropRegion> groupItems = group != null ? group.items : null;
            if (groupItems != null) {
                int index = groupItems.indexOf(data);
                if (index >= 0 && index < groupItems.size()) {
                    CropRegion selected = groupItems.get(index);
                    selected.setSelectCount(Math.max(selected.selectCount - 1, 0));
                    data.setSelectCount(selected.selectCount);
                    GalleryAdapter adapter = getMAdapter();
                    ArrayList<CropRegion> selectedList = adapter.selectedList;
                    if (selectedList.contains(selected)) {
                        if (selected.selectCount == 0) {
                            selectedList.remove(selected);
                        }
                        List sourceList = adapter.sourceList;
                        int adapterPosition;
                        if (sourceList != null) {
                            adapterPosition = sourceList.indexOf(selected);
                        } else {
                            adapterPosition = -1;
                        }
                        if (adapterPosition > -1) {
                            adapter.notifyItemChanged(adapterPosition);
                        }
                    }
                    if (selected.selectCount <= 0) {
                        groupItems.remove(index);
                    }
                    if (groupItems.size() == 0) {
                        SelectedGroup emptyGroup = null;
                        for (SelectedGroup candidate : groups) {
                            if (Objects.equals(candidate.folderName, selected.folderName)) {
                                emptyGroup = candidate;
                                break;
                            }
                        }
                        groups.remove(emptyGroup);
                    }
                }
            }
            String allAlbum = this.allAlbumName;
            SelectedGroup allGroup = null;
            for (SelectedGroup candidate : groups) {
                if (Objects.equals(candidate.folderName, allAlbum)) {
                    allGroup = candidate;
                    break;
                }
            }
            List<CropRegion> allItems = allGroup != null ? allGroup.items : null;
            if (allItems != null && allItems.size() > 0) {
                int index = allItems.indexOf(data);
                if (index >= 0 && index < allItems.size()) {
                    if (allItems.get(index).selectCount <= 0) {
                        allItems.remove(index);
                    }
                    if (allItems.size() == 0) {
                        SelectedGroup emptyGroup = null;
                        for (SelectedGroup candidate : groups) {
                            if (Objects.equals(candidate.folderName, allAlbum)) {
                                emptyGroup = candidate;
                                break;
                            }
                        }
                        groups.remove(emptyGroup);
                    }
                }
            }
        }
    }

    public final void selectItem(View imageView, int position) {
        CropRegion item = (CropRegion) getMAdapter().items.get(position);
        if (this.onSelectedImageChangedListener != null) {
            String folder = getMAdapter().folderName;
            StringBuilder stringBuilder = new StringBuilder();
            ProtoUtil.logDecoded("HWkXcF5hEFATY011Q2UQaBNuDmxcY19JRmUJIERoV3QWUgtvRk4IbR8gBCA=", "cABj2d48", folder, this.logTag, stringBuilder);
            GalleryAdapter adapter = getMAdapter();
            CropRegion selected = adapter.findSelected((CropRegion) adapter.items.get(position));
            if (selected == null) {
                List sourceList = adapter.sourceList;
                selected = (CropRegion) sourceList.get(position);
                adapter.selectedList.add(selected);
            }
            selected.setSelectCount(selected.selectCount + 1);
            if (!this.singleSelect) {
                ArrayList<CropRegion> selection = new ArrayList<>(getMAdapter().selectedList);
                ArrayList<SelectedGroup> groups = this.selectedGroups;
                SelectedGroup group = null;
                for (SelectedGroup candidate : groups) {
                    if (Objects.equals(candidate.folderName, folder)) {
                        group = candidate;
                        break;
                    }
                }
                if (group != null) {
                    group.items = selection;
                } else if (folder != null) {
                    groups.add(new SelectedGroup(folder, selection));
                }
                GalleryAdapter adapter1 = getMAdapter();
                CropRegion cropRegion = adapter1.findSelected((CropRegion) adapter1.items.get(position));
                if (TextUtils.equals(folder, this.allAlbumName)) {
                    GalleryAdapter adapter2 = getMAdapter();
                    CropRegion current = adapter2.findSelected((CropRegion) adapter2.items.get(position));
                    if (current != null && current.selectCount > 0) {
                        addToGroup(cropRegion, false);
                    } else {
                        removeSelectedItem(item);
                    }
                } else {
                    GalleryAdapter adapter2 = getMAdapter();
                    CropRegion current = adapter2.findSelected((CropRegion) adapter2.items.get(position));
                    if (current != null && current.selectCount > 0) {
                        addToGroup(cropRegion, true);
                    } else {
                        removeSelectedItem(item);
                    }
                }
                OnSelectedImageChangedListener listener = this.onSelectedImageChangedListener;
                if (listener != null) {
                    ImageGridFragment fragment = (ImageGridFragment) listener;
                    AppLog.info(fragment.logTag, StringDecoder.decode("", "") + item);
                    ImageSelectorViewModel viewModel = (ImageSelectorViewModel) fragment.getViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImageEditCoroutine5(viewModel, item, null, 28));
                    ImageSelectorActivity activity = fragment.selectorActivity;
                    if (activity != null) {
                        activity.addToShopCar(item, imageView);
                    }
                }
                getMAdapter().notifyItemChanged(position);
                return;
            }
            OnSelectedImageChangedListener listener = this.onSelectedImageChangedListener;
            if (listener != null) {
                ImageSelectorActivity activity = ((ImageGridFragment) listener).selectorActivity;
                if (activity != null) {
                    activity.openFullScreenPreview(item);
                }
            }
        }
    }

    public final void initView(Context context) {
        LayoutGalleryViewBinding layoutGalleryViewBinding = LayoutGalleryViewBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = layoutGalleryViewBinding;
        layoutGalleryViewBinding.gridView.setHasFixedSize(true);
        RecyclerView gridView = this.binding.gridView;
        gridView.setLayoutManager(new SafeGridLayoutManager(gridView.getContext(), 4));
        gridView.setAdapter(getMAdapter());
        gridView.addOnScrollListener(new GridScrollListener(gridView, this));
        getMAdapter().setOnItemClickListener(this);
        getMAdapter().setOnItemLongClickListener(this);
        getMAdapter().addChildClickViewIds(R.id.gallery_reduce_selected);
        getMAdapter().onItemChildClickListener = new SlideItemClickListener(1, this);
        this.dragSelectHelper = new DragSelectHelper(this.binding.gridView, this);
    }

    public final GalleryAdapter getAdapter() {
        return getMAdapter();
    }

    public final boolean getEnableVideo() {
        return this.enableVideo;
    }

    public final SafeGridLayoutManager getLayoutManager() {
        RecyclerView.LayoutManager layoutManager = this.binding.gridView.getLayoutManager();
        if (layoutManager instanceof SafeGridLayoutManager) {
            return (SafeGridLayoutManager) layoutManager;
        }
        return null;
    }

    public final int getMMaxCount() {
        return this.maxCount;
    }

    public final RecyclerView getRecyclerView() {
        return this.binding.gridView;
    }

    public final void insertItem(CropRegion cropRegion) {
        CropRegion copy = new CropRegion(cropRegion);
        copy.setSelectCount(0);
        List list = getMAdapter().items;
        if (!list.isEmpty()) {
            for (Object existing : list) {
                if (Objects.equals(((CropRegion) existing).getKey(), copy.getKey())) {
                    return;
                }
            }
        }
        // insert after the first entry when the list already has items
        int index = !getMAdapter().items.isEmpty() ? 1 : 0;
        GalleryAdapter adapter = getMAdapter();
        adapter.items.add(index, copy);
        int adapterPosition = (adapter.hasHeaderLayout() ? 1 : 0) + index;
        adapter.notifyItemRangeInserted(adapterPosition, 1);
        if (adapter.items.size() == 1) {
            adapter.notifyDataSetChanged();
        }
        this.currentItem = cropRegion;
    }

    public final void setFolderItems(String folder, List items) {
        this.currentFolder = folder;
        String tag = this.logTag;
        AppLog.log(tag, StringDecoder.decode("", ""));
        CropRegion inserted = this.currentItem;
        AppLog.log(3, tag, StringDecoder.decode("", "") + inserted);
        if (!items.isEmpty()) {
            CropRegion current = this.currentItem;
            if (current != null) {
                String insertedFolder = current.folderName;
                if (insertedFolder != null) {
                    boolean sameFolder = Objects.equals(this.currentFolder, insertedFolder);
                    CropRegion latest = this.currentItem;
                    if (!sameFolder) {
                        AppLog.log(3, tag,
                                ProtoUtil.appendDecoded("WW4LdBJtCHQZaBljRHI1ZRh0bWZabFBlGjo=", "umL2hPpm", this.currentFolder,
                                new StringBuilder().append(StringDecoder.decode("", "")).append(latest)));
                    } else if (!CollectionsKt.contains(items, latest)) {
                        String folderName = this.currentFolder;
                        if (folderName != null && StringsKt.equals(folderName, this.allAlbumName, false)) {
                            CropRegion candidate = this.currentItem;
                            if (FileUtils.exists(candidate.path)) {
                                CropRegion copy = new CropRegion(Objects.requireNonNull(this.currentItem));
                                copy.setSelectCount(0);
                                if (!items.contains(copy)) {
                                    AppLog.log(3, tag, StringDecoder.decode("", ""));
                                    items.add(1, copy);
                                }
                            }
                        }
                    }
                }
            }
        }
        GalleryAdapter adapter = getMAdapter();
        ArrayList<CropRegion> selectedList = adapter.selectedList;
        if (!selectedList.isEmpty()) {
            selectedList.clear();
        }
        adapter.sourceList = items;
        adapter.folderName = folder;
        adapter.setItems(items);
    }

    /** Puts an updated item in place of the shown cell with that path. */
    public final void updateItem(String path, CropRegion item) {
        List items = getMAdapter().items;
        for (int i = 0; i < items.size(); i++) {
            if (Objects.equals(((CropRegion) items.get(i)).path, path)) {
                items.set(i, item);
                getMAdapter().notifyItemChanged(i);
            }
        }
    }

    public final void updateSelectedList(String folder) {
        ArrayList<SelectedGroup> groups = this.selectedGroups;
        SelectedGroup group = null;
        for (SelectedGroup candidate : groups) {
            if (Objects.equals(candidate.folderName, folder)) {
                group = candidate;
                break;
            }
        }
        List<CropRegion> groupItems;
        if (group != null) {
            groupItems = group.items;
        } else {
            groupItems = new ArrayList<>();
        }
        // the all-album view shows the union of every folder's selection
        if (TextUtils.equals(folder, this.allAlbumName) && groupItems.isEmpty()) {
            ArrayList<List<CropRegion>> lists = new ArrayList<>();
            for (SelectedGroup candidate : groups) {
                lists.add(candidate.items);
            }
            ArrayList<CropRegion> merged = new ArrayList<>();
            for (List<CropRegion> list : lists) {
                CollectionsKt.addAll(merged, (Iterable) list);
            }
            List<CropRegion> unique = CollectionsKt.toList(new LinkedHashSet<>(merged));
            groupItems = new ArrayList<>(unique);
        }
        ArrayList<CropRegion> list1 = getMAdapter().selectedList;
        list1.clear();
        list1.addAll(groupItems);
    }

    public final void rebuildSelection(List optionNames, boolean resetCount) {
        if (optionNames != null) {
            ArrayList<SelectedGroup> groups = this.selectedGroups;
            groups.clear();
            if (optionNames.size() > 0) {
                for (CropRegion entry : (List<CropRegion>) optionNames) {
                    if (resetCount) {
                        entry.setSelectCount(0);
                    }
                    String name = entry.folderName;
                    SelectedGroup group = null;
                    for (SelectedGroup candidate : groups) {
                        if (Objects.equals(candidate.folderName, name)) {
                            group = candidate;
                            break;
                        }
                    }
                    ArrayList<CropRegion> groupItems = null;
                    if (group != null) {
                        groupItems = group.items;
                    }
                    if (group == null || groupItems == null) {
                        groupItems = new ArrayList<>();
                        group = new SelectedGroup(String.valueOf(name), groupItems);
                        groups.add(group);
                    }
                    CropRegion counted = entry;
                    int index = groupItems.indexOf(counted);
                    if (index < 0) {
                        counted.setSelectCount(1);
                        groupItems.add(counted);
                    } else {
                        counted = groupItems.get(index);
                        counted.setSelectCount(counted.selectCount + 1);
                    }
                    ArrayList<CropRegion> current = group.items;
                    if (current.indexOf(counted) < 0) {
                        current.add(counted);
                    }
                }
            }
        }
    }

    public final void setEnableVideo(boolean zEnabled) {
        this.enableVideo = zEnabled;
    }

    public final void setGalleryMode(int galleryMode) {
        getMAdapter().galleryMode = galleryMode;
    }

    public final void setMMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public final void setOnSelectedImageChangedListener(OnSelectedImageChangedListener listener) {
        this.onSelectedImageChangedListener = listener;
    }

    public final void setSingleSelect(boolean contentType) {
        this.singleSelect = contentType;
    }

    public GalleryMultiSelectGroupView(Context context, AttributeSet set) {
        super(context, set);
        logTag = StringDecoder.decode("", "");
        allAlbumName = StringDecoder.decode("", "");
        adapterLazy = LazyKt.lazy(new LazyInitializer(13, this));
        selectedGroups = new ArrayList<>();
        maxCount = 1;
        stateHolder = new GalleryStateHolder();
        initView(context);
    }

    public GalleryMultiSelectGroupView(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        logTag = StringDecoder.decode("", "");
        allAlbumName = StringDecoder.decode("", "");
        adapterLazy = LazyKt.lazy(new LazyInitializer(13, this));
        selectedGroups = new ArrayList<>();
        maxCount = 1;
        stateHolder = new GalleryStateHolder();
        initView(context);
    }
}
