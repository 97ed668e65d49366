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

public final class LayoutChooseFragment extends BaseBindingFragment2<FragmentLayoutChooseBinding, NoViewModel> implements ItemListener {

    public int category;
    public boolean isPendingRefresh;
    public boolean isFromMain;
    public boolean isSingleMode;

    public final String pageTag = StringDecoder.decode("", "");
    public int savedScrollState;
    public boolean lastNetworkState;
    public LayoutChooseAdapter adapter;

    public LayoutChooseFragment() {
        BillingState billingState = BillingManager.current();
        this.lastNetworkState = AdRemovalFeature.isActive(billingState, false);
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
            LoadLambda loadTask = new LoadLambda(source, null, 13);
            state.source = source;
            state.label = 1;
            result = BuildersKt.withContext(Dispatchers.getMain().getImmediate(), new SuspendActionCoroutine(loadTask, null, 1), state);
            if (result == suspended) {
                return suspended;
            }
        }
        BasePage page = (CollagePage) result;
        float offset = page.position[0];
        page.translate(-(fragment.getScrollOffset() + offset), 0.0F);
        EventTracker tracker = fragment.getTracker();
        if (tracker != null) {
            tracker.enabled = true;
        }
        if (source.type == 2) {
            EventTracker gridTracker = fragment.getTracker();
            if (gridTracker != null) {
                gridTracker.log(StringDecoder.decode("", ""));
            }
        } else {
            EventTracker otherTracker = fragment.getTracker();
            if (otherTracker != null) {
                otherTracker.log(StringDecoder.decode("", ""));
            }
        }
        UiLambda showTask = new UiLambda(fragment, page, null, 29);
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

                ActivityNavigator.finishActivity(act, AddSlideDialog.class);

                act.finish();
                BaseListAdapter listAdapter = this.adapter;
                if (listAdapter != null) {
                    List items = listAdapter.items;
                    if (items != null) {
                        index = items.indexOf(item);
                    }
                }
                EditSessionState.selectedIndex = index;

                RecyclerView.LayoutManager layoutManager = ((FragmentLayoutChooseBinding) this.getVb()).recyclerView.getLayoutManager();
                EditSessionState.layoutState = layoutManager != null ? layoutManager.onSaveInstanceState() : null;
                return;
            } else {
                LifecycleScope scope = LifecycleScopes.lifecycleScope(this);
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new OpenItemCoroutine(this, item, null, 0));
                return;
            }
        } else {
            if (isSingleMode) {
                LifecycleScope scope = LifecycleScopes.lifecycleScope(this);
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new OpenItemCoroutine(this, item, null, 1));
            } else {
                BaseActivity host = this.requireActivity();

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

                if (!EditorSettings.getInstance().canAddPhoto()) {
                    String message = act.getString(2131886515, Integer.valueOf(20));
                    AppUtils.showToast(message);
                    return;
                }

                BasePanelFragment panel = (SlideFragment) FragmentFinder.findByTag(act, SlideFragment.class.getName());
                if (panel == null || !panel.isShowing()) {
                    ActivityNavigator.dismissPanels(act);
                }

                act.showLoading(true);
                EditorSettings.getInstance().onPhotoAdded();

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

        SparseArray layouts = LayoutRepository.layoutsByCategory;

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
            template.type = 0;
            list.add(0, template);
        }

        listAdapter = this.adapter;
        if (listAdapter != null) {
            listAdapter.setItems(list);
        }

        if (savedScrollState > 0) {
            Parcelable layoutState = EditSessionState.layoutState;
            if (layoutState != null) {
                RecyclerView.LayoutManager layoutManager = ((FragmentLayoutChooseBinding) getVb()).recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.onRestoreInstanceState(layoutState);
                }
            }
        }
    }

    public final Object createCards(CollagePage magicEditorPage, ImageSource source, Continuation continuation) {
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

        CollagePage page;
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
                    BooleanHolder sizeKnown = new BooleanHolder(0);
                    MediaSource itemSource = item.source;
                    Bitmap bitmap;
                    if (itemSource != null && itemSource.getUri() != null && item.deferredLoad) {
                        PageHost host = this.pageHost;
                        Size imageSize;
                        if (host != null) {
                            MediaSource hostSource = item.source;
                            String path = hostSource.path;
                            imageSize = ((MagicEditorPage) host).getImageSize(path);
                        } else {
                            imageSize = null;
                        }
                        if (imageSize != null && imageSize.getWidth() > 0 && imageSize.getHeight() > 0) {
                            sizeKnown.value = true;
                            bitmap = null;
                        } else {
                            MediaSource uriSource = item.source;
                            Uri uri = uriSource.getUri();
                            bitmap = ImageUtils.decodeSampledBitmap(mContext, 840, 840, uri);
                        }
                    } else {
                        bitmap = ImageUtils.createBlankBitmap(item.width, item.height, item.index);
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
                    item.applyPoints(ArraysKt.toList(points[imageItems.indexOf(item)]), translateY, translateX, canvasWidth, canvasHeight);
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
                newItem.index = index;
                newItem.slotIndex = index;
                newItem.pageId = page.pageId;
                PointF topLeft = slotPoints[0];
                PointF bottomRight = slotPoints[2];
                RectF bounds = new RectF(topLeft.x / 100.0F, topLeft.y / 100.0F, bottomRight.x / 100.0F, bottomRight.y / 100.0F);
                float pageWidth = page.canvasWidth;
                float width = bounds.width() * pageWidth;
                float pageHeight = page.canvasHeight;
                float height = bounds.height() * pageHeight;
                newItem.spacing = EditorSettings.getInstance().spacing;
                newItem.radius = EditorSettings.getInstance().radius;
                newItem.canvasWidth = page.canvasWidth;
                newItem.canvasHeight = page.canvasHeight;
                int itemWidth = newItem.width = (int) width;
                int itemHeight = newItem.height = (int) height;
                newItem.baseWidth = itemWidth;
                newItem.baseHeight = itemHeight;
                newItem.bounds = bounds;
                newItem.setInitialized(true);
                newItem.resetMatrix();
                float dx = bounds.left * page.canvasWidth;
                float dy = bounds.top * page.canvasHeight;
                newItem.matrix.postTranslate(dx, dy);
                newItem.updateMatrix();
                newItem.applyPoints(ArraysKt.toList(slotPoints), page.translateY, page.translateX, page.canvasWidth, page.canvasHeight);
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
        AppDataHolder holder = AppDataLocator.getInstance();
        holder.listeners.remove(this);
    }

    @Override
    public final void onResume() {
        mCalled = true;
        if (this.isPendingRefresh) {
            this.refreshList();
        }

        boolean previousState = this.lastNetworkState;
        BillingState billingState = BillingManager.current();
        if (previousState != AdRemovalFeature.isActive(billingState, false)) {
            this.lastNetworkState = AdRemovalFeature.isActive(BillingManager.current(), false);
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
        BaseBundle bundle = this.mArguments;
        this.category = bundle != null ? bundle.getInt(StringDecoder.decode("", "")) : 0;
        bundle = this.mArguments;
        this.isPendingRefresh = bundle != null ? bundle.getBoolean(StringDecoder.decode("", "")) : false;
        bundle = this.mArguments;
        this.isFromMain = bundle != null ? bundle.getBoolean(StringDecoder.decode("", "")) : false;
        bundle = this.mArguments;
        this.isSingleMode = bundle != null ? bundle.getBoolean(StringDecoder.decode("", "")) : false;
        bundle = this.mArguments;
        this.savedScrollState = bundle != null ? bundle.getInt(StringDecoder.decode("", "")) : 0;

        RecyclerView recyclerView = ((FragmentLayoutChooseBinding) this.getVb()).recyclerView;
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerView.setItemAnimator(null);
        this.adapter = new LayoutChooseAdapter(this.category, isFromMain || isSingleMode);
        recyclerView.setAdapter(this.adapter);

        BaseListAdapter listAdapter = this.adapter;
        if (listAdapter != null) {
            listAdapter.itemClickListener = new ClickLambda(11, listAdapter, this, recyclerView);
        }

        recyclerView.setHasFixedSize(true);
        if (!isPendingRefresh) {
            this.refreshList();
        }

        AppDataLocator.getInstance().addListener(this);
    }

    @Override
    public final void onProgress(int percent, String msg) {
    }

    @Override
    public final String getPageTag() {
        return this.pageTag;
    }

    @Override
    public final void onFinish(String msg) {
    }

    @Override
    public final void onQueryChanged(String text) {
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
    public final void onError(String msg) {
    }

    @Override
    public final void refreshAdapter() {
        if (this.isAdded()) {
            RecyclerView.Adapter listAdapter = ((FragmentLayoutChooseBinding) this.getVb()).recyclerView.getAdapter();
            if (listAdapter != null) {
                listAdapter.notifyDataSetChanged();
            }
        }
    }
}
