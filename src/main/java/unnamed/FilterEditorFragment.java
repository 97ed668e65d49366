package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.SeekBar;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syneno.scrolly.databinding.FragmentImageFilterBinding;
import com.syneno.scrolly.editor.bean.FilterProperty;
import com.syneno.scrolly.ui.adapter.CenterLinearLayoutManager;
import com.syneno.scrolly.ui.weight.filter.FilterTextureView;
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;
import com.syneno.scrolly.viewmodel.NoViewModel;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.text.Charsets;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class FilterEditorFragment extends BaseBindingFragment<FragmentImageFilterBinding, NoViewModel>
        implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, DownloadListener, TemplateListener {
    public FilterTabAdapter tabAdapter;
    public FilterItemAdapter filterAdapter;
    public BaseListAdapter previewAdapter;
    public CenterLinearLayoutManager tabLayoutManager;
    public LinearLayoutManager filterLayoutManager;
    public ResizableLayer sourceItem;
    public Job scrollJob;
    public boolean tabsLoaded;
    public Integer pendingPosition;
    public Job animatorJob;
    public Job loadJob;
    public boolean isTemplateSource;
    public boolean isRestoring;
    public String pendingName;
    public Job magicJob;
    public FilterItem pendingMagicFilter;
    public boolean magicReady;
    public Bitmap sourceBitmap;
    public final String tag = StringDecoder.decode("", "");
    public final RenderState renderState = new RenderState();
    public FilterProperty originalProperty = new FilterProperty(0, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
            0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, null, null, 0.0F, 0.0F, null, null, 16777215, null);
    public final Lazy showAnimation;
    public final Lazy hideAnimation;
    public final ArrayList downloadingKeys;
    public boolean lastProState;
    public String lastKey;
    public final int placeholderTabCount;
    public String sourcePath;
    public final Lazy lazyHelper;

    public FilterEditorFragment() {
        new ArrayList<>();
        showAnimation = LazyKt.lazy(new BannerAnimation(0));
        hideAnimation = LazyKt.lazy(new BannerAnimation(1));
        downloadingKeys = new ArrayList<>();
        AdManager adManager = AdManager.INSTANCE;
        BooleanPref proKey = BillingManager.proStateKey();
        adManager.getClass();
        lastProState = AdManager.getBoolean(proKey, false);
        lastKey = "";
        placeholderTabCount = 5;
        this.sourcePath = "";
        lazyHelper = LazyKt.lazy(new FragmentValueProvider(23, this));
    }

    public static final Object loadFilter(FilterEditorFragment fragment, FilterItem item,
            kotlin.coroutines.Continuation continuation) {
        if (!item.isGaEffect()) {
            fragment.applyFilter(item);
            return Boolean.TRUE;
        }
        String path;
        if (item.tabId == -1) {
            path = item.outerPath;
        } else {
            FilterPaths paths = FilterPaths.INSTANCE;
            String name = item.name;
            paths.getClass();
            path = FilterPaths.getEffectPath(name);
        }
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        return BuildersKt.withContext(Dispatchers.getIO(), new FilterImageLoader(fragment, path, item, null), continuation);
    }

    public static final void selectFilter(FilterEditorFragment fragment, int position) {
        FilterItemAdapter adapter = fragment.filterAdapter;
        if (adapter != null) {
            adapter.refreshItem(adapter.selectedPosition, StringDecoder.decode("", ""));
        }
        FilterItemAdapter adapter1 = fragment.filterAdapter;
        if (adapter1 != null) {
            adapter1.selectedPosition = position;
        }
        if (adapter1 != null) {
            adapter1.refreshItem(position, StringDecoder.decode("", ""));
        }
        if (fragment.isAdded()) {
            FilterTabAdapter tabs = fragment.tabAdapter;
            if (tabs != null) {
                int count = tabs.getSize();
                int total = 0;
                for (int tab = 0; tab < count; tab++) {
                    total += ((FilterTab) tabs.items.get(tab)).items.size();
                    if (position < total) {
                        if (tabs.selectedIndex != tab) {
                            tabs.selectedIndex = tab;
                            tabs.refreshAll();
                        }
                        float half = ((FragmentImageFilterBinding) fragment.getBinding()).recyclerTab.getWidth() / 2;
                        Lazy metrics = DensityUtils.lazyInstance;
                        float offset = half - DensityUtils.dpToPx(fragment.getContext(), 30.0F);
                        LinearLayoutManager manager = fragment.tabLayoutManager;
                        if (manager != null) {
                            manager.scrollToPositionWithOffset(tab, Math.max((int) offset, 0));
                            return;
                        }
                        return;
                    }
                }
                return;
            }
        }
    }

    public static final void syncTabWithPosition(FilterEditorFragment fragment, int position) {
        if (fragment.isAdded()) {
            FilterTabAdapter adapter = fragment.tabAdapter;
            adapter.getClass();
            int count = adapter.getSize();
            int total = 0;
            for (int tab = 0; tab < count; tab++) {
                FilterTabAdapter adapter1 = fragment.tabAdapter;
                adapter1.getClass();
                total += ((FilterTab) adapter1.items.get(tab)).items.size();
                if (position + 1 < total) {
                    FilterTabAdapter tabs = fragment.tabAdapter;
                    tabs.getClass();
                    tabs.selectedIndex = tab;
                    FilterTabAdapter recyclerAdapter = fragment.tabAdapter;
                    recyclerAdapter.getClass();
                    recyclerAdapter.refreshAll();
                    float half = ((FragmentImageFilterBinding) fragment.getBinding()).recyclerTab.getWidth() / 2;
                    Lazy metrics = DensityUtils.lazyInstance;
                    float offset = half - DensityUtils.dpToPx(fragment.getContext(), 30.0F);
                    LinearLayoutManager manager = fragment.tabLayoutManager;
                    if (manager != null) {
                        manager.scrollToPosition(tab);
                    }
                    LinearLayoutManager manager1 = fragment.tabLayoutManager;
                    if (manager1 != null) {
                        manager1.scrollToPositionWithOffset(tab, Math.max((int) offset, 0));
                        return;
                    }
                    return;
                }
            }
            return;
        }
    }

    public final ArrayList buildTabs() {
        Context context = getContext();
        context.getClass();
        ArrayList tabs = new ArrayList<>();
        FilterTab basicTab = new FilterTab();
        ArrayList items = new ArrayList<>();
        int i = 0;
        items.add(new FilterItem(StringDecoder.decode("", ""), 0, ""));
        items.add(new FilterItem(StringDecoder.decode("", ""),
                scroll.collage.carousel.insmix.R.drawable.filter_bright,
                StringDecoder.decode("", "")));
        items.add(new FilterItem(StringDecoder.decode("", ""),
                scroll.collage.carousel.insmix.R.drawable.filter_story,
                StringDecoder.decode("", "")));
        items.add(new FilterItem(StringDecoder.decode("", ""),
                scroll.collage.carousel.insmix.R.drawable.filter_natural,
                StringDecoder.decode("", "")));
        items.add(new FilterItem(StringDecoder.decode("", ""),
                scroll.collage.carousel.insmix.R.drawable.filter_warm,
                StringDecoder.decode("", "")));
        items.add(new FilterItem(StringDecoder.decode("", ""),
                scroll.collage.carousel.insmix.R.drawable.filter_dew,
                StringDecoder.decode("", "")));
        items.add(new FilterItem(StringDecoder.decode("", ""),
                scroll.collage.carousel.insmix.R.drawable.filter_gold,
                StringDecoder.decode("", "")));
        items.add(new FilterItem(StringDecoder.decode("", ""),
                scroll.collage.carousel.insmix.R.drawable.filter_lomo,
                StringDecoder.decode("", "")));
        items.add(new FilterItem(StringDecoder.decode("", ""),
                scroll.collage.carousel.insmix.R.drawable.filter_pink,
                StringDecoder.decode("", "")));
        items.add(new FilterItem(StringDecoder.decode("", ""),
                scroll.collage.carousel.insmix.R.drawable.filter_ginko,
                StringDecoder.decode("", "")));
        items.add(new FilterItem(StringDecoder.decode("", ""),
                scroll.collage.carousel.insmix.R.drawable.filter_vintage,
                StringDecoder.decode("", "")));
        items.add(new FilterItem(StringDecoder.decode("", ""),
                scroll.collage.carousel.insmix.R.drawable.filter_memo,
                StringDecoder.decode("", "")));
        items.add(new FilterItem(StringDecoder.decode("", ""),
                scroll.collage.carousel.insmix.R.drawable.filter_latte,
                StringDecoder.decode("", "")));
        items.add(new FilterItem(StringDecoder.decode("", ""),
                scroll.collage.carousel.insmix.R.drawable.filter_time,
                StringDecoder.decode("", "")));
        items.add(new FilterItem(StringDecoder.decode("", ""),
                scroll.collage.carousel.insmix.R.drawable.filter_dark,
                StringDecoder.decode("", "")));
        items.add(new FilterItem(StringDecoder.decode("", ""),
                scroll.collage.carousel.insmix.R.drawable.filter_antique,
                StringDecoder.decode("", "")));
        items.add(new FilterItem(StringDecoder.decode("", ""),
                scroll.collage.carousel.insmix.R.drawable.filter_grape,
                StringDecoder.decode("", "")));
        items.add(new FilterItem(StringDecoder.decode("", ""),
                scroll.collage.carousel.insmix.R.drawable.filter_harvest,
                StringDecoder.decode("", "")));
        items.add(new FilterItem(StringDecoder.decode("", ""),
                scroll.collage.carousel.insmix.R.drawable.filter_circus,
                StringDecoder.decode("", "")));
        items.add(new FilterItem(StringDecoder.decode("", ""),
                scroll.collage.carousel.insmix.R.drawable.filter_cocoa,
                StringDecoder.decode("", "")));
        basicTab.title = context.getString(2131886157);
        basicTab.type = StringDecoder.decode("", "");
        ArrayList tabItems = basicTab.items;
        tabItems.clear();
        tabItems.addAll(items);
        tabs.add(basicTab);
        TemplateRepository manager = TemplateRepository.getInstance();
        manager.getClass();
        tabs.addAll(new ArrayList(manager.filterTabs));
        if (tabs.size() <= 1) {
            // Pad with empty tabs while the remote configuration is not loaded yet.
            for (; i < placeholderTabCount; i++) {
                tabs.add(new FilterTab());
            }
        }
        return tabs;
    }

    public final void scrollFilterTo(int position) {
        Job job = scrollJob;
        if (job != null) {
            job.cancel(null);
        }
        scrollJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FilterItemTask(position, null, this));
    }

    public final void applyFilter(FilterItem item) {
        AdManager adManager = AdManager.INSTANCE;
        if (!adManager.isPro() && item.isLocked()) {
            showProBanner(true);
        } else {
            showProBanner(false);
        }
        ResizableLayer source = sourceItem;
        String itemType;
        if (source instanceof ImageItem) {
            itemType = StringDecoder.decode("", "");
        } else if (source instanceof ElementItem) {
            itemType = StringDecoder.decode("", "");
        } else {
            itemType = StringDecoder.decode("", "");
        }
        if (item.isGaEffect()) {
            String effectPath;
            if (item.tabId == -1) {
                effectPath = item.outerPath;
            } else {
                FilterPaths paths = FilterPaths.INSTANCE;
                String name = item.name;
                paths.getClass();
                effectPath = FilterPaths.getEffectPath(name);
            }
            if (item.isLocked()) {
                if (adManager.isPro()) {
                    EditActionTracker logger = getActionTracker();
                    if (logger != null) {
                        StringBuilder builder = new StringBuilder();
                        Formatter.append("KXJv", "6ZBnPt2F", itemType, builder);
                        logger.recordAction(builder.append(StringDecoder.decode("", "")).toString());
                    }
                } else {
                    EditActionTracker logger = getActionTracker();
                    if (logger != null) {
                        logger.recordAction(StringBuilders.of(itemType)
                                .append(StringDecoder.decode("", "")).toString());
                    }
                }
            } else {
                EditActionTracker logger = getActionTracker();
                if (logger != null) {
                    logger.recordAction(StringBuilders.of(itemType)
                            .append(StringDecoder.decode("", "")).toString());
                }
            }
            ((FragmentImageFilterBinding) getBinding()).filterView.getFilterProperty()
                    .setEncryptType(item.encryptType);
            FilterTextureView filterView = ((FragmentImageFilterBinding) getBinding()).filterView;
            String name = item.name;
            filterView.getClass();
            effectPath.getClass();
            FilterTextureView2 renderer = (FilterTextureView2) filterView.ensureRenderView();
            renderer.getFilterProperty().setGaEffectPath(effectPath);
            renderer.getFilterProperty().setName(name);
            renderer.getFilterProperty().setLookupPath(null);
            renderer.getFilterProperty().setSliderConfigs(null);
            renderer.startRender(new BitmapPairTask(0, renderer, renderer.cachedBitmap, renderer.previewBitmap));
            View btnCompare = ((FragmentImageFilterBinding) getBinding()).btnCompare;
            btnCompare.getClass();
            if (btnCompare.getVisibility() != View.VISIBLE) {
                btnCompare.setVisibility(View.VISIBLE);
            }
            return;
        }
        ((FragmentImageFilterBinding) getBinding()).filterView.getFilterProperty().setGaEffectPath(null);
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new FilterImageLoader(item, this, itemType, null));
    }

    public final void showProBanner(boolean show) {
        if (show) {
            WeakHashMap features = ProFeatureRegistry.FEATURES;
            ProFeatureRegistry.add(getHostActivity(), StringDecoder.decode("", ""));
        } else {
            WeakHashMap features = ProFeatureRegistry.FEATURES;
            ProFeatureRegistry.remove(getHostActivity(), StringDecoder.decode("", ""));
        }
        View proBanner = ((FragmentImageFilterBinding) getBinding()).proBanner;
        int visibility = 0;
        int wasShown;
        if (proBanner != null && proBanner.isShown() || proBanner != null && proBanner.getVisibility() == View.VISIBLE) {
            wasShown = 1;
        } else {
            wasShown = 0;
        }
        View proBanner1 = ((FragmentImageFilterBinding) getBinding()).proBanner;
        if (proBanner1 != null) {
            if (!show) {
                visibility = 4;
            }
            if (proBanner1.getVisibility() != visibility) {
                proBanner1.setVisibility(visibility);
            }
        }
        Lazy showLazy = showAnimation;
        long duration = ((TranslateAnimation) showLazy.getValue()).getDuration();
        Lazy hideLazy = hideAnimation;
        if (duration == 0L) {
            ((TranslateAnimation) showLazy.getValue()).setDuration(300L);
            ((TranslateAnimation) hideLazy.getValue()).setDuration(300L);
        }
        if (show && wasShown == 0) {
            ((FragmentImageFilterBinding) getBinding()).proBanner
                    .startAnimation((TranslateAnimation) showLazy.getValue());
        } else if (!show && wasShown != 0) {
            ((FragmentImageFilterBinding) getBinding()).proBanner
                    .startAnimation((TranslateAnimation) hideLazy.getValue());
        }
        ViewGroup.LayoutParams layoutParams = ((FragmentImageFilterBinding) getBinding()).btnCompare.getLayoutParams();
        layoutParams.getClass();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
        if (show) {
            params.bottomMargin = getResources().getDimensionPixelSize(scroll.collage.carousel.insmix.R.dimen.cm_dp_68);
            return;
        }
        params.bottomMargin = getResources().getDimensionPixelSize(scroll.collage.carousel.insmix.R.dimen.cm_dp_20);
    }

    public final void applyMagicFilter(FilterItem item) {
        Bitmap bitmap = this.sourceBitmap;
        if (!ImageUtils.isValidBitmap(bitmap)) {
            FilterItemAdapter adapter = filterAdapter;
            if (adapter != null) {
                adapter.setLoading(item.name, false);
            }
            pendingMagicFilter = null;
            return;
        }
        String path = this.sourcePath;
        magicReady = false;
        pendingMagicFilter = item;
        FilterItemAdapter adapter = filterAdapter;
        if (adapter != null) {
            adapter.setLoading(item.name, true);
        }
        Job job = magicJob;
        if (job != null) {
            job.cancel(null);
        }
        magicJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FilterTask(this, item, path, bitmap, null));
    }

    public final void setSelectedPosition(int position) {
        FilterItemAdapter adapter = filterAdapter;
        if (adapter != null) {
            int current = adapter.selectedPosition;
            if (current != position) {
                if (current >= 0) {
                    adapter.refreshItem(current, StringDecoder.decode("", ""));
                }
                adapter.selectedPosition = position;
                adapter.refreshItem(position, StringDecoder.decode("", ""));
                return;
            }
        }
    }

    public final void checkLockedFilter(List tabs) {
        if (!AdManager.INSTANCE.isPro()) {
            FilterProperty filterProperty = ((FragmentImageFilterBinding) getBinding()).filterView.getFilterProperty();
            if (filterProperty.isUsedFilter()) {
                String name = filterProperty.getName();
                String lookupPath = filterProperty.getLookupPath();
                String gaEffectPath = filterProperty.getGaEffectPath();
                Iterator iterator = tabs.iterator();
                FilterItem match;
                tabLoop: while (true) {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    ArrayList items = ((FilterTab) iterator.next()).items;
                    int size = items.size();
                    int i = 0;
                    while (true) {
                        if (i >= size) {
                            continue tabLoop;
                        }
                        Object entry = items.get(i);
                        i++;
                        match = (FilterItem) entry;
                        if (name != null && name.length() != 0 && Intrinsics.areEqual(match.name, name)
                                || lookupPath != null && lookupPath.length() != 0 && Intrinsics.areEqual(match.tabId == -1 ? match.outerPath : match.getLookupPath(), lookupPath)) {
                            break;
                        }
                        if (gaEffectPath != null && gaEffectPath.length() != 0) {
                            String effectPath;
                            if (match.tabId == -1) {
                                effectPath = match.outerPath;
                            } else {
                                FilterPaths paths = FilterPaths.INSTANCE;
                                String itemName = match.name;
                                paths.getClass();
                                effectPath = FilterPaths.getEffectPath(itemName);
                            }
                            if (Intrinsics.areEqual(effectPath, gaEffectPath)) {
                                break;
                            }
                        }
                    }
                    break;
                }
                if (match != null && match.isLocked()) {
                    WeakHashMap features = ProFeatureRegistry.FEATURES;
                    ProFeatureRegistry.add(getHostActivity(), StringDecoder.decode("", ""));
                }
                return;
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        Job job = animatorJob;
        if (job != null) {
            job.cancel(null);
        }
        animatorJob = null;
        Job job1 = loadJob;
        if (job1 != null) {
            job1.cancel(null);
        }
        loadJob = null;
        Job job2 = scrollJob;
        if (job2 != null) {
            job2.cancel(null);
        }
        scrollJob = null;
        pendingPosition = null;
        tabsLoaded = false;
        WeakHashMap features = ProFeatureRegistry.FEATURES;
        ProFeatureRegistry.remove(getHostActivity(), StringDecoder.decode("", ""));
        Job job3 = magicJob;
        if (job3 != null) {
            job3.cancel(null);
        }
        magicJob = null;
        pendingMagicFilter = null;
        sourceBitmap = null;
        ((FragmentImageFilterBinding) getBinding()).filterView.getClass();
        EditorCallback host = this.editorCallback;
        if (host != null) {
            ResizableLayer source = sourceItem;
            ((MagicEditorPage) host).onTrimPageClosed(source);
        }
        ItemIdCounter.CACHE.evictAll();
        renderState.getClass();
        DownloadManager manager = DownloadManager.getInstance();
        manager.getClass();
        manager.listeners.remove(this);
        TemplateRepository.getInstance().removeListener(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        boolean previous = lastProState;
        AdManager adManager = AdManager.INSTANCE;
        BooleanPref proKey = BillingManager.proStateKey();
        adManager.getClass();
        if (previous != AdManager.getBoolean(proKey, false)) {
            lastProState = AdManager.getBoolean(BillingManager.proStateKey(), false);
            String message = getString(2131886440);
            message.getClass();
            ToastUtils.show(0, message);
            FilterItemAdapter adapter = filterAdapter;
            if (adapter != null) {
                adapter.refreshAll();
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        super.onViewCreated(view, bundle);
        Random random = IntegrityChecker.random;
        Context context = getContext();
        context.getClass();
        int result;
        // Integrity check: the installed signature must match the expected fragment, otherwise the app aborts.
        try {
            String signature = IntegrityChecker.getSignature(context).substring(1540, 1571);
            Charset charset = Charsets.UTF_8;
            byte[] actual = signature.getBytes(charset);
            actual.getClass();
            byte[] expected = "af6d6f843582eae57cb0ab66e31855a".getBytes(charset);
            expected.getClass();
            long mode = System.currentTimeMillis() % 2L;
            result = 16;
            if (mode == 0L) {
                int limit = IntegrityChecker.random.nextInt(0, actual.length / 2);
                int index = 0;
                int state;
                while (true) {
                    if (index > limit) {
                        state = 134217728;
                        break;
                    }
                    if (actual[index] != expected[index]) {
                        state = 16;
                        break;
                    }
                    index++;
                }
                if ((state ^ 0x8000000) != 0) {
                    IntegrityChecker.handleTamper();
                    throw null;
                }
            } else if (!Arrays.equals(expected, actual)) {
                IntegrityChecker.handleTamper();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            IntegrityChecker.handleTamper();
            throw null;
        }
        try {
            String signature = IntegrityChecker.getSignature(context).substring(779, 810);
            Charset charset = Charsets.UTF_8;
            byte[] actual = signature.getBytes(charset);
            actual.getClass();
            byte[] expected = "078585807f22daa135b010858da18a0".getBytes(charset);
            expected.getClass();
            if (System.currentTimeMillis() % 2L == 0L) {
                int limit = IntegrityChecker.random.nextInt(0, actual.length / 2);
                int index = 0;
                while (true) {
                    if (index > limit) {
                        result = 134217728;
                        break;
                    }
                    if (actual[index] != expected[index]) {
                        break;
                    }
                    index++;
                }
                if ((result ^ 0x8000000) != 0) {
                    IntegrityChecker.handleTamper();
                    throw null;
                }
            } else if (!Arrays.equals(expected, actual)) {
                IntegrityChecker.handleTamper();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            IntegrityChecker.handleTamper();
            throw null;
        }
        initPanel(context);
    }

    public final void initPanel(Context context) {
        EditLayer current = (EditLayer) new ConstantFactory(21).invoke();
        ResizableLayer source;
        if (current instanceof ResizableLayer) {
            source = (ResizableLayer) current;
        } else {
            source = null;
        }
        sourceItem = source;
        if (source == null) {
            String message = StringDecoder.decode("", "");
            AppLog.error(tag, message);
            closePage();
            return;
        }
        originalProperty = source.filter.clone();
        FilterTextureView filterView = ((FragmentImageFilterBinding) getBinding()).filterView;
        EditLayer sourceItem1 = sourceItem;
        sourceItem1.getClass();
        filterView.setFilterProperty(sourceItem1.filter.clone());
        if (originalProperty.isUsedFilter() || originalProperty.isSDKEffect()) {
            View btnCompare = ((FragmentImageFilterBinding) getBinding()).btnCompare;
            btnCompare.getClass();
            if (btnCompare.getVisibility() != View.VISIBLE) {
                btnCompare.setVisibility(View.VISIBLE);
            }
        }
        isTemplateSource = sourceItem instanceof GroupElement;
        AdManager adManager = AdManager.INSTANCE;
        BooleanPref insetKey = BillingManager.navBarHeightKey();
        adManager.getClass();
        int bottomInset = AdManager.getInt(insetKey, 0);
        if (bottomInset > 0) {
            ((FragmentImageFilterBinding) getBinding()).bottomMenuLayout.setPadding(0, 0, 0, bottomInset);
        }
        ((FragmentImageFilterBinding) getBinding()).middleLayout.getViewTreeObserver()
                .addOnGlobalLayoutListener(new LayoutReadyListener(10, this));
        RecyclerView recyclerTab = ((FragmentImageFilterBinding) getBinding()).recyclerTab;
        recyclerTab.setLayoutManager(tabLayoutManager = new CenterLinearLayoutManager(context));
        recyclerTab.setAdapter(tabAdapter = new FilterTabAdapter());
        recyclerTab.addItemDecoration(new SpacingDecoration(recyclerTab.getResources()
                .getDimensionPixelSize(scroll.collage.carousel.insmix.R.dimen.cm_dp_12), 0, 6, 0));
        FilterTabAdapter tabs = tabAdapter;
        if (tabs != null) {
            tabs.onItemClick = new ItemClickHandler(this, 15, tabs);
        }
        RecyclerView recyclerFilter = ((FragmentImageFilterBinding) getBinding()).recyclerFilter;
        recyclerFilter.setLayoutManager(filterLayoutManager = new LinearLayoutManager(recyclerFilter.getContext(), 0,
                false));
        recyclerFilter.setAdapter(filterAdapter = new FilterItemAdapter());
        recyclerFilter.addItemDecoration(new SpacingDecoration(recyclerFilter.getResources()
                .getDimensionPixelSize(scroll.collage.carousel.insmix.R.dimen.cm_dp_12),
                recyclerFilter.getResources().getDimensionPixelSize(scroll.collage.carousel.insmix.R.dimen.cm_dp_12),
                recyclerFilter.getResources().getDimensionPixelSize(scroll.collage.carousel.insmix.R.dimen.cm_dp_8)));
        recyclerFilter.addOnScrollListener(new ScrollListener(3, this));
        FilterItemAdapter filters = filterAdapter;
        if (filters != null) {
            filters.onItemClick = new ItemClickHandler(this, 16, null);
        }
        Job job = animatorJob;
        if (job != null) {
            job.cancel(null);
        }
        View recyclerFilter1 = ((FragmentImageFilterBinding) getBinding()).recyclerFilter;
        recyclerFilter1.getClass();
        if (recyclerFilter1.getVisibility() != View.INVISIBLE) {
            recyclerFilter1.setVisibility(View.INVISIBLE);
        }
        View recyclerTab1 = ((FragmentImageFilterBinding) getBinding()).recyclerTab;
        recyclerTab1.getClass();
        if (recyclerTab1.getVisibility() != View.INVISIBLE) {
            recyclerTab1.setVisibility(View.INVISIBLE);
        }
        // Animators are detached while the lists are filled and restored by the launched task.
        RecyclerView.ItemAnimator filterAnimator = ((FragmentImageFilterBinding) getBinding()).recyclerFilter
                .getItemAnimator();
        RecyclerView.ItemAnimator tabAnimator = ((FragmentImageFilterBinding) getBinding()).recyclerTab
                .getItemAnimator();
        ((FragmentImageFilterBinding) getBinding()).recyclerFilter.setItemAnimator(null);
        ((FragmentImageFilterBinding) getBinding()).recyclerTab.setItemAnimator(null);
        animatorJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(this, filterAnimator, tabAnimator, null, 6));
        Job job1 = loadJob;
        if (job1 != null) {
            job1.cancel(null);
        }
        tabsLoaded = false;
        View progressView = ((FragmentImageFilterBinding) getBinding()).progressView;
        progressView.getClass();
        if (progressView.getVisibility() != View.VISIBLE) {
            progressView.setVisibility(View.VISIBLE);
        }
        loadJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImageFilterLoader(1, null, this));
        ((FragmentImageFilterBinding) getBinding()).btnClose.setOnClickListener(this);
        ((FragmentImageFilterBinding) getBinding()).btnApply.setOnClickListener(this);
        ((FragmentImageFilterBinding) getBinding()).btnBack.setOnClickListener(this);
        ((FragmentImageFilterBinding) getBinding()).seekbar.setOnSeekBarChangeListener(this);
        ((FragmentImageFilterBinding) getBinding()).btnProGo.setOnClickListener(this);
        ((FragmentImageFilterBinding) getBinding()).btnCompare.setOnTouchListener(new CompareTouchListener(this));
        DownloadManager.getInstance().addListener(this);
        TemplateRepository.getInstance().addListener(this);
    }

    @Override
    public final void onDownloadProgress(int progress, String key) {
        ArrayList keys = downloadingKeys;
        boolean contains = keys.contains(key);
        int index = -1;
        if (contains && isAdded()) {
            if (key != null) {
                FilterItemAdapter adapter = filterAdapter;
                if (adapter != null) {
                    index = adapter.indexOfKey(key);
                }
                if (index >= 0) {
                    FilterItemAdapter recyclerAdapter = filterAdapter;
                    if (recyclerAdapter != null) {
                        recyclerAdapter.refreshItem(index, StringDecoder.decode("", ""));
                        return;
                    }
                }
            }
        } else if (key != null) {
            FilterItemAdapter adapter = filterAdapter;
            if ((adapter != null ? adapter.indexOfKey(key) : index) >= 0) {
                keys.add(key);
            }
        }
    }

    @Override
    public final void onRequestResult(int type) {
        if (type == 22 && isAdded()) {
            ArrayList tabs = buildTabs();
            String key = CollectionsKt.joinToString(tabs, StringDecoder.decode("", ""), "", "", -1, "...", new TabKeySelector(0));
            if (!key.equals(lastKey)) {
                lastKey = key;
                FilterTabAdapter adapter = tabAdapter;
                if (adapter != null) {
                    adapter.setItems(tabs);
                }
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateTask(this, tabs, null, 26));
                checkLockedFilter(tabs);
            }
        }
    }

    @Override
    public final String getLogTag() {
        return tag;
    }

    @Override
    public final void onDownloadStarted(String key) {
        if (downloadingKeys.contains(key) && isAdded() && key != null) {
            FilterItemAdapter adapter = filterAdapter;
            int index;
            if (adapter != null) {
                index = adapter.indexOfKey(key);
            } else {
                index = -1;
            }
            if (index >= 0) {
                FilterItemAdapter recyclerAdapter = filterAdapter;
                if (recyclerAdapter != null) {
                    recyclerAdapter.refreshItem(index, StringDecoder.decode("", ""));
                }
            }
        }
    }

    @Override
    public final void onClick(View view) {
        if (Intrinsics.areEqual(view, ((FragmentImageFilterBinding) getBinding()).btnClose)) {
            EditLayer item = (EditLayer) new ConstantFactory(21).invoke();
            if (item != null) {
                item.filter = originalProperty;
                EditorCallback host = this.editorCallback;
                if (host != null) {
                    EditorCallback.requestFilterUpdate(host, item, false, null, FilterRefreshMode.FULL, null, 46);
                }
            }
            closePage();
            return;
        }
        boolean isApply = Intrinsics.areEqual(view, ((FragmentImageFilterBinding) getBinding()).btnApply);
        int savingAsync = 1;
        if (isApply) {
            if (!AdManager.INSTANCE.isPro()) {
                View proBanner = ((FragmentImageFilterBinding) getBinding()).proBanner;
                if (proBanner != null && proBanner.isShown() || proBanner != null && proBanner.getVisibility() == View.VISIBLE) {
                    ActivityNavigator launcher = ActivityNavigator.INSTANCE;
                    BaseBindingActivity activity = getHostActivity();
                    Bundle bundle = new Bundle();
                    bundle.putString(StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""));
                    bundle.putString(StringDecoder.decode("", ""),
                            ((FragmentImageFilterBinding) getBinding()).filterView.getFilterProperty().getName());
                    launcher.getClass();
                    ActivityNavigator.openSubscription(activity, bundle, true);
                    return;
                }
            }
            if (!((FragmentImageFilterBinding) getBinding()).filterView.getFilterProperty().equals(originalProperty)) {
                FilterProperty filterProperty = ((FragmentImageFilterBinding) getBinding()).filterView
                        .getFilterProperty();
                String gaEffectPath = filterProperty.getGaEffectPath();
                FilterRefreshMode mode = gaEffectPath != null && gaEffectPath.length() != 0
                        && gaEffectPath.equals(originalProperty.getGaEffectPath())
                        && Intrinsics.areEqual(filterProperty.getLookupPath(), originalProperty.getLookupPath())
                        && Intrinsics.areEqual(filterProperty.getName(), originalProperty.getName())
                        && filterProperty.getAlpha() == originalProperty.getAlpha()
                        ? FilterRefreshMode.PARAMS_ONLY : FilterRefreshMode.FULL;
                EditLayer item = (EditLayer) new ConstantFactory(21).invoke();
                if (item != null) {
                    EditActionTracker logger = getActionTracker();
                    if (logger != null) {
                        logger.markOperation(item, StringDecoder.decode("", ""));
                    }
                    item.filter = ((FragmentImageFilterBinding) getBinding()).filterView.getFilterProperty().clone();
                    Bitmap resultBitmap = ((FragmentImageFilterBinding) getBinding()).filterView.getResultBitmap();
                    ElementItem clip;
                    if (item instanceof ElementItem) {
                        clip = (ElementItem) item;
                    } else {
                        clip = null;
                    }
                    async: {
                        sync: {
                            if (clip != null) {
                                EditLayer repository = clip.owner;
                                ImageEditorPage puzzle = repository instanceof ImageEditorPage ? (ImageEditorPage) repository : null;
                                if (puzzle == null) {
                                    GroupElement group = repository instanceof GroupElement ? (GroupElement) repository : null;
                                    if (group == null) {
                                        break sync;
                                    }
                                }
                                FilterEffects effects = FilterEffects.INSTANCE;
                                FilterProperty clipProperty = clip.filter;
                                effects.getClass();
                                clipProperty.getClass();
                                boolean segmentEffect = FilterEffects.requiresBodySegmentation(clipProperty.getGaEffectPath());
                                if (segmentEffect) {
                                    if (ImageUtils.isValidBitmap(resultBitmap)) {
                                        ProjectStorage storage = ProjectStorage.of(getContext());
                                        String rootPath;
                                        if (storage != null) {
                                            rootPath = storage.getRootPath();
                                        } else {
                                            rootPath = null;
                                        }
                                        if (rootPath != null && rootPath.length() != 0) {
                                            if (clip.originalSource == null) {
                                                CropRegion source = clip.bitmapInfo;
                                                if (source != null) {
                                                    clip.originalSource = new CropRegion(source);
                                                }
                                            }
                                            long currentTimeMillis = System.currentTimeMillis();
                                            String path = "" + rootPath + currentTimeMillis;
                                            String prefix = ImageSources.PREFIX;
                                            clip.bitmapInfo = ImageSources.create(path);
                                            EditorCallback host = this.editorCallback;
                                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getHostActivity()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FilterTask(host, clip, resultBitmap, this, path, null));
                                            break async;
                                        }
                                        break sync;
                                    }
                                }
                                CropRegion backup = clip.originalSource;
                                if (backup != null && !segmentEffect) {
                                    clip.bitmapInfo = backup;
                                    clip.originalSource = null;
                                    EditorCallback host = this.editorCallback;
                                    if (host != null) {
                                        EditorCallback.refreshLayer(host, clip, null, false);
                                    }
                                }
                            }
                        }
                        savingAsync = 0;
                    }
                    item.pushUndoSnapshot();
                    String eventKey = StringDecoder.decode("", "");
                    HistoryNavigator.getInstance().push(new ImageSnapshot(new ArrayList(ArraysKt.asList(new EditLayer[]{item}))));
                    BaseBindingFragment2.refreshUndoRedo(this);
                    if (savingAsync == 0) {
                        EditorCallback host = this.editorCallback;
                        if (host != null) {
                            EditorCallback.requestFilterUpdate(host, item, false, resultBitmap, mode, null, 38);
                        }
                    }
                }
            }
            closePage();
            return;
        }
        if (Intrinsics.areEqual(view, ((FragmentImageFilterBinding) getBinding()).btnBack)) {
            View filterAdjustLayout = ((FragmentImageFilterBinding) getBinding()).filterAdjustLayout;
            filterAdjustLayout.getClass();
            if (filterAdjustLayout.getVisibility() != View.GONE) {
                filterAdjustLayout.setVisibility(View.GONE);
                return;
            }
        } else if (Intrinsics.areEqual(view, ((FragmentImageFilterBinding) getBinding()).btnProGo)) {
            ActivityNavigator launcher = ActivityNavigator.INSTANCE;
            BaseBindingActivity activity = getHostActivity();
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
            bundle.putString(StringDecoder.decode("", ""),
                    ((FragmentImageFilterBinding) getBinding()).filterView.getFilterProperty().getName());
            launcher.getClass();
            ActivityNavigator.openSubscription(activity, bundle, true);
        }
    }

    @Override
    public final void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        if (fromUser) {
            ((FragmentImageFilterBinding) getBinding()).tvAlpha.setText(String.valueOf(progress));
            ((FragmentImageFilterBinding) getBinding()).filterView.applyAlpha(progress / 100.0F);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar bar) {}

    @Override
    public final void onStopTrackingTouch(SeekBar bar) {
        int progress;
        if (bar != null) {
            progress = bar.getProgress();
        } else {
            progress = 100;
        }
        ((FragmentImageFilterBinding) getBinding()).tvAlpha.setText(String.valueOf(progress));
        ((FragmentImageFilterBinding) getBinding()).filterView.applyAlpha(progress / 100.0F);
    }

    @Override
    public final void onDownloadCompleted(String key) {
        if (Intrinsics.areEqual(key, StringDecoder.decode("", ""))) {
            if (isAdded() && magicReady) {
                FilterItem pending = pendingMagicFilter;
                if (pending != null) {
                    if (pending.tabId != -1) {
                        FilterPaths paths = FilterPaths.INSTANCE;
                        String name = pending.name;
                        paths.getClass();
                        FilterPaths.getEffectPath(name);
                    }
                    applyMagicFilter(pending);
                    return;
                }
            }
        } else {
            ArrayList keys = downloadingKeys;
            if (keys.contains(key) && isAdded()) {
                keys.remove(key);
                if (key != null) {
                    FilterItemAdapter adapter = filterAdapter;
                    int index;
                    if (adapter != null) {
                        index = adapter.indexOfKey(key);
                    } else {
                        index = -1;
                    }
                    if (index > -1) {
                        FilterItemAdapter baseAdapter = filterAdapter;
                        if (baseAdapter != null) {
                            FilterEntry entry = (FilterEntry) baseAdapter.items.get(index);
                            if (entry != null) {
                                FilterItem filter = entry.filter;
                                if (filter != null) {
                                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FilterItemTask(this, filter, index, null));
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onDownloadFailed(String key) {
        if (Intrinsics.areEqual(key, StringDecoder.decode("", ""))) {
            magicReady = false;
            FilterItem pending = pendingMagicFilter;
            if (pending != null) {
                FilterItemAdapter adapter = filterAdapter;
                if (adapter != null) {
                    adapter.setLoading(pending.name, false);
                }
                FilterItemAdapter adapter1 = filterAdapter;
                if (adapter1 != null) {
                    adapter1.setFailed(pending.name, true);
                }
            }
            pendingMagicFilter = null;
            return;
        }
        downloadingKeys.remove(key);
        if (key != null) {
            FilterItemAdapter adapter = filterAdapter;
            int index;
            if (adapter != null) {
                index = adapter.indexOfKey(key);
            } else {
                index = -1;
            }
            if (index >= 0) {
                FilterItemAdapter recyclerAdapter = filterAdapter;
                if (recyclerAdapter != null) {
                    recyclerAdapter.refreshItem(index, StringDecoder.decode("", ""));
                }
            }
        }
    }

    public final void onProStateChanged() {
        if (isAdded()) {
            FilterItemAdapter adapter = filterAdapter;
            if (adapter != null) {
                adapter.refreshAll();
            }
            View proBanner = ((FragmentImageFilterBinding) getBinding()).proBanner;
            proBanner.getClass();
            if (proBanner.getVisibility() != View.GONE) {
                proBanner.setVisibility(View.GONE);
            }
            WeakHashMap features = ProFeatureRegistry.FEATURES;
            ProFeatureRegistry.remove(getHostActivity(), StringDecoder.decode("", ""));
        }
    }
}
