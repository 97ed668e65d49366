package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syneno.scrolly.databinding.FragmentSlideBinding;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.weight.ControlView;
import com.syneno.scrolly.ui.weight.CustomZoomLayout;
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Stack;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import scroll.collage.carousel.insmix.R;

public final class SlideFragment extends BaseBindingFragment2<FragmentSlideBinding, CutoutViewModel>
        implements View.OnClickListener {

    public float scale;
    public boolean hasEdits;
    public final String logTag = StringDecoder.decode("", "");

    public final Lazy historyManagerLazy = LazyKt.lazy(HistoryNavigator::new);
    public final Lazy bottomBarView = LazyKt.lazy(new SlideViewLazy(this, 0));
    public final Lazy cancelButton = LazyKt.lazy(new SlideViewLazy(this, 1));
    public final Lazy doneButton = LazyKt.lazy(new SlideViewLazy(this, 2));
    public final Lazy undoButton = LazyKt.lazy(new SlideViewLazy(this, 3));
    public final Lazy redoButton = LazyKt.lazy(new SlideViewLazy(this, 4));
    public final Lazy slideList = LazyKt.lazy(new SlideViewLazy(this, 5));
    public final Lazy zoomControllerLazy = LazyKt.lazy(new ObjectProvider(3));
    public final Lazy animatorLazy = LazyKt.lazy(new SlideViewLazy(this, 6));

    public final ArrayList tempPages = new ArrayList();
    public final ArrayList originalPages = new ArrayList();
    public int canvasCount = 1;

    public final SlideAdapter slideAdapter = new SlideAdapter(this);

    // Removes the layers of the given slide from the canvas manager and the editor page.
    public final void removeSlidePages(final int index) {
        ArrayList items = AppContainer.getInstance().getItemsInColumn(index);
        for (Object obj : items) {
            final EditLayer editLayer = (EditLayer) obj;

            AppContainer.getInstance().removeLayer(editLayer);
            final EditorCallback callback = this.editorCallback;
            if (callback != null) {
                ((MagicEditorPage) callback).applyItemUpdate(editLayer, true);
            }
        }
    }

    public final HistoryNavigator getHistoryManager() {
        return (HistoryNavigator) historyManagerLazy.getValue();
    }

    public final ImageView getRedoButton() {
        return (ImageView) redoButton.getValue();
    }

    public final ImageView getUndoButton() {
        return (ImageView) undoButton.getValue();
    }

    public final ZoomController getZoomController() {
        return (ZoomController) zoomControllerLazy.getValue();
    }

    public final void animateSlideShift(int i, boolean z) {
        final EditorCallback callback = this.editorCallback;
        if (callback == null) {
            return;
        }
        int canvasSize = callback.getCanvasSize();
        float singleCanvasWidth = this.editorCallback.getSingleCanvasWidth();
        String str = this.logTag;
        if (z) {
            if (i >= canvasSize - 1) {
                AppLog.warn(str, StringDecoder.decode("", ""));
                return;
            }
            ArrayList currentItems = AppContainer.getInstance().getItemsInColumn(i);
            ArrayList nextItems = AppContainer.getInstance().getItemsInColumn(i + 1);
            for (Object obj3 : currentItems) {
                final EditLayer editLayer = (EditLayer) obj3;

                editLayer.panBy(singleCanvasWidth, 0f);
                ((MagicEditorPage) this.editorCallback).routeEditEvent(editLayer);
            }
            for (Object obj5 : nextItems) {
                final EditLayer editLayer = (EditLayer) obj5;

                editLayer.panBy(-singleCanvasWidth, 0f);
                ((MagicEditorPage) this.editorCallback).routeEditEvent(editLayer);
            }
            return;
        }
        if (i <= 0) {
            AppLog.warn(str, StringDecoder.decode("", ""));
            return;
        }
        ArrayList currentItems = AppContainer.getInstance().getItemsInColumn(i);
        ArrayList prevItems = AppContainer.getInstance().getItemsInColumn(i - 1);
        for (Object obj7 : currentItems) {
            final EditLayer editLayer = (EditLayer) obj7;

            editLayer.panBy(-singleCanvasWidth, 0f);
            ((MagicEditorPage) this.editorCallback).routeEditEvent(editLayer);
        }
        for (Object obj9 : prevItems) {
            final EditLayer editLayer = (EditLayer) obj9;

            editLayer.panBy(singleCanvasWidth, 0f);
            ((MagicEditorPage) this.editorCallback).routeEditEvent(editLayer);
        }
    }

    public final void restoreOriginalPages() {
        View v = (View) bottomBarView.getValue();
        if (v != null) v.setVisibility(View.INVISIBLE);
        View v2 = (RecyclerView) slideList.getValue();
        if (v2 != null) v2.setVisibility(View.INVISIBLE);

        CutoutViewModel su = getViewModel();
        ArrayList allItems = AppContainer.getInstance().getItemList();
        WeakReference weakRef = new WeakReference(this.editorCallback);
        for (Object obj : allItems) {
            EditLayer editLayer = (EditLayer) obj;
            if (!originalPages.contains(editLayer)) {
                editLayer.selectable = false;
                EditorCallback callback = (EditorCallback) weakRef.get();
                if (callback != null) {
                    ((MagicEditorPage) callback).renderItem(editLayer);
                }
            }
        }

        for (Object obj : originalPages) {
            EditLayer editLayer = (EditLayer) obj;
            boolean before = editLayer.selectable;

            EditLayer.applyBundle$default(editLayer, null, 7);
            boolean after = editLayer.selectable;

            if (before != after && after) {
                EditorCallback callback = (EditorCallback) weakRef.get();
                if (callback != null) {
                    ((MagicEditorPage) callback).applyItemUpdate(editLayer, false);
                }
            }
            EditorCallback callback = (EditorCallback) weakRef.get();
            if (callback != null) {
                ((MagicEditorPage) callback).routeEditEvent(editLayer);
            }
        }

        BaseBindingActivity host = getHostActivity();
        ImageEditActivity imageEditActivity = (host instanceof ImageEditActivity) ? (ImageEditActivity) host : null;
        if (imageEditActivity != null) {
            imageEditActivity.applyCanvasSize(canvasCount, true);
        }
    }

    public final void onSlideChanged(final int index, boolean addedSlide, boolean removedSlide) {
        BaseBindingActivity host = getHostActivity();
        ImageEditActivity activity;
        if (host instanceof ImageEditActivity) {
            activity = (ImageEditActivity) host;
        } else {
            activity = null;
        }
        if (activity != null) {
            activity.changeSlideCount(addedSlide);
        }
        Formatter.appendAndLog("DHAAYUZlOXIfdlBlRlcuZAJodyBFb0dpMWkDbhY9IA==", "NllBEl66", new StringBuilder(), index, logTag);
        if (!removedSlide) {
            AppLog.log(3, logTag, Formatter.formatInt(index, "LW4jYR1vJXQ-aUxlLmg3bl9lHjoUcBVzW3RYbxwgCiA=", "xEBodP9Z", new StringBuilder()));

            AppContainer.getInstance().getClass();
            int newCount = AppContainer.getInstance().columns;
            final EditorCallback callback = this.editorCallback;
            int singleCanvasWidth;
            if (callback != null) {
                singleCanvasWidth = callback.getSingleCanvasWidth();
            } else {
                singleCanvasWidth = AppContainer.getInstance().width;
            }

            if (addedSlide) {
                AppLog.log(3, logTag, StringDecoder.decode("", ""));
                int insertAt = index + 1;

                // Move the layers of the slides after the new one a canvas width to the right
                if (insertAt < newCount - 1) {
                    int slide;
                    for (slide = newCount - 2; slide >= insertAt; slide--) {
                        ArrayList currentItems = AppContainer.getInstance().getItemsInColumn(slide);

                        for (Object obj11 : currentItems) {
                            final EditLayer editLayer = (EditLayer) obj11;

                            editLayer.panBy(singleCanvasWidth, 0f);
                        }
                    }
                }
            } else {
                AppLog.log(3, logTag, StringDecoder.decode("", ""));
                int end = newCount + 1;

                // Move the layers of the slides after the removed one a canvas width to the left
                for (int start = index + 1; start < end; start++) {
                    ArrayList currentItems = AppContainer.getInstance().getItemsInColumn(start);
                    for (Object obj8 : currentItems) {
                        ((EditLayer) obj8).panBy(-(float) singleCanvasWidth, 0f);
                    }
                }
            }
        }
        refreshSlideUi();
    }

    public final void refreshSlideUi() {
        final EditorCallback callback = this.editorCallback;
        if (callback == null) {
            return;
        }
        int count = callback.getCanvasSize();

        ArrayList data = new ArrayList();
        for (int j = 0; j < count; j++) {
            data.add(j);
        }
        slideAdapter.setData(data);

        EditorCallback callback2 = this.editorCallback;
        if (callback2 != null) {
            int currentCount = callback2.getCanvasSize();
            if (currentCount <= 1) {
                getBinding().btnDelete.setEnabled(false);
                getBinding().btnDelete.setAlpha(0.4f);
            } else {
                getBinding().btnDelete.setEnabled(true);
                getBinding().btnDelete.setAlpha(1.0f);
            }

            if (currentCount >= 20) {
                getBinding().btnAdd.setEnabled(false);
                getBinding().btnAdd.setAlpha(0.4f);
                getBinding().addPro.setVisibility(View.GONE);
            } else {
                getBinding().btnAdd.setEnabled(true);
                getBinding().btnAdd.setAlpha(1.0f);
                boolean isPremium = AdManager.INSTANCE.isPro();
                if (isPremium || currentCount < 8) {
                    getBinding().addPro.setVisibility(View.GONE);
                } else {
                    getBinding().addPro.setVisibility(View.VISIBLE);
                }
            }

            BaseBindingActivity host = getHostActivity();
            ImageEditActivity imageEditActivity = null;
            if (host instanceof ImageEditActivity) {
                imageEditActivity = (ImageEditActivity) host;
            }
            if (imageEditActivity != null) {
                imageEditActivity.updateSlideButtons();
            }
        }

        TextView textView = getBinding().tvSlideCount;
        int value = AppContainer.getInstance().columns;
        textView.setText(String.valueOf(value));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        ((RecyclerView) slideList.getValue()).setAdapter(null);
        slideAdapter.itemClickListener = null;
        getZoomController().listener = null;

        ControlView controlView = this.controlView;
        if (controlView != null) {
            controlView.setSlideMode(false);
        }
        View bottomBar = (View) bottomBarView.getValue();
        if (bottomBar != null) {
            bottomBar.setVisibility(View.INVISIBLE);
        }
        View slideListView = (RecyclerView) slideList.getValue();
        if (slideListView != null) {
            slideListView.setVisibility(View.INVISIBLE);
        }
        View[] views = new View[]{
                (View) cancelButton.getValue(),
                (View) doneButton.getValue(),
                getUndoButton(),
                getRedoButton()
        };
        for (View view : views) {
            if (view != null) view.setOnClickListener(null);
        }

        HistoryState state = getHistoryManager().state;
        state.undoStack.clear();
        state.redoStack.clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context ctx = requireContext();

        DensityUtils.init(ctx);
        DensityUtils.init(ctx);
        HistoryState state = getHistoryManager().state;
        state.undoStack.clear();
        state.redoStack.clear();

        ControlView controlView = this.controlView;
        if (controlView != null) {
            controlView.setSlideMode(true);
        }

        AppContainer.getInstance().resetSelection();

        canvasCount = AppContainer.getInstance().columns;
        ArrayList allItems = AppContainer.getInstance().getItemList();

        originalPages.addAll(allItems);

        if (!AppContainer.getInstance().getItemList().isEmpty()) {
            ArrayList items = AppContainer.getInstance().getItemList();
            for (Object obj : items) {
                EditLayer el = (EditLayer) obj;
                EditLayer.commitState$default(el);
                el.pushSnapshot();
            }
        }

        refreshEditor();

        View h = (View) bottomBarView.getValue();
        if (h != null) h.setVisibility(View.VISIBLE);
        View slideListView = (RecyclerView) slideList.getValue();
        if (slideListView != null) slideListView.setVisibility(View.VISIBLE);

        View undo = getUndoButton();
        undo.setVisibility(View.VISIBLE);
        View redo = getRedoButton();
        redo.setVisibility(View.VISIBLE);

        updateUndoRedoButtons();

        TextView slideCountTv = getBinding().tvSlideCount;
        String value = String.valueOf(AppContainer.getInstance().columns);
        slideCountTv.setText(value);

        View layout = zoomLayout;
        if (layout != null) {
            layout.post(new TemplateAttachRunnable(layout, 2, this));
        }

        RecyclerView rv = (RecyclerView) slideList.getValue();
        rv.setLayoutManager(new LinearLayoutManager(ctx, 0, false));
        BaseListAdapter adapter = slideAdapter;
        rv.setAdapter(adapter);
        refreshSlideUi();

        adapter.addChildClickViewId(R.id.iv_slide_menu);
        slideAdapter.itemClickListener = new SlideItemClickListener(5, this);
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new BackPressedCallback(10, backCallback -> {
            restoreOriginalPages();
            closePage();
            return Unit.INSTANCE;
        }));

        View[] buttons = new View[]{
                (View) cancelButton.getValue(),
                (View) doneButton.getValue(),
                getUndoButton(),
                getRedoButton(),
                getBinding().btnAdd,
                getBinding().btnDelete
        };
        for (View btn : buttons) {
            if (btn != null) btn.setOnClickListener(this);
        }

        ((ValueAnimator) animatorLazy.getValue()).setInterpolator(new AccelerateDecelerateInterpolator());
        ((ValueAnimator) animatorLazy.getValue()).addListener(new SlideAnimatorListener(this));
        ((ValueAnimator) animatorLazy.getValue()).addUpdateListener(new BackgroundAnimatorUpdater(2, this));

        Lazy slideHintFlag = BillingManager.slideHintFlag;
        boolean v = AdManager.getBoolean((BooleanPref) slideHintFlag.getValue(), true);

        if (v) {
            AdManager.put((BooleanPref) slideHintFlag.getValue(), Boolean.FALSE);
            View hintLayout = getHostActivity().findViewById(R.id.hint_slide_layout);
            if (hintLayout != null) {
                View h2 = hintLayout;
                h2.setVisibility(View.VISIBLE);
                View okButton = h2.findViewById(R.id.btn_hint_ok);
                if (okButton != null) {
                    okButton.setOnClickListener(hintOk -> h2.setVisibility(View.GONE));
                }
            }
        }

        EditActionTracker tracker = getActionTracker();
        if (tracker != null) {
            tracker.recordAction(StringDecoder.decode("", ""));
        }
    }

    @Override
    public final String getLogTag() {
        return logTag;
    }

    @Override
    public final void onClick(View v) {
        Integer id = null;
        if (v != null) {
            id = v.getId();
        }
        AnalyticsEvent evt = AnalyticsEvent.SlidesClick;
        String tag = logTag;
        if (id != null && id == R.id.btn_layer_cancel) {
            AppLog.log(tag, StringDecoder.decode("", ""));
            AnalyticsTracker.track(evt, StringDecoder.decode("", ""), null);
            restoreOriginalPages();
            closePage();
        } else if (id != null && id == R.id.btn_layer_done) {
            AppLog.log(tag, StringDecoder.decode("", ""));
            AnalyticsTracker.track(evt, StringDecoder.decode("", ""), null);
            if (hasEdits) {
                ArrayList layers = AppContainer.getInstance().getItemList();
                for (Object layer : layers) {
                    final EditLayer el = (EditLayer) layer;

                    EditLayer.commitState$default(el);
                    if (!el.selectable) {
                        EditorCallback callback = editorCallback;
                        if (callback != null) {
                            ((MagicEditorPage) callback).renderItem(el);
                        }
                    }
                }

                HistoryNavigator globalHistory = HistoryNavigator.getInstance();
                ArrayList copiedItems = new ArrayList(AppContainer.getInstance().getItemList());
                int current = canvasCount;
                int newCount = AppContainer.getInstance().columns;
                globalHistory.push(new SaveSlidesAction(copiedItems, current, newCount));

                BaseBindingFragment2.refreshUndoRedo(this);
            }
            closePage();
        } else if (id == null || id != R.id.btn_sub_undo) {
            if (id == null || id != R.id.btn_sub_redo) {
                if (id == null || id != R.id.btn_add) {
                    if (id == null || id != R.id.btn_delete) return;
                    AnalyticsTracker.track(evt, StringDecoder.decode("", ""), null);

                    EditorCallback callback = editorCallback;
                    if (callback == null || callback.getCanvasSize() == 1) {
                        return;
                    }

                    int deleteIdx = callback.getCanvasSize() - 1;
                    removeSlidePages(deleteIdx);
                    onSlideChanged(deleteIdx, false, false);
                    ArrayList allItems = AppContainer.getInstance().getItemList();
                    if (!allItems.isEmpty()) {
                        for (Object item : allItems) {
                            ((EditLayer) item).pushSnapshot();
                        }
                    }

                    HistoryNavigator historyManager = getHistoryManager();
                    ArrayList deleteItems = new ArrayList(allItems);
                    historyManager.push(new DeleteSlideAction(deleteIdx, deleteItems));
                    updateUndoRedoButtons();
                    CustomZoomLayout zoomLayoutInst = zoomLayout;
                    if (zoomLayoutInst != null) {
                        zoomLayoutInst.post(new PanStepRunnable(deleteIdx, zoomLayoutInst, 0));
                    }
                } else {
                    AnalyticsTracker.track(evt, StringDecoder.decode("", ""), null);

                    if (!AdManager.INSTANCE.isPro()) {
                        EditorCallback callback = editorCallback;
                        int size = callback != null ? callback.getCanvasSize() : 0;
                        if (size >= 8) {
                            BaseBindingActivity hostActivity = getHostActivity();
                            Bundle bundle = new Bundle();
                            bundle.putString(
                                    StringDecoder.decode("", ""),
                                    StringDecoder.decode("", "")
                            );
                            ActivityNavigator.openSubscription(hostActivity, bundle, true);
                            return;
                        }
                    }

                    EditorCallback callback = editorCallback;
                    if (callback != null) {
                        onSlideChanged(callback.getCanvasSize() - 1, true, false);

                        ArrayList allItems = AppContainer.getInstance().getItemList();
                        if (!allItems.isEmpty()) {
                            for (Object item : allItems) {
                                ((EditLayer) item).pushSnapshot();
                            }
                        }

                        HistoryNavigator historyManager = getHistoryManager();
                        int addIdx = callback.getCanvasSize() - 1;
                        ArrayList addItems = new ArrayList(allItems);
                        historyManager.push(new AddSlideAction(addIdx, addItems));
                        updateUndoRedoButtons();
                        View zoomLayoutView = zoomLayout;
                        if (zoomLayoutView != null) {
                            zoomLayoutView.post(new ScrollToEndRunnable(29, zoomLayoutView));
                        }
                    }
                }
            } else {
                AppLog.log(tag, StringDecoder.decode("", ""));
                AnalyticsTracker.track(evt, StringDecoder.decode("", ""), null);
                AppLog.log(3, tag, StringDecoder.decode("", ""));
                HistoryNavigator historyManager = getHistoryManager();
                HistoryStepFunction stepFunction = new HistoryStepFunction(this, 1);
                HistoryState state = historyManager.state;
                Stack redoStack = state.redoStack;
                boolean stepped = false;
                if (!state.locked) {
                    state.locked = true;
                    try {
                        if (!redoStack.empty()) {
                            EditOperation action = (EditOperation) redoStack.peek();
                            stepFunction.invoke(action);
                            redoStack.pop();
                            state.undoStack.push(action);
                            stepped = true;
                        }
                    } finally {
                        state.locked = false;
                    }
                }
                if (stepped) {
                    updateUndoRedoButtons();
                }
            }
        } else {
            AppLog.log(tag, StringDecoder.decode("", ""));
            AnalyticsTracker.track(evt, StringDecoder.decode("", ""), null);
            AppLog.log(3, tag, StringDecoder.decode("", ""));
            if (editorCallback != null) {
                HistoryNavigator historyManager = getHistoryManager();
                HistoryStepFunction stepFunction = new HistoryStepFunction(this, 0);
                HistoryState state = historyManager.state;
                Stack undoStack = state.undoStack;
                boolean stepped = false;
                if (!state.locked) {
                    state.locked = true;
                    try {
                        if (!undoStack.empty()) {
                            EditOperation action = (EditOperation) undoStack.peek();
                            if ((Boolean) stepFunction.invoke(action)) {
                                undoStack.pop();
                                state.redoStack.push(action);
                                stepped = true;
                            }
                        }
                    } finally {
                        state.locked = false;
                    }
                }
                if (stepped) {
                    updateUndoRedoButtons();
                }
            }
        }
    }

    public final void updateUndoRedoButtons() {
        if (!getHistoryManager().state.undoStack.isEmpty()) {
            getUndoButton().setEnabled(true);
            getUndoButton().setAlpha(1.0f);
            hasEdits = true;
        } else {
            getUndoButton().setEnabled(false);
            getUndoButton().setAlpha(0.4f);
        }
        if (!getHistoryManager().state.redoStack.isEmpty()) {
            getRedoButton().setEnabled(true);
            getRedoButton().setAlpha(1.0f);
        } else {
            getRedoButton().setEnabled(false);
            getRedoButton().setAlpha(0.4f);
        }
    }

    public final void onProStatusChanged() {
        if (isAdded()) {
            getBinding().addPro.setVisibility(View.GONE);
        }
    }
}
