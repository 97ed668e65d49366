package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.syneno.scrolly.databinding.FragmentImageFilterBinding;

import java.io.File;
import java.io.FileOutputStream;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ImageFilterLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public int state;
    public final FilterEditorFragment fragment;

    public ImageFilterLoader(int kind, Continuation continuation, FilterEditorFragment fragment) {
        super(2, continuation);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        int kind = this.kind;
        FilterEditorFragment fragment = this.fragment;
        switch (kind) {
            case 0 -> {
                ImageFilterLoader loader = new ImageFilterLoader(0, completion, fragment);
                return loader;
            }
            default -> {
                ImageFilterLoader loader = new ImageFilterLoader(1, completion, fragment);
                return loader;
            }
        }

    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;

        Object result = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        switch (kind) {

            case 0 -> {

                ImageFilterLoader loader = (ImageFilterLoader) this.create(scope, continuation);
                return loader.invokeSuspend(result);
            }
            default -> {

                ImageFilterLoader loader = (ImageFilterLoader) this.create(scope, continuation);
                return loader.invokeSuspend(result);
            }
        }

    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        FilterEditorFragment fragment = this.fragment;


        boolean hasCacheKey = false;
        switch (kind) {
            case 0 -> {

                Bitmap bitmap = null;
                int state = this.state;

                if (state != 0) {
                    if (state == 1) {
                        ResultKt.throwOnFailure(result);
                    } else {
                        TypedDispatcher.throwIllegalState(StringDecoder.decode("", ""));
                        result = null;
                    }
                } else {

                    ResultKt.throwOnFailure(result);
                    Context context = fragment.getContext();
                    this.state = 1;

                    ResizableLayer item = fragment.sourceItem;
                    result = null;

                    if (item != null) {

                        String path = null;
                        if (item instanceof ElementItem clip) {
                            path = clip.bitmapInfo != null ? clip.bitmapInfo.path : null;
                        }
                        if (path != null && !path.isEmpty() && FileUtils.exists(path)) {


                            FileOutputStream out = AppLog.logStream;
                            String tag = fragment.tag;

                            String formatted = Clock2.getPath(item);

                            StringBuilder builder = new StringBuilder();
                            Formatter.append("", "", path, builder);
                            ProtoUtil.concat("", "", formatted, tag, builder);
                        } else {
                            path = Clock2.getPath(item);

                        }
                        Action action = null;
                        if (item instanceof Action) {

                            action = (Action) item;
                        }

                        Bitmap image;
                        if (action != null && action.getInfo().cacheKey.length() > 0) {

                            String cacheKey = action.getInfo().cacheKey;
                            long cacheId = action.getInfo().cacheId;
                            image = SegmentCache.INSTANCE.getBitmap(cacheId, cacheKey);
                        } else {

                            image = ImageUtils.decodeSampledBitmapFromPath(ImageUtils.INSTANCE, context, 1080, 1080, path);
                        }

                        if (image == null) {

                            result = null;
                        } else {


                            FileOutputStream out = AppLog.logStream;
                            String text = StringDecoder.decode("", "");
                            StringBuilder builder = new StringBuilder();
                            ProtoUtil.appendInt(image.getWidth(), "", "", builder);
                            AppLog.log(3, text, Formatter.formatValue(image.getHeight(), "", "", builder));
                            Object fallback;
                            try {
                                long lastModified = new File(path).lastModified();
                                fallback = path + StringDecoder.decode("", "") + lastModified + StringDecoder.decode("", "");
                            } catch (Throwable e) {
                                fallback = new Result.Failure(e);
                            }


                            String hashedKey = ProtoUtil.finish("", "", HashUtil.newBuilder(path));
                            if (fallback instanceof Result.Failure) {
                                fallback = hashedKey;
                            }

                            fragment.sourcePath = (String) fallback;
                            String segKey = fragment.originalProperty.getSegCacheKey();

                            String cacheKey;
                            resolveKey:
                            {


                                if (segKey != null) {


                                    boolean isEmpty;
                                    if (segKey.length() <= 0) {
                                        isEmpty = true;
                                    } else {
                                        isEmpty = false;
                                    }

                                    if (!isEmpty) {
                                        cacheKey = segKey;
                                        break resolveKey;
                                    }
                                }

                                cacheKey = fragment.sourcePath;
                            }

                            Bitmap segmentMask;
                            if (!fragment.originalProperty.isSDKEffect()) {

                                segmentMask = null;
                            } else {

                                segmentMask = SdkEffectCache.INSTANCE.getBitmap(cacheKey);
                            }

                            String filterPath = fragment.originalProperty.getLookupPath();
                            if (fragment.originalProperty.isUsedFilter()) {


                                if (filterPath != null && !filterPath.isEmpty()) {
                                    bitmap = ItemIdCounter.loadBitmap(context, filterPath, fragment.originalProperty.getEncryptType());
                                }
                            }

                            result = new FilterResult(image, bitmap, segmentMask, action, path);
                        }
                    }

                    if (result == coroutineSuspended) {

                        result = coroutineSuspended;
                    }
                }
                return result;
            }
            default -> {

                int state = this.state;
                if (state != 0) {
                    if (state != 1) {
                        TypedDispatcher.throwIllegalState(StringDecoder.decode("", ""));
                        return null;
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                    ImageFilterLoader loader = new ImageFilterLoader(0, null, fragment);
                    this.state = 1;

                    result = BuildersKt.withContext(ioDispatcher, loader, this);
                    if (result == coroutineSuspended) {

                        return coroutineSuspended;

                    }
                }


                FilterResult filterResult = (FilterResult) result;

                if (fragment.isAdded()) {

                    if (filterResult == null) {
                        fragment.closePage();
                    } else {


                        Action action = filterResult.action;
                        Bitmap segmentMask = filterResult.segmentMask;
                        Bitmap image = filterResult.image;

                        if (action != null && action.getInfo().cacheKey.length() > 0) {

                            hasCacheKey = true;
                        }

                        fragment.isTemplateSource = hasCacheKey;
                        fragment.sourceBitmap = image;
                        if (!fragment.isTemplateSource && segmentMask != null) {


                            ((FragmentImageFilterBinding) fragment.getBinding()).filterView.setSegmentMask(segmentMask);
                        }

                        ((FragmentImageFilterBinding) fragment.getBinding()).filterView.setSourceBitmaps(image, filterResult.lookupBitmap);
                        androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner());
                        Function2 module = new SuspendTask(fragment, image, null, 10);
                        BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, module);
                        fragment.tabsLoaded = true;
                        View progressView = ((FragmentImageFilterBinding) fragment.getBinding()).progressView;
                        progressView.getClass();

                        if (progressView.getVisibility() != View.GONE) {

                            progressView.setVisibility(View.GONE);
                        }

                        Number number = fragment.pendingPosition;
                        if (number != null) {


                            fragment.pendingPosition = null;
                            fragment.scrollFilterTo(number.intValue());
                        }
                    }
                }

                return Unit.INSTANCE;
            }
        }

    }


}
