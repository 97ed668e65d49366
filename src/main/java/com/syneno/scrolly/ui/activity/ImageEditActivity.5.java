package com.syneno.scrolly.ui.activity;

import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;
import android.util.Size;
import android.view.View;
import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import java.io.FileOutputStream;
import java.util.ArrayList;

import kotlin.Lazy;
import unnamed.AnalyticsTracker;
import unnamed.AppHub;
import unnamed.AppLog;
import unnamed.AppUtils;
import unnamed.ArrayCollection;
import unnamed.AsyncLock;
import unnamed.AsyncLockImpl;
import unnamed.BaseBindingActivity;
import unnamed.BillingManager;
import unnamed.BitmapSaver;
import unnamed.CanvasSizeHelper;
import unnamed.ClickGuard;
import unnamed.ClickThrottle;
import unnamed.CollageCanvas;
import unnamed.CollectionUtils;
import unnamed.ConfigPrefs;
import unnamed.ConfirmDialog;
import unnamed.Continuation;
import unnamed.CoroutineBuilders;
import unnamed.CoroutineDispatcher;
import unnamed.CoroutineSingletons;
import unnamed.CutoutViewModel;
import unnamed.DialogCallback;
import unnamed.Dispatchers;
import unnamed.EditActionTracker;
import unnamed.EditLayer;
import unnamed.EditUtils;
import unnamed.EditorCallback;
import unnamed.EditorLayer;
import unnamed.EditorSuspendTask;
import unnamed.ElementItem;
import unnamed.ErrorReporter;
import unnamed.EventBus;
import unnamed.FailureResult;
import unnamed.FileInfo;
import unnamed.GroupElement;
import unnamed.HistoryState;
import unnamed.ImageEditContinuation;
import unnamed.ImageEditStartupCoroutine;
import unnamed.ImageEditorPage;
import unnamed.ImageItem;
import unnamed.ImageLauncher;
import unnamed.ImageRecord;
import unnamed.ImageSaver;
import unnamed.IoDispatcher;
import unnamed.Job;
import unnamed.LayerCallback;
import unnamed.LayerKey;
import unnamed.LayerLoadContinuation;
import unnamed.LayerManager;
import unnamed.LayerPath;
import unnamed.LifecycleHolder;
import unnamed.LifecycleScope;
import unnamed.LifecycleUtils;
import unnamed.LoadListener;
import unnamed.MainDispatcherHolder;
import unnamed.MergeBitmapTask;
import unnamed.MessageFormatter;
import unnamed.OverlayManager;
import unnamed.PermissionRequester;
import unnamed.PermissionUtils;
import unnamed.PreferenceFlag;
import unnamed.PrefKeys;
import unnamed.ProjectRecord;
import unnamed.ProjectTask;
import unnamed.ResizableLayer;
import unnamed.ResultCallback;
import unnamed.ResultUnwrapper;
import unnamed.SaveDraftTask;
import unnamed.SaveImageDialog;
import unnamed.SaveProgressDialog;
import unnamed.ShareRetryTask;
import unnamed.StringDecoder;
import unnamed.SuspendActionCoroutine;
import unnamed.SuspendWorker;
import unnamed.TaskAdapter;
import unnamed.ViewModelUtils;

public final class ImageEditActivity extends BaseBindingActivity<ActivityImageEditBinding, CutoutViewModel>
        implements View.OnClickListener, EditorCallback, LayerCallback, DialogCallback, ResultCallback {

    public static final int REQUEST_CODE;

    public ResizableLayer currentLayer;

    public int adCounter;

    public boolean isLoading;

    public boolean aiTaskPending;

    public final String logTag = StringDecoder.e("", "");

    public final ImageLauncher imageLauncher;

    public final Lazy canvasSizeLazy;

    public final Lazy billingManagerLazy;

    public final PermissionRequester permissionRequester;

    public final ProjectRecord coroutineHolder;

    public final AsyncLockImpl historyRecorder;

    public final EditActionTracker editState;

    public final Lazy lazyHolder;

    public final Object saveImageSuspend(Continuation continuation) {
        try {
            ProjectRecord holder = coroutineHolder;
            ImageEditContinuation state;
            resolveState: {
                if (continuation instanceof ImageEditContinuation) {
                    state = (ImageEditContinuation) continuation;
                    int label = state.z;
                    if ((label & 0x80000000) != 0) {
                        state.z = label - Integer.MIN_VALUE;
                        break resolveState;
                    }
                }
                state = new ImageEditContinuation(this, continuation);
            }
            Object result = state.x;
            int label = state.z;
            boolean saved = true;
            CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            AsyncLock lock;
            Throwable error;
            unlock: {
                readResult: {
                    int lockOwner;
                    if (label != 0) {
                        if (label != 1) {
                            if (label == 2) {
                                lock = state.v;
                                try {
                                    ResultUnwrapper.t(result);
                                    break readResult;
                                } catch (Throwable e) {
                                    error = e;
                                    lock.f(null);
                                    throw error;
                                }
                            }
                            ErrorReporter.r(StringDecoder.e("", ""));
                            return null;
                        }
                        lockOwner = state.w;
                        lock = state.v;
                        ResultUnwrapper.t(result);
                    } else {
                        ResultUnwrapper.t(result);
                        AsyncLockImpl historyRecorder = this.historyRecorder;
                        lock = historyRecorder;
                        state.v = lock;
                        lockOwner = 0;
                        state.w = 0;
                        state.z = 1;
                        if (historyRecorder.a(state) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                    try {
                        // A record that already exists needs no new draft
                        if (holder.e > -1L) {
                            break unlock;
                        }
                        ConfigPrefs prefs = ConfigPrefs.a;
                        PreferenceFlag flag = PrefKeys.m();
                        Boolean flagValue = Boolean.TRUE;
                        prefs.getClass();
                        ConfigPrefs.u(flag, flagValue);
                        long initTime = System.currentTimeMillis();
                        holder.f = initTime;
                        ImageRecord draft = new ImageRecord(0L, initTime, initTime, holder.i,
                                ((ActivityImageEditBinding) getVb()).editView.getCanvasSize(), false, false, "", "", "");
                        CoroutineDispatcher dispatcher = Dispatchers.a;
                        IoDispatcher ioDispatcher = IoDispatcher.x;
                        SaveDraftTask ioTask = new SaveDraftTask(draft, this, null);
                        state.v = lock;
                        state.w = lockOwner;
                        state.z = 2;
                        result = CoroutineBuilders.P(ioDispatcher, ioTask, state);
                        if (result == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    } catch (Throwable e) {
                        error = e;
                        lock.f(null);
                        throw error;
                    }
                }
                try {
                    saved = (Boolean) result;
                } catch (Throwable e) {
                    error = e;
                    lock.f(null);
                    throw error;
                }
            }
            Boolean result2;
            try {
                result2 = saved;
            } catch (Throwable e) {
                error = e;
                lock.f(null);
                throw error;
            }
            lock.f(null);
            return result2;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public final void onSaveClicked() {
        ((ActivityImageEditBinding) getVb()).editView.O();

        boolean isSaving = isProgressShowing();
        String tag = this.logTag;
        if (isSaving) {
            FileOutputStream logStream = AppLog.a;
            AppLog.h(tag, StringDecoder.e("", ""));
            return;
        }

        boolean isProcessing = isProcessing();
        if (isProcessing) {
            FileOutputStream logStream = AppLog.a;
            AppLog.h(tag, StringDecoder.e("", ""));

            CutoutViewModel vm = getVm();
            vm.getClass();
            ProjectRecord helper = this.coroutineHolder;
            helper.getClass();

            LifecycleHolder scope = ViewModelUtils.m(vm);
            CoroutineDispatcher ioDispatcher = Dispatchers.a;

            CoroutineBuilders.z(scope, IoDispatcher.x, new ProjectTask(helper, vm, null, 25), 2);

            exitEditor(false);
            return;
        }

        if (this.adCounter > 20) {
            String point = getString(2131886779);
            point.getClass();

            String bodyText = getString(2131886491);
            bodyText.getClass();

            String saveText = getString(2131886848);
            saveText.getClass();

            String adText = getString(2131886824);
            adText.getClass();

            ClickGuard qr = new ClickGuard(this, 9);
            ClickGuard qr1 = new ClickGuard(this, 10);

            ConfirmDialog dialog = new ConfirmDialog();
            dialog.S0 = bodyText;
            dialog.R0 = point;
            dialog.T0 = adText;
            dialog.U0 = saveText;
            dialog.V0 = -1000;
            dialog.W0 = true;
            dialog.X0 = qr1;
            dialog.Y0 = qr;
            dialog.p0(getSupportFragmentManager(), StringDecoder.e("", ""));
            return;
        }

        String tag2 = BillingManager.b;
        HistoryState state = EventBus.l().a;

        boolean hasChanges = !state.c && !state.e.isEmpty();

        if (hasChanges) {
            String msg = getString(2131886723);
            msg.getClass();
            AppUtils.n(msg);
        }

        exitEditor(true);
    }

    public final void setPlaceholderVisible(boolean visible) {
        boolean useSdk = ((ActivityImageEditBinding) getVb()).editView.getUseSdkRender();
        if (!useSdk) {
            return;
        }

        if (visible) {
            Bitmap placeholder = ((ActivityImageEditBinding) getVb()).editView.getPlaceholderBitmap();

            ((ActivityImageEditBinding) getVb()).placeholderRatio.setImageBitmap(placeholder);

            int width = ((ActivityImageEditBinding) getVb()).previewLayout.getWidth();
            ((ActivityImageEditBinding) getVb()).placeholderRatio.getLayoutParams().width = width;

            int height = ((ActivityImageEditBinding) getVb()).previewLayout.getHeight();

            ((ActivityImageEditBinding) getVb()).placeholderRatio.getLayoutParams().height = height;

            ((ActivityImageEditBinding) getVb()).placeholderRatio.requestLayout();

            View placeholder1 = ((ActivityImageEditBinding) getVb()).placeholderRatio;

            int newVisibility = 0;

            if (placeholder1 != null && placeholder1.getVisibility() != newVisibility) {
                placeholder1.setVisibility(newVisibility);
            }

            View editView = ((ActivityImageEditBinding) getVb()).editView;
            editView.getClass();

            newVisibility = 4;

            if (editView.getVisibility() != newVisibility) {
                editView.setVisibility(newVisibility);
            }

        } else {
            View placeholder2 = ((ActivityImageEditBinding) getVb()).placeholderRatio;

            int newVisibility = 8;

            if (placeholder2 != null && placeholder2.getVisibility() != newVisibility) {
                placeholder2.setVisibility(newVisibility);
            }

            View editView = ((ActivityImageEditBinding) getVb()).editView;
            editView.getClass();

            newVisibility = 0;

            if (editView.getVisibility() != newVisibility) {
                editView.setVisibility(newVisibility);
            }
        }
    }

    public final Object loadLayerBitmap(ResizableLayer layer, String filePath, Continuation continuation) {
        LayerLoadContinuation state;
        resolveState: {
            if (continuation instanceof LayerLoadContinuation) {
                state = (LayerLoadContinuation) continuation;
                int label = state.z;
                if ((label & 0x80000000) != 0) {
                    state.z = label - Integer.MIN_VALUE;
                    break resolveState;
                }
            }
            state = new LayerLoadContinuation(this, continuation);
        }

        Object result = state.x;
        int label = state.z;
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        String path;

        loadFailed: {
            ResizableLayer loadedLayer;
            if (label != 0) {
                if (label != 1) {
                    if (label == 2) {
                        path = state.w;
                        ResultUnwrapper.t(result);
                        break loadFailed;
                    }
                    ErrorReporter.r(StringDecoder.e("", ""));
                    return null;
                }
                path = state.w;
                loadedLayer = state.v;
                ResultUnwrapper.t(result);
            } else {
                ResultUnwrapper.t(result);

                EditorSuspendTask worker = new EditorSuspendTask(this, layer, filePath, null, 9);

                state.v = layer;
                state.w = filePath;
                state.z = 1;

                CoroutineDispatcher ioDispatcher = Dispatchers.a;
                result = CoroutineBuilders.P(IoDispatcher.x, new SuspendActionCoroutine(worker, null, 0), state);
                if (result == coroutine_suspended) {
                    return coroutine_suspended;
                }
                loadedLayer = layer;
                path = filePath;
            }

            Bitmap bitmap = (Bitmap) result;

            if (bitmap != null) {
                boolean isCancelled = ((ActivityImageEditBinding) getVb()).editView.d0(loadedLayer);

                if (isCancelled) {
                    return null;
                }

                return bitmap;
            }

            SuspendWorker fallbackWorker = new SuspendWorker(this, path, null, 14);

            state.v = null;
            state.w = path;
            state.z = 2;

            CoroutineDispatcher ioDispatcher = Dispatchers.a;
            if (CoroutineBuilders.P(MainDispatcherHolder.a.z, new SuspendActionCoroutine(fallbackWorker, null, 1),
                    state) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }

        IllegalStateException error = new IllegalStateException(MessageFormatter.j(
                "H2kIbGVpHWg2b1hkVGQObRdnKDoVZFFjLmQvIBBhGmwcZEggVGkFZSphTWg9",
                "pPpOAJvs", path, new StringBuilder()));
        return new FailureResult(error);
    }

    @Override
    public final void onResult(boolean success) {
        if (success) {
            OverlayManager.x.getClass();
            AppHub.g().p();
        }
    }

    public final Size getCanvasSize(String imageTag) {
        imageTag.getClass();
        ((ActivityImageEditBinding) getVb()).editView.getClass();
        int canvasWidth = -1;
        int canvasHeight = -1;
        return new Size(canvasWidth, canvasHeight);
    }

    public final void showProgress() {
        View progressView = ((ActivityImageEditBinding) getVb()).progressView;
        progressView.getClass();
        if (progressView.getVisibility() != 0) {
            progressView.setVisibility(0);
        }
        ((ActivityImageEditBinding) getVb()).middleLayout.setSelectedItem(true);
    }

    public final Bitmap renderLayerBitmap(ResizableLayer layer) {
        String fileName = buildFileName(layer.M);
        return renderItemBitmap(this, layer, fileName, false, false, 0.0F, null, 120);
    }

    public final void onShareClicked() {
        boolean withinFreeLimit = false;

        if (Build.VERSION.SDK_INT <= 29) {
            boolean needStoragePermission = ((ActivityImageEditBinding) getVb()).editView.X();
            boolean hasStoragePermission = PermissionUtils.z(this, true, needStoragePermission);

            if (!hasStoragePermission) {
                ShareRetryTask permissionGranted = new ShareRetryTask(this, 1);
                permissionRequester.b(true, needStoragePermission, false, permissionGranted);
                return;
            }
        }

        setPlaceholderVisible(true);
        Object foundLayer = null;
        focusLayer(null);
        saveLayers(false);

        boolean activeTask = isProcessing();

        if (activeTask) {
            FileOutputStream logStream = AppLog.a;
            String msg = StringDecoder.e("", "");
            AppLog.h(this.logTag, msg);

            CutoutViewModel vm = getVm();
            vm.getClass();
            ProjectRecord helper = this.coroutineHolder;
            helper.getClass();

            LifecycleHolder scope = ViewModelUtils.m(vm);
            CoroutineDispatcher ioDispatcher = Dispatchers.a;

            CoroutineBuilders.z(scope, IoDispatcher.x, new ProjectTask(helper, vm, null, 25), 2);

        } else {
            LifecycleScope scope = LifecycleUtils.m(this);
            CoroutineDispatcher ioDispatcher = Dispatchers.a;
            CoroutineBuilders.z(scope, IoDispatcher.x, new ImageEditStartupCoroutine(this, null, 6), 2);
        }

        ((CutoutViewModel) getVm()).getClass();
        ArrayList layers = EditUtils.k(CollageCanvas.h);

        int size = layers.size();
        int index = 0;
        while (index < size) {
            Object item = layers.get(index);
            index++;
            EditLayer editLayer = (EditLayer) item;
            if (!(editLayer instanceof ResizableLayer)) {
                continue;
            }
            ResizableLayer layer = (ResizableLayer) editLayer;
            if (layer.c0 != null && layer.e0 == -1 && layer.g0) {
                foundLayer = item;
                break;
            }
        }

        EditLayer targetLayer = (EditLayer) foundLayer;
        EditActionTracker opHelper = this.editState;

        if (targetLayer != null) {
            opHelper.e(targetLayer, StringDecoder.e("", ""));
        } else {
            opHelper.h.V = false;
        }

        if (this.adCounter <= 20 && !activeTask) {
            withinFreeLimit = true;
        }

        if (((ActivityImageEditBinding) getVb()).editView.X()) {
            ArrayList events = AnalyticsTracker.a;
            AnalyticsTracker.i(StringDecoder.e("", ""));
            SaveProgressDialog dialog = new SaveProgressDialog();
            dialog.c1 = withinFreeLimit;
            dialog.p0(getSupportFragmentManager(), StringDecoder.e("", ""));
            return;
        }

        SaveImageDialog fallbackDialog = new SaveImageDialog();
        fallbackDialog.X0 = withinFreeLimit;
        fallbackDialog.p0(getSupportFragmentManager(), StringDecoder.e("", ""));
    }

    public final String buildFileName(FileInfo fileInfo) {
        ImageSaver saver = BitmapSaver.a;

        ProjectRecord helper = this.coroutineHolder;
        String projectName = helper.h;
        String missing = null;

        String info = fileInfo != null ? fileInfo.z : null;
        String b2 = fileInfo != null ? fileInfo.b() : "";
        String fileName = BitmapSaver.c(projectName, info, b2);

        if (fileName.length() == 0) {
            String currentName = helper.h;
            String infoName = fileInfo != null ? fileInfo.z : null;
            String fileType = fileInfo != null ? fileInfo.b() : missing;
            StringBuilder builder = new StringBuilder();
            EditUtils.o("HmUQREBhD3Q5YVpoVEkqYRFlHWFBaA4gHW4wYQNpNiAJYRBoHiAKYRloXFBQdC86IA==", "fcnLtFoR",
                    currentName, builder);
            EditUtils.o("ZCAzbAd1KDog", "WAHReEWs", infoName, builder);
            EditUtils.n("ZCAgaSRleGEXZQwg", "Ddc0fYsD", fileType, logTag, builder);
        }

        return fileName;
    }

    public final void applyBitmapToLayer(EditLayer layer, Bitmap bitmap) {
        if (!(layer instanceof ResizableLayer) || ((ResizableLayer) layer).c0 == null) {
            hideCutoutLoading();
            releaseCutoutTask();
            return;
        }

        ResizableLayer resizable = (ResizableLayer) layer;

        hideAiFeedback();
        resizable.j0 = false;

        ((CutoutViewModel) getVm()).C = null;

        CutoutViewModel vm2 = getVm();
        ProjectRecord helper = this.coroutineHolder;
        String taskId = helper.a();

        vm2.getClass();
        LayerPath path = resizable.c0;

        if (path == null) {
            vm2.postEvent(16391, resizable, Boolean.FALSE,
                    StringDecoder.e("", ""));
            return;
        }

        Job job = vm2.y;
        if (job != null) {
            job.f(null);
        }

        LifecycleHolder scope = ViewModelUtils.m(vm2);
        CoroutineDispatcher ioDispatcher = Dispatchers.a;

        vm2.y = CoroutineBuilders.z(scope, IoDispatcher.x,
                new MergeBitmapTask(vm2, bitmap, resizable, path, taskId, null), 2);
    }

    public final BillingManager getBillingManager() {
        return (BillingManager) this.billingManagerLazy.getValue();
    }

    public final void onItemSelected(String actionTag, int actionType, int sourceType) {
        long now = System.currentTimeMillis();
        long lastClick = ClickThrottle.i;
        // Ignore repeated taps within one second
        if (ClickThrottle.j == -1 && lastClick > 0L && now - lastClick < 1000L) {
            Log.v("isFastDoubleClick", "\u77ed\u65f6\u95f4\u5185\u6309\u94ae\u591a\u6b21\u89e6\u53d1");
            String msg = StringDecoder.e("", "");
            AppLog.c(this.logTag, msg);
            return;
        }
        ClickThrottle.i = now;
        ClickThrottle.j = -1;

        ArrayList layers = null;

        if (sourceType != 2) {
            if (sourceType == 4) {
                ((CutoutViewModel) getVm()).getClass();
                CollageCanvas.h.getClass();
                LayerKey baseKey = CutoutViewModel.j(0, LayerManager.z().y());
                if (baseKey != null) {
                    LayerKey[] keys = {baseKey};
                    layers = new ArrayList<>(new ArrayCollection(keys, true));
                }
            }
        } else {
            CutoutViewModel vm = getVm();
            ResizableLayer baseLayer = this.currentLayer;
            vm.getClass();

            if (baseLayer != null) {
                ArrayList selectedLayers = new ArrayList<>();

                if (baseLayer instanceof ImageItem) {
                    ElementItem imageItem = (ImageItem) baseLayer;

                    if (!imageItem.n0) {
                        selectedLayers.add(baseLayer);
                    }

                    CollageCanvas.h.getClass();
                    ImageEditorPage editorPage = LayerManager.z().r(imageItem.o0);
                    if (editorPage != null) {
                        ArrayList pageItems = editorPage.M;
                        int size = pageItems.size();
                        int index = 0;
                        while (index < size) {
                            Object item = pageItems.get(index);
                            index++;
                            ElementItem sub1 = (ImageItem) item;
                            if (!sub1.n0 && !sub1.equals(baseLayer)) {
                                selectedLayers.add(sub1);
                            }
                        }
                    }
                } else if (baseLayer instanceof ElementItem) {
                    ElementItem elementItem = (ElementItem) baseLayer;

                    if (!elementItem.n0) {
                        selectedLayers.add(baseLayer);
                    }

                    CollageCanvas.h.getClass();
                    GroupElement groupElement = LayerManager.z().q(elementItem.o0);
                    if (groupElement != null) {
                        ArrayList children = groupElement.l0;
                        int size = children.size();
                        int index = 0;
                        while (index < size) {
                            Object child = children.get(index);
                            index++;
                            ElementItem subItem = (ElementItem) child;
                            if (!subItem.n0 && !subItem.equals(baseLayer)) {
                                selectedLayers.add(subItem);
                            }
                        }
                    }
                } else if (baseLayer instanceof EditorLayer) {
                    selectedLayers.add(baseLayer);
                }

                ArrayList snapshot = EditUtils.k(CollageCanvas.h);
                int size = snapshot.size();
                int index = 0;
                while (index < size) {
                    Object item = snapshot.get(index);
                    index++;
                    EditLayer virtual = (EditLayer) item;
                    if (!virtual.J()) {
                        continue;
                    }

                    if (virtual instanceof ImageEditorPage) {
                        ArrayList pageItems = ((ImageEditorPage) virtual).M;
                        int itemCount = pageItems.size();
                        int itemIndex = 0;
                        while (itemIndex < itemCount) {
                            Object pageItem = pageItems.get(itemIndex);
                            itemIndex++;
                            ElementItem sub2 = (ImageItem) pageItem;
                            if (!sub2.n0 && !selectedLayers.contains(sub2)) {
                                selectedLayers.add(sub2);
                            }
                        }
                        continue;
                    }

                    if (virtual instanceof GroupElement) {
                        ArrayList children = ((GroupElement) virtual).l0;
                        int childCount = children.size();
                        int childIndex = 0;
                        while (childIndex < childCount) {
                            Object child = children.get(childIndex);
                            childIndex++;
                            ElementItem sub3 = (ElementItem) child;
                            if (!sub3.n0 && !selectedLayers.contains(sub3)) {
                                selectedLayers.add(sub3);
                            }
                        }
                        continue;
                    }

                    if (virtual instanceof EditorLayer && !((EditorLayer) virtual).y0
                            && !selectedLayers.contains(virtual)) {
                        selectedLayers.add(virtual);
                    }
                }

                ArrayList keys = new ArrayList<>();
                int layerCount = selectedLayers.size();
                int position = 0;
                int layerIndex = 0;
                while (layerIndex < layerCount) {
                    Object selected = selectedLayers.get(layerIndex);
                    layerIndex++;
                    int nextPosition = position + 1;
                    if (position < 0) {
                        CollectionUtils.P();
                        throw null;
                    }
                    LayerKey layerKey = CutoutViewModel.j(position, (ResizableLayer) selected);
                    if (layerKey != null) {
                        keys.add(layerKey);
                    }
                    position = nextPosition;
                }

                if (!keys.isEmpty()) {
                    layers = keys;
                }
            }
        }

        boolean forceAd = !actionTag.equals(StringDecoder.e("", ""));

        LoadListener action = new LoadListener(this, actionType, sourceType, forceAd, actionTag, layers);

        if (!PermissionUtils.y(this, forceAd)) {
            TaskAdapter permissionGranted = new TaskAdapter(6, action);
            permissionRequester.b(true, true, false, permissionGranted);
            return;
        }
        action.invoke();
    }

    public final CanvasSizeHelper getCanvasSizeHelper() {
        return (CanvasSizeHelper) this.canvasSizeLazy.getValue();
    }
}
