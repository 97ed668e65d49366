package unnamed;

import com.syneno.scrolly.ui.activity.ImageSelectorActivity;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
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
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;

public final class ImagePathChecker extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final int variant;
    public final ImageSelectorActivity activity;

    public ImagePathChecker(int variant, Continuation continuation, ImageSelectorActivity activity) {
        super(2, continuation);
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new ImagePathChecker(0, continuation, this.activity);
            case 1:
                return new ImagePathChecker(1, continuation, this.activity);
            case 2:
                return new ImagePathChecker(2, continuation, this.activity);
            default:
                return new ImagePathChecker(3, continuation, this.activity);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (variant) {
            case 0:
                ((ImagePathChecker) create(scope, continuation)).invokeSuspend(unit);
                return suspended;
            case 1:
                ((ImagePathChecker) create(scope, continuation)).invokeSuspend(unit);
                return suspended;
            case 2:
                return ((ImagePathChecker) create(scope, continuation)).invokeSuspend(unit);
            default:
                return ((ImagePathChecker) create(scope, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                ImageSelectorActivity activity = this.activity;
                if (state != 0) {
                    if (state != 1) {
                        TypedDispatcher.throwIllegalState(StringDecoder.decode("", ""));
                        return null;
                    }
                    ResultKt.throwOnFailure(result);
                    throw new KotlinNothingValueException();
                }
                ResultKt.throwOnFailure(result);
                MutableSharedFlow selectionEvents = ((ImageSelectorViewModel) activity.getVm()).selectionEvents;
                ImageSelectorCollector collector = new ImageSelectorCollector(activity, 0);
                this.label = 1;
                selectionEvents.collect(collector, this);
                return suspended;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                ImageSelectorActivity activity = this.activity;
                if (state != 0) {
                    if (state != 1) {
                        TypedDispatcher.throwIllegalState(StringDecoder.decode("", ""));
                        return null;
                    }
                    ResultKt.throwOnFailure(result);
                    throw new KotlinNothingValueException();
                }
                ResultKt.throwOnFailure(result);
                MutableStateFlow selectedImages = ((ImageSelectorViewModel) activity.getVm()).selectedFlow;
                ImageSelectorCollector collector = new ImageSelectorCollector(activity, 1);
                this.label = 1;
                selectedImages.collect(collector, this);
                return suspended;
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                Unit unit = Unit.INSTANCE;
                ImageSelectorActivity activity = this.activity;
                if (state == 0) {
                    ResultKt.throwOnFailure(result);
                    MediaCacheManager mediaCacheManager = MediaCacheManager.INSTANCE;
                    this.label = 1;
                    return mediaCacheManager.trimCache(activity, this) == suspended ? suspended : unit;
                } else if (state != 1) {
                    TypedDispatcher.throwIllegalState(StringDecoder.decode("", ""));
                    return null;
                } else {
                    ResultKt.throwOnFailure(result);
                    return unit;
                }
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                Unit unit = Unit.INSTANCE;
                ImageSelectorActivity activity = this.activity;
                if (state == 0) {
                    ResultKt.throwOnFailure(result);
                    int size = ((List) ((ImageSelectorViewModel) activity.getVm()).selectedFlow.getValue()).size();
                    String packageName = AppUtils2.packageName;
                    Iterable iterable = (Iterable) ((ImageSelectorViewModel) activity.getVm()).selectedFlow.getValue();
                    ArrayList existing = new ArrayList();
                    CollectionsKt.toCollection(iterable, existing);
                    // Drop selected images whose files no longer exist.
                    Iterator iterator = existing.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (!FileUtils.exists(((CropRegion) next).path)) {
                            iterator.remove();
                        }
                    }
                    FileOutputStream logStream = AppLog.logStream;
                    AppLog.log(3, "AppUtils", "checkImagePaths size:" + existing.size());
                    if (size != existing.size()) {
                        CoroutineDispatcher taskDispatcher = Dispatchers.getDefault();
                        CoroutineDispatcher contextDispatcher = Dispatchers.getMain();
                        ImageEditCoroutine5 imageEditCoroutine5 = new ImageEditCoroutine5(activity, existing, null, 27);
                        this.label = 1;
                        return BuildersKt.withContext(contextDispatcher, imageEditCoroutine5, this) == suspended ? suspended : unit;
                    }
                    return unit;
                } else if (state != 1) {
                    TypedDispatcher.throwIllegalState(StringDecoder.decode("", ""));
                    return null;
                } else {
                    ResultKt.throwOnFailure(result);
                    return unit;
                }
            }
        }
    }
}
