package unnamed;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syneno.scrolly.databinding.FragmentImageBackgroundSubBinding;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;
import com.syneno.scrolly.viewmodel.NoViewModel;

import java.io.FileOutputStream;
import java.util.ArrayList;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ImageBackgroundSubFragment extends BaseBindingFragment2<FragmentImageBackgroundSubBinding, NoViewModel> implements DownloadListener {

    public final String logTag;
    public BackgroundAdapter adapter;
    public LayerAnimator backgroundInfo;
    public String pendingPath;
    public int layoutMode;
    public final ArrayList pendingItems;
    public final ArrayList selectedPaths;
    public boolean nightMode;

    public ImageBackgroundSubFragment() {
        super();
        this.logTag = StringDecoder.decode("", "");
        this.selectedPaths = new ArrayList();
        this.pendingItems = new ArrayList();
        AdManager configPrefs = AdManager.INSTANCE;
        BooleanPref nightModeFlag = PrefKeys.getNightModeFlag();
        configPrefs.getClass();
        this.nightMode = AdManager.getBoolean(nightModeFlag, false);
    }

    public final void applyBackgroundInfo(LayerAnimator layerAnimator) {
        LayerAnimator layerAnimator2;
        String str = EventNames.background;
        layerAnimator2 = this.backgroundInfo;
        if (layerAnimator2 == null) {
            layerAnimator2 = new LayerAnimator(false, -1, 0, null, null, null, false, 125);
        }
        HistoryNavigator.getInstance().push(new BackgroundChangeEvent(layerAnimator2, layerAnimator));
        BaseBindingActivity hostActivity = getHostActivity();
        ImageEditActivity activity = hostActivity instanceof ImageEditActivity ? (ImageEditActivity) hostActivity : null;
        if (activity != null) {
            ImageEditActivity.updateUndoRedo(activity, true, 1);
        }
        androidx.fragment.app.Fragment fragment = this.getParentFragment();
        if (fragment instanceof BackgroundCallback) {
            ((BackgroundCallback) fragment).onBackgroundChanged(layerAnimator);
        } else if (fragment instanceof WrapperFragment) {
            androidx.fragment.app.Fragment fragment2 = ((WrapperFragment) fragment).getParentFragment();
            if (fragment2 instanceof BackgroundCallback) {
                ((BackgroundCallback) fragment2).onBackgroundChanged(layerAnimator);
            }
        } else {
            String str2 = StringDecoder.decode("", "");
            AppLog.error(this.logTag, str2);
        }
    }

    public final void loadImage(BackgroundItem backgroundItem) {
        FileOutputStream logStream = AppLog.logStream;
        String message = StringDecoder.decode("", "");
        String tag = this.logTag;
        AppLog.log(tag, message);
        if (!isBusy()) {
            LayerAnimator layerAnimator = new LayerAnimator(false, 0, 0, null, backgroundItem, null, false, 111);
            EditorCallback editorCallback = this.editorCallback;
            boolean useSdkRender = false;
            if (editorCallback != null ? editorCallback.getUseSdkRender() : false) {
                renderWithSdk();
            }
            EditorCallback editorCallback2 = this.editorCallback;
            if (editorCallback2 != null) {
                BackgroundApplyCallback callback = new BackgroundApplyCallback(this, layerAnimator, 0);
                ((MagicEditorPage) editorCallback2).applyBackgroundInfo(layerAnimator, callback);
                return;
            }
            AppLog.log(6, tag, StringDecoder.decode("", ""));
            EditorCallback editorCallback3 = this.editorCallback;
            if (editorCallback3 != null ? editorCallback3.getUseSdkRender() : useSdkRender) {
                renderFallback();
            }
        }
    }

    /** A long editor task runs (ImageEditActivity.isBusy): a pick waits. */
    public final boolean isBusy() {
        BaseBindingActivity host = getHostActivity();
        return host instanceof ImageEditActivity && ((ImageEditActivity) host).isBusy();
    }

    /** The page renders through the video SDK: the editor shows its progress and placeholder while the background changes. */
    public final void renderWithSdk() {
        BaseBindingActivity host = getHostActivity();
        if (host instanceof ImageEditActivity) {
            ImageEditActivity.resetAndRefresh((ImageEditActivity) host);
        }
    }

    /** No editor page took the background: the editor's progress and placeholder end. */
    public final void renderFallback() {
        BaseBindingActivity host = getHostActivity();
        if (host instanceof ImageEditActivity) {
            ((ImageEditActivity) host).finishProgress();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        DownloadManager locator = DownloadManager.getInstance();
        locator.getClass();
        locator.listeners.remove(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        boolean z = this.nightMode;
        AdManager configPrefs = AdManager.INSTANCE;
        BooleanPref nightModeFlag = PrefKeys.getNightModeFlag();
        configPrefs.getClass();
        if (z != AdManager.getBoolean(nightModeFlag, false)) {
            this.nightMode = AdManager.getBoolean(PrefKeys.getNightModeFlag(), false);
            String string = getString(2131886440);
            string.getClass();
            ToastUtils.show(0, string);
            RecyclerAdapterBase backgroundAdapter = this.adapter;
            if (backgroundAdapter != null) {
                backgroundAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        super.onViewCreated(view, bundle);
        BaseBundle bundle2 = this.getArguments();
        this.layoutMode = bundle2 != null ? bundle2.getInt(StringDecoder.decode("", ""), this.layoutMode) : this.layoutMode;
        RecyclerView recyclerView = ((FragmentImageBackgroundSubBinding) getBinding()).recyclerView;
        int i = this.layoutMode;
        Context context = this.getContext();
        // layout modes 0 and 1 use six columns, the others four
        GridLayoutManager gridLayoutManager = (i == 0 || i == 1) ? new GridLayoutManager(context, 6) : new GridLayoutManager(context, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(this.adapter = new BackgroundAdapter());
        BackgroundAdapter backgroundAdapter = this.adapter;
        if (backgroundAdapter != null) {
            backgroundAdapter.layoutMode = this.layoutMode;
            backgroundAdapter.listener = new AdapterItemListener(this, 11, backgroundAdapter);
        }
        EditorCallback editorCallback = this.editorCallback;
        LayerAnimator callbackBackgroundInfo;
        LayerAnimator layerAnimator;
        if (editorCallback != null && (callbackBackgroundInfo = editorCallback.getBackgroundInfo()) != null) {
            layerAnimator = LayerAnimator.copy(callbackBackgroundInfo);
        } else {
            layerAnimator = new LayerAnimator(false, -1, 0, null, null, null, false, 125);
        }
        this.backgroundInfo = layerAnimator;
        androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new BackgroundLoadTask(this, null, 6));
        DownloadManager.getInstance().register(this);
        AdManager configPrefs = AdManager.INSTANCE;
        BooleanPref backgroundFlag = PrefKeys.getBackgroundFlag();
        androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
        SuspendWorker prefChangeTask = new SuspendWorker(this, null, 13);
        configPrefs.getClass();
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(AdManager.observe(backgroundFlag), prefChangeTask), lifecycleScope);
    }

    @Override
    public final void onDownloadProgress(int i, String str) {
        ArrayList arrayList = this.pendingItems;
        if (arrayList.contains(str) && isAdded()) {
            if (str != null && StringsKt.startsWith(str, StringDecoder.decode("", ""), false)) {
                int i2 = -1;
                BackgroundAdapter backgroundAdapter = this.adapter;
                if (backgroundAdapter != null) {
                    i2 = backgroundAdapter.indexOf(str);
                }
                if (i2 >= 0) {
                    RecyclerAdapterBase backgroundAdapter2 = this.adapter;
                    if (backgroundAdapter2 != null) {
                        backgroundAdapter2.notifyItemChanged(i2, StringDecoder.decode("", ""));
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        if (str != null && StringsKt.startsWith(str, StringDecoder.decode("", ""), false)) {
            arrayList.add(str);
        }
    }

    @Override
    public final String getLogTag() {
        return this.logTag;
    }

    @Override
    public final void onDownloadStarted(String str) {
        if (this.pendingItems.contains(str) && isAdded()) {
            if (str != null && StringsKt.startsWith(str, StringDecoder.decode("", ""), false)) {
                int i = -1;
                BackgroundAdapter backgroundAdapter = this.adapter;
                if (backgroundAdapter != null) {
                    i = backgroundAdapter.indexOf(str);
                }
                if (i >= 0) {
                    RecyclerAdapterBase backgroundAdapter2 = this.adapter;
                    if (backgroundAdapter2 != null) {
                        backgroundAdapter2.notifyItemChanged(i, StringDecoder.decode("", ""));
                    }
                }
            }
        }
    }

    @Override
    public final void onDownloadCompleted(String str) {
        ArrayList arrayList = this.pendingItems;
        if (arrayList.contains(str) && isAdded()) {
            arrayList.remove(str);
            if (str != null && StringsKt.startsWith(str, StringDecoder.decode("", ""), false) && str.equals(this.pendingPath)) {
                int i = -1;
                BackgroundAdapter backgroundAdapter = this.adapter;
                if (backgroundAdapter != null) {
                    i = backgroundAdapter.indexOf(str);
                }
                if (i > -1) {
                    RecyclerAdapterBase dataAdapter = this.adapter;
                    if (dataAdapter != null) {
                        BackgroundItem backgroundItem = ((LayerAnimator) dataAdapter.data.get(i)).item;
                        if (backgroundItem != null) {
                            this.pendingPath = null;
                            loadImage(backgroundItem);
                            RecyclerAdapterBase previousTarget = this.adapter;
                            previousTarget.getClass();
                            BackgroundAdapter backgroundAdapter2 = this.adapter;
                            backgroundAdapter2.getClass();
                            previousTarget.notifyItemChanged(backgroundAdapter2.selectedIndex, StringDecoder.decode("", ""));
                            BackgroundAdapter backgroundAdapter3 = this.adapter;
                            backgroundAdapter3.getClass();
                            backgroundAdapter3.selectedIndex = i;
                            RecyclerAdapterBase currentTarget = this.adapter;
                            currentTarget.getClass();
                            BackgroundAdapter backgroundAdapter4 = this.adapter;
                            backgroundAdapter4.getClass();
                            currentTarget.notifyItemChanged(backgroundAdapter4.selectedIndex, StringDecoder.decode("", ""));
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onDownloadFailed(String str) {
        this.pendingItems.remove(str);
        if (str != null && StringsKt.startsWith(str, StringDecoder.decode("", ""), false)) {
            int i = -1;
            BackgroundAdapter backgroundAdapter = this.adapter;
            if (backgroundAdapter != null) {
                i = backgroundAdapter.indexOf(str);
            }
            if (i >= 0) {
                RecyclerAdapterBase backgroundAdapter2 = this.adapter;
                if (backgroundAdapter2 != null) {
                    backgroundAdapter2.notifyItemChanged(i, StringDecoder.decode("", ""));
                }
            }
        }
    }
}
