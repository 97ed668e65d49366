package unnamed;

import android.graphics.Bitmap;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import java.io.File;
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

public final class ImageEditCoroutine4 extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final int variant;
    public final ImageEditActivity activity;
    public final Object sourceA;
    public final Object sourceB;
    public final Object target;
    public final Object callback;
    public final EditLayer params;
    public Bitmap bitmap;

    public ImageEditCoroutine4(EditLayer params, ImageEditActivity activity, IntBox sourceA, IntBox sourceB, CropRegion target, Bitmap bitmap, ImageEditState callback, Continuation completion) {
        super(2, completion);
        this.variant = 0;
        this.params = params;
        this.activity = activity;
        this.sourceA = sourceA;
        this.sourceB = sourceB;
        this.target = target;
        this.bitmap = bitmap;
        this.callback = callback;
    }

    public ImageEditCoroutine4(ImageEditActivity activity, ResizableLayer sourceA, Bitmap sourceB, ResizableLayer target, Bitmap callback, EditLayer bitmap, Continuation completion) {
        super(2, completion);
        this.variant = 1;
        this.activity = activity;
        this.sourceA = sourceA;
        this.sourceB = sourceB;
        this.target = target;
        this.callback = callback;
        this.params = bitmap;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.variant) {
            case 0: {
                IntBox sourceSlotA = (IntBox) this.sourceA;
                IntBox sourceSlotB = (IntBox) this.sourceB;
                CropRegion region = (CropRegion) this.target;
                Bitmap bitmap = this.bitmap;
                ImageEditState provider = (ImageEditState) this.callback;
                return new ImageEditCoroutine4(this.params, this.activity, sourceSlotA, sourceSlotB, region, bitmap, provider, completion);
            }
            default: {
                ResizableLayer layerA = (ResizableLayer) this.sourceA;
                Bitmap bitmapB = (Bitmap) this.sourceB;
                ResizableLayer layerB = (ResizableLayer) this.target;
                Bitmap bitmapC = (Bitmap) this.callback;
                EditLayer params = this.params;
                ImageEditActivity activity = this.activity;
                return new ImageEditCoroutine4(activity, layerA, bitmapB, layerB, bitmapC, params, completion);
            }
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) value;
        Continuation continuation = (Continuation) completion;
        switch (this.variant) {
            case 0:
                return ((ImageEditCoroutine4) create(scope, continuation)).invokeSuspend(unit);
            default:
                return ((ImageEditCoroutine4) create(scope, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object result = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.variant) {
            case 0: {
                CropRegion region = (CropRegion) this.target;
                int label = this.label;
                if (label == 0) {
                    ResultKt.throwOnFailure(value);
                    ImageEditActivity activity = this.activity;
                    CutoutViewModel vm = activity.getVm();
                    EditLayer params = this.params;
                    EditorLayer layer = (EditorLayer) params;
                    int slotValueA = ((IntBox) this.sourceA).value;
                    int slotValueB = ((IntBox) this.sourceB).value;
                    vm.getClass();
                    CutoutViewModel.fitLayerToBounds(layer, slotValueA, slotValueB, true);
                    MagicEditorPage editView = ((ActivityImageEditBinding) activity.getVb()).editView;
                    editView.getClass();
                    EditorLayer editorLayer = EditorCallback.createEditorLayer(editView, (ResizableLayer) params, region, this.bitmap, true);
                    editorLayer.refreshTransform();
                    activity.getHistory().push(new DualSourceHolder(editorLayer, (ImageEditState) this.callback, ImageEditActivity.createItemSnapshot(editorLayer)));
                    ImageEditActivity.updateUndoRedo(activity, false, 3);
                    activity.addLayerToView(editorLayer);
                    activity.refreshControls();
                    if (editorLayer.pendingResult != null) {
                        editorLayer.autoSave = false;
                        activity.saveLayer(editorLayer);
                    } else if (editorLayer.needsDownload) {
                        AppConfig.instance.getClass();
                        String cacheDir = AppConfig.getCacheDir();
                        if (new File(cacheDir, StringDecoder.decode("", "")).exists()) {
                            SuspendTask task = new SuspendTask(activity, editorLayer, region, null, 8);
                            this.label = 1;
                            CoroutineDispatcher sharedDispatcher = Dispatchers.getDefault();
                            if (BuildersKt.withContext(Dispatchers.getIO(), new SuspendActionCoroutine(task, null, 0), this) == suspended) {
                                result = suspended;
                            }
                        }
                    }
                } else {
                    if (label == 1) {
                        ResultKt.throwOnFailure(value);
                    } else {
                        TypedDispatcher.throwIllegalState(StringDecoder.decode("", ""));
                        return null;
                    }
                }
                return result;
            }
            default: {
                ResizableLayer layerTarget = (ResizableLayer) this.target;
                ResizableLayer layerSourceA = (ResizableLayer) this.sourceA;
                int label = this.label;
                ImageEditActivity activity = this.activity;
                Bitmap firstBitmap;
                Object secondValue;
                // Resuming at label 2 already has the first bitmap and skips straight to the merge.
                resume: {
                    Object firstValue;
                    switch (label) {
                        case 0: {
                            ResultKt.throwOnFailure(value);
                            Bitmap bitmapB = (Bitmap) this.sourceB;
                            this.label = 1;
                            firstValue = ImageEditActivity.resolveLayerBitmap(activity, layerSourceA, bitmapB);
                            if (firstValue == suspended) {
                                return suspended;
                            }
                            break;
                        }
                        case 1: {
                            ResultKt.throwOnFailure(value);
                            firstValue = value;
                            break;
                        }
                        case 2: {
                            firstBitmap = this.bitmap;
                            ResultKt.throwOnFailure(value);
                            secondValue = value;
                            break resume;
                        }
                        case 3: {
                            ResultKt.throwOnFailure(value);
                            return result;
                        }
                        default: {
                            TypedDispatcher.throwIllegalState(StringDecoder.decode("", ""));
                            return null;
                        }
                    }
                    firstBitmap = (Bitmap) firstValue;
                    Bitmap bitmapC = (Bitmap) this.callback;
                    this.bitmap = firstBitmap;
                    this.label = 2;
                    secondValue = ImageEditActivity.resolveLayerBitmap(activity, layerTarget, bitmapC);
                    if (secondValue == suspended) {
                        return suspended;
                    }
                }
                Bitmap bitmapResult = (Bitmap) secondValue;
                CoroutineDispatcher sharedDispatcher = Dispatchers.getDefault();
                CoroutineDispatcher coroutineContext = Dispatchers.getDefault();
                MergeBitmapTask mergeTask = new MergeBitmapTask(activity, layerSourceA, firstBitmap, layerTarget, bitmapResult, this.params, null);
                this.bitmap = null;
                this.label = 3;
                if (BuildersKt.withContext(coroutineContext, mergeTask, this) != suspended) {
                    break;
                }
                result = suspended;
                break;
            }
        }
        return result;
    }
}
