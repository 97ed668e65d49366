package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syneno.scrolly.databinding.FragmentLayerBinding;
import com.syneno.scrolly.ui.activity.ImageEditActivity;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import scroll.collage.carousel.insmix.R;

public final class LayerFragment extends BaseBindingFragment2<FragmentLayerBinding, CutoutViewModel> implements View.OnClickListener {
    public final String screenTag = StringDecoder.decode("", "");
    public ItemTouchHelper layerAdapter;
    public final ArrayList layers = new ArrayList();
    public ImageEditActivity imageEditActivity;
    public boolean hintShown;
    public final LayerDragCallback swipeCallback;
    public boolean pendingSave;
    public final Lazy layerAdapterLazy = LazyKt.lazy(LayerListAdapter::new);

    public LayerFragment() {
        DragCallback dragCallback = new DragCallback(11, this);
        LayerDragCallback jobHandle = new LayerDragCallback();
        jobHandle.position = -1;
        jobHandle.callback = dragCallback;
        this.swipeCallback = jobHandle;
    }

    public final void closeFragment() {
        saveLayers();
        super.closePage();
    }

    public final void saveLayers() {
        if (!this.pendingSave) {
            return;
        }
        ArrayList layerList = AppContainer.getInstance().getLayers();
        int size = layerList.size();
        int i = 0;
        while (i < size) {
            Object obj = layerList.get(i);
            i++;
            ((EditLayer) obj).pushUndoSnapshot();
        }
        String str = EventNames.TAG;
        HistoryNavigator eventNames = HistoryNavigator.getInstance();
        ArrayList previousLayers = new ArrayList(this.layers);
        CollageCanvas.Companion.getClass();
        eventNames.push(new LayerOrderEvent(previousLayers, new ArrayList(AppContainer.getInstance().getLayers())));
        BaseBindingFragment2.refreshUndoRedo(this);
        this.pendingSave = false;
    }

    public final void dismiss() {
        throw null;
    }

    public final void updateHintVisibility() {
        AdManager adManager = AdManager.INSTANCE;
        Lazy lazy = BillingManager.layerHintPref;
        BooleanPref booleanPref = (BooleanPref) lazy.getValue();
        adManager.getClass();
        if (AdManager.getBoolean(booleanPref, true)) {
            View view = ((FragmentLayerBinding) getBinding()).hintLayer;
            view.getClass();
            if (view.getVisibility() != View.VISIBLE) {
                view.setVisibility(View.VISIBLE);
            }
            ((FragmentLayerBinding) getBinding()).tvHintDesc.setText(getString(2131886441));
            AdManager.put((BooleanPref) lazy.getValue(), Boolean.FALSE);
            return;
        }
        View view2 = ((FragmentLayerBinding) getBinding()).hintLayer;
        view2.getClass();
        if (view2.getVisibility() != View.GONE) {
            view2.setVisibility(View.GONE);
        }
    }

    public final void updateEmptyState() {
        CollageCanvas.Companion.getClass();
        if (AppContainer.getInstance().getVisibleItems().isEmpty()) {
            View view = ((FragmentLayerBinding) getBinding()).emptyLayout;
            if (view != null && view.getVisibility() != View.VISIBLE) {
                view.setVisibility(View.VISIBLE);
            }
            View view2 = ((FragmentLayerBinding) getBinding()).recyclerView;
            if (view2 != null && view2.getVisibility() != View.GONE) {
                view2.setVisibility(View.GONE);
                return;
            }
            return;
        }
        View view3 = ((FragmentLayerBinding) getBinding()).emptyLayout;
        if (view3 != null && view3.getVisibility() != View.GONE) {
            view3.setVisibility(View.GONE);
        }
        View view4 = ((FragmentLayerBinding) getBinding()).recyclerView;
        if (view4 != null && view4.getVisibility() != View.VISIBLE) {
            view4.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onClick(View view) {
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        String str = this.screenTag;
        if (valueOf == null || valueOf.intValue() != R.id.btn_close) {
            if (valueOf != null && valueOf.intValue() == R.id.btn_hint_ok) {
                FileOutputStream fileOutputStream = AppLog.logStream;
                AppLog.log(str, StringDecoder.decode("", ""));
                updateHintVisibility();
                return;
            }
            return;
        }
        FileOutputStream fileOutputStream2 = AppLog.logStream;
        AppLog.log(str, StringDecoder.decode("", ""));
        ArrayList arrayList = AnalyticsTracker.events;
        String e = StringDecoder.decode("", "");
        AnalyticsTracker.track(AnalyticsEvent.LayerClick, e, null);
        closeFragment();
    }

    @Override
    public final String getLogTag() {
        return this.screenTag;
    }

    public final LayerListAdapter getLayerAdapter() {
        return (LayerListAdapter) this.layerAdapterLazy.getValue();
    }

    @Override
    public final void onAttach(Context context) {
        context.getClass();
        super.onAttach(context);
        if (context instanceof ImageEditActivity) {
            this.imageEditActivity = (ImageEditActivity) context;
        }
    }

    @Override
    public final void onDestroyView() {
        saveLayers();
        super.onDestroyView();
        ((FragmentLayerBinding) getBinding()).recyclerView.setAdapter(null);
        ItemTouchHelper touchHelper = this.layerAdapter;
        if (touchHelper != null) {
            touchHelper.attachToRecyclerView(null);
        }
        this.layerAdapter = null;

        LayerListAdapter layerAdapter = getLayerAdapter();
        TaskRegistry taskRegistry = layerAdapter.taskRegistry;
        Iterator it = ((LinkedHashMap) taskRegistry.tasks).values().iterator();
        while (it.hasNext()) {
            ((PendingTask) it.next()).cancelled = true;
        }
        ((LinkedHashMap) taskRegistry.tasks).clear();
        ((LinkedHashSet) taskRegistry.keys).clear();
        taskRegistry.listener = null;
        layerAdapter.itemClickListener = null;
        layerAdapter.itemLongClickListener = null;
        layerAdapter.childClickListener = null;
        layerAdapter.childLongClickListener = null;
        Iterator it2 = layerAdapter.items.iterator();
        while (it2.hasNext()) {
            ((EditLayer) it2.next()).bitmap = null;
        }
        layerAdapter.items.clear();

        this.layers.clear();

        CollageCanvas.Companion.getClass();
        if (!AppContainer.getInstance().getLayers().isEmpty()) {
            ArrayList layerList = AppContainer.getInstance().getLayers();
            int size = layerList.size();
            int i = 0;
            while (i < size) {
                Object obj = layerList.get(i);
                i++;
                ImageUtils imageUtils = ImageUtils.INSTANCE;
                EditLayer editLayer = (EditLayer) obj;
                Bitmap[] bitmapArr = {editLayer.bitmap};
                ImageUtils.recycle(bitmapArr);
                editLayer.bitmap = null;
            }
        }

        this.swipeCallback.isActive = false;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.imageEditActivity = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        super.onViewCreated(view, bundle);
        Context context = requireContext();
        DensityUtils.init(context);
        DensityUtils.init(context);
        ((FragmentLayerBinding) getBinding()).btnHintOk.setOnClickListener(this);
        ((FragmentLayerBinding) getBinding()).btnClose.setOnClickListener(this);

        CollageCanvas.Companion.getClass();
        if (!AppContainer.getInstance().getLayers().isEmpty()) {
            ArrayList layerList = AppContainer.getInstance().getLayers();
            int size = layerList.size();
            int i = 0;
            while (i < size) {
                Object obj = layerList.get(i);
                i++;
                EditLayer.commitState$default((EditLayer) obj);
            }
        }

        this.layers.clear();
        ArrayList arrayList = this.layers;
        CollageCanvas.Companion.getClass();
        arrayList.addAll(AppContainer.getInstance().getLayers());
        updateEmptyState();

        this.layerAdapter = new ItemTouchHelper(this.swipeCallback);
        RecyclerView recyclerView = ((FragmentLayerBinding) getBinding()).recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.addItemDecoration(new SpacingItemDecoration(recyclerView.getResources().getDimensionPixelSize(R.dimen.cm_dp_20), 1));
        recyclerView.setAdapter(getLayerAdapter());

        LayerListAdapter layerAdapter = getLayerAdapter();
        LayerRowClick progressBarDrawable = new LayerRowClick(this);
        layerAdapter.itemClickListener = progressBarDrawable;
        LayerThumbListener taskListener = new LayerThumbListener(this);
        TaskRegistry taskRegistry = layerAdapter.taskRegistry;
        taskRegistry.listener = taskListener;
        layerAdapter.registerChildClick(R.id.iv_menu);
        layerAdapter.childClickListener = new SlideItemClickListener(4, this);

        this.swipeCallback.isActive = true;
        ItemTouchHelper touchHelper = this.layerAdapter;
        if (touchHelper != null) {
            touchHelper.attachToRecyclerView(((FragmentLayerBinding) getBinding()).recyclerView);
        }

        ArrayList displayLayers = AppContainer.getInstance().getVisibleItems();
        Collections.reverse(displayLayers);
        getLayerAdapter().submitList(displayLayers);
        updateHintVisibility();

        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new BackPressedCallback(8, backCallback -> {
            closeFragment();
            return Unit.INSTANCE;
        }));
    }

}
