package unnamed;

import android.graphics.Bitmap;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.editor.bean.FilterProperty;
import com.syneno.scrolly.ui.activity.ImageEditActivity;

import java.io.FileOutputStream;
import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class ImageEditSaveTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageEditState primaryState;
    public final ImageEditActivity activity;
    public final ResizableLayer primaryPath;
    public final ImageEditState secondaryState;
    public final ResizableLayer secondaryPath;
    public final Function1 callback;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final ImageEditState primaryLayer;
    public final ImageEditState secondaryLayer;
    public final EditLayer primaryMode;
    public final EditLayer secondaryMode;
    public int label;

    public ImageEditSaveTask(
            ImageEditState primaryState, ImageEditActivity activity, ResizableLayer primaryPath,
            ImageEditState secondaryState, ResizableLayer secondaryPath,
            Function1 callback, boolean primaryFlag, boolean secondaryFlag,
            ImageEditState primaryLayer, ImageEditState secondaryLayer,
            EditLayer primaryMode, EditLayer secondaryMode, Continuation continuation) {
        super(2, continuation);
        this.primaryState = primaryState;
        this.activity = activity;
        this.primaryPath = primaryPath;
        this.secondaryState = secondaryState;
        this.secondaryPath = secondaryPath;
        this.callback = callback;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.primaryLayer = primaryLayer;
        this.secondaryLayer = secondaryLayer;
        this.primaryMode = primaryMode;
        this.secondaryMode = secondaryMode;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ImageEditSaveTask(primaryState, activity, primaryPath, secondaryState, secondaryPath,
                callback, primaryFlag, secondaryFlag, primaryLayer, secondaryLayer,
                primaryMode, secondaryMode, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ImageEditSaveTask) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ImageEditState editState = primaryState;
        ImageEditState secondaryEditState = secondaryState;

        Object suspendResult;
        int currentLabel = label;
        Object unit = Unit.INSTANCE;
        Function1 callback = this.callback;
        ImageEditActivity activity = this.activity;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        Throwable directFailure;
        switch (currentLabel) {
            case 0: {
                ResultKt.throwOnFailure(result);
                try {
                    boolean hasPrimary = editState.hasMask && !editState.hasBitmap
                            && ((ActivityImageEditBinding) activity.getVb()).editView.findItemLayer(this.primaryPath) == null;
                    boolean hasSecondary = secondaryEditState.hasMask && !secondaryEditState.hasBitmap
                            && ((ActivityImageEditBinding) activity.getVb()).editView.findItemLayer(this.secondaryPath) == null;

                    Bitmap renderedPrimary = null;
                    if (hasPrimary) {
                        CropRegion primaryCrop = editState.cropRegion;
                        if (primaryCrop != null) {
                            String workspace = primaryCrop.path;
                            if (workspace != null) {
                                FilterProperty filter = editState.filter;
                                StringDecoder.decode("", "");
                                renderedPrimary = ImageEditActivity.renderItemBitmap(
                                        activity, this.primaryPath, workspace, true, false, 0.0f, filter, 24);
                            }
                        }
                    }

                    Bitmap renderedSecondary = null;
                    if (hasSecondary) {
                        CropRegion secondaryCrop = secondaryEditState.cropRegion;
                        if (secondaryCrop != null) {
                            String workspace = secondaryCrop.path;
                            if (workspace != null) {
                                FilterProperty filter = secondaryEditState.filter;
                                StringDecoder.decode("", "");
                                renderedSecondary = ImageEditActivity.renderItemBitmap(
                                        activity, this.secondaryPath, workspace, true, false, 0.0f, filter, 24);
                            }
                        }
                    }

                    // Every bitmap that had to be rendered must be usable before saving
                    boolean renderedValid = true;
                    if (hasPrimary) {
                        ImageUtils image = ImageUtils.INSTANCE;
                        renderedValid = ImageUtils.isUsable(renderedPrimary);
                    }
                    if (renderedValid && hasSecondary) {
                        ImageUtils imageSecondary = ImageUtils.INSTANCE;
                        renderedValid = ImageUtils.isUsable(renderedSecondary);
                    }

                    if (renderedValid) {
                        CoroutineDispatcher dispatchers = Dispatchers.getDefault();
                        CoroutineContext parentContext = Dispatchers.getMain();
                        boolean primaryDisabled = this.primaryFlag;
                        ResizableLayer primaryPath = this.primaryPath;
                        ResizableLayer secondaryPath = this.secondaryPath;
                        boolean secondaryDisabled = this.secondaryFlag;
                        ImageEditState primaryLayer = this.primaryLayer;
                        ImageEditState secondaryLayer = this.secondaryLayer;
                        EditLayer primaryMode = this.primaryMode;
                        EditLayer secondaryMode = this.secondaryMode;
                        SaveBlock saveContinuation = new SaveBlock(primaryDisabled, activity, primaryPath, editState,
                                secondaryPath, secondaryEditState, renderedPrimary, renderedSecondary,
                                secondaryDisabled, primaryLayer, secondaryLayer, primaryMode, secondaryMode, callback, null);
                        label = 2;
                        suspendResult = BuildersKt.withContext(parentContext, saveContinuation, this);
                        if (suspendResult == suspended) {
                            return suspended;
                        }
                        return unit;
                    }

                    AppLog.log(6, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    CoroutineDispatcher mainDispatchers = Dispatchers.getDefault();
                    CoroutineContext reportContext = Dispatchers.getMain();
                    ReportBlock reportContinuation = new ReportBlock(activity, callback, null, 5);
                    label = 1;
                    suspendResult = BuildersKt.withContext(reportContext, reportContinuation, this);
                    if (suspendResult == suspended) {
                        return suspended;
                    }
                    return unit;
                } catch (CancellationException cancellation) {
                    callback.invoke(Boolean.FALSE);
                    throw cancellation;
                } catch (Throwable failure) {
                    directFailure = failure;
                }
                break;
            }
            case 1:
            case 2:
                // A failure of the dispatched block is reported like any other failure
                try {
                    ResultKt.throwOnFailure(result);
                    return unit;
                } catch (CancellationException cancellation) {
                    callback.invoke(Boolean.FALSE);
                    throw cancellation;
                } catch (Throwable failure) {
                    directFailure = failure;
                }
                break;
            case 3:
                ResultKt.throwOnFailure(result);
                return unit;
            default:
                TypedDispatcher.throwIllegalState(StringDecoder.decode("", ""));
                return null;
        }

        FileOutputStream logFile = AppLog.logStream;
        AppLog.error(StringDecoder.decode("", ""), StringDecoder.decode("", ""), directFailure);

        CoroutineDispatcher mainDispatchers = Dispatchers.getDefault();
        CoroutineContext reportContext = Dispatchers.getMain();
        ReportBlock reportContinuation = new ReportBlock(activity, callback, null, 6);
        label = 3;
        suspendResult = BuildersKt.withContext(reportContext, reportContinuation, this);
        if (suspendResult == suspended) {
            return suspended;
        }
        return unit;
    }
}
