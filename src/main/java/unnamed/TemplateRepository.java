package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.syneno.scrolly.room.AppDatabase;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;

import dev.hardstone.decode.Decoder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.Dispatchers;

/**
 * 模板仓库
 */
public final class TemplateRepository {

    public static final String TAG = StringDecoder.decode("", "");
    public static final String DATA_FILE = StringDecoder.decode("", "");
    public static final String PRIMARY_FILE = StringDecoder.decode("", "");
    public static final String SECONDARY_FILE = StringDecoder.decode("", "");
    public static final String TERTIARY_FILE = StringDecoder.decode("", "");
    public static final String QUATERNARY_FILE = StringDecoder.decode("", "");
    public static final String QUINARY_FILE = StringDecoder.decode("", "");
    public static final String SENARY_FILE = StringDecoder.decode("", "");
    public static final String SEPTENARY_FILE = StringDecoder.decode("", "");

    public static final Lazy LAZY_HOLDER = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new ColorListProvider(12));

    // ---- 懒加载委托 ----

    public final Lazy contextLazy = LazyKt.lazy(new ColorListProvider(13));

    public final Lazy scopeLazy = LazyKt.lazy(new ColorListProvider(14));

    public final Lazy versionLazy = LazyKt.lazy(new LayerScaleHelper(2, this));

    public final Lazy localeLazy = LazyKt.lazy(new ColorListProvider(15));

    // ---- 监听器列表（线程安全） ----
    public final List listeners =
            Collections.synchronizedList(new ArrayList<TemplateListener>());


    // ---- 标志位 ----
    public final java.util.concurrent.atomic.AtomicBoolean flagF = new java.util.concurrent.atomic.AtomicBoolean(false);
    public final java.util.concurrent.atomic.AtomicBoolean flagG = new java.util.concurrent.atomic.AtomicBoolean(false);

    // ---- 下载中标志 ----
    public final java.util.concurrent.atomic.AtomicBoolean dataDownloading = new java.util.concurrent.atomic.AtomicBoolean(false);
    public final java.util.concurrent.atomic.AtomicBoolean primaryDownloading = new java.util.concurrent.atomic.AtomicBoolean(false);
    public final java.util.concurrent.atomic.AtomicBoolean secondaryDownloading = new java.util.concurrent.atomic.AtomicBoolean(false);
    public final java.util.concurrent.atomic.AtomicBoolean tertiaryDownloading = new java.util.concurrent.atomic.AtomicBoolean(false);
    public final java.util.concurrent.atomic.AtomicBoolean quaternaryDownloading = new java.util.concurrent.atomic.AtomicBoolean(false);
    public final java.util.concurrent.atomic.AtomicBoolean quinaryDownloading = new java.util.concurrent.atomic.AtomicBoolean(false);
    public final java.util.concurrent.atomic.AtomicBoolean senaryDownloading = new java.util.concurrent.atomic.AtomicBoolean(false);
    public final java.util.concurrent.atomic.AtomicBoolean septenaryDownloading = new java.util.concurrent.atomic.AtomicBoolean(false);

    // ---- 数据列表（线程安全） ----
    public final List cachedSettings =
            Collections.synchronizedList(new ArrayList<CachedSettings>());

    public final List favoriteItems =
            Collections.synchronizedList(new ArrayList<FavoriteItem>());

    public final List templateConfigs =
            Collections.synchronizedList(new ArrayList<TemplateConfig>());

    public final List groupItems =
            Collections.synchronizedList(new ArrayList<FrameItem>());

    public final List tabItems =
            Collections.synchronizedList(new ArrayList<SectionTab>());

    public final List filterTabs =
            Collections.synchronizedList(new ArrayList<FilterTab>());

    public final List slideItems =
            Collections.synchronizedList(new ArrayList<SlideTemplateItem>());

    public final List fontItems =
            Collections.synchronizedList(new ArrayList<FontItem>());

    public TemplateRepository() {
    }

    public static TemplateRepository getInstance() {
        return (TemplateRepository) LAZY_HOLDER.getValue();
    }

    /**
     * 在后台调度器上启动刷新任务
     */
    public final void refreshFirst() {
        CoroutineScope scope = (CoroutineScope) scopeLazy.getValue();
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new RefreshCoroutine(this, null, 0));
    }

    /**
     * 在后台调度器上启动另一种刷新任务
     */
    public final void refreshSecond() {
        CoroutineScope scope = (CoroutineScope) scopeLazy.getValue();
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new RefreshCoroutine(this, null, 1));
    }

    /**
     * 注册监听器
     */
    public final void addListener(TemplateListener listener) {
        List current = this.listeners;
        if (!current.contains(listener)) {
            current.add(listener);
        }
    }

    /**
     * 移除监听器
     */
    public final void removeListener(TemplateListener listener) {
        listeners.remove(listener);
    }

    /**
     * 通知所有监听器
     */
    public static final void notifyListeners(TemplateRepository repository, int code) {
        synchronized (repository.listeners) {
            for (TemplateListener listener : (List<TemplateListener>) repository.listeners) {
                if (listener != null) {
                    listener.onRequestResult(code);
                }
            }
        }
    }

    /**
     * 读取 DATA_FILE 内容，分发到 processConfigJson 或 processSecondaryJson
     *
     * @param type 256=分发到 processConfigJson，257=分发到 processSecondaryJson
     */
    public static final Object readJsonAndDispatch(TemplateRepository repository, int type, Continuation continuation) {
        ReadJsonState state;
        resume: {
            if (continuation instanceof ReadJsonState) {
                state = (ReadJsonState) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            state = new ReadJsonState(repository, continuation);
        }
        Object result = state.result;
        int label = state.label;
        done: {
            Throwable error;
            failed: {
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        TypedDispatcher.throwIllegalState(
                                StringDecoder.decode("", ""));
                        return null;
                    }
                    try {
                        ResultKt.throwOnFailure(result);
                        break done;
                    } catch (Exception e) {
                        error = e;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    JSONObject jsonObject;
                    try {
                        File file = repository.getContext().getFileStreamPath(DATA_FILE);
                        if (!file.exists()) {
                            break done;
                        }
                        String text = FileReader2.readText(file, StringDecoder.decode("", ""));
                        if (text == null) {
                            break done;
                        }
                        jsonObject = new JSONObject(text);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (type != 256) {
                        if (type != 257) {
                            break done;
                        }
                        try {
                            state.label = 2;
                            if (repository.processSecondaryJson(jsonObject, state) != coroutineSuspended) {
                                break done;
                            }
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    } else {
                        try {
                            state.label = 1;
                            if (repository.processConfigJson(jsonObject, state) != coroutineSuspended) {
                                break done;
                            }
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    return coroutineSuspended;
                }
            }
            error.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    /**
     * 比较配置中的版本号，需要时下载 PRIMARY_FILE
     */
    public final Object processConfigJson(JSONObject jSONObject, Continuation continuation) {
        ProcessConfigState processConfigState;
        resume: {
            if (continuation instanceof ProcessConfigState) {
                processConfigState = (ProcessConfigState) continuation;
                int label = processConfigState.label;
                if ((label & 0x80000000) != 0) {
                    processConfigState.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            processConfigState = new ProcessConfigState(this, continuation);
        }
        Object result = processConfigState.result;
        int label = processConfigState.label;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        done: {
            Throwable th;
            failed: {
                suspend: {
                    if (label != 0) {
                        if (label != 1) {
                            if (label == 2) {
                                try {
                                    ResultKt.throwOnFailure(result);
                                    break done;
                                } catch (Exception e2) {
                                    th = e2;
                                    break failed;
                                }
                            }
                            TypedDispatcher.throwIllegalState(
                                    StringDecoder.decode("", ""));
                            return null;
                        }
                        jSONObject = processConfigState.json;
                        try {
                            ResultKt.throwOnFailure(result);
                        } catch (Exception e2) {
                            th = e2;
                            break failed;
                        }
                    } else {
                        ResultKt.throwOnFailure(result);
                        try {
                            AppLog.info(TAG, StringDecoder.decode("", "") + jSONObject);
                            PreferenceFlag preferenceFlag = (PreferenceFlag) BillingManager.primaryVersionFlag.getValue();
                            DecoderCache versionFlow = AdManager.observe(preferenceFlag);
                            processConfigState.json = jSONObject;
                            processConfigState.label = 1;
                            result = FlowKt.first(versionFlow, processConfigState);
                            if (result == coroutineSuspended) {
                                break suspend;
                            }
                        } catch (Exception e2) {
                            th = e2;
                            break failed;
                        }
                    }
                    try {
                        Integer boxInt = (Integer) result;
                        int threshold;
                        if (boxInt != null) {
                            threshold = boxInt;
                        } else {
                            threshold = 0;
                        }
                        // 本地已有版本且远端不需要更新时跳过下载
                        if (threshold != 0 && (jSONObject.optInt(StringDecoder.decode("", "")) > getVersion()
                                || jSONObject.optInt(StringDecoder.decode("", "")) <= threshold)) {
                            break done;
                        }
                        processConfigState.json = null;
                        processConfigState.label = 2;
                        if (downloadPrimary(processConfigState) != coroutineSuspended) {
                            break done;
                        }
                    } catch (Exception e2) {
                        th = e2;
                        break failed;
                    }
                }
                return coroutineSuspended;
            }
            th.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    /**
     * 依次比较各类配置的版本号，需要时下载对应文件
     */
    public final Object processSecondaryJson(JSONObject json, Continuation continuation) {
        ProcessSecondaryState state;
        resume: {
            if (continuation instanceof ProcessSecondaryState) {
                state = (ProcessSecondaryState) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            state = new ProcessSecondaryState(this, continuation);
        }
        Object result = state.result;
        int label = state.label;
        int septenaryVersion = 0;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        done: {
            Throwable error;
            failed: {
                suspend: {
                    int senaryVersion;
                    int quinaryVersion;
                    int quaternaryVersion;
                    int tertiaryVersion;
                    int secondaryVersion;
                    JSONObject config;
                    septenaryCheck: {
                        septenaryRead: {
                            senaryCheck: {
                                senaryRead: {
                                    quinaryCheck: {
                                        quinaryRead: {
                                            quaternaryCheck: {
                                                quaternaryRead: {
                                                    tertiaryCheck: {
                                                        tertiaryRead: {
                                                            JSONObject pendingConfig;
                                                            secondaryResumed: {
                                                                switch (label) {
                                                                    case 0:
                                                                        ResultKt.throwOnFailure(result);
                                                                        try {
                                                                            AppLog.info(TAG,
                                                                                    StringDecoder.decode("",
                                                                                    "") + json);
                                                                            PreferenceFlag flag = (PreferenceFlag) BillingManager.secondaryVersionFlag.getValue();
                                                                            DecoderCache versionFlow = AdManager.observe(flag);
                                                                            state.json = json;
                                                                            state.label = 1;
                                                                            result = FlowKt.first(versionFlow, state);
                                                                            if (result == coroutineSuspended) {
                                                                                break suspend;
                                                                            }
                                                                            break;
                                                                        } catch (Exception e) {
                                                                            error = e;
                                                                            break failed;
                                                                        }
                                                                    case 1:
                                                                        json = state.json;
                                                                        try {
                                                                            ResultKt.throwOnFailure(result);
                                                                            break;
                                                                        } catch (Exception e) {
                                                                            error = e;
                                                                            break failed;
                                                                        }
                                                                    case 2:
                                                                        secondaryVersion = state.secondaryVersion;
                                                                        pendingConfig = state.json;
                                                                        try {
                                                                            ResultKt.throwOnFailure(result);
                                                                            break secondaryResumed;
                                                                        } catch (Exception e) {
                                                                            error = e;
                                                                            break failed;
                                                                        }
                                                                    case 3:
                                                                        secondaryVersion = state.secondaryVersion;
                                                                        config = state.json;
                                                                        try {
                                                                            ResultKt.throwOnFailure(result);
                                                                            break tertiaryCheck;
                                                                        } catch (Exception e) {
                                                                            error = e;
                                                                            break failed;
                                                                        }
                                                                    case 4:
                                                                        tertiaryVersion = state.tertiaryVersion;
                                                                        secondaryVersion = state.secondaryVersion;
                                                                        config = state.json;
                                                                        try {
                                                                            ResultKt.throwOnFailure(result);
                                                                            break quaternaryRead;
                                                                        } catch (Exception e) {
                                                                            error = e;
                                                                            break failed;
                                                                        }
                                                                    case 5:
                                                                        tertiaryVersion = state.tertiaryVersion;
                                                                        secondaryVersion = state.secondaryVersion;
                                                                        config = state.json;
                                                                        try {
                                                                            ResultKt.throwOnFailure(result);
                                                                            break quaternaryCheck;
                                                                        } catch (Exception e) {
                                                                            error = e;
                                                                            break failed;
                                                                        }
                                                                    case 6:
                                                                        quaternaryVersion = state.quaternaryVersion;
                                                                        tertiaryVersion = state.tertiaryVersion;
                                                                        secondaryVersion = state.secondaryVersion;
                                                                        config = state.json;
                                                                        try {
                                                                            ResultKt.throwOnFailure(result);
                                                                            break quinaryRead;
                                                                        } catch (Exception e) {
                                                                            error = e;
                                                                            break failed;
                                                                        }
                                                                    case 7:
                                                                        quaternaryVersion = state.quaternaryVersion;
                                                                        tertiaryVersion = state.tertiaryVersion;
                                                                        secondaryVersion = state.secondaryVersion;
                                                                        config = state.json;
                                                                        try {
                                                                            ResultKt.throwOnFailure(result);
                                                                            break quinaryCheck;
                                                                        } catch (Exception e) {
                                                                            error = e;
                                                                            break failed;
                                                                        }
                                                                    case 8:
                                                                        quinaryVersion = state.quinaryVersion;
                                                                        quaternaryVersion = state.quaternaryVersion;
                                                                        tertiaryVersion = state.tertiaryVersion;
                                                                        secondaryVersion = state.secondaryVersion;
                                                                        config = state.json;
                                                                        try {
                                                                            ResultKt.throwOnFailure(result);
                                                                            break senaryRead;
                                                                        } catch (Exception e) {
                                                                            error = e;
                                                                            break failed;
                                                                        }
                                                                    case 9:
                                                                        quinaryVersion = state.quinaryVersion;
                                                                        quaternaryVersion = state.quaternaryVersion;
                                                                        tertiaryVersion = state.tertiaryVersion;
                                                                        secondaryVersion = state.secondaryVersion;
                                                                        config = state.json;
                                                                        try {
                                                                            ResultKt.throwOnFailure(result);
                                                                            break senaryCheck;
                                                                        } catch (Exception e) {
                                                                            error = e;
                                                                            break failed;
                                                                        }
                                                                    case 10:
                                                                        senaryVersion = state.senaryVersion;
                                                                        quinaryVersion = state.quinaryVersion;
                                                                        quaternaryVersion = state.quaternaryVersion;
                                                                        tertiaryVersion = state.tertiaryVersion;
                                                                        secondaryVersion = state.secondaryVersion;
                                                                        config = state.json;
                                                                        try {
                                                                            ResultKt.throwOnFailure(result);
                                                                            break septenaryRead;
                                                                        } catch (Exception e) {
                                                                            error = e;
                                                                            break failed;
                                                                        }
                                                                    case 11:
                                                                        senaryVersion = state.senaryVersion;
                                                                        quinaryVersion = state.quinaryVersion;
                                                                        quaternaryVersion = state.quaternaryVersion;
                                                                        tertiaryVersion = state.tertiaryVersion;
                                                                        secondaryVersion = state.secondaryVersion;
                                                                        config = state.json;
                                                                        try {
                                                                            ResultKt.throwOnFailure(result);
                                                                            break septenaryCheck;
                                                                        } catch (Exception e) {
                                                                            error = e;
                                                                            break failed;
                                                                        }
                                                                    case 12:
                                                                        try {
                                                                            ResultKt.throwOnFailure(result);
                                                                            break done;
                                                                        } catch (Exception e) {
                                                                            error = e;
                                                                            break failed;
                                                                        }
                                                                    default:
                                                                        TypedDispatcher.throwIllegalState(StringDecoder.decode("",
                                                                                ""));
                                                                        return null;
                                                                }
                                                                try {
                                                                    Integer integer = (Integer) result;
                                                                    if (integer != null) {
                                                                        secondaryVersion = integer;
                                                                    } else {
                                                                        secondaryVersion = 0;
                                                                    }
                                                                    if (secondaryVersion != 0
                                                                            && (json.optInt(StringDecoder.decode("",
                                                                            "")) > getVersion()
                                                                            || json.optInt(StringDecoder.decode("", "")) <= secondaryVersion)) {
                                                                        break tertiaryRead;
                                                                    }
                                                                    state.json = json;
                                                                    state.secondaryVersion = secondaryVersion;
                                                                    state.label = 2;
                                                                    if (downloadSecondary(state) == coroutineSuspended) {
                                                                        break suspend;
                                                                    }
                                                                    pendingConfig = json;
                                                                } catch (Exception e) {
                                                                    error = e;
                                                                    break failed;
                                                                }
                                                            }
                                                            json = pendingConfig;
                                                        }
                                                        try {
                                                            PreferenceFlag flag = (PreferenceFlag) BillingManager.tertiaryVersionFlag.getValue();
                                                            DecoderCache versionFlow = AdManager.observe(flag);
                                                            state.json = json;
                                                            state.secondaryVersion = secondaryVersion;
                                                            state.label = 3;
                                                            result = FlowKt.first(versionFlow, state);
                                                            if (result == coroutineSuspended) {
                                                                break suspend;
                                                            }
                                                            config = json;
                                                        } catch (Exception e) {
                                                            error = e;
                                                            break failed;
                                                        }
                                                    }
                                                    try {
                                                        Integer integer = (Integer) result;
                                                        if (integer != null) {
                                                            tertiaryVersion = integer;
                                                        } else {
                                                            tertiaryVersion = 0;
                                                        }
                                                        if (tertiaryVersion == 0 || config.optInt(StringDecoder.decode("",
                                                                "")) <= getVersion()
                                                                && config.optInt(StringDecoder.decode("", "")) > tertiaryVersion) {
                                                            state.json = config;
                                                            state.secondaryVersion = secondaryVersion;
                                                            state.tertiaryVersion = tertiaryVersion;
                                                            state.label = 4;
                                                            if (downloadTertiary(state) == coroutineSuspended) {
                                                                break suspend;
                                                            }
                                                        }
                                                    } catch (Exception e) {
                                                        error = e;
                                                        break failed;
                                                    }
                                                }
                                                try {
                                                    PreferenceFlag flag = (PreferenceFlag) BillingManager.quaternaryVersionFlag.getValue();
                                                    DecoderCache versionFlow = AdManager.observe(flag);
                                                    state.json = config;
                                                    state.secondaryVersion = secondaryVersion;
                                                    state.tertiaryVersion = tertiaryVersion;
                                                    state.label = 5;
                                                    result = FlowKt.first(versionFlow, state);
                                                    if (result == coroutineSuspended) {
                                                        break suspend;
                                                    }
                                                } catch (Exception e) {
                                                    error = e;
                                                    break failed;
                                                }
                                            }
                                            try {
                                                Integer integer = (Integer) result;
                                                if (integer != null) {
                                                    quaternaryVersion = integer;
                                                } else {
                                                    quaternaryVersion = 0;
                                                }
                                                if (quaternaryVersion == 0 || config.optInt(StringDecoder.decode("", ""))
                                                        <= getVersion() && config.optInt(StringDecoder.decode("", "")) > quaternaryVersion) {
                                                    state.json = config;
                                                    state.secondaryVersion = secondaryVersion;
                                                    state.tertiaryVersion = tertiaryVersion;
                                                    state.quaternaryVersion = quaternaryVersion;
                                                    state.label = 6;
                                                    if (downloadQuaternary(state) == coroutineSuspended) {
                                                        break suspend;
                                                    }
                                                }
                                            } catch (Exception e) {
                                                error = e;
                                                break failed;
                                            }
                                        }
                                        try {
                                            PreferenceFlag flag = (PreferenceFlag) BillingManager.quinaryVersionFlag.getValue();
                                            DecoderCache versionFlow = AdManager.observe(flag);
                                            state.json = config;
                                            state.secondaryVersion = secondaryVersion;
                                            state.tertiaryVersion = tertiaryVersion;
                                            state.quaternaryVersion = quaternaryVersion;
                                            state.label = 7;
                                            result = FlowKt.first(versionFlow, state);
                                            if (result == coroutineSuspended) {
                                                break suspend;
                                            }
                                        } catch (Exception e) {
                                            error = e;
                                            break failed;
                                        }
                                    }
                                    try {
                                        Integer integer = (Integer) result;
                                        if (integer != null) {
                                            quinaryVersion = integer;
                                        } else {
                                            quinaryVersion = 0;
                                        }
                                        if (quinaryVersion == 0 || config.optInt(StringDecoder.decode("", "")) <= getVersion()
                                                && config.optInt(StringDecoder.decode("", "")) > quinaryVersion) {
                                            state.json = config;
                                            state.secondaryVersion = secondaryVersion;
                                            state.tertiaryVersion = tertiaryVersion;
                                            state.quaternaryVersion = quaternaryVersion;
                                            state.quinaryVersion = quinaryVersion;
                                            state.label = 8;
                                            if (downloadQuinary(state) == coroutineSuspended) {
                                                break suspend;
                                            }
                                        }
                                    } catch (Exception e) {
                                        error = e;
                                        break failed;
                                    }
                                }
                                try {
                                    PreferenceFlag flag = (PreferenceFlag) BillingManager.senaryVersionFlag.getValue();
                                    DecoderCache versionFlow = AdManager.observe(flag);
                                    state.json = config;
                                    state.secondaryVersion = secondaryVersion;
                                    state.tertiaryVersion = tertiaryVersion;
                                    state.quaternaryVersion = quaternaryVersion;
                                    state.quinaryVersion = quinaryVersion;
                                    state.label = 9;
                                    result = FlowKt.first(versionFlow, state);
                                    if (result == coroutineSuspended) {
                                        break suspend;
                                    }
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                            }
                            try {
                                Integer integer = (Integer) result;
                                if (integer != null) {
                                    senaryVersion = integer;
                                } else {
                                    senaryVersion = 0;
                                }
                                if (senaryVersion == 0 || config.optInt(StringDecoder.decode("", "")) <= getVersion()
                                        && config.optInt(StringDecoder.decode("", "")) > senaryVersion) {
                                    state.json = config;
                                    state.secondaryVersion = secondaryVersion;
                                    state.tertiaryVersion = tertiaryVersion;
                                    state.quaternaryVersion = quaternaryVersion;
                                    state.quinaryVersion = quinaryVersion;
                                    state.senaryVersion = senaryVersion;
                                    state.label = 10;
                                    if (downloadSenary(state) == coroutineSuspended) {
                                        break suspend;
                                    }
                                }
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        }
                        try {
                            PreferenceFlag flag = (PreferenceFlag) BillingManager.septenaryVersionFlag.getValue();
                            DecoderCache versionFlow = AdManager.observe(flag);
                            state.json = config;
                            state.secondaryVersion = secondaryVersion;
                            state.tertiaryVersion = tertiaryVersion;
                            state.quaternaryVersion = quaternaryVersion;
                            state.quinaryVersion = quinaryVersion;
                            state.senaryVersion = senaryVersion;
                            state.label = 11;
                            result = FlowKt.first(versionFlow, state);
                            if (result == coroutineSuspended) {
                                break suspend;
                            }
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    try {
                        Integer integer = (Integer) result;
                        if (integer != null) {
                            septenaryVersion = integer;
                        }
                        if (septenaryVersion != 0 && (config.optInt(StringDecoder.decode("", "")) > getVersion()
                                || config.optInt(StringDecoder.decode("", "")) <= septenaryVersion)) {
                            break done;
                        }
                        state.json = null;
                        state.secondaryVersion = secondaryVersion;
                        state.tertiaryVersion = tertiaryVersion;
                        state.quaternaryVersion = quaternaryVersion;
                        state.quinaryVersion = quinaryVersion;
                        state.senaryVersion = senaryVersion;
                        state.label = 12;
                        if (downloadSeptenary(state) != coroutineSuspended) {
                            break done;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                return coroutineSuspended;
            }
            error.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    /**
     * 下载 PRIMARY_FILE，网络不可用时直接切换到主调度器通知
     */
    public final Object downloadPrimary(Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        String e = StringDecoder.decode("",
                "");
        AppLog.info(TAG, e);
        Context context = getContext();
        offline: {
            try {
                Object systemService = context.getSystemService("connectivity");
                ConnectivityManager connectivityManager;
                if (systemService instanceof ConnectivityManager) {
                    connectivityManager = (ConnectivityManager) systemService;
                } else {
                    connectivityManager = null;
                }
                if (connectivityManager == null) {
                    break offline;
                }
                Network activeNetwork = connectivityManager.getActiveNetwork();
                if (activeNetwork == null) {
                    break offline;
                }
                NetworkCapabilities networkCapabilities =
                        connectivityManager.getNetworkCapabilities(activeNetwork);
                if (networkCapabilities == null || !networkCapabilities.hasCapability(12)) {
                    break offline;
                }
                if (!networkCapabilities.hasCapability(16)) {
                    break offline;
                }
            } catch (Exception e2) {
                e2.printStackTrace();
                break offline;
            }
            AtomicBoolean downloading = this.primaryDownloading;
            if (downloading.get()) {
                return unit;
            }
            downloading.set(true);
            String absolutePath =
                    getContext().getFileStreamPath(PRIMARY_FILE).getAbsolutePath();
            FileDownloader.download(AppConfig.urlFor(4), absolutePath, new FilterDownloadCallback(5,
                    this));
            return unit;
        }
        Object outcome = BuildersKt.withContext(Dispatchers.getDefault(), new ConfigLoadState(this, null, 16), continuation);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return unit;
    }

    /**
     * 读取 PRIMARY_FILE，结合数据库记录解析收藏项与分类，更新 favoriteItems、cachedSettings
     */
    public static final Object loadFavorites(TemplateRepository repository, Continuation continuation) {
        List favoriteList = repository.favoriteItems;
        List settingsList = repository.cachedSettings;
        LoadFavoritesState loadFavoritesState;
        resume: {
            if (continuation instanceof LoadFavoritesState) {
                loadFavoritesState = (LoadFavoritesState) continuation;
                int label = loadFavoritesState.label;
                if ((label & 0x80000000) != 0) {
                    loadFavoritesState.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            loadFavoritesState = new LoadFavoritesState(repository, continuation);
        }
        Object result = loadFavoritesState.result;
        int label = loadFavoritesState.label;
        Unit unit = Unit.INSTANCE;
        int i = 0;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        suspend: {
            long startTime;
            String text;
            if (label != 0) {
                if (label != 1) {
                    if (label == 2) {
                        try {
                            ResultKt.throwOnFailure(result);
                            return unit;
                        } catch (Exception e4) {
                            AppLog.error(TAG, DensityUtils.stackTraceOf(e4));
                            return unit;
                        }
                    }
                    TypedDispatcher.throwIllegalState(
                            StringDecoder.decode("", ""));
                    return null;
                }
                startTime = loadFavoritesState.startTime;
                text = loadFavoritesState.cachedText;
                try {
                    ResultKt.throwOnFailure(result);
                } catch (Exception e3) {
                    AppLog.error(TAG, DensityUtils.stackTraceOf(e3));
                    return unit;
                }
            } else {
                ResultKt.throwOnFailure(result);
                try {
                    File file = repository.getContext().getFileStreamPath(PRIMARY_FILE);
                    if (file.exists()) {
                        text = FileReader2.readText(file,
                                StringDecoder.decode("", ""));
                    } else {
                        PreferenceFlag preferenceFlag =
                                (PreferenceFlag) BillingManager.primaryVersionFlag.getValue();
                        Integer integer = new Integer(0);
                        AdManager.put((BooleanPref) preferenceFlag, integer);
                        text = null;
                    }
                    if (TextUtils.isEmpty(text)) {
                        return unit;
                    }
                    startTime = System.currentTimeMillis();
                    FavoriteDao databaseHandle = AppDatabase.getInstance().favoriteDao();
                    loadFavoritesState.cachedText = text;
                    loadFavoritesState.startTime = startTime;
                    loadFavoritesState.label = 1;
                    RoomDatabase coroutineScopeHolder = databaseHandle.database;
                    result = DBUtil.performSuspending(coroutineScopeHolder, true, false, new MultiTaskFunction(17),
                            loadFavoritesState);
                    if (result == coroutineSuspended) {
                        break suspend;
                    }
                } catch (Exception e2) {
                    AppLog.error(TAG, DensityUtils.stackTraceOf(e2));
                    return unit;
                }
            }
            try {
                List records = (List) result;
                JSONObject jSONObject = new JSONObject(Objects.requireNonNull(text));
                PreferenceFlag preferenceFlag2 = (PreferenceFlag) BillingManager.primaryVersionFlag.getValue();
                int version = jSONObject.optInt(StringDecoder.decode("", ""));
                Integer integer2 = new Integer(version);
                AdManager.put((BooleanPref) preferenceFlag2, integer2);
                JSONArray jSONArray = jSONObject.getJSONArray(StringDecoder.decode("", ""));
                settingsList.clear();
                favoriteList.clear();
                int length = jSONArray.length();
                ArrayList arrayList = new ArrayList<>();
                HashMap hashMap = new HashMap<>();
                for (; i < length; i++) {
                    JSONObject optJSONObject = jSONArray.optJSONObject(i);
                    if (optJSONObject != null) {
                        FavoriteItem favoriteItem = new FavoriteItem(optJSONObject);
                        // 数据库中存在相同 id 的记录即视为已保存
                        boolean saved;
                        found: {
                            if (records == null || !records.isEmpty()) {
                                Iterator iterator = records.iterator();
                                while (iterator.hasNext()) {
                                    if (Intrinsics.areEqual(((FavoriteEntity) iterator.next()).packageId, favoriteItem.itemId)) {
                                        saved = true;
                                        break found;
                                    }
                                }
                            }
                            saved = false;
                        }
                        favoriteItem.saved = saved;
                        if (repository.getVersion() >= favoriteItem.minVersion && favoriteItem.matchesLocale(repository.getLocale())) {
                            favoriteList.add(favoriteItem);
                            hashMap.put(favoriteItem.itemId, favoriteItem);
                        }
                    }
                }
                JSONArray jSONArray2 = jSONObject.getJSONArray(StringDecoder.decode("", ""));
                int length2 = jSONArray2.length();
                for (int i2 = 0; i2 < length2; i2++) {
                    CachedSettings cachedSettings = new CachedSettings();
                    HashMap hashMap2 = new HashMap<>();
                    JSONObject optJSONObject2 = jSONArray2.optJSONObject(i2);
                    if (optJSONObject2 != null) {
                        JSONObject optJSONObject3 =
                                optJSONObject2.optJSONObject(StringDecoder.decode("", ""));
                        if (optJSONObject3 != null) {
                            Iterator<String> keys = optJSONObject3.keys();
                            while (keys.hasNext()) {
                                String next = keys.next();
                                hashMap2.put(next, optJSONObject3.optString(next));
                            }
                            cachedSettings.properties = hashMap2;
                        }
                        String optString = optJSONObject2.optString(StringDecoder.decode("", ""));
                        if (!StringsKt.isBlank(optString) && !StringsKt.startsWith(optString, StringDecoder.decode("", ""), false)) {
                            optString = "" + ColorPalette.baseUrl + optString;
                        }
                        cachedSettings.name = optString;
                        cachedSettings.active = optJSONObject2.optBoolean(StringDecoder.decode("", ""), true);
                        JSONArray optJSONArray =
                                optJSONObject2.optJSONArray(StringDecoder.decode("", ""));
                        if (optJSONArray != null) {
                            ArrayList arrayList2 = new ArrayList<>();
                            int length3 = optJSONArray.length();
                            for (int i3 = 0; i3 < length3; i3++) {
                                FavoriteItem favoriteItem2 = (FavoriteItem) hashMap.get(optJSONArray.optString(i3));
                                if (favoriteItem2 != null) {
                                    arrayList2.add(favoriteItem2);
                                }
                            }
                            cachedSettings.entries = arrayList2;
                        }
                    }
                    Collection settingItems = cachedSettings.entries;
                    if (settingItems != null && !settingItems.isEmpty()) {
                        arrayList.add(cachedSettings);
                    }
                }
                settingsList.addAll(arrayList);
                long currentTimeMillis2 = System.currentTimeMillis() - startTime;
                AppLog.info(TAG,
                        StringDecoder.decode("", "") +
                                currentTimeMillis2 +
                                StringDecoder.decode("", ""));
                ConfigLoadState configLoadState = new ConfigLoadState(repository, null, 9);
                loadFavoritesState.cachedText = null;
                loadFavoritesState.startTime = startTime;
                loadFavoritesState.label = 2;
                if (BuildersKt.withContext(Dispatchers.getDefault(), configLoadState, loadFavoritesState) != coroutineSuspended) {
                    return unit;
                }
            } catch (Exception e3) {
                AppLog.error(TAG, DensityUtils.stackTraceOf(e3));
                return unit;
            }
        }
        return coroutineSuspended;
    }

    /**
     * 下载 SECONDARY_FILE，网络不可用时直接切换到主调度器通知
     */
    public final Object downloadSecondary(Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        String e = StringDecoder.decode("",
                "");
        AppLog.info(TAG, e);
        Context context = getContext();
        offline: {
            try {
                Object systemService = context.getSystemService("connectivity");
                ConnectivityManager connectivityManager;
                if (systemService instanceof ConnectivityManager) {
                    connectivityManager = (ConnectivityManager) systemService;
                } else {
                    connectivityManager = null;
                }
                if (connectivityManager == null) {
                    break offline;
                }
                Network activeNetwork = connectivityManager.getActiveNetwork();
                if (activeNetwork == null) {
                    break offline;
                }
                NetworkCapabilities networkCapabilities =
                        connectivityManager.getNetworkCapabilities(activeNetwork);
                if (networkCapabilities == null || !networkCapabilities.hasCapability(12)) {
                    break offline;
                }
                if (!networkCapabilities.hasCapability(16)) {
                    break offline;
                }
            } catch (Exception e2) {
                e2.printStackTrace();
                break offline;
            }
            AtomicBoolean downloading = this.secondaryDownloading;
            if (downloading.get()) {
                return unit;
            }
            downloading.set(true);
            String absolutePath =
                    getContext().getFileStreamPath(SECONDARY_FILE).getAbsolutePath();
            FileDownloader.download(AppConfig.urlFor(3), absolutePath, new FontDownloadCallback(7,
                    this));
            return unit;
        }
        Object outcome = BuildersKt.withContext(Dispatchers.getDefault(), new ConfigLoadState(this, null, 10), continuation);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return unit;
    }

    /**
     * 读取 SECONDARY_FILE，解析 config 列表到 templateConfigs
     */
    public final Object loadTemplateConfigs(Continuation continuation) {
        List configs = this.templateConfigs;
        LoadTemplateConfigState loadTemplateConfigState;
        resume: {
            if (continuation instanceof LoadTemplateConfigState) {
                loadTemplateConfigState = (LoadTemplateConfigState) continuation;
                int i = loadTemplateConfigState.label;
                if ((i & 0x80000000) != 0) {
                    loadTemplateConfigState.label = i - Integer.MIN_VALUE;
                    break resume;
                }
            }
            loadTemplateConfigState = new LoadTemplateConfigState(this, continuation);
        }
        Object obj = loadTemplateConfigState.result;
        int i2 = loadTemplateConfigState.label;
        Unit unit = Unit.INSTANCE;
        if (i2 == 0) {
            ResultKt.throwOnFailure(obj);
            Object outcome;
            try {
                File file = getContext().getFileStreamPath(SECONDARY_FILE);
                boolean exists = file.exists();
                int i3 = 0;
                String text;
                if (exists) {
                    text = FileReader2.readText(file,
                            StringDecoder.decode("", ""));
                } else {
                    PreferenceFlag preferenceFlag =
                            (PreferenceFlag) BillingManager.secondaryVersionFlag.getValue();
                    Integer integer = new Integer(0);
                    AdManager.put((BooleanPref) preferenceFlag, integer);
                    text = null;
                }
                if (TextUtils.isEmpty(text)) {
                    return unit;
                }
                JSONObject jSONObject = new JSONObject(Objects.requireNonNull(text));
                PreferenceFlag preferenceFlag2 = (PreferenceFlag) BillingManager.secondaryVersionFlag.getValue();
                int version = jSONObject.optInt(StringDecoder.decode("", ""));
                Integer integer2 = new Integer(version);
                AdManager.put((BooleanPref) preferenceFlag2, integer2);
                configs.clear();
                JSONArray jSONArray = jSONObject.getJSONArray(StringDecoder.decode("", ""));
                int length = jSONArray.length();
                for (; i3 < length; i3++) {
                    JSONObject optJSONObject = jSONArray.optJSONObject(i3);
                    if (optJSONObject != null) {
                        TemplateConfig templateConfig = new TemplateConfig(getLocale(), optJSONObject);
                        if (getVersion() >= templateConfig.minVersion && !templateConfig.items.isEmpty()) {
                            configs.add(templateConfig);
                        }
                    }
                }
                ConfigLoadState configLoadState = new ConfigLoadState(this, null, 1);
                loadTemplateConfigState.label = 1;
                outcome = BuildersKt.withContext(Dispatchers.getDefault(), configLoadState, loadTemplateConfigState);
            } catch (Exception e2) {
                AppLog.error(TAG, DensityUtils.stackTraceOf(e2));
                return unit;
            }
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (outcome == coroutineSuspended) {
                return coroutineSuspended;
            }
            return unit;
        }
        if (i2 != 1) {
            TypedDispatcher.throwIllegalState(
                    StringDecoder.decode("", ""));
            return null;
        }
        try {
            ResultKt.throwOnFailure(obj);
            return unit;
        } catch (Exception e2) {
            AppLog.error(TAG, DensityUtils.stackTraceOf(e2));
        }
        return unit;
    }

    /**
     * 下载 TERTIARY_FILE，网络不可用时直接切换到主调度器通知
     */
    public final Object downloadTertiary(Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        String e = StringDecoder.decode("",
                "");
        AppLog.info(TAG, e);
        Context context = getContext();
        offline: {
            try {
                Object systemService = context.getSystemService("connectivity");
                ConnectivityManager connectivityManager;
                if (systemService instanceof ConnectivityManager) {
                    connectivityManager = (ConnectivityManager) systemService;
                } else {
                    connectivityManager = null;
                }
                if (connectivityManager == null) {
                    break offline;
                }
                Network activeNetwork = connectivityManager.getActiveNetwork();
                if (activeNetwork == null) {
                    break offline;
                }
                NetworkCapabilities networkCapabilities =
                        connectivityManager.getNetworkCapabilities(activeNetwork);
                if (networkCapabilities == null || !networkCapabilities.hasCapability(12)) {
                    break offline;
                }
                if (!networkCapabilities.hasCapability(16)) {
                    break offline;
                }
            } catch (Exception e2) {
                e2.printStackTrace();
                break offline;
            }
            AtomicBoolean downloading = this.tertiaryDownloading;
            if (downloading.get()) {
                return unit;
            }
            downloading.set(true);
            String absolutePath =
                    getContext().getFileStreamPath(TERTIARY_FILE).getAbsolutePath();
            FileDownloader.download(AppConfig.urlFor(0), absolutePath, new CoverDownloadCallback(7,
                    this));
            return unit;
        }
        Object outcome = BuildersKt.withContext(Dispatchers.getDefault(), new ConfigLoadState(this, null, 15), continuation);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return unit;
    }

    /**
     * 读取 TERTIARY_FILE，解析条目到 groupItems
     */
    public static final Object loadItems(TemplateRepository repository, Continuation continuation) {
        List items = repository.groupItems;
        LoadItemState loadItemState;
        resume: {
            if (continuation instanceof LoadItemState) {
                loadItemState = (LoadItemState) continuation;
                int label = loadItemState.label;
                if ((label & 0x80000000) != 0) {
                    loadItemState.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            loadItemState = new LoadItemState(repository, continuation);
        }
        Object obj = loadItemState.result;
        int i5 = loadItemState.label;
        Unit unit = Unit.INSTANCE;
        if (i5 == 0) {
            ResultKt.throwOnFailure(obj);
            Object outcome;
            try {
                File file = repository.getContext().getFileStreamPath(TERTIARY_FILE);
                boolean exists = file.exists();
                int i6 = 0;
                String text;
                if (exists) {
                    text = FileReader2.readText(file,
                            StringDecoder.decode("", ""));
                } else {
                    PreferenceFlag preferenceFlag =
                            (PreferenceFlag) BillingManager.tertiaryVersionFlag.getValue();
                    Integer integer = new Integer(0);
                    AdManager.put((BooleanPref) preferenceFlag, integer);
                    text = null;
                }
                if (TextUtils.isEmpty(text)) {
                    return unit;
                }
                JSONObject jSONObject = new JSONObject(Objects.requireNonNull(text));
                PreferenceFlag preferenceFlag2 = (PreferenceFlag) BillingManager.tertiaryVersionFlag.getValue();
                int version = jSONObject.optInt(StringDecoder.decode("", ""));
                Integer integer2 = new Integer(version);
                AdManager.put((BooleanPref) preferenceFlag2, integer2);
                items.clear();
                JSONArray jSONArray = jSONObject.getJSONArray(StringDecoder.decode("", ""));
                int remoteIndex = jSONObject.optInt(StringDecoder.decode("", ""), 0);
                int length = jSONArray.length();
                for (; i6 < length; i6++) {
                    JSONObject optJSONObject = jSONArray.optJSONObject(i6);
                    if (optJSONObject != null) {
                        FrameItem frame = new FrameItem(repository.getLocale(), optJSONObject);
                        if (repository.getVersion() >= frame.minVersion) {
                            if (!frame.primaryItems.isEmpty()) {
                                items.add(frame);
                            } else if (!frame.secondaryItems.isEmpty()) {
                                items.add(frame);
                            }
                        }
                    }
                }
                EditSessionState.remoteIndex = remoteIndex;
                ConfigLoadState configLoadState = new ConfigLoadState(repository, null, 8);
                loadItemState.label = 1;
                outcome = BuildersKt.withContext(Dispatchers.getDefault(), configLoadState, loadItemState);
            } catch (Exception e3) {
                AppLog.error(TAG, DensityUtils.stackTraceOf(e3));
                return unit;
            }
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (outcome == coroutineSuspended) {
                return coroutineSuspended;
            }
            return unit;
        }
        if (i5 != 1) {
            TypedDispatcher.throwIllegalState(
                    StringDecoder.decode("", ""));
            return null;
        }
        try {
            ResultKt.throwOnFailure(obj);
            return unit;
        } catch (Exception e3) {
            AppLog.error(TAG, DensityUtils.stackTraceOf(e3));
        }
        return unit;
    }

    /**
     * 下载 QUATERNARY_FILE，网络不可用时直接切换到主调度器通知
     */
    public final Object downloadQuaternary(Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        String e = StringDecoder.decode("",
                "");
        AppLog.info(TAG, e);
        Context context = getContext();
        offline: {
            try {
                Object systemService = context.getSystemService("connectivity");
                ConnectivityManager connectivityManager;
                if (systemService instanceof ConnectivityManager) {
                    connectivityManager = (ConnectivityManager) systemService;
                } else {
                    connectivityManager = null;
                }
                if (connectivityManager == null) {
                    break offline;
                }
                Network activeNetwork = connectivityManager.getActiveNetwork();
                if (activeNetwork == null) {
                    break offline;
                }
                NetworkCapabilities networkCapabilities =
                        connectivityManager.getNetworkCapabilities(activeNetwork);
                if (networkCapabilities == null || !networkCapabilities.hasCapability(12)) {
                    break offline;
                }
                if (!networkCapabilities.hasCapability(16)) {
                    break offline;
                }
            } catch (Exception e2) {
                e2.printStackTrace();
                break offline;
            }
            AtomicBoolean downloading = this.quaternaryDownloading;
            if (downloading.get()) {
                return unit;
            }
            downloading.set(true);
            String absolutePath =
                    getContext().getFileStreamPath(QUATERNARY_FILE).getAbsolutePath();
            FileDownloader.download(AppConfig.urlFor(5), absolutePath, new GestureHelper(this));
            return unit;
        }
        Object outcome = BuildersKt.withContext(Dispatchers.getDefault(), new ConfigLoadState(this, null, 14), continuation);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return unit;
    }

    /**
     * 读取 QUINARY_FILE，解析分类及其条目到 filterTabs
     */
    public static final Object loadFilterTabs(TemplateRepository repository, Continuation continuation) {
        List tabs = repository.filterTabs;
        LoadFilterState loadFilterState;
        resume: {
            if (continuation instanceof LoadFilterState) {
                loadFilterState = (LoadFilterState) continuation;
                int i = loadFilterState.label;
                if ((i & 0x80000000) != 0) {
                    loadFilterState.label = i - Integer.MIN_VALUE;
                    break resume;
                }
            }
            loadFilterState = new LoadFilterState(repository, continuation);
        }
        Object obj = loadFilterState.result;
        int i2 = loadFilterState.label;
        Unit unit = Unit.INSTANCE;
        if (i2 == 0) {
            ResultKt.throwOnFailure(obj);
            Object outcome;
            try {
                File file = repository.getContext().getFileStreamPath(QUINARY_FILE);
                String text;
                if (file.exists()) {
                    text = FileReader2.readText(file,
                            StringDecoder.decode("", ""));
                } else {
                    PreferenceFlag preferenceFlag =
                            (PreferenceFlag) BillingManager.quinaryVersionFlag.getValue();
                    Integer integer = new Integer(0);
                    AdManager.put((BooleanPref) preferenceFlag, integer);
                    text = null;
                }
                if (TextUtils.isEmpty(text)) {
                    return unit;
                }
                JSONObject jSONObject = new JSONObject(Objects.requireNonNull(text));
                PreferenceFlag preferenceFlag2 = (PreferenceFlag) BillingManager.quinaryVersionFlag.getValue();
                int version = jSONObject.optInt(StringDecoder.decode("", ""));
                Integer integer2 = new Integer(version);
                AdManager.put((BooleanPref) preferenceFlag2, integer2);
                tabs.clear();
                JSONArray jSONArray = jSONObject.getJSONArray(StringDecoder.decode("", ""));
                int length = jSONArray.length();
                for (int i3 = 0; i3 < length; i3++) {
                    FilterTab filterTab = new FilterTab();
                    ArrayList list = filterTab.items;
                    HashMap hashMap = new HashMap<>();
                    JSONObject optJSONObject = jSONArray.optJSONObject(i3);
                    if (optJSONObject != null) {
                        JSONObject optJSONObject2 =
                                optJSONObject.optJSONObject(StringDecoder.decode("", ""));
                        if (optJSONObject2 != null) {
                            Iterator<String> keys = optJSONObject2.keys();
                            while (keys.hasNext()) {
                                String next = keys.next();
                                hashMap.put(next, optJSONObject2.optString(next));
                            }
                            filterTab.titles = hashMap;
                        }
                        JSONArray optJSONArray =
                                optJSONObject.optJSONArray(StringDecoder.decode("", ""));
                        if (optJSONArray != null) {
                            ArrayList arrayList = new ArrayList<>();
                            int length2 = optJSONArray.length();
                            for (int i4 = 0; i4 < length2; i4++) {
                                JSONObject optJSONObject3 = optJSONArray.optJSONObject(i4);
                                if (optJSONObject3 != null) {
                                    FilterItem filterItem = new FilterItem(optJSONObject3);
                                    if (repository.getVersion() >= filterItem.minVersion &&
                                            filterItem.matchesLocale(repository.getLocale())) {
                                        arrayList.add(filterItem);
                                    }
                                }
                            }
                            list.addAll(arrayList);
                        }
                    }
                    if (!list.isEmpty()) {
                        tabs.add(filterTab);
                    }
                }
                ConfigLoadState configLoadState = new ConfigLoadState(repository, null, 5);
                loadFilterState.label = 1;
                outcome = BuildersKt.withContext(Dispatchers.getDefault(), configLoadState, loadFilterState);
            } catch (Exception e2) {
                AppLog.error(TAG, DensityUtils.stackTraceOf(e2));
                return unit;
            }
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (outcome == coroutineSuspended) {
                return coroutineSuspended;
            }
            return unit;
        }
        if (i2 != 1) {
            TypedDispatcher.throwIllegalState(
                    StringDecoder.decode("", ""));
            return null;
        }
        try {
            ResultKt.throwOnFailure(obj);
            return unit;
        } catch (Exception e2) {
            AppLog.error(TAG, DensityUtils.stackTraceOf(e2));
        }
        return unit;
    }

    /**
     * 读取 QUATERNARY_FILE，解析分栏及其条目到 tabItems
     */
    public static final Object loadSectionTabs(TemplateRepository repository, Continuation continuation) {
        List tabs = repository.tabItems;
        LoadSectionTabsState state;
        resume: {
            if (continuation instanceof LoadSectionTabsState) {
                state = (LoadSectionTabsState) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            state = new LoadSectionTabsState(repository, continuation);
        }
        Object result = state.result;
        int label = state.label;
        Unit unit = Unit.INSTANCE;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            Object outcome;
            try {
                File file = repository.getContext().getFileStreamPath(QUATERNARY_FILE);
                String text;
                if (file.exists()) {
                    text = FileReader2.readText(file, StringDecoder.decode("", ""));
                } else {
                    PreferenceFlag preferenceFlag =
                            (PreferenceFlag) BillingManager.quaternaryVersionFlag.getValue();
                    Integer integer = new Integer(0);
                    AdManager.put((BooleanPref) preferenceFlag, integer);
                    text = null;
                }
                if (TextUtils.isEmpty(text)) {
                    return unit;
                }
                JSONObject jSONObject = new JSONObject(Objects.requireNonNull(text));
                PreferenceFlag preferenceFlag2 = (PreferenceFlag) BillingManager.quaternaryVersionFlag.getValue();
                int version = jSONObject.optInt(StringDecoder.decode("", ""));
                Integer integer2 = new Integer(version);
                AdManager.put((BooleanPref) preferenceFlag2, integer2);
                tabs.clear();
                JSONArray jSONArray = jSONObject.getJSONArray(StringDecoder.decode("", ""));
                ArrayList list = new ArrayList<>();
                int length = jSONArray.length();
                for (int i = 0; i < length; i++) {
                    SectionTab sectionTab = new SectionTab();
                    HashMap hashMap = new HashMap<>();
                    JSONObject tabObject = jSONArray.optJSONObject(i);
                    if (tabObject != null) {
                        JSONObject titleObject = tabObject.optJSONObject(StringDecoder.decode("", ""));
                        if (titleObject != null) {
                            Iterator<String> keys = titleObject.keys();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                hashMap.put(key, titleObject.optString(key));
                            }
                            sectionTab.titles = hashMap;
                        }
                        JSONArray array = tabObject.optJSONArray(StringDecoder.decode("", ""));
                        if (array != null) {
                            ArrayList tabEntries = new ArrayList<>();
                            int length1 = array.length();
                            for (int i1 = 0; i1 < length1; i1++) {
                                JSONObject itemObject = array.optJSONObject(i1);
                                if (itemObject != null) {
                                    SectionItem item = new SectionItem(repository.getLocale(), itemObject);
                                    if (repository.getVersion() >= item.minVersion && item.matchesLocale(repository.getLocale())) {
                                        tabEntries.add(item);
                                    }
                                }
                            }
                            sectionTab.items = tabEntries;
                        }
                        String coverUrl = tabObject.optString(StringDecoder.decode("", ""));
                        // 相对地址补全为完整地址
                        if (!StringsKt.isBlank(coverUrl) && !StringsKt.startsWith(coverUrl, StringDecoder.decode("", ""), false)) {
                            coverUrl = "" + ColorPalette.baseUrl + coverUrl;
                        }
                        sectionTab.coverUrl = coverUrl;
                    }
                    list.add(sectionTab);
                }
                tabs.addAll(list);
                ConfigLoadState configLoadState = new ConfigLoadState(repository, null, 7);
                state.label = 1;
                outcome = BuildersKt.withContext(Dispatchers.getDefault(), configLoadState, state);
            } catch (Exception e) {
                AppLog.error(TAG, DensityUtils.stackTraceOf(e));
                return unit;
            }
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (outcome == coroutineSuspended) {
                return coroutineSuspended;
            }
            return unit;
        }
        if (label != 1) {
            TypedDispatcher.throwIllegalState(
                    StringDecoder.decode("", ""));
            return null;
        }
        try {
            ResultKt.throwOnFailure(result);
            return unit;
        } catch (Exception e) {
            AppLog.error(TAG, DensityUtils.stackTraceOf(e));
        }
        return unit;
    }

    /**
     * 下载 QUINARY_FILE，网络不可用时直接切换到主调度器通知
     */
    public final Object downloadQuinary(Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        String e = StringDecoder.decode("",
                "");
        AppLog.info(TAG, e);
        Context context = getContext();
        offline: {
            try {
                Object systemService = context.getSystemService("connectivity");
                ConnectivityManager connectivityManager;
                if (systemService instanceof ConnectivityManager) {
                    connectivityManager = (ConnectivityManager) systemService;
                } else {
                    connectivityManager = null;
                }
                if (connectivityManager == null) {
                    break offline;
                }
                Network activeNetwork = connectivityManager.getActiveNetwork();
                if (activeNetwork == null) {
                    break offline;
                }
                NetworkCapabilities networkCapabilities =
                        connectivityManager.getNetworkCapabilities(activeNetwork);
                if (networkCapabilities == null || !networkCapabilities.hasCapability(12)) {
                    break offline;
                }
                if (!networkCapabilities.hasCapability(16)) {
                    break offline;
                }
            } catch (Exception e2) {
                e2.printStackTrace();
                break offline;
            }
            AtomicBoolean downloading = this.quinaryDownloading;
            if (downloading.get()) {
                return unit;
            }
            downloading.set(true);
            String absolutePath =
                    getContext().getFileStreamPath(QUINARY_FILE).getAbsolutePath();
            FileDownloader.download(AppConfig.urlFor(1), absolutePath, new MultiRoleAdapter(6,
                    this));
            return unit;
        }
        Object outcome = BuildersKt.withContext(Dispatchers.getDefault(), new ConfigLoadState(this, null, 12), continuation);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return unit;
    }

    /**
     * 读取 SEPTENARY_FILE，解析字体列表到 fontItems
     */
    public static final Object loadFonts(TemplateRepository repository, Continuation continuation) {
        List fonts = repository.fontItems;
        LoadFontState loadFontState;
        resume: {
            if (continuation instanceof LoadFontState) {
                loadFontState = (LoadFontState) continuation;
                int label = loadFontState.label;
                if ((label & 0x80000000) != 0) {
                    loadFontState.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            loadFontState = new LoadFontState(repository, continuation);
        }
        Object obj = loadFontState.result;
        int i7 = loadFontState.label;
        Unit unit = Unit.INSTANCE;
        if (i7 == 0) {
            ResultKt.throwOnFailure(obj);
            Object outcome;
            try {
                File file = repository.getContext().getFileStreamPath(SEPTENARY_FILE);
                boolean exists = file.exists();
                int i8 = 0;
                String text;
                if (exists) {
                    text = FileReader2.readText(file,
                            StringDecoder.decode("", ""));
                } else {
                    PreferenceFlag preferenceFlag =
                            (PreferenceFlag) BillingManager.septenaryVersionFlag.getValue();
                    Integer integer = new Integer(0);
                    AdManager.put((BooleanPref) preferenceFlag, integer);
                    text = null;
                }
                if (TextUtils.isEmpty(text)) {
                    return unit;
                }
                JSONObject jSONObject = new JSONObject(Objects.requireNonNull(text));
                PreferenceFlag preferenceFlag2 = (PreferenceFlag) BillingManager.septenaryVersionFlag.getValue();
                int version = jSONObject.optInt(StringDecoder.decode("", ""));
                Integer integer2 = new Integer(version);
                AdManager.put((BooleanPref) preferenceFlag2, integer2);
                fonts.clear();
                JSONArray jSONArray = jSONObject.getJSONArray(StringDecoder.decode("", ""));
                int length = jSONArray.length();
                for (; i8 < length; i8++) {
                    JSONObject optJSONObject = jSONArray.optJSONObject(i8);
                    if (optJSONObject != null) {
                        FontItem fontItem = new FontItem(optJSONObject);
                        fontItem.configJson = "";
                        if (repository.getVersion() >= fontItem.minVersion &&
                                fontItem.matchesLocale(repository.getLocale())) {
                            fonts.add(fontItem);
                        }
                    }
                }
                ConfigLoadState configLoadState = new ConfigLoadState(repository, null, 6);
                loadFontState.label = 1;
                outcome = BuildersKt.withContext(Dispatchers.getDefault(), configLoadState, loadFontState);
            } catch (Exception e2) {
                AppLog.error(TAG, DensityUtils.stackTraceOf(e2));
                return unit;
            }
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (outcome == coroutineSuspended) {
                return coroutineSuspended;
            }
            return unit;
        }
        if (i7 != 1) {
            TypedDispatcher.throwIllegalState(
                    StringDecoder.decode("", ""));
            return null;
        }
        try {
            ResultKt.throwOnFailure(obj);
            return unit;
        } catch (Exception e2) {
            AppLog.error(TAG, DensityUtils.stackTraceOf(e2));
        }
        return unit;
    }

    /**
     * 下载 SENARY_FILE，网络不可用时直接切换到主调度器通知
     */
    public final Object downloadSenary(Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        String e = StringDecoder.decode("",
                "");
        AppLog.info(TAG, e);
        Context context = getContext();
        offline: {
            try {
                Object systemService = context.getSystemService("connectivity");
                ConnectivityManager connectivityManager;
                if (systemService instanceof ConnectivityManager) {
                    connectivityManager = (ConnectivityManager) systemService;
                } else {
                    connectivityManager = null;
                }
                if (connectivityManager == null) {
                    break offline;
                }
                Network activeNetwork = connectivityManager.getActiveNetwork();
                if (activeNetwork == null) {
                    break offline;
                }
                NetworkCapabilities networkCapabilities =
                        connectivityManager.getNetworkCapabilities(activeNetwork);
                if (networkCapabilities == null || !networkCapabilities.hasCapability(12)) {
                    break offline;
                }
                if (!networkCapabilities.hasCapability(16)) {
                    break offline;
                }
            } catch (Exception e2) {
                e2.printStackTrace();
                break offline;
            }
            AtomicBoolean downloading = this.senaryDownloading;
            if (downloading.get()) {
                return unit;
            }
            downloading.set(true);
            String absolutePath =
                    getContext().getFileStreamPath(SENARY_FILE).getAbsolutePath();
            FileDownloader.download(AppConfig.urlFor(6), absolutePath, new PurchaseCallback(this));
            return unit;
        }
        Object outcome = BuildersKt.withContext(Dispatchers.getDefault(), new ConfigLoadState(this, null, 11), continuation);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return unit;
    }

    /**
     * 读取 SENARY_FILE 并合并内置资源中的模板，解析到 slideItems；失败时只保留内置模板
     */
    public static final Object loadSlides(TemplateRepository repository, Continuation continuation) {
        List slides = repository.slideItems;
        LoadSlidesState loadSlidesState;
        resume: {
            if (continuation instanceof LoadSlidesState) {
                loadSlidesState = (LoadSlidesState) continuation;
                int label = loadSlidesState.label;
                if ((label & 0x80000000) != 0) {
                    loadSlidesState.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            loadSlidesState = new LoadSlidesState(repository, continuation);
        }
        Object obj = loadSlidesState.result;
        int i9 = loadSlidesState.label;
        Object unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        suspend: {
            Exception error;
            if (i9 != 0) {
                if (i9 != 1) {
                    if (i9 != 2) {
                        if (i9 == 3) {
                            ResultKt.throwOnFailure(obj);
                            return unit;
                        }
                        TypedDispatcher.throwIllegalState(
                                StringDecoder.decode("", ""));
                        return null;
                    }
                    try {
                        ResultKt.throwOnFailure(obj);
                        return unit;
                    } catch (Exception e3) {
                        error = e3;
                    }
                } else {
                    try {
                        ResultKt.throwOnFailure(obj);
                        return unit;
                    } catch (Exception e3) {
                        error = e3;
                    }
                }
            } else {
                ResultKt.throwOnFailure(obj);
                try {
                    File file = repository.getContext().getFileStreamPath(SENARY_FILE);
                    boolean exists = file.exists();
                    int i10 = 0;
                    String text;
                    if (exists) {
                        text = FileReader2.readText(file,
                                StringDecoder.decode("", ""));
                    } else {
                        PreferenceFlag preferenceFlag =
                                (PreferenceFlag) BillingManager.senaryVersionFlag.getValue();
                        Integer integer = new Integer(0);
                        AdManager.put((BooleanPref) preferenceFlag, integer);
                        text = null;
                    }
                    if (TextUtils.isEmpty(text)) {
                        slides.clear();
                        slides.addAll(repository.readAssetTemplates());
                        ConfigLoadState configLoadState = new ConfigLoadState(repository, null, 2);
                        loadSlidesState.label = 1;
                        if (BuildersKt.withContext(Dispatchers.getDefault(), configLoadState, loadSlidesState) == coroutineSuspended) {
                            break suspend;
                        }
                        return unit;
                    }
                    JSONObject jSONObject = new JSONObject(Objects.requireNonNull(text));
                    PreferenceFlag preferenceFlag2 = (PreferenceFlag) BillingManager.senaryVersionFlag.getValue();
                    int version = jSONObject.optInt(StringDecoder.decode("", ""));
                    Integer integer2 = new Integer(version);
                    AdManager.put((BooleanPref) preferenceFlag2, integer2);
                    slides.clear();
                    slides.addAll(repository.readAssetTemplates());
                    JSONArray jSONArray = jSONObject.getJSONArray(StringDecoder.decode("", ""));
                    int length = jSONArray.length();
                    for (; i10 < length; i10++) {
                        JSONObject optJSONObject = jSONArray.optJSONObject(i10);
                        if (optJSONObject != null) {
                            SlideTemplateItem slideTemplateItem = new SlideTemplateItem(optJSONObject);
                            if (repository.getVersion() >= slideTemplateItem.minVersion &&
                                    slideTemplateItem.matchesLocale(repository.getLocale())) {
                                slides.add(slideTemplateItem);
                            }
                        }
                    }
                    ConfigLoadState configLoadState = new ConfigLoadState(repository, null, 3);
                    loadSlidesState.label = 2;
                    if (BuildersKt.withContext(Dispatchers.getDefault(), configLoadState, loadSlidesState) == coroutineSuspended) {
                        break suspend;
                    }
                    return unit;
                } catch (Exception e3) {
                    error = e3;
                }
            }
            AppLog.error(TAG, DensityUtils.stackTraceOf(error));
            slides.clear();
            slides.addAll(repository.readAssetTemplates());
            ConfigLoadState configLoadState = new ConfigLoadState(repository, null, 4);
            loadSlidesState.label = 3;
            if (BuildersKt.withContext(Dispatchers.getDefault(), configLoadState, loadSlidesState) != coroutineSuspended) {
                return unit;
            }
        }
        return coroutineSuspended;
    }

    /**
     * 下载 SEPTENARY_FILE，网络不可用时直接切换到主调度器通知
     */
    public final Object downloadSeptenary(Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        String e = StringDecoder.decode("",
                "");
        AppLog.info(TAG, e);
        Context context = getContext();
        offline: {
            try {
                Object systemService = context.getSystemService("connectivity");
                ConnectivityManager connectivityManager;
                if (systemService instanceof ConnectivityManager) {
                    connectivityManager = (ConnectivityManager) systemService;
                } else {
                    connectivityManager = null;
                }
                if (connectivityManager == null) {
                    break offline;
                }
                Network activeNetwork = connectivityManager.getActiveNetwork();
                if (activeNetwork == null) {
                    break offline;
                }
                NetworkCapabilities networkCapabilities =
                        connectivityManager.getNetworkCapabilities(activeNetwork);
                if (networkCapabilities == null || !networkCapabilities.hasCapability(12)) {
                    break offline;
                }
                if (!networkCapabilities.hasCapability(16)) {
                    break offline;
                }
            } catch (Exception e2) {
                e2.printStackTrace();
                break offline;
            }
            AtomicBoolean downloading = this.septenaryDownloading;
            if (downloading.get()) {
                return unit;
            }
            downloading.set(true);
            String absolutePath =
                    getContext().getFileStreamPath(SEPTENARY_FILE).getAbsolutePath();
            FileDownloader.download(AppConfig.urlFor(2), absolutePath, new AspectDownloadCallback(7,
                    this));
            return unit;
        }
        Object outcome = BuildersKt.withContext(Dispatchers.getDefault(), new ConfigLoadState(this, null, 13), continuation);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return unit;
    }

    /**
     * 下载 DATA_FILE，网络不可用时直接切换到主调度器通知
     */
    public static final Object downloadDataFile(TemplateRepository repository, boolean reload, SuspendFrame frame) {
        AtomicBoolean downloading = repository.dataDownloading;
        Object unit = Unit.INSTANCE;
        Context context = repository.getContext();
        offline: {
            try {
                Object systemService = context.getSystemService("connectivity");
                ConnectivityManager connectivityManager;
                if (systemService instanceof ConnectivityManager) {
                    connectivityManager = (ConnectivityManager) systemService;
                } else {
                    connectivityManager = null;
                }
                if (connectivityManager == null) {
                    break offline;
                }
                Network activeNetwork = connectivityManager.getActiveNetwork();
                if (activeNetwork == null) {
                    break offline;
                }
                NetworkCapabilities networkCapabilities =
                        connectivityManager.getNetworkCapabilities(activeNetwork);
                if (networkCapabilities == null || !networkCapabilities.hasCapability(12)) {
                    break offline;
                }
                if (!networkCapabilities.hasCapability(16)) {
                    break offline;
                }
            } catch (Exception e) {
                e.printStackTrace();
                break offline;
            }
            if (downloading.get()) {
                return unit;
            }
            String e2 = StringDecoder.decode("",
                    "");
            AppLog.info(TAG, e2);
            downloading.set(true);
            String absolutePath = repository.getContext().getFileStreamPath(DATA_FILE).getAbsolutePath();
            FileDownloader.download(ProtoUtil.format("MG4XTVt4RnUKZFh0VF8kbxhmJGcbakdvbg==",
                    "PDkUsGBW", HashUtil.newBuilder(ColorPalette.baseUrl)), absolutePath, new
                    TemplateDownloadCallback(repository, reload));
            return unit;
        }
        Object outcome = BuildersKt.withContext(Dispatchers.getDefault(), new ConfigLoadState(repository, null, 0), frame);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : unit;
    }

    /**
     * 通过原生解码读取内置资源中的模板
     */
    public final ArrayList readAssetTemplates() {
        ArrayList arrayList = new ArrayList<>();
        try {
            AssetManager assets = getContext().getAssets();
            String assetPath = StringDecoder.decode("",
                    "");
            String str;
            try {
                if (Decoder.loaded) {
                    str = Decoder.getAllJsonNative(assets, assetPath);
                } else {
                    str = null;
                }
            } catch (Throwable th) {
                th.printStackTrace();
                str = null;
            }
            if (!TextUtils.isEmpty(str)) {
                JSONArray optJSONArray =
                        new JSONObject(str).optJSONArray(StringDecoder.decode("", ""));
                if (optJSONArray != null && optJSONArray.length() != 0) {
                    int length = optJSONArray.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                        if (optJSONObject != null) {
                            SlideTemplateItem slideTemplateItem =
                                    new SlideTemplateItem(optJSONObject);
                            String optString = optJSONObject.optString(StringDecoder.decode("", ""));
                            int iconRes = DensityUtils.resourceIdOf(getContext(), optString);
                            if (iconRes != 0) {
                                slideTemplateItem.iconRes = iconRes;
                                String jSONObject3 = optJSONObject.getJSONObject(StringDecoder.decode("", "")).toString();
                                slideTemplateItem.configJson = jSONObject3;
                                arrayList.add(slideTemplateItem);
                            }
                        }
                    }
                }
            }
            return arrayList;
        } catch (Exception e) {
            AppLog.error(TAG, DensityUtils.stackTraceOf(e));
            return arrayList;
        }
    }

    public final Context getContext() {
        return (Context) contextLazy.getValue();
    }

    public final int getVersion() {
        return ((Number) versionLazy.getValue()).intValue();
    }

    public final String getLocale() {
        return (String) localeLazy.getValue();
    }

    public final ArrayList copyCachedSettings() {
        return new ArrayList<>(cachedSettings);
    }

    /** The store refresh MainActivity starts once the privacy terms are accepted (refreshFirst). */
    public final void refreshAsync() {
        refreshFirst();
    }

    /** Debug mode (SettingActivity): forgets the stored versions, so the next refresh fetches every store file. */
    public final void clear() {
        Lazy[] flags = {BillingManager.primaryVersionFlag, BillingManager.secondaryVersionFlag,
                BillingManager.tertiaryVersionFlag, BillingManager.quaternaryVersionFlag, BillingManager.quinaryVersionFlag,
                BillingManager.senaryVersionFlag, BillingManager.septenaryVersionFlag};
        for (Lazy flag : flags) {
            AdManager.put((BooleanPref) flag.getValue(), 0);
        }
    }

}
