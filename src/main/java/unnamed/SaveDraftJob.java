package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import android.content.Context;

import com.syneno.scrolly.App;
import com.syneno.scrolly.room.AppDatabase;

import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.Lazy;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.JobKt;

public final class SaveDraftJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public long startTime;
    public int state;
    public Object continuationArg;
    public final boolean useShortDelay;
    public final ProjectRecord draftInfo;
    public final ArrayList items;
    public final LayerAnimator metadata;
    public final boolean isDraft;
    public final boolean shouldUpdateView;
    public final WeakReference viewRef;

    public SaveDraftJob(boolean useShortDelay, ProjectRecord draftInfo, ArrayList items, LayerAnimator metadata, boolean isDraft, boolean shouldUpdateView, WeakReference viewRef, Continuation continuation) {
        super(2, continuation);
        this.useShortDelay = useShortDelay;
        this.draftInfo = draftInfo;
        this.items = items;
        this.metadata = metadata;
        this.isDraft = isDraft;
        this.shouldUpdateView = shouldUpdateView;
        this.viewRef = viewRef;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SaveDraftJob job = new SaveDraftJob(this.useShortDelay, this.draftInfo, this.items, this.metadata, this.isDraft, this.shouldUpdateView, this.viewRef, continuation);
        job.continuationArg = value;
        return job;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Object suspended = ((SaveDraftJob) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return suspended;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // JSONObject.put declares JSONException; it is rethrown unchecked
        try {
            Unit unit = Unit.INSTANCE;
            CoroutineScope coroutineScope = (CoroutineScope) this.continuationArg;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.state;
            long elapsedMs;
            saved: {
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        if (label != 3) {
                            if (label == 4) {
                                ResultKt.throwOnFailure(result);
                                return unit;
                            }
                            TypedDispatcher.throwIllegalState(StringDecoder.decode("", ""));
                            return null;
                        }
                        elapsedMs = this.startTime;
                        ResultKt.throwOnFailure(result);
                        break saved;
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    if (this.useShortDelay) {
                        this.continuationArg = coroutineScope;
                        this.state = 1;
                        Object delayed = DelayKt.delay(1000L, this);
                        if (delayed == suspended) {
                            return suspended;
                        }
                    } else {
                        this.continuationArg = coroutineScope;
                        this.state = 2;
                        Object delayed = DelayKt.delay(30L, this);
                        if (delayed == suspended) {
                            return suspended;
                        }
                    }
                }
                if (!CoroutineScopeKt.isActive(coroutineScope)) {
                    FileOutputStream outStream6 = AppLog.logStream;
                    AppLog.warn(this.draftInfo.logTag, StringDecoder.decode("", ""));
                    this.draftInfo.saving = false;
                    return unit;
                }
                elapsedMs = System.currentTimeMillis();
                ArrayList editItemList = this.items;
                LayerAnimator metadata = this.metadata;

                Context appCtx = App.appContext;
                Context glideCtx = AppContextProvider.getContext();
                JSONObject saveJson = new JSONObject();
                saveJson.put(StringDecoder.decode("", ""), EditSessionState.flowType);
                JSONObject metadataJson = new JSONObject();
                if (metadata != null) {
                    String signature = metadata.imagePath;
                    int version = metadata.resId;
                    metadataJson.put(StringDecoder.decode("", ""), metadata.color);
                    metadataJson.put(StringDecoder.decode("", ""), metadata.isCustom);
                    UnlockItem unlockItem = metadata.item;
                    if (unlockItem != null) {
                        metadataJson.put(StringDecoder.decode("", ""), unlockItem.unlockKey);
                    }
                    if (version != 0) {
                        String key = StringDecoder.decode("", "");
                        Lazy densityLazy = DensityUtils.lazyInstance;
                        metadataJson.put(key, DensityUtils.convert(glideCtx, version));
                    }
                    if (signature != null && signature.length() != 0) {
                        metadataJson.put(StringDecoder.decode("", ""), signature);
                    }
                }
                saveJson.put(StringDecoder.decode("", ""), metadataJson);
                JSONArray payload = new JSONArray();
                int size = editItemList.size();
                int index = 0;
                String jsonPayload;
                while (true) {
                    if (index >= size) {
                        saveJson.put(StringDecoder.decode("", ""), payload);
                        jsonPayload = saveJson.toString();
                        break;
                    }
                    Object layer = editItemList.get(index);
                    index++;
                    EditLayer editLayer = (EditLayer) layer;
                    if (!editLayer.isActive()) {
                        continue;
                    }
                    JSONObject layerJson = editLayer.toJson();
                    if (layerJson.length() != 0) {
                        int bitmapW = layerJson.optInt(StringDecoder.decode("", ""));
                        int bitmapH = layerJson.optInt(StringDecoder.decode("", ""));
                        if (bitmapW != 0 && bitmapH != 0) {
                            payload.put(layerJson);
                            continue;
                        }
                    }
                    // An active layer without usable size data invalidates the whole payload
                    jsonPayload = null;
                    break;
                }
                JobKt.ensureActive(coroutineScope.getCoroutineContext());
                if (jsonPayload == null || jsonPayload.length() == 0 || jsonPayload.equals(StringDecoder.decode("", ""))) {
                    FileOutputStream errStream = AppLog.logStream;
                    AppLog.warn(this.draftInfo.logTag, StringDecoder.decode("", ""));
                    this.draftInfo.saving = false;
                    return unit;
                }
                ProjectRecord src = this.draftInfo;
                ImageRecord entity = new ImageRecord(src.id, src.createTime, System.currentTimeMillis(), src.ratio, src.canvasSize, this.isDraft, src.isLarge, src.path, src.name, jsonPayload);
                AdManager adMgr = AdManager.INSTANCE;
                BooleanPref resumeFlag = BillingManager.getFlag();
                Boolean trueValue = Boolean.TRUE;
                adMgr.getClass();
                AdManager.put(resumeFlag, trueValue);

                Lazy database = AppDatabase.instance$delegate;
                ProjectDao dao = AppDatabase.getInstance().projectDao();
                this.continuationArg = coroutineScope;
                this.startTime = elapsedMs;
                this.state = 3;
                RoomDatabase threadDispatcher = dao.scopeHolder;
                InsertDraftBlock insertTask = new InsertDraftBlock(dao, entity, 0);
                Object withCtx = DBUtil.performSuspending(threadDispatcher, false, true, insertTask, this);
                if (withCtx != suspended) {
                    withCtx = unit;
                }
                if (withCtx == suspended) {
                    return suspended;
                }
            }
            long elapsed = System.currentTimeMillis() - elapsedMs;
            FileOutputStream outStream7 = AppLog.logStream;
            String logTag = this.draftInfo.logTag;
            StringBuilder logBuilder = new StringBuilder();
            Formatter.appendLong(elapsed, "", "", logBuilder);
            logBuilder.append(StringDecoder.decode("", ""));
            AppLog.info(logTag, logBuilder.toString());
            String bucket = 0L <= elapsed && elapsed < 11L ? StringDecoder.decode("", "") : 11L <= elapsed && elapsed < 21L ? StringDecoder.decode("", "") : 21L <= elapsed && elapsed < 41L ? StringDecoder.decode("", "") : 41L <= elapsed && elapsed < 61L ? StringDecoder.decode("", "")
                    : 61L <= elapsed && elapsed < 81L ? StringDecoder.decode("", "") : 81L <= elapsed && elapsed < 101L ? StringDecoder.decode("", "") : 151L <= elapsed && elapsed < 201L ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
            ArrayList analyticsEvents = AnalyticsTracker.events;
            AnalyticsTracker.track(AnalyticsEvent.SaveDraftTime, bucket, null);
            if (this.shouldUpdateView) {
                EditorCallback editorView = (EditorCallback) this.viewRef.get();
                if (editorView != null) {
                    ProjectRecord projectRecord = this.draftInfo;
                    JobKt.ensureActive(coroutineScope.getCoroutineContext());
                    this.continuationArg = null;
                    this.startTime = elapsedMs;
                    this.state = 4;
                    Object view = projectRecord.save(editorView, true, this);
                    if (view == suspended) {
                        return suspended;
                    }
                }
            }
            return unit;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
