/*
 * Runs a list of edit steps on one resizable layer as a suspendable state machine, then records
 * the whole run as one history entry and shows the effect-feedback panel. invokeSuspend walks the
 * steps in order. Step types 1, 3 and 2 each start a background task on the IO dispatcher through
 * withContext. Before each task starts, the step copies its locals into the fields and sets label,
 * so a resumed call can continue where it stopped. The undo records and three shared flags
 * gathered during the run decide which undo entries are pushed at the end.
 */
package unnamed;

import android.graphics.RectF;
import android.util.Size;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.ui.activity.ImageEditActivity;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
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
import kotlin.collections.CollectionsKt;

/**
 * The final fields come from the constructor and seed each run. The mutable fields carry the
 * loop's locals across a suspension.
 */
public final class EffectFeedbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public ImageEditActivity editActivity;
    public String path;
    public List items;
    public String feedbackText;
    public Iterable sourceItems;
    public Iterator itemIterator;
    public CropRegion cropRegion;
    public CropRegion previousCrop;
    public int index;
    public int phase;
    public int total;
    /**
     * Selects the resume branch. 0 starts a run; 1, 2 and 3 resume after the task of step type 1,
     * 3 and 2 respectively; any other value throws.
     */
    public int label;
    public List undoList;
    public ResizableLayer photo;
    /**
     * These flags are shared with the SaveCallback objects and read after the loop. savedFlag is
     * set after a crop task, and changedFlag is set when a crop undo record is added. adjustedFlag
     * is only handed to SaveCallback and is never set in this class.
     */
    public BooleanFlag adjustedFlag;
    public BooleanFlag changedFlag;
    public BooleanFlag savedFlag;
    /**
     * Used only as the id passed to findItemById and to the tasks.
     */
    public final int width;
    public final List itemList;
    public final ImageEditActivity activity;
    public final FeedbackSource feedbackSource;
    public final String sourceText;
    public final String extraText;

    /**
     * The constructor's feedbackText is stored as sourceText, which the run uses as the image
     * path. Its sourcePath is stored as extraText, which becomes the effect text checked before
     * type-3 steps.
     */
    public EffectFeedbackCoroutine(int feedbackWidth, List itemList, ImageEditActivity imageEditActivity, FeedbackSource feedbackSourceParam, String feedbackText, String sourcePath, Continuation continuation) {
        super(2, continuation);
        this.width = feedbackWidth;
        this.itemList = itemList;
        this.activity = imageEditActivity;
        this.feedbackSource = feedbackSourceParam;
        this.sourceText = feedbackText;
        this.extraText = sourcePath;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Builds a fresh instance with the same inputs and the new completion, so each launch
        // starts at label 0 with empty spill fields.
        return new EffectFeedbackCoroutine(this.width, this.itemList, this.activity, this.feedbackSource, this.sourceText, this.extraText, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Launch entry point. The first argument is the CoroutineScope and is otherwise ignored.
        return ((EffectFeedbackCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Returns COROUTINE_SUSPENDED while a background task is unfinished, and Unit once all
        // steps have run and the history entry has been pushed.
        int currentLabel = label;
        ImageEditActivity hostActivity = activity;
        BooleanFlag saved;
        BooleanFlag adjusted;
        String sourcePath;
        int phaseValue;
        Iterator iterator;
        ImageEditActivity currentActivity;
        ResizableLayer layer;
        int layerId;
        Iterable iterable;
        int totalValue;
        BooleanFlag changed;
        List steps;
        String effectText;
        List undoActions;
        if (currentLabel != 0) {
            // Restore spilled state after resuming from a suspension point.
            if (currentLabel != 1) {
                if (currentLabel != 2) {
                    if (currentLabel != 3) {
                        // A label this method never sets ends in an IllegalStateException instead
                        // of running any step.
                        ErrorHelper.throwIllegalState(StringDecoder.decode("", ""));
                        return null;
                    }
                    // Label 3 resumes after a crop task. The crop pair was spilled before
                    // suspending, so the undo record can be built here exactly as on the
                    // non-suspended path.
                    totalValue = total;
                    phaseValue = phase;
                    layerId = index;
                    CropRegion previous = previousCrop;
                    CropRegion current = cropRegion;
                    iterator = itemIterator;
                    iterable = sourceItems;
                    effectText = feedbackText;
                    steps = items;
                    sourcePath = path;
                    currentActivity = editActivity;
                    saved = savedFlag;
                    changed = changedFlag;
                    adjusted = adjustedFlag;
                    layer = photo;
                    undoActions = undoList;
                    // Rethrows the task's failure, so a failed crop adds no undo record and sets
                    // no flag.
                    ResultKt.throwOnFailure(result);
                    saved.value = true;
                    // Without a previous crop there is nothing to revert, so no UndoRecord is
                    // added and changedFlag stays unchanged. That later lets a whole-layer
                    // snapshot be added instead.
                    if (previous != null) {
                        undoActions.add(new UndoRecord(layer, previous, current));
                        changed.value = true;
                    }
                    currentActivity.onLayerUpdated(layer);
                    currentActivity.hideCutoutLoading();
                } else {
                    // Label 2 resumes after an effect task and finishes like the non-suspended
                    // type-3 path: it repositions the layer menu and hides the loading view.
                    totalValue = total;
                    phaseValue = phase;
                    layerId = index;
                    iterator = itemIterator;
                    iterable = sourceItems;
                    effectText = feedbackText;
                    steps = items;
                    sourcePath = path;
                    currentActivity = editActivity;
                    saved = savedFlag;
                    changed = changedFlag;
                    adjusted = adjustedFlag;
                    layer = photo;
                    undoActions = undoList;
                    ResultKt.throwOnFailure(result);
                    EditLayer selected = AppContainer.getInstance().getSelectedChild();
                    if (selected != null) {
                        currentActivity.updateLayerMenuPosition(selected);
                    }
                    int mode = ImageEditActivity.DEFAULT_REQUEST_CODE;
                    currentActivity.hideCutoutLoading();
                }
            } else {
                // Label 1 resumes after a save task. Only the locals are restored; no loading view
                // is hidden here.
                totalValue = total;
                phaseValue = phase;
                layerId = index;
                iterator = itemIterator;
                iterable = sourceItems;
                effectText = feedbackText;
                steps = items;
                sourcePath = path;
                currentActivity = editActivity;
                saved = savedFlag;
                changed = changedFlag;
                adjusted = adjustedFlag;
                layer = photo;
                undoActions = undoList;
                ResultKt.throwOnFailure(result);
            }
        } else {
            ResultKt.throwOnFailure(result);
            // Start of a run. A fresh undo list collects records from every step and is pushed as
            // one history entry at the end.
            undoActions = new ArrayList<>();
            CollageCanvas.Companion.getClass();
            CollageCanvas canvas = AppContainer.getInstance();
            layerId = width;
            EditLayer found = canvas.findItemById(layerId);
            // If the id is missing or names a layer that is not resizable, layer stays null.
            // Type-2 steps are then skipped and type-1 steps use a centre of 0.
            layer = found instanceof ResizableLayer ? (ResizableLayer) found : null;
            adjusted = new BooleanFlag(0);
            changed = new BooleanFlag(0);
            saved = new BooleanFlag(0);
            steps = itemList;
            // The iterator itself is spilled, so a resumed call continues with the next step
            // rather than restarting the list.
            iterator = steps.iterator();
            sourcePath = sourceText;
            effectText = extraText;
            currentActivity = hostActivity;
            phaseValue = 0;
            iterable = steps;
            totalValue = 0;
        }
        Unit unit;
        // Each pass handles one step. A branch either continues with the next step or returns
        // COROUTINE_SUSPENDED after spilling its locals.
        while (true) {
            boolean hasNext = iterator.hasNext();
            unit = Unit.INSTANCE;
            if (!hasNext) {
                break;
            }
            // Steps are cast to EffectStep. Types other than 1, 2 and 3 are skipped.
            int stepType = ((EffectStep) iterator.next()).type;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (stepType == 1) {
                int centerX = layer != null ? (int) layer.getCenterX() : 0;
                ViewBinding binding = currentActivity.getVb();
                String tag = currentActivity.logTag;
                // Integer division picks the canvas the layer centre falls on. For example, a
                // centre of 2500 with a single canvas width of 1080 gives index 2; a zero width
                // would throw ArithmeticException.
                int canvasIndex = centerX / ((ActivityImageEditBinding) binding).editView.getSingleCanvasWidth();
                FileOutputStream logFile = AppLog.logStream;
                AppLog.log(tag, StringDecoder.decode("", "") + canvasIndex);
                SaveCallback callback = new SaveCallback(undoActions, layer, adjusted, currentActivity);
                this.undoList = undoActions;
                this.photo = layer;
                this.adjustedFlag = adjusted;
                this.changedFlag = changed;
                this.savedFlag = saved;
                editActivity = currentActivity;
                path = sourcePath;
                items = steps;
                feedbackText = effectText;
                sourceItems = iterable;
                iterator = itemIterator = iterator;
                cropRegion = null;
                previousCrop = null;
                int savedId = index = layerId;
                phase = phaseValue;
                totalValue = total = totalValue;
                // Set before the task starts so a resumed call takes the label-1 branch.
                // cropRegion and previousCrop are cleared because only type-2 steps use them.
                label = 1;
                AppLog.log(3, tag,
                        Formatter.format(steps.size(), "", "",
                        new StringBuilder()));
                currentActivity.showCutoutLoadingPlain();
                String pathForTask;
                int idForTask;
                SaveTask task = new SaveTask(pathForTask = sourcePath, currentActivity, steps, canvasIndex, idForTask = savedId, callback, null);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // withContext runs the task on the IO dispatcher with this object as the
                // continuation. It returns COROUTINE_SUSPENDED when the task has not finished yet.
                Object outcome = BuildersKt.withContext(Dispatchers.getIO(), new SuspendActionCoroutine(task, null, 0), this);
                // Any finished result is turned into Unit; only the suspended marker decides
                // whether to continue or return.
                if (outcome != suspended) {
                    outcome = unit;
                }
                if (outcome != suspended) {
                    sourcePath = pathForTask;
                    layerId = idForTask;
                    continue;
                }
            } else {
                if (stepType == 3) {
                    // With no effect text the task is skipped, but the layer menu is still
                    // repositioned and the loading view hidden below.
                    if (effectText != null && effectText.length() != 0) {
                        Iterator stepIterator = steps.iterator();
                        EffectStep effectStep;
                        int foundType;
                        // The search starts at the head of the list, so the first type-3 step is
                        // the one used. With two type-3 steps, both passes run the first one's
                        // values.
                        do {
                            if (!stepIterator.hasNext()) {
                                throw new NoSuchElementException(StringDecoder.decode("",
                                        ""));
                            }
                            effectStep = (EffectStep) stepIterator.next();
                            foundType = effectStep.type;
                        } while (foundType != 3);
                        ResizableLayer targetLayer;
                        SaveCallback onSuccess = new SaveCallback(undoActions, targetLayer = layer, adjusted, currentActivity);
                        this.undoList = undoActions;
                        this.photo = targetLayer;
                        this.adjustedFlag = adjusted;
                        this.changedFlag = changed;
                        this.savedFlag = saved;
                        editActivity = currentActivity;
                        path = sourcePath;
                        items = steps;
                        feedbackText = effectText;
                        sourceItems = iterable;
                        itemIterator = iterator;
                        cropRegion = null;
                        previousCrop = null;
                        index = layerId;
                        phase = phaseValue;
                        total = totalValue;
                        // Label 2 makes a resumed call run the tail below: repositioning the menu
                        // and hiding the loading view.
                        label = 2;
                        int mode = ImageEditActivity.DEFAULT_REQUEST_CODE;
                        currentActivity.getClass();
                        FileOutputStream logFile = AppLog.logStream;
                        String tag = currentActivity.logTag;
                        float startValue = effectStep.startValue;
                        float endValue = effectStep.endValue;
                        StringBuilder builder = new StringBuilder();
                        Formatter.appendFloat("", "", builder, startValue);
                        AppLog.log(tag, builder.append(StringDecoder.decode("", "")).append(endValue).toString());
                        currentActivity.showCutoutLoadingPlain();
                        String textForTask;
                        ImageEditActivity activityForTask;
                        // The effect task gets the effect text, the found step and the layer id.
                        // onSuccess shares the undo list and adjustedFlag with this run.
                        EffectTask task = new EffectTask(textForTask = effectText, activityForTask = currentActivity, effectStep, layerId, onSuccess, null);
                        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                        Object outcome = BuildersKt.withContext(Dispatchers.getIO(), new SuspendActionCoroutine(task, null, 0), this);
                        if (outcome != suspended) {
                            outcome = unit;
                        }
                        if (outcome == suspended) {
                            return suspended;
                        }
                        layer = targetLayer;
                        effectText = textForTask;
                        currentActivity = activityForTask;
                    }
                    // Reached after a finished effect task and also when the effect text was
                    // empty. If no child is selected, only the loading view is hidden.
                    EditLayer selected = AppContainer.getInstance().getSelectedChild();
                    if (selected != null) {
                        currentActivity.updateLayerMenuPosition(selected);
                    }
                    int mode = ImageEditActivity.DEFAULT_REQUEST_CODE;
                    currentActivity.hideCutoutLoading();
                    continue;
                }
                // Type-2 steps need a resizable layer; without one they are skipped like unknown
                // types.
                if (stepType != 2 || layer == null) {
                    continue;
                }
                String cachePath = AppUtils2.TAG;
                // The new crop region is built from the image path and replaces both anchors of
                // the layer before the task starts. The old start anchor is kept for the undo
                // record.
                CropRegion newCrop = AppUtils2.createFileInfo(sourcePath);
                ImageUtils imageUtils = ImageUtils.INSTANCE;
                Size imageSize = ImageUtils.getImageSizeFromPath(sourcePath);
                // When the image size cannot be read from the path, the layer's scaled size is
                // used instead.
                int imageWidth = imageSize != null ? imageSize.getWidth() : layer.scaledWidth;
                int imageHeight = imageSize != null ? imageSize.getHeight() : layer.scaledHeight;
                CropRegion oldCrop = layer.startAnchor;
                layer.hidden = true;
                layer.startAnchor = newCrop;
                layer.endAnchor = new CropRegion(newCrop);
                layer.relativeBounds = new RectF(0.0F, 0.0F, 1.0F, 1.0F);
                this.undoList = undoActions;
                this.photo = layer;
                this.adjustedFlag = adjusted;
                this.changedFlag = changed;
                this.savedFlag = saved;
                editActivity = currentActivity;
                path = sourcePath;
                items = steps;
                feedbackText = effectText;
                sourceItems = iterable;
                iterator = itemIterator = iterator;
                cropRegion = newCrop;
                previousCrop = oldCrop;
                layerId = index = layerId;
                phaseValue = phase = phaseValue;
                total = totalValue;
                // Unlike the other steps, both crop regions are spilled here, because the label-3
                // resume branch needs them for the undo record.
                label = 3;
                int mode = ImageEditActivity.DEFAULT_REQUEST_CODE;
                currentActivity.getClass();
                ImageEditActivity activityForTask;
                ResizableLayer targetLayer;
                CropRegion cropForTask;
                // The crop task receives the size found above, for example 1200 by 800 read from
                // the file, or the layer's scaled size when the file gave none.
                ImageEditCoroutine2 task = new ImageEditCoroutine2(activityForTask = currentActivity, targetLayer = layer, cropForTask = newCrop, imageWidth, imageHeight, null);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                Object outcome = BuildersKt.withContext(Dispatchers.getIO(), new SuspendActionCoroutine(task, null, 0), this);
                if (outcome != suspended) {
                    outcome = unit;
                }
                // Finished without suspending: does the same bookkeeping as the label-3 resume
                // branch, setting savedFlag and recording the crop pair for undo.
                if (outcome != suspended) {
                    saved.value = true;
                    if (oldCrop != null) {
                        undoActions.add(new UndoRecord(targetLayer, oldCrop, cropForTask));
                        changed.value = true;
                    }
                    activityForTask.onLayerUpdated(targetLayer);
                    activityForTask.hideCutoutLoading();
                    layer = targetLayer;
                    currentActivity = activityForTask;
                    continue;
                }
            }
            // Reached when a save or crop task suspended. The resumed call re-enters through label
            // 1 or 3.
            return suspended;
        }
        EditLayer editedLayer = layer;
        // A layer snapshot is pushed only if the layer exists and either a crop finished or
        // adjustedFlag is set.
        if (editedLayer != null && (saved.value || adjusted.value)) {
            editedLayer.pushUndoSnapshot();
            // When no crop UndoRecord was added, an ImageSnapshot of the layer takes its place so
            // the run can still be undone.
            if (!changed.value) {
                undoActions.add(new ImageSnapshot(CollectionsKt.arrayListOf(new EditLayer[]{editedLayer})));
            }
        }
        // All records of the run go into one history entry, which is pushed even when the list is
        // empty.
        ItemListHolder holder = new ItemListHolder(undoActions);
        int mode = ImageEditActivity.DEFAULT_REQUEST_CODE;
        hostActivity.getHistory().push(holder);
        // After the push, the undo and redo controls are refreshed and the view model is marked
        // dirty.
        ImageEditActivity.updateUndoRedo(hostActivity, false, 3);
        ((CutoutViewModel) hostActivity.getVm()).dirty = true;
        FeedbackSource state = feedbackSource;
        View root = ((ActivityImageEditBinding) hostActivity.getVb()).layoutAiEffectFeedback.getRoot();
        root.getClass();
        // The feedback panel is made visible only if it is not already. Its two buttons are
        // rebound on every run, and setOnClickListener replaces any earlier listener.
        if (root.getVisibility() != View.VISIBLE) {
            root.setVisibility(View.VISIBLE);
        }
        ((ActivityImageEditBinding) hostActivity.getVb()).layoutAiEffectFeedback.ivThumbsUp
                .setOnClickListener(new DispatchClickListener(15, hostActivity));
        ((ActivityImageEditBinding) hostActivity.getVb()).layoutAiEffectFeedback.ivThumbsDown
                .setOnClickListener(new ThumbsDownListener(hostActivity, 3, state));
        // Called last, after the history, panel and listeners are set up.
        hostActivity.onEffectFinished();
        return unit;
    }
}
