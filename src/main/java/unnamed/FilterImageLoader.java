/*
 * Kotlin suspend lambda with two variants picked by the constructor used. Variant 0 decides
 * whether body segmentation applies to a filter path and runs GaEffectApplyTask on the main
 * dispatcher. Variant 1 loads the filter item's bitmap first, then runs LookupApplyTask on the
 * main dispatcher. Both follow the suspend state machine: create copies the lambda for a new
 * continuation, invoke starts that copy, and invokeSuspend uses label to resume after withContext
 * suspends.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.syneno.scrolly.databinding.FragmentImageFilterBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class FilterImageLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 on first entry, 1 after withContext; any other value reaches
     * TypedDispatcher.throwIllegalState.
     */
    public int label;
    /**
     * Fixed at 0 or 1 by the constructor; it selects the branch in create, invoke and
     * invokeSuspend.
     */
    public final int caseIndex;
    public final FilterEditorFragment fragment;
    public final String path;
    public final FilterItem item;

    /**
     * Both constructors take the same three values; only the argument order differs, and this
     * order gives caseIndex 0.
     */
    public FilterImageLoader(FilterEditorFragment filterEditorFragment, String str, FilterItem filterItem, Continuation continuation2) {
        super(2, continuation2);
        this.caseIndex = 0;
        this.fragment = filterEditorFragment;
        this.path = str;
        this.item = filterItem;
    }

    /**
     * Same values in the other order, giving caseIndex 1.
     */
    public FilterImageLoader(FilterItem filterItem, FilterEditorFragment filterEditorFragment, String str, Continuation continuation2) {
        super(2, continuation2);
        this.caseIndex = 1;
        this.item = filterItem;
        this.fragment = filterEditorFragment;
        this.path = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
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
        Continuation continuation2 = (Continuation) obj2;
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
                        // Rethrows if the coroutine was started with a failure result.
                        ResultKt.throwOnFailure(obj);
                        FilterEditorFragment filterEditorFragment = this.fragment;
                        FragmentImageFilterBinding fragmentImageFilterBinding = (FragmentImageFilterBinding) filterEditorFragment.getBinding();
                        String str = this.path;
                        boolean hasBodySegmentation = fragmentImageFilterBinding.filterView.hasBodySegmentation(str);
                        boolean sdkSource = filterEditorFragment.isTemplateSource;
                        boolean segmentable = false;
                        // segmentable is true only when the fragment uses a template source and
                        // the path requires body segmentation; a non-template source gives false
                        // for any path.
                        if (sdkSource) {
                            FilterEffects.INSTANCE.getClass();
                            if (FilterEffects.requiresBodySegmentation(str)) {
                                segmentable = true;
                            }
                        }
                        CoroutineDispatcher kotlinContentType = Dispatchers.getDefault();
                        // The immediate main dispatcher runs the task in place when already on the
                        // main thread instead of posting it.
                        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain().getImmediate();
                        GaEffectApplyTask task = new GaEffectApplyTask(filterEditorFragment, segmentable, hasBodySegmentation, this.item, this.path, null);
                        // label is set before the call so that resuming after a suspension enters
                        // case 1.
                        this.label = 1;
                        obj = BuildersKt.withContext(mainDispatcher, task, this);
                        // COROUTINE_SUSPENDED is passed up unchanged; otherwise the task's result
                        // becomes this coroutine's result at once.
                        return obj == coroutineSingletons ? coroutineSingletons : obj;
                    case 1:
                        ResultKt.throwOnFailure(obj);
                        return obj;
                    default:
                        TypedDispatcher.throwIllegalState(StringDecoder.decode("", ""));
                        return null;
                }
            default:
                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure(obj);
                        FilterItem filterItem = this.item;
                        // The item's local path is used unless its resId is other than -1, in
                        // which case buildPath supplies the path.
                        String str2 = filterItem.localPath;
                        if (filterItem.resId != -1) {
                            str2 = filterItem.buildPath();
                        }
                        FilterEditorFragment filterEditorFragment2 = this.fragment;
                        ItemIdCounter viewCache = new ItemIdCounter(0);
                        Context context = filterEditorFragment2.getContext();
                        int targetSize = filterItem.targetSize;
                        viewCache.getClass();
                        // The bitmap is loaded with the item's target size before the switch to
                        // the main dispatcher, on whatever thread this coroutine runs.
                        Bitmap bitmap = ItemIdCounter.loadBitmap(context, str2, targetSize);
                        CoroutineDispatcher kotlinContentType2 = Dispatchers.getDefault();
                        // Unlike variant 0 this uses the non-immediate main dispatcher.
                        MainCoroutineDispatcher mainDispatcher2 = Dispatchers.getMain();
                        LookupApplyTask bitmapTask = new LookupApplyTask(filterEditorFragment2, bitmap, this.item, this.path, str2, null);
                        this.label = 1;
                        // This variant discards the task's result and completes with Unit whether
                        // or not it suspended.
                        if (BuildersKt.withContext(mainDispatcher2, bitmapTask, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        return Unit.INSTANCE;
                    case 1:
                        ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    default:
                        TypedDispatcher.throwIllegalState(StringDecoder.decode("", ""));
                        return null;
                }
        }
    }
}
