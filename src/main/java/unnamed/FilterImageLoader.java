package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.syneno.scrolly.databinding.FragmentImageFilterBinding;

public final class FilterImageLoader extends ArityCoroutine implements Function2 {
    public int label;
    public final int caseIndex;
    public final FilterEditorFragment fragment;
    public final String path;
    public final FilterItem item;

    public FilterImageLoader(FilterEditorFragment filterEditorFragment, String str, FilterItem filterItem, Continuation2 continuation2) {
        super(2, continuation2);
        this.caseIndex = 0;
        this.fragment = filterEditorFragment;
        this.path = str;
        this.item = filterItem;
    }

    public FilterImageLoader(FilterItem filterItem, FilterEditorFragment filterEditorFragment, String str, Continuation2 continuation2) {
        super(2, continuation2);
        this.caseIndex = 1;
        this.item = filterItem;
        this.fragment = filterEditorFragment;
        this.path = str;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        switch (this.caseIndex) {
            case 0:
                return new FilterImageLoader(this.fragment, this.path, this.item, continuation2);
            default:
                return new FilterImageLoader(this.item, this.fragment, this.path, continuation2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation2 continuation2 = (Continuation2) obj2;
        switch (i) {
            case 0:
                return ((FilterImageLoader) create(coroutineScope, continuation2)).invokeSuspend(unit);
            default:
                return ((FilterImageLoader) create(coroutineScope, continuation2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.caseIndex;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (i) {
            case 0:
                switch (this.label) {
                    case 0:
                        ResultKt2.throwOnFailure(obj);
                        FilterEditorFragment filterEditorFragment = this.fragment;
                        FragmentImageFilterBinding fragmentImageFilterBinding = (FragmentImageFilterBinding) filterEditorFragment.requireBinding();
                        String str = this.path;
                        boolean hasBodySegmentation = fragmentImageFilterBinding.filterView.hasBodySegmentation(str);
                        boolean sdkSource = filterEditorFragment.isSdkSource;
                        boolean segmentable = false;
                        if (sdkSource) {
                            SegmentationHelper.INSTANCE.getClass();
                            if (SegmentationHelper.isSegmentable(str)) {
                                segmentable = true;
                            }
                        }
                        KotlinContentType kotlinContentType = DefaultDispatcher.INSTANCE;
                        AbstractRedactorsNavigator mainDispatcher = MainDispatcherHolder.dispatcher.io;
                        Ren task = new Ren(filterEditorFragment, segmentable, hasBodySegmentation, this.item, this.path, null);
                        this.label = 1;
                        obj = CoroutineBuilders.withContext(mainDispatcher, task, this);
                        return obj == coroutineSingletons ? coroutineSingletons : obj;
                    case 1:
                        ResultKt2.throwOnFailure(obj);
                        return obj;
                    default:
                        TypedDispatcher.throwIllegalState(StringDecoder.decode("", ""));
                        return null;
                }
            default:
                switch (this.label) {
                    case 0:
                        ResultKt2.throwOnFailure(obj);
                        FilterItem filterItem = this.item;
                        String str2 = filterItem.localPath;
                        if (filterItem.resId != -1) {
                            str2 = filterItem.buildPath();
                        }
                        FilterEditorFragment filterEditorFragment2 = this.fragment;
                        ViewCache viewCache = filterEditorFragment2.viewCache;
                        Context context = filterEditorFragment2.hostContext;
                        int targetSize = filterItem.targetSize;
                        viewCache.getClass();
                        Bitmap bitmap = ViewCache.loadBitmap(context, str2, targetSize);
                        KotlinContentType kotlinContentType2 = DefaultDispatcher.INSTANCE;
                        AbstractRedactorsNavigator mainDispatcher2 = MainDispatcherHolder.dispatcher;
                        FilterBitmapTask bitmapTask = new FilterBitmapTask(filterEditorFragment2, bitmap, this.item, this.path, str2, null);
                        this.label = 1;
                        if (CoroutineBuilders.withContext(mainDispatcher2, bitmapTask, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        return Unit.INSTANCE;
                    case 1:
                        ResultKt2.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    default:
                        TypedDispatcher.throwIllegalState(StringDecoder.decode("", ""));
                        return null;
                }
        }
    }
}
