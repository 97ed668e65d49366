package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;

import com.otaliastudios.zoom.ZoomLayout;
import com.syneno.scrolly.databinding.FragmentImageDrawBinding;

import java.util.List;

import scroll.collage.carousel.insmix.R;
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

public final class DoodleSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Rect cropRect;
    public ValueHolder cropResult;
    public String savedPath;
    public int bitmapHeight;
    public float zoomScale;

    public final ImageDrawScreen owner;
    public int step;

    public DoodleSaveCoroutine(ImageDrawScreen owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DoodleSaveCoroutine(owner, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DoodleSaveCoroutine) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ImageDrawScreen screen = this.owner;
        String logTag = screen.logTag;
        int currentStep = this.step;
        Unit coroutineUnit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        Rect rect;
        float zoom;
        String path;
        int height;
        ValueHolder holder;
        Bitmap currentBitmap;

        layerReady: {
            switch (currentStep) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    if (!screen.isAdded()) {
                        return coroutineUnit;
                    }
                    FragmentImageDrawBinding binding = (FragmentImageDrawBinding) screen.getBinding();
                    currentBitmap = binding.doodleView.getCurrentBitmap();

                    if (screen.getProject() != null && ImageUtils.INSTANCE.isValidBitmap(currentBitmap)) {
                        currentBitmap.getClass();

                    } else {
                        // Fallback path
                        DoodleFallbackTask dispatchBlock = new DoodleFallbackTask(screen, null, 0);
                        this.step = 1;
                        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                        Object p = BuildersKt.withContext(Dispatchers.getMain().getImmediate(), new SuspendActionCoroutine(dispatchBlock, null, 1), this);

                        if (p == suspended) {
                            return suspended;
                        }
                        return coroutineUnit;
                    }

                    height = currentBitmap.getHeight();
                    rect = ImageUtils.INSTANCE.getOpaqueBounds(currentBitmap);
                    holder = new ValueHolder();

                    if (ImageUtils.INSTANCE.isRectInside(rect, currentBitmap.getWidth(), currentBitmap.getHeight())) {
                        holder.value = ImageUtils.INSTANCE.expandBitmapWithAlphaBox(currentBitmap, rect, 0.2F);
                    }

                    if (holder.value == null) {
                        AppLog.log(logTag, StringDecoder.decode("", ""));
                        DoodleFallbackTask fallbackBlock = new DoodleFallbackTask(screen, null, 1);

                        this.cropRect = null;
                        this.cropResult = null;
                        this.bitmapHeight = height;
                        this.step = 2;

                        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                        Object p = BuildersKt.withContext(Dispatchers.getMain().getImmediate(), new SuspendActionCoroutine(fallbackBlock, null, 1), this);

                        if (p == suspended) {
                            return suspended;
                        }
                        return coroutineUnit;
                    }

                    this.cropRect = rect;
                    this.cropResult = holder;
                    this.bitmapHeight = height;
                    this.step = 3;

                    Object resultBool = screen.canSave(this);
                    if (resultBool == suspended) {
                        return suspended;
                    }
                    result = resultBool;
                    break;

                case 1:
                    ResultKt.throwOnFailure(result);
                    return coroutineUnit;

                case 2:
                    ResultKt.throwOnFailure(result);
                    return coroutineUnit;

                case 3:
                    height = this.bitmapHeight;
                    holder = this.cropResult;
                    rect = this.cropRect;
                    ResultKt.throwOnFailure(result);
                    break;

                case 4:
                    ResultKt.throwOnFailure(result);
                    return coroutineUnit;

                case 5:
                    zoom = this.zoomScale;
                    height = this.bitmapHeight;
                    path = this.savedPath;
                    holder = this.cropResult;
                    rect = this.cropRect;
                    ResultKt.throwOnFailure(result);
                    break layerReady;

                case 6:
                    ResultKt.throwOnFailure(result);
                    return coroutineUnit;

                default:
                    TypedDispatcher.throwIllegalState(StringDecoder.decode("", ""));
                    return null;
            }

            // The save check failed
            if (!((Boolean) result).booleanValue()) {
                AppLog.log(logTag, StringDecoder.decode("", ""));
                DoodleFallbackTask failureBlock = new DoodleFallbackTask(screen, null, 2);

                this.cropRect = null;
                this.cropResult = null;
                this.bitmapHeight = height;
                this.step = 4;

                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                Object p = BuildersKt.withContext(Dispatchers.getMain().getImmediate(), new SuspendActionCoroutine(failureBlock, null, 1), this);

                if (p == suspended) {
                    return suspended;
                }
                return coroutineUnit;
            }

            // Save the cropped bitmap and build the layer from it
            ProjectRecord project = screen.getProject();
            project.getClass();
            String projectId = project.path;
            long currentTime = System.currentTimeMillis();
            path = "" + projectId + currentTime;
            BitmapSaver.save((Bitmap) holder.value, path);

            ZoomLayout zoomLayout = screen.zoomLayout;
            zoom = zoomLayout != null ? zoomLayout.getRealZoom() : 1.0F;

            LayerBuildTask layerCropSave = new LayerBuildTask(holder, zoom, null);

            this.cropRect = rect;
            this.cropResult = holder;
            this.savedPath = path;
            this.bitmapHeight = height;
            this.zoomScale = zoom;
            this.step = 5;

            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            Object p = BuildersKt.withContext(Dispatchers.getMain().getImmediate(), new SuspendActionCoroutine(layerCropSave, null, 1), this);

            if (p == suspended) {
                return suspended;
            }
            result = p;
        }

        // Place the new layer over the drawn area
        SavedStickerLayer layer = (SavedStickerLayer) result;
        layer.primaryName = path;

        List<Integer> usedDrawTypeList = ((FragmentImageDrawBinding) screen.getBinding()).doodleView.getUsedDrawTypeList();
        usedDrawTypeList.getClass();
        layer.drawTypes = usedDrawTypeList;

        EditActionTracker actionTracker = screen.getActionTracker();
        if (actionTracker != null) {
            actionTracker.drawFlag = true;
        }

        int dimensionOffset = screen.getResources().getDimensionPixelSize(R.dimen.cm_dp_68);
        int[] editorLocation = new int[2];
        EditorCallback editorView = screen.editorView;
        if (editorView != null) {
            ((View) editorView).getLocationOnScreen(editorLocation);
        }

        int[] zoomLocation = new int[2];
        View zoomView = screen.zoomLayout;
        if (zoomView != null) {
            zoomView.getLocationOnScreen(zoomLocation);
        }

        int zoomCenterY = zoomLocation[1] + (zoomView != null ? zoomView.getHeight() : 0) / 2;
        int safeGuideY = zoomCenterY + dimensionOffset / 2;

        float editViewY = editorLocation[1];
        float heightHalfOffset = (editorView != null ? ((View) editorView).getHeight() : 0) * zoom / 2.0F;
        float originY = editViewY + heightHalfOffset;

        int imageViewHeight = editorView != null ? ((View) editorView).getHeight() : 0;
        float distanceY = safeGuideY - originY;
        float halfRemainingHeight = (height - imageViewHeight) / 2.0F;

        float renderedWidth = rect != null ? rect.centerX() : 0;
        float panOffsetX = 0.0F;
        ZoomLayout panLayout = screen.zoomLayout;

        if (panLayout != null) {
            float currentPanX = panLayout.getPanX();
            float edgeOffset = screen.getResources().getDimensionPixelSize(R.dimen.edit_layout_padding);
            float positivePan = currentPanX + edgeOffset;

            if (currentPanX >= 0.0F) {
                panOffsetX = edgeOffset;
            } else if (-currentPanX < edgeOffset) {
                panOffsetX = positivePan;
            } else {
                panOffsetX = 0.0F;
            }
        }

        float calculatedOffsetX = OffsetMath.combine(panOffsetX, zoom, renderedWidth, zoom) - layer.mappedPoints[8] - screen.getHorizontalInset();
        float renderedHeight = rect != null ? rect.centerY() : 0;
        float calculatedOffsetY = (renderedHeight - halfRemainingHeight - layer.mappedPoints[9] + distanceY) / zoom;

        layer.translateBy(calculatedOffsetX, calculatedOffsetY);

        EditorSuspendTask taskActionCoroutineBlock = new EditorSuspendTask(screen, layer, holder, null, 7);

        this.cropRect = null;
        this.cropResult = null;
        this.savedPath = null;
        this.bitmapHeight = height;
        this.zoomScale = zoom;
        this.step = 6;

        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        Object finalExecution = BuildersKt.withContext(Dispatchers.getMain().getImmediate(), new SuspendActionCoroutine(taskActionCoroutineBlock, null, 1), this);

        if (finalExecution != suspended) {
            return coroutineUnit;
        }
        return suspended;
    }
}
