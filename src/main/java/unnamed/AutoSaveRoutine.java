package unnamed;

import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.ExceptionsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class AutoSaveRoutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public long startTime;
    public long delayMs;
    public long elapsedMs;
    public int sizeMatched;
    public int label;
    public final SaveProgressDialog model;
    public final EditorCallback editor;
    public final float scale;

    public AutoSaveRoutine(SaveProgressDialog saveProgressDialog, EditorCallback editorCallback, float f, Continuation continuation) {
        super(2, continuation);
        this.model = saveProgressDialog;
        this.editor = editorCallback;
        this.scale = f;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        EditorCallback editorCallback = this.editor;
        float f = this.scale;
        AutoSaveRoutine autoSaveRoutine = new AutoSaveRoutine(this.model, editorCallback, f, continuation);
        autoSaveRoutine.scope = object;
        return autoSaveRoutine;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        object = (CoroutineScope)object;
        object2 = (Continuation)object2;
        return ((AutoSaveRoutine)this.create(object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        SaveProgressDialog model = this.model;
        ArrayList pendingItems = model.pendingItems;
        ArrayList canvasSizes = model.canvasSizes;
        String logTag = model.logTag;
        CoroutineScope scope = (CoroutineScope) this.scope;
        int state = this.label;
        Unit unit = Unit.INSTANCE;
        EditorCallback editor = this.editor;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CancellationException cancellation;
        cancelled: {
            Throwable failure;
            failed: {
                failedLate: {
                    long minDuration;
                    long currentTimeMillis;
                    int matched;
                    long elapsed;
                    paused: {
                        prepared: {
                            waited: {
                                delayed: {
                                    largeReady: {
                                        loadPhase: {
                                            Object result;
                                            loaded: {
                                                switch (state) {
                                                    case 0:
                                                        {
                                                            ResultKt.throwOnFailure(object);
                                                            try {
                                                                try {
                                                                    currentTimeMillis = System.currentTimeMillis();
                                                                } catch (CancellationException caught) {
                                                                    cancellation = caught;
                                                                    break cancelled;
                                                                }
                                                            } catch (Throwable caught) {
                                                                failure = caught;
                                                                break;
                                                            }
                                                            Job job;
                                                            try {
                                                                try {
                                                                    job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ModelTask(model, null, 1));
                                                                } catch (CancellationException caught) {
                                                                    cancellation = caught;
                                                                    break cancelled;
                                                                }
                                                            } catch (Throwable caught) {
                                                                failure = caught;
                                                                break;
                                                            }
                                                            try {
                                                                try {
                                                                    model.animateJob = job;
                                                                    FileOutputStream logStream = AppLog.logStream;
                                                                    int sizeIndex = model.canvasSizeIndex;
                                                                    AppLog.info(logTag, StringDecoder.decode("",
                                                                            "") + sizeIndex);
                                                                    int canvasSize = ((Number) canvasSizes.get(model.canvasSizeIndex))
                                                                            .intValue();
                                                                    ModelCallback progressCallback = new ModelCallback(10, model);
                                                                    ScopeCheckCallback cancelCheck = new ScopeCheckCallback(scope, editor, 1);
                                                                    this.scope = scope;
                                                                    this.startTime = currentTimeMillis;
                                                                    minDuration = 1000L;
                                                                    this.delayMs = 1000L;
                                                                    this.label = 1;
                                                                    result = ((MagicEditorPage) editor)
                                                                            .exportPages(canvasSize, progressCallback, cancelCheck, this);
                                                                    if (result == suspended) {
                                                                        return suspended;
                                                                    }
                                                                    break loaded;
                                                                } catch (CancellationException caught) {
                                                                    cancellation = caught;
                                                                    break cancelled;
                                                                }
                                                            } catch (Throwable caught) {
                                                                failure = caught;
                                                                break;
                                                            }
                                                        }
                                                    case 1:
                                                        minDuration = this.delayMs;
                                                        currentTimeMillis = this.startTime;
                                                        try {
                                                            try {
                                                                ResultKt.throwOnFailure(object);
                                                                result = object;
                                                                break loaded;
                                                            } catch (CancellationException caught) {
                                                                cancellation = caught;
                                                                break cancelled;
                                                            }
                                                        } catch (Throwable caught) {
                                                            failure = caught;
                                                            break;
                                                        }
                                                    case 2:
                                                    case 3:
                                                        try {
                                                            try {
                                                                ResultKt.throwOnFailure(object);
                                                                return unit;
                                                            } catch (CancellationException caught) {
                                                                cancellation = caught;
                                                                break cancelled;
                                                            }
                                                        } catch (Throwable caught) {
                                                            failure = caught;
                                                            break;
                                                        }
                                                    case 4:
                                                        matched = this.sizeMatched;
                                                        minDuration = this.delayMs;
                                                        currentTimeMillis = this.startTime;
                                                        try {
                                                            try {
                                                                ResultKt.throwOnFailure(object);
                                                                break largeReady;
                                                            } catch (CancellationException caught) {
                                                                cancellation = caught;
                                                                break cancelled;
                                                            }
                                                        } catch (Throwable caught) {
                                                            failure = caught;
                                                            break;
                                                        }
                                                    case 5:
                                                        elapsed = this.elapsedMs;
                                                        matched = this.sizeMatched;
                                                        minDuration = this.delayMs;
                                                        currentTimeMillis = this.startTime;
                                                        try {
                                                            try {
                                                                ResultKt.throwOnFailure(object);
                                                                break delayed;
                                                            } catch (CancellationException caught) {
                                                                cancellation = caught;
                                                                break cancelled;
                                                            }
                                                        } catch (Throwable caught) {
                                                            failure = caught;
                                                            break;
                                                        }
                                                    case 6:
                                                        elapsed = this.elapsedMs;
                                                        matched = this.sizeMatched;
                                                        minDuration = this.delayMs;
                                                        currentTimeMillis = this.startTime;
                                                        try {
                                                            try {
                                                                ResultKt.throwOnFailure(object);
                                                                break prepared;
                                                            } catch (CancellationException caught) {
                                                                cancellation = caught;
                                                                break cancelled;
                                                            }
                                                        } catch (Throwable caught) {
                                                            failure = caught;
                                                            break;
                                                        }
                                                    case 7:
                                                        elapsed = this.elapsedMs;
                                                        matched = this.sizeMatched;
                                                        minDuration = this.delayMs;
                                                        currentTimeMillis = this.startTime;
                                                        try {
                                                            try {
                                                                ResultKt.throwOnFailure(object);
                                                                break paused;
                                                            } catch (CancellationException caught) {
                                                                cancellation = caught;
                                                                break cancelled;
                                                            }
                                                        } catch (Throwable caught) {
                                                            failure = caught;
                                                            break;
                                                        }
                                                    case 8:
                                                        try {
                                                            try {
                                                                ResultKt.throwOnFailure(object);
                                                                return unit;
                                                            } catch (CancellationException caught) {
                                                                cancellation = caught;
                                                                break cancelled;
                                                            }
                                                        } catch (Throwable caught) {
                                                            failure = caught;
                                                            break;
                                                        }
                                                    case 9:
                                                    case 10:
                                                        ResultKt.throwOnFailure(object);
                                                        return unit;
                                                    default:
                                                        TypedDispatcher.throwIllegalState(StringDecoder.decode("",
                                                                ""));
                                                        return null;
                                                }
                                                break loadPhase;
                                            }
                                            itemsPhase: {
                                                int size;
                                                int sizeIndex;
                                                StringBuilder builder;
                                                List items;
                                                try {
                                                    try {
                                                        items = (List) result;
                                                        pendingItems.clear();
                                                        pendingItems.addAll(items);
                                                        FileOutputStream logStream = AppLog.logStream;
                                                        size = items.size();
                                                        sizeIndex = model.canvasSizeIndex;
                                                        builder = new StringBuilder();
                                                    } catch (CancellationException caught) {
                                                        cancellation = caught;
                                                        break cancelled;
                                                    }
                                                } catch (Throwable caught) {
                                                    failure = caught;
                                                    break itemsPhase;
                                                }
                                                notLarge: {
                                                    MainCoroutineDispatcher largeDispatcher;
                                                    try {
                                                        try {
                                                            AppLog.info(logTag, builder.append(StringDecoder.decode("",
                                                                    "")).append(size)
                                                                    .append(StringDecoder.decode("", ""))
                                                                    .append(sizeIndex).toString());
                                                            if (items.isEmpty()) {
                                                                AppLog.error(logTag, StringDecoder.decode("",
                                                                        ""));
                                                                Job animateJob = model.animateJob;
                                                                if (animateJob != null) {
                                                                    animateJob.cancel(null);
                                                                }
                                                                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                                                                MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                                                                EditorResultTask emptyBlock = new EditorResultTask(editor, model, null, 0);
                                                                this.scope = null;
                                                                this.startTime = currentTimeMillis;
                                                                this.delayMs = minDuration;
                                                                this.label = 2;
                                                                if (BuildersKt.withContext(mainDispatcher, emptyBlock, this) == suspended) {
                                                                    return suspended;
                                                                }
                                                                return unit;
                                                            }
                                                            if (items.size() == editor.getCanvasSize()) {
                                                                matched = 1;
                                                            } else {
                                                                matched = 0;
                                                            }
                                                            if (!CoroutineScopeKt.isActive(scope) || (editor.getCancelSave() || matched == 0)) {
                                                                break notLarge;
                                                            }
                                                            int currentIndex = model.canvasSizeIndex;
                                                            AppLog.info(logTag, StringDecoder.decode("",
                                                                    "") + currentIndex);
                                                            CoroutineDispatcher schedulerDispatcher = Dispatchers.getDefault();
                                                            largeDispatcher = Dispatchers.getMain();
                                                        } catch (CancellationException caught) {
                                                            cancellation = caught;
                                                            break cancelled;
                                                        }
                                                    } catch (Throwable caught) {
                                                        failure = caught;
                                                        break failed;
                                                    }
                                                    ModelStepTask largeBlock;
                                                    try {
                                                        try {
                                                            largeBlock = new ModelStepTask(model, null, 2);
                                                        } catch (CancellationException caught) {
                                                            cancellation = caught;
                                                            break cancelled;
                                                        }
                                                    } catch (Throwable caught) {
                                                        failure = caught;
                                                        break failed;
                                                    }
                                                    try {
                                                        try {
                                                            this.scope = scope;
                                                            this.startTime = currentTimeMillis;
                                                            this.delayMs = minDuration;
                                                            this.sizeMatched = matched;
                                                            this.label = 4;
                                                            if (BuildersKt.withContext(largeDispatcher, largeBlock, this) == suspended) {
                                                                return suspended;
                                                            }
                                                        } catch (CancellationException caught) {
                                                            cancellation = caught;
                                                            break cancelled;
                                                        }
                                                    } catch (Throwable caught) {
                                                        failure = caught;
                                                        break failed;
                                                    }
                                                    break largeReady;
                                                }
                                                try {
                                                    try {
                                                        Job animateJob = model.animateJob;
                                                        if (animateJob != null) {
                                                            animateJob.cancel(null);
                                                        }
                                                        model.dispatchPendingItems();
                                                        ModelStepTask dispatchBlock = new ModelStepTask(model, null, 1);
                                                        this.scope = null;
                                                        this.startTime = currentTimeMillis;
                                                        this.delayMs = minDuration;
                                                        this.sizeMatched = matched;
                                                        this.label = 3;
                                                        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                                                        if (BuildersKt.withContext(Dispatchers.getMain().getImmediate(), new SuspendActionCoroutine(dispatchBlock, null, 1), this) == suspended) {
                                                            return suspended;
                                                        }
                                                        return unit;
                                                    } catch (CancellationException caught) {
                                                        cancellation = caught;
                                                        break cancelled;
                                                    }
                                                } catch (Throwable caught) {
                                                    failure = caught;
                                                }
                                            }
                                        }
                                        break failed;
                                    }
                                    // Keep the progress visible for at least minDuration milliseconds.
                                    try {
                                        try {
                                            elapsed = System.currentTimeMillis() - currentTimeMillis;
                                            if (elapsed >= minDuration) {
                                                break waited;
                                            }
                                            this.scope = scope;
                                            this.startTime = currentTimeMillis;
                                            this.delayMs = minDuration;
                                            this.sizeMatched = matched;
                                            this.elapsedMs = elapsed;
                                            this.label = 5;
                                            if (DelayKt.delay(minDuration - elapsed, this) == suspended) {
                                                return suspended;
                                            }
                                        } catch (CancellationException caught) {
                                            cancellation = caught;
                                            break cancelled;
                                        }
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break failed;
                                    }
                                }
                                try {
                                    try {
                                        if (!CoroutineScopeKt.isActive(scope) || editor.getCancelSave()) {
                                            model.dispatchPendingItems();
                                            return unit;
                                        }
                                    } catch (CancellationException caught) {
                                        cancellation = caught;
                                        break cancelled;
                                    }
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break failed;
                                }
                            }
                            MainCoroutineDispatcher prepareDispatcher;
                            try {
                                try {
                                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                                    prepareDispatcher = Dispatchers.getMain();
                                } catch (CancellationException caught) {
                                    cancellation = caught;
                                    break cancelled;
                                }
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                            Object prepareResult;
                            try {
                                try {
                                    ModelStepTask prepareBlock = new ModelStepTask(model, null, 3);
                                    this.scope = scope;
                                    this.startTime = currentTimeMillis;
                                    this.delayMs = minDuration;
                                    this.sizeMatched = matched;
                                    this.elapsedMs = elapsed;
                                    this.label = 6;
                                    prepareResult = BuildersKt.withContext(prepareDispatcher, prepareBlock, this);
                                } catch (CancellationException caught) {
                                    cancellation = caught;
                                    break cancelled;
                                }
                            } catch (Throwable caught) {
                                failure = caught;
                                break failedLate;
                            }
                            if (prepareResult == suspended) {
                                return suspended;
                            }
                        }
                        try {
                            try {
                                this.scope = scope;
                                this.startTime = currentTimeMillis;
                                this.delayMs = minDuration;
                                this.sizeMatched = matched;
                                this.elapsedMs = elapsed;
                                this.label = 7;
                                if (model.delayUntil(800L, this) == suspended) {
                                    return suspended;
                                }
                            } catch (CancellationException caught) {
                                cancellation = caught;
                                break cancelled;
                            }
                        } catch (Throwable caught) {
                            failure = caught;
                            break failedLate;
                        }
                    }
                    boolean matchedFlag;
                    float scaleValue;
                    MainCoroutineDispatcher finishDispatcher;
                    try {
                        try {
                            FileOutputStream logStream = AppLog.logStream;
                            int sizeIndex = model.canvasSizeIndex;
                            AppLog.info(logTag, new StringBuilder()
                                    .append(StringDecoder.decode("", ""))
                                    .append(elapsed).append(StringDecoder.decode("", "")).append(sizeIndex)
                                    .toString());
                            if (!CoroutineScopeKt.isActive(scope) || editor.getCancelSave()) {
                                model.dispatchPendingItems();
                                return unit;
                            }
                            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                            finishDispatcher = Dispatchers.getMain();
                            matchedFlag = matched != 0;
                            scaleValue = this.scale;
                        } catch (CancellationException caught) {
                            cancellation = caught;
                            break cancelled;
                        }
                    } catch (Throwable caught) {
                        failure = caught;
                        break failedLate;
                    }
                    try {
                        try {
                            SaveFinishTask finishBlock = new SaveFinishTask(editor, matchedFlag, model, scaleValue, null, 1);
                            this.scope = null;
                            this.startTime = currentTimeMillis;
                            this.delayMs = minDuration;
                            this.sizeMatched = matched;
                            this.elapsedMs = elapsed;
                            this.label = 8;
                            if (BuildersKt.withContext(finishDispatcher, finishBlock, this) == suspended) {
                                return suspended;
                            }
                            return unit;
                        } catch (CancellationException caught) {
                            cancellation = caught;
                            break cancelled;
                        }
                    } catch (Throwable caught) {
                        failure = caught;
                    }
                }
            }
            // Look through up to 8 causes for an out-of-memory error.
            int depth = 0;
            for (Throwable cause = failure; cause != null && depth < 8; cause = cause.getCause(), depth++) {
                if (cause instanceof OutOfMemoryError) {
                    int sizeIndex = model.canvasSizeIndex;
                    Object canvasSize = CollectionsKt.getOrNull(canvasSizes, sizeIndex);
                    StringBuilder builder = new StringBuilder();
                    ProtoUtil.appendInt(sizeIndex, "nb_55Z-YSU81Tda8veX6k5OJwOaUo9C9_-__mg==", "N23JrC4X", builder);
                    AppLog.error(logTag, builder.append(StringDecoder.decode("", "")).append(canvasSize).append(StringDecoder.decode("", ""))
                            .toString());
                    this.scope = null;
                    this.label = 9;
                    if (SaveProgressDialog.prepareSaveCanvas(model, editor, this) == suspended) {
                        return suspended;
                    }
                    return unit;
                }
            }
            ProtoUtil.logDecoded("KnQFckYgGmEMZRllQ3Iockwg", "gK6WrRiG", ExceptionsKt.stackTraceToString(failure), logTag, new StringBuilder());
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
            EditorResultTask failureBlock = new EditorResultTask(editor, model, null, 1);
            this.scope = null;
            this.label = 10;
            if (BuildersKt.withContext(mainDispatcher, failureBlock, this) == suspended) {
                return suspended;
            }
            return unit;
        }
        model.dispatchPendingItems();
        throw cancellation;
    }
}
