package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.util.Size;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.databinding.FragmentLayoutChooseBinding;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.activity.MainActivity;
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;
import com.syneno.scrolly.viewmodel.NoViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONObject;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.ArraysKt;

public final class LayoutChooseFragment extends BaseBindingFragment2<FragmentLayoutChooseBinding, NoViewModel> implements DownloadListener {

    public int category;
    public boolean isPendingRefresh;
    public boolean isFromMain;
    public boolean isSingleMode;

    public final String pageTag = StringDecoder.decode("", "");
    public int savedScrollState;
    public boolean lastNetworkState;
    public LayoutChooseAdapter adapter;

    public LayoutChooseFragment() {
        this.lastNetworkState = AdManager.INSTANCE.isPro();
    }

    public static final Object showTemplatePage(LayoutChooseFragment fragment, ImageSource source, Continuation continuation) {
        TemplatePageContinuation state;
        resolved: {
            if (continuation instanceof TemplatePageContinuation) {
                state = (TemplatePageContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resolved;
                }
            }
            state = new TemplatePageContinuation(fragment, continuation);
        }
        Object result = state.result;
        int label = state.label;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                Errors.throwIllegalState(StringDecoder.decode("", ""));
                return null;
            }
            source = state.source;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            SuspendLambdaDispatcher loadTask = new SuspendLambdaDispatcher(source, null, 13);
            state.source = source;
            state.label = 1;
            result = BuildersKt.withContext(Dispatchers.getMain().getImmediate(), new SuspendActionCoroutine(loadTask, null, 1), state);
            if (result == suspended) {
                return suspended;
            }
        }
        ImageEditorPage page = (ImageEditorPage) result;
        float offset = page.getMappedPoints()[0];
        page.panBy(-((fragment.zoomLayout != null ? fragment.zoomLayout.getPanX() : 0.0F) + offset), 0.0F);
        EditActionTracker tracker = fragment.getActionTracker();
        if (tracker != null) {
            tracker.gridFlag = true;
        }
        if (source.unlockMode == 2) {
            EditActionTracker gridTracker = fragment.getActionTracker();
            if (gridTracker != null) {
                gridTracker.recordAction(StringDecoder.decode("", ""));
            }
        } else {
            EditActionTracker otherTracker = fragment.getActionTracker();
            if (otherTracker != null) {
                otherTracker.recordAction(StringDecoder.decode("", ""));
            }
        }
        SuspendWorker showTask = new SuspendWorker(fragment, page, null, 29);
        state.source = null;
        state.label = 2;
        if (BuildersKt.withContext(Dispatchers.getMain().getImmediate(), new SuspendActionCoroutine(showTask, null, 1), state) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    public final void openItem(ImageSource item) {
        if (!this.isAdded()) {
            return;
        }

        if (isFromMain) {
            int index = 0;
            if (this.requireActivity() instanceof MainActivity) {
                MainActivity act = (MainActivity) this.requireActivity();
                Intent intent = new Intent(act, ImageEditActivity.class);
                intent.putExtra(StringDecoder.decode("", ""), item);
                intent.putExtra(StringDecoder.decode("", ""), !act.homeSelected);
                act.startActivity(intent);

                ActivityNavigator.closeFragment(act, AddSlideDialog.class);

                act.finish();
                BaseListAdapter listAdapter = this.adapter;
                if (listAdapter != null) {
                    List items = listAdapter.items;
                    if (items != null) {
                        index = items.indexOf(item);
                    }
                }
                EditSessionState.selectedIndex = index;

                RecyclerView.LayoutManager layoutManager = ((FragmentLayoutChooseBinding) this.getBinding()).recyclerView.getLayoutManager();
                EditSessionState.layoutState = layoutManager != null ? layoutManager.onSaveInstanceState() : null;
                return;
            } else {
                androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this);
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new OpenItemCoroutine(this, item, null, 0));
                return;
            }
        } else {
            if (isSingleMode) {
                androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this);
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new OpenItemCoroutine(this, item, null, 1));
            } else {
                androidx.fragment.app.FragmentActivity host = this.requireActivity();

                ImageEditActivity act = host instanceof ImageEditActivity ? (ImageEditActivity) host : null;
                if (act == null) {
                    return;
                }

                long now = System.currentTimeMillis();
                long lastClick = ClickGuard.lastClickTime;
                if (ClickGuard.lastClickId == -1 && lastClick > 0L && now - lastClick < 1000L) {
                    Log.v("isFastDoubleClick", "\u77ed\u65f6\u95f4\u5185\u6309\u94ae\u591a\u6b21\u89e6\u53d1");
                    return;
                }
                ClickGuard.lastClickTime = now;
                ClickGuard.lastClickId = -1;

                if (!AppContainer.getInstance().hasRoomForMoreItems()) {
                    String message = act.getString(2131886515, Integer.valueOf(20));
                    AppUtils.showToast(message);
                    return;
                }

                BaseBindingFragment2 panel = (SlideFragment) Formatter.findFragment(act, SlideFragment.class.getName());
                if (panel == null || !panel.isShowing()) {
                    ActivityNavigator.dismissAll(act);
                }

                act.showLoading(true);
                AppContainer.getInstance().resetSelection();

                ((ActivityImageEditBinding) act.getVb()).editView.post(new TemplateAttachRunnable(act, 1, item));
            }
        }
    }

    public final void refreshList() {
        BaseListAdapter listAdapter = this.adapter;
        if (listAdapter != null) {
            Collection items = listAdapter.items;
            if (items != null && !items.isEmpty()) {
                return;
            }
        }

        SparseArray layouts = PresetStore.presets;
        if (layouts.size() == 0) {
            PresetStore.load(requireContext());
        }

        ArrayList list = new ArrayList<>();
        int i = 0;
        int size = layouts.size();

        while (i < size) {
            ArrayList categoryItems = (ArrayList) layouts.get(i);
            int selected = this.category;
            if (selected == 0) {
                list.addAll(categoryItems);
            } else if (selected >= 7) {
                if (i >= 7) {
                    list.addAll(categoryItems);
                }
            } else if (i == selected) {
                list.addAll(categoryItems);
            }

            ++i;
        }

        if (this.category == 0 && (!isFromMain && !isSingleMode)) {
            ImageSource template = new ImageSource(new JSONObject());
            template.name = getString(2131886808);
            template.unlockMode = 0;
            list.add(0, template);
        }

        listAdapter = this.adapter;
        if (listAdapter != null) {
            listAdapter.setItems(list);
        }

        if (savedScrollState > 0) {
            Parcelable layoutState = EditSessionState.layoutState;
            if (layoutState != null) {
                RecyclerView.LayoutManager layoutManager = ((FragmentLayoutChooseBinding) getBinding()).recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.onRestoreInstanceState(layoutState);
                }
            }
        }
    }

    public final Object createCards(ImageEditorPage magicEditorPage, ImageSource source, Continuation continuation) {
        CreateCardsContinuation state;
        resolved: {
            if (continuation instanceof CreateCardsContinuation) {
                state = (CreateCardsContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resolved;
                }
            }
            state = new CreateCardsContinuation(this, continuation);
        }

        Object result = state.result;
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        ImageEditorPage page;
        ImageSource currentSource;
        PointF[][] points;
        ImageSource previousSource;
        ImageItem item = null;
        float translateY;
        float translateX;
        int activeCount;
        int index;
        int total;
        int canvasWidth = 0;
        int canvasHeight = 0;
        // 0: an existing card was placed, 1: handle the next slot, 2: the slot is done
        int step;
        switch (state.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                translateY = magicEditorPage.translateY;
                translateX = magicEditorPage.translateX;
                points = source.getPoints();
                previousSource = magicEditorPage.countryInfo;
                if (previousSource == null) {
                    return unit;
                }

                currentSource = source;
                magicEditorPage.countryInfo = source;
                ArrayList imageItems = magicEditorPage.items;
                ArrayList list = new ArrayList<>();
                int itemCount = imageItems.size();
                int i = 0;

                while (i < itemCount) {
                    Object element = imageItems.get(i);
                    i++;
                    if (((ImageItem) element).inUse) {
                        list.add(element);
                    }
                }

                activeCount = list.size();
                total = points.length;
                index = 0;
                page = magicEditorPage;
                step = 1;
                break;
            }
            case 1:
                canvasHeight = state.canvasHeight;
                canvasWidth = state.canvasWidth;
                total = state.total;
                index = state.index;
                activeCount = state.activeCount;
                translateX = state.translateX;
                translateY = state.translateY;
                item = state.item;
                previousSource = state.previousSource;
                points = state.points;
                currentSource = state.source;
                page = state.page;
                ResultKt.throwOnFailure(result);
                step = 0;
                break;
            case 2:
            case 3:
                total = state.total;
                index = state.index;
                activeCount = state.activeCount;
                translateX = state.translateX;
                translateY = state.translateY;
                previousSource = state.previousSource;
                points = state.points;
                currentSource = state.source;
                page = state.page;
                ResultKt.throwOnFailure(result);
                step = 2;
                break;
            case 4:
                ResultKt.throwOnFailure(result);
                return unit;
            default:
                Errors.throwIllegalState(StringDecoder.decode("", ""));
                return null;
        }

        while (true) {
            if (step == 0) {
                if (index >= activeCount) {
                    kotlin.jvm.internal.Ref.BooleanRef sizeKnown = new kotlin.jvm.internal.Ref.BooleanRef();
                    CropRegion itemSource = item.startAnchor;
                    Bitmap bitmap;
                    if (itemSource != null && itemSource.getUri() != null && !itemSource.isVideo()) {
                        EditorCallback host = this.editorCallback;
                        Size imageSize;
                        if (host != null) {
                            CropRegion hostSource = item.startAnchor;
                            String path = hostSource.path;
                            imageSize = ((MagicEditorPage) host).getImageSize(path);
                        } else {
                            imageSize = null;
                        }
                        if (imageSize != null && imageSize.getWidth() > 0 && imageSize.getHeight() > 0) {
                            sizeKnown.element = true;
                            bitmap = null;
                        } else {
                            CropRegion uriSource = item.startAnchor;
                            Uri uri = uriSource.getUri();
                            bitmap = ImageUtils.decodeSampledBitmap(requireContext(), 840, 840, uri);
                        }
                    } else {
                        bitmap = ImageUtils.createPresetColorBitmap(item.scaledWidth, item.scaledHeight, item.stepIndex);
                    }
                    EditorLambda bitmapTask = new EditorLambda(this, page, item, bitmap, sizeKnown, null, 2);
                    state.page = page;
                    state.source = currentSource;
                    state.points = points;
                    state.previousSource = previousSource;
                    state.item = null;
                    state.translateY = translateY;
                    state.translateX = translateX;
                    state.activeCount = activeCount;
                    state.index = index;
                    state.total = total;
                    state.canvasWidth = canvasWidth;
                    state.canvasHeight = canvasHeight;
                    state.label = 2;
                    if (BuildersKt.withContext(Dispatchers.getMain().getImmediate(), new SuspendActionCoroutine(bitmapTask, null, 1), state) == suspended) {
                        return suspended;
                    }
                }
            } else if (step == 1) {
                if (index >= total) {
                    EditorLambda finishTask = new EditorLambda(points, page, this, previousSource, currentSource, null, 3);
                    state.page = null;
                    state.source = null;
                    state.points = null;
                    state.previousSource = null;
                    state.item = null;
                    state.translateY = translateY;
                    state.translateX = translateX;
                    state.activeCount = activeCount;
                    state.label = 4;
                    if (BuildersKt.withContext(Dispatchers.getMain().getImmediate(), new SuspendActionCoroutine(finishTask, null, 1), state) == suspended) {
                        return suspended;
                    }
                    return unit;
                }

                ArrayList imageItems = page.items;
                if (index < imageItems.size()) {
                    item = (ImageItem) imageItems.get(index);
                    item.inUse = true;
                    canvasWidth = page.canvasWidth;
                    canvasHeight = page.canvasHeight;
                    item.setPathPoints(ArraysKt.toList(points[imageItems.indexOf(item)]), translateY, translateX, canvasWidth, canvasHeight);
                    ItemPrepareLambda prepareTask = new ItemPrepareLambda(this, item, null, 0);
                    state.page = page;
                    state.source = currentSource;
                    state.points = points;
                    state.previousSource = previousSource;
                    state.item = item;
                    state.translateY = translateY;
                    state.translateX = translateX;
                    state.activeCount = activeCount;
                    state.index = index;
                    state.total = total;
                    state.canvasWidth = canvasWidth;
                    state.canvasHeight = canvasHeight;
                    state.label = 1;
                    if (BuildersKt.withContext(Dispatchers.getMain().getImmediate(), new SuspendActionCoroutine(prepareTask, null, 1), state) == suspended) {
                        return suspended;
                    }
                    step = 0;
                    continue;
                }

                PointF[] slotPoints = points[index];
                ImageItem newItem = new ImageItem();
                newItem.stepIndex = index;
                newItem.groupIndex = index;
                newItem.itemId = page.stepIndex;
                PointF topLeft = slotPoints[0];
                PointF bottomRight = slotPoints[2];
                RectF bounds = new RectF(topLeft.x / 100.0F, topLeft.y / 100.0F, bottomRight.x / 100.0F, bottomRight.y / 100.0F);
                float pageWidth = page.canvasWidth;
                float width = bounds.width() * pageWidth;
                float pageHeight = page.canvasHeight;
                float height = bounds.height() * pageHeight;
                newItem.tileSize = AppContainer.getInstance().width;
                newItem.height = AppContainer.getInstance().height;
                newItem.styleIndex = page.canvasWidth;
                newItem.styleCount = page.canvasHeight;
                int itemWidth = newItem.scaledWidth = (int) width;
                int itemHeight = newItem.scaledHeight = (int) height;
                newItem.baseWidth = itemWidth;
                newItem.baseHeight = itemHeight;
                newItem.relativeBounds = bounds;
                newItem.setFlagged(true);
                newItem.resetToBase();
                float dx = bounds.left * page.canvasWidth;
                float dy = bounds.top * page.canvasHeight;
                newItem.matrix.postTranslate(dx, dy);
                newItem.refreshTransform();
                newItem.setPathPoints(ArraysKt.toList(slotPoints), page.translateY, page.translateX, page.canvasWidth, page.canvasHeight);
                imageItems.add(newItem);
                ItemLambda attachTask = new ItemLambda(newItem, this, page, null, 22);
                state.page = page;
                state.source = currentSource;
                state.points = points;
                state.previousSource = previousSource;
                state.item = null;
                state.translateY = translateY;
                state.translateX = translateX;
                state.activeCount = activeCount;
                state.index = index;
                state.total = total;
                state.label = 3;
                if (BuildersKt.withContext(Dispatchers.getMain().getImmediate(), new SuspendActionCoroutine(attachTask, null, 1), state) == suspended) {
                    return suspended;
                }
            }
            index++;
            step = 1;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        AppDataHolder holder = AppDataHolder.getInstance();
        holder.listeners.remove(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.isPendingRefresh) {
            this.refreshList();
        }

        boolean previousState = this.lastNetworkState;
        if (previousState != AdManager.INSTANCE.isPro()) {
            this.lastNetworkState = AdManager.INSTANCE.isPro();
            String message = getString(2131886440);
            AppUtils.showToast(message);
            RecyclerView.Adapter listAdapter = this.adapter;
            if (listAdapter != null) {
                listAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BaseBundle bundle = this.getArguments();
        this.category = bundle != null ? bundle.getInt(StringDecoder.decode("", "")) : 0;
        bundle = this.getArguments();
        this.isPendingRefresh = bundle != null ? bundle.getBoolean(StringDecoder.decode("", "")) : false;
        bundle = this.getArguments();
        this.isFromMain = bundle != null ? bundle.getBoolean(StringDecoder.decode("", "")) : false;
        bundle = this.getArguments();
        this.isSingleMode = bundle != null ? bundle.getBoolean(StringDecoder.decode("", "")) : false;
        bundle = this.getArguments();
        this.savedScrollState = bundle != null ? bundle.getInt(StringDecoder.decode("", "")) : 0;

        RecyclerView recyclerView = ((FragmentLayoutChooseBinding) this.getBinding()).recyclerView;
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        recyclerView.setItemAnimator(null);
        this.adapter = new LayoutChooseAdapter(this.category, isFromMain || isSingleMode);
        recyclerView.setAdapter(this.adapter);

        BaseListAdapter listAdapter = this.adapter;
        if (listAdapter != null) {
            listAdapter.setOnItemClickListener(new ClickLambda(11, listAdapter, this, recyclerView));
        }

        recyclerView.setHasFixedSize(true);
        if (!isPendingRefresh) {
            this.refreshList();
        }

        AppDataHolder.getInstance().addListener(this);
    }

    @Override
    public final void onDownloadProgress(int percent, String msg) {
    }

    @Override
    public final String getLogTag() {
        return this.pageTag;
    }

    @Override
    public final void onDownloadStarted(String msg) {
    }

    @Override
    public final void onDownloadCompleted(String text) {
        if (this.isAdded() && this.adapter != null && text != null
                && StringsKt.startsWith(text, StringDecoder.decode("", ""), false)) {
            BaseListAdapter listAdapter = this.adapter;
            for (ImageSource it : (List<ImageSource>) listAdapter.items) {
                if (Intrinsics.areEqual(it.name, text)) {
                    this.openItem(it);
                }
            }
        }
    }

    @Override
    public final void onDownloadFailed(String msg) {
    }

    @Override
    public final void onRetry() {
        if (this.isAdded()) {
            RecyclerView.Adapter listAdapter = ((FragmentLayoutChooseBinding) this.getBinding()).recyclerView.getAdapter();
            if (listAdapter != null) {
                listAdapter.notifyDataSetChanged();
            }
        }
    }
}
