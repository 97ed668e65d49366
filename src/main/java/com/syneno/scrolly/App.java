/*
 * Runs once-per-process startup for the app's main process and answers system memory and terminate
 * callbacks. It keeps the application context in statics, then reads the process name from
 * /proc/<pid>/cmdline. Only when that name equals the package name does it initialise the
 * following: ads, config fetch, Firebase and the messaging token, launch counters,
 * install-referrer and attribution state, and a Flutter Dart entrypoint started with the default
 * arguments plus a signing-certificate hash. After the engine runs, it registers the Pigeon
 * message channels on the engine's messenger and installs lifecycle observers. Memory callbacks
 * are forwarded to Glide, and termination unregisters the network monitor's receiver.
 */
package com.syneno.scrolly;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;
import android.view.accessibility.AccessibilityManager;

import com.bumptech.glide.Glide;
import com.fx.yxvideoslidesdk.model.ImageLoaderRegistry;
import com.google.firebase.messaging.FirebaseMessaging;

import io.flutter.embedding.engine.FlutterJNI;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import kotlin.Lazy;

import org.json.JSONObject;

import scroll.collage.carousel.insmix.R;

import unnamed.ActivityTracker;
import unnamed.AdConfig;
import unnamed.AdLifecycle;
import unnamed.AdManager;
import unnamed.AnalyticsEvent;
import unnamed.AnalyticsTracker;
import unnamed.AppContextProvider;
import unnamed.AppEnv;
import androidx.lifecycle.ProcessLifecycleOwner;
import unnamed.AppObserver;
import unnamed.AppTracker;
import unnamed.AttributionListener;
import unnamed.AttributionStore;
import unnamed.BooleanPref;
import unnamed.CampaignFetcher;
import unnamed.ChannelCodec;
import unnamed.ColorPalette;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ConfigFetchContinuation;
import unnamed.Continuations;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import unnamed.CoroutineDispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.CrashReporter;
import unnamed.DartRunner;
import com.google.android.gms.tasks.OnSuccessListener;
import kotlinx.coroutines.CoroutineScopeKt;
import unnamed.EngineCallback;
import unnamed.EngineDefaults;
import unnamed.EngineHolder;
import unnamed.EngineMessageHandler;
import unnamed.EntrypointSpec;
import kotlinx.coroutines.CompletableJob;
import com.google.android.gms.tasks.TaskExecutors;
import unnamed.FCMHelper;
import unnamed.FirebaseApps;
import unnamed.InjectorHolder;
import unnamed.LaunchStats;
import unnamed.LoaderState;
import unnamed.Logger2;
import unnamed.MathUtil;
import unnamed.MetaReferrer;
import unnamed.MultiRoleAdapter;
import unnamed.NativeAppGlobalApi;
import unnamed.NativeAppGlobalApiCodec;
import unnamed.NativeGuideLanApi;
import unnamed.NativeGuideLanApiCodec;
import unnamed.NativeSplashApi;
import unnamed.NativeSplashApiCodec;
import unnamed.NetworkMonitor;
import unnamed.NetworkMonitorKt;
import unnamed.PhoneCustomerWS;
import unnamed.PigeonHandler;
import unnamed.PigeonMessageChannel;
import unnamed.ReferrerClient;
import unnamed.ReferrerFetchListener;
import unnamed.ReferrerReader;
import unnamed.ReferrerReporter;
import unnamed.ReferrerTask;
import unnamed.RequestMode;
import kotlinx.coroutines.SupervisorKt;
import unnamed.ServiceContainer;
import unnamed.StartupCallback;
import unnamed.StartupGate;
import unnamed.StartupJob;
import unnamed.InstallReferrerCheck;
import com.google.android.gms.tasks.Task;
import com.android.installreferrer.api.InstallReferrerClient;
import unnamed.TaskListener;
import unnamed.TaskResultContinuation;
import com.bumptech.glide.util.Util;
import unnamed.TokenListener;
import androidx.core.os.TraceCompat;
import unnamed.UserProperties;
import unnamed.ValueHolder;
import unnamed.ViewModelFactory2;
import unnamed.WorkerThread;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class App extends Application {
    /**
     * Static so code without a Context can reach the application context; attachBaseContext sets
     * it first and onCreate overwrites it.
     */
    public static Context appContext;
    /**
     * Assigned at the very start of onCreate, before the process-name check, so it is set in every
     * process.
     */
    public static App instance;
    /**
     * Becomes true only in the main process, once the process name has matched the package name.
     */
    public boolean processVerified;

    /**
     * Null or empty input returns at once. Otherwise ColorPalette.storeBaseUrl changes only when
     * the JSON has a non-empty "store_base_url". For example, {"store_base_url":""} or malformed
     * JSON leaves the previous value in place, and a parse error is only printed.
     */
    public static void applyRemoteConfig(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.has("store_base_url")) {
                String storeBaseUrl = jsonObject.optString("store_base_url", "");
                if (!TextUtils.isEmpty(storeBaseUrl)) {
                    ColorPalette palette = ColorPalette.INSTANCE;
                    ColorPalette.storeBaseUrl = storeBaseUrl;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Exceptions are swallowed so that attaching never fails; onCreate assigns appContext again in
     * any case.
     */
    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        try {
            Context applicationContext = base.getApplicationContext();
            appContext = applicationContext;
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        Context applicationContext = getApplicationContext();
        App.appContext = applicationContext;
        Lazy envDelegate = AppEnv.delegate;
        String processName;
        try {
            // The first line of the cmdline file holds the process name, followed by NUL padding.
            // If the file is empty, readLine returns null and the resulting exception gives a null
            // processName, which skips the whole setup below.
            File cmdlineFile = new File("/proc/" + android.os.Process.myPid() + "/cmdline");
            BufferedReader reader = new BufferedReader(new FileReader(cmdlineFile));
            String line = reader.readLine();
            // Trim characters <= ' ' from both ends of the process name
            int end = line.length() - 1;
            // Two-phase trim: first advance start past chars <= ' ', then, once startFound is set,
            // pull end back. Trace on " app\0\0": start goes 0 to 1, then end goes 5 to 3, and
            // subSequence(1, 4) gives "app". On an all-blank line, start passes end and the result
            // is empty.
            int start = 0;
            int startFound = 0;
            while (start <= end) {
                int isBlank;
                if (Intrinsics.compare(line.charAt(startFound == 0 ? start : end), 32) <= 0) {
                    isBlank = 1;
                } else {
                    isBlank = 0;
                }
                if (startFound == 0) {
                    if (isBlank == 0) {
                        startFound = 1;
                        continue;
                    }
                    start++;
                    continue;
                }
                if (isBlank == 0) {
                    break;
                }
                end--;
            }
            processName = line.subSequence(start, end + 1).toString();
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
            processName = null;
        }
        // Any other process of the app (a differently named one) skips everything below and does
        // no setup.
        if (TextUtils.equals(processName, getPackageName())) {
            // Without resources the process kills itself; nothing after this could read R values.
            if (getResources() == null) {
                android.os.Process.killProcess(android.os.Process.myPid());
            } else if (getResources().getInteger(R.integer.build_time) <= 1) {
                RequestMode.mode = 3;
            }
            MathUtil.forceHighTextContrastOff((AccessibilityManager) getSystemService("accessibility"));
            this.processVerified = true;
            AppContextProvider.getInstance().initialized = true;
            AdManager.init(this);
            ServiceContainer serviceContainer = new ServiceContainer(this);
            Context applicationContext2 = getApplicationContext();
            Task configTask;
            // The config task is created at most once per container under its lock; later readers
            // get the same Task.
            synchronized (serviceContainer.lock) {
                if (serviceContainer.configTask == null) {
                    serviceContainer.configTask = serviceContainer.loader.load(serviceContainer.context)
                            .continueWith(Continuations.INSTANCE, new TaskResultContinuation(14));
                }
                configTask = serviceContainer.configTask;
            }
            // Chains the fetch on the config result. A success listener then runs on the main
            // thread, and a completion listener follows.
            Task fetchTask = configTask.continueWith(Continuations.INSTANCE,
                    new ConfigFetchContinuation(applicationContext2, false));
            ViewModelFactory2 ded = new ViewModelFactory2(12);
            OnSuccessListener dxh = ded::invoke;
            fetchTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, dxh);
            fetchTask.addOnCompleteListener(new TaskListener(2));
            FileOutputStream logStream = FCMHelper.logStream;
            FCMHelper.log(3, "FCMHelper", "init");
            // Initialises Firebase only when no app exists, so that the token request guarded just
            // below can go ahead.
            if (FirebaseApps.getApps().isEmpty()) {
                FCMHelper.log(6, "FCMHelper", "FirebaseApp is not initialized");
                FirebaseApps.initializeApp(this);
            }
            // The holder is handed to the token listener, so that listener sees the resolved
            // language; a null or empty result falls back to "en".
            ValueHolder languageHolder = new ValueHolder();
            Lazy envDelegate2 = AppEnv.delegate;
            String currentLanguage = AppEnv.getLanguage(this);
            languageHolder.value = currentLanguage;
            if (currentLanguage == null || currentLanguage.length() == 0) {
                languageHolder.value = "en";
            }
            if (!FirebaseApps.getApps().isEmpty()) {
                // getInstance or getToken can throw when the messaging component is absent; that
                // failure is logged and startup continues.
                try {
                    FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                    Task<String> messagingTask = messaging.getToken();
                    messagingTask.addOnSuccessListener(new MultiRoleAdapter(2, languageHolder));
                    messagingTask.addOnSuccessListener(new TokenListener());
                } catch (Exception e) {
                    FCMHelper.log(6, "FCMHelper", "FCM is not initialized\uff1aFirebase Messaging component is not present");
                }
            } else {
                FCMHelper.log(6, "FCMHelper", "FCM is not initialized\uff1aFirebaseApp is Empty");
            }
            StartupCallback startupCallback = new StartupCallback(this, 0);
            AppTracker appTracker;
            synchronized (AppTracker.class) {
                if (AppTracker.instance == null) {
                    AppTracker.instance = new AppTracker(0);
                }
                appTracker = AppTracker.instance;
            }
            int firstLaunch;
            try {
                // Counts as first launch when no first-launch time is recorded (-1) or the launch
                // count is 0. Any Throwable while reading the snapshot is treated as not first
                // launch.
                if (LaunchStats.getInstance().getSnapshot().firstLaunchTime == -1L
                        || LaunchStats.getInstance().getSnapshot().launchCount == 0) {
                    firstLaunch = 1;
                } else {
                    firstLaunch = 0;
                }
            } catch (Throwable e) {
                e.printStackTrace();
                firstLaunch = 0;
            }
            // StartupGate runs on every main-process start, before CoroutineDispatchers.init,
            // which runs only on first launch.
            StartupGate.run(startupCallback);
            if (firstLaunch != 0) {
                CoroutineDispatchers.init(this);
            }
            Lazy monitorDelegate = NetworkMonitor.delegate;
            NetworkMonitor networkMonitor = NetworkMonitorKt.getMonitor();
            // Storing the context here is what lets onTerminate unregister the monitor's receiver
            // later.
            networkMonitor.context = this;
            BooleanPref openTimesPref = AdConfig.openTimes();
            // A stored count of 0 means no earlier open was recorded. That triggers the NewUser
            // event and, unless the referrerFetched flag is already set, a new install-referrer
            // connection.
            int openTimes = AdManager.getInt(openTimesPref, 0);
            if (openTimes == 0) {
                if (AdManager.getBoolean((BooleanPref) AdConfig.referrerFetched.getValue(), false)) {
                    FileOutputStream logStream2 = FCMHelper.logStream;
                    FCMHelper.log(3, "ReferrerHelper", "has fetched referrer");
                } else {
                    ReferrerClient referrerClient = new ReferrerClient(this);
                    referrerClient.connect(new ReferrerFetchListener(22, referrerClient));
                }
                ArrayList events = AnalyticsTracker.events;
                AnalyticsTracker.track(AnalyticsEvent.NewUser, "Open", null);
            }
            // Unlike NewUser, the AllUser open event and the open-flow log are sent on every
            // main-process start.
            ArrayList events = AnalyticsTracker.events;
            AnalyticsTracker.track(AnalyticsEvent.AllUser, "Open", null);
            AnalyticsTracker.logFlow(AnalyticsEvent.OpenApp, AnalyticsEvent.NewGuideFlow, null, null, 12);
            BooleanPref openTimesPref2 = AdConfig.openTimes();
            // The counter is written back before any later step can fail. For example, a stored 0
            // becomes 1 and is logged as "openTimes = 1".
            int openTimes2 = openTimes + 1;
            AdManager.put(openTimesPref2, openTimes2);
            Lazy envDelegate3 = AppEnv.delegate;
            // Debug builds log verbosely with crash reporting off; all other builds turn crash
            // reporting on.
            if (AppEnv.isDebug(this)) {
                FCMHelper.verbose = true;
                FCMHelper.crashReporting = false;
            } else {
                FCMHelper.crashReporting = true;
            }
            FileOutputStream logStream3 = FCMHelper.logStream;
            FCMHelper.log(3, "App", "onCreate: openTimes = " + openTimes2);
            EngineMessageHandler previousHandler = UserProperties.messageHandler;
            // These defaults are read before the engine is created: dartArgs is copied for the
            // entrypoint, and the callback is published after the Dart code starts.
            List dartArgs = EngineDefaults.dartArgs;
            EngineCallback engineCallback = EngineDefaults.callback;
            UserProperties.context = this;
            EngineHolder engineHolder = new EngineHolder(this);
            DartRunner dartRunner = engineHolder.dartRunner;
            // The Dart bundle path comes from the injector's loader paths, which must already be
            // populated at this point.
            EntrypointSpec entrypoint = new EntrypointSpec(
                    (String) ((LoaderState) InjectorHolder.instance().loader).paths.bundlePath);
            Lazy referrerDelegate = MetaReferrer.analytics;
            String pendingReferrer = MetaReferrer.pendingReferrer;
            try {
                String campaign = "";
                Context applicationContext3 = getApplicationContext();
                Application application = (Application) applicationContext3;
                // Restores referrer state from preferences. Stored null strings become "", so the
                // length checks below are safe.
                MetaReferrer.buFlag = MetaReferrer.prefs(applicationContext3).getInt("bu_flag", -1);
                String referrer = MetaReferrer.prefs(applicationContext3).getString("fl_referrer", "");
                MetaReferrer.referrer = referrer == null ? "" : referrer;
                String metaReferrer = MetaReferrer.prefs(applicationContext3).getString("fl_meta_referrer", "");
                MetaReferrer.metaReferrer = metaReferrer == null ? "" : metaReferrer;
                LinkedHashMap attributionValues = AttributionStore.values;
                AttributionStore.update(MetaReferrer.referrer, MetaReferrer.metaReferrer);
                MetaReferrer.restore(applicationContext3);
                // A saved bu_flag together with a non-empty referrer means attribution already has
                // data, so ReferrerTask reports it together with the pending referrer. Otherwise
                // the stored campaign is applied first, if there is one, and a fresh referrer read
                // is started.
                if (MetaReferrer.buFlag != -1 && MetaReferrer.referrer.length() > 0) {
                    ReferrerReporter reporter = (ReferrerReporter) MetaReferrer.analytics.getValue();
                    ReferrerClient referrerClient = new ReferrerClient(applicationContext3);
                    referrerClient.connect(new ReferrerTask(referrerClient, reporter, pendingReferrer, applicationContext3));
                } else {
                    if (pendingReferrer.length() > 0) {
                        try {
                            String storedCampaign = MetaReferrer.prefs(applicationContext3).getString("fl_meta_campaign", "");
                            if (storedCampaign != null) {
                                campaign = storedCampaign;
                            }
                            if (campaign.length() > 0) {
                                // An empty stored campaign is not written as a user property.
                                UserProperties.setUserProperty(applicationContext3, "campaign", campaign);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        CampaignFetcher campaignFetcher = new CampaignFetcher(applicationContext3, 6);
                        // The campaign fetch runs on its own worker thread, so onCreate does not
                        // wait for it.
                        new WorkerThread(1, campaignFetcher).start();
                    }
                    ReferrerClient referrerClient = new ReferrerClient(applicationContext3);
                    referrerClient.connect(new ReferrerReader(referrerClient, 22, applicationContext3));
                }
            } catch (Exception e) {
                // Any failure in referrer restoration is printed only; engine start-up below still
                // runs.
                e.printStackTrace();
            }
            AttributionStore.listener = new AttributionListener(5);
            // Copies the defaults so that appending the signature does not change the shared
            // EngineDefaults list.
            ArrayList argsWithSignature = new ArrayList<>(dartArgs);
            String signatureHash;
            try {
                // Flag 64 is PackageManager.GET_SIGNATURES. The value appended is the decimal
                // hashCode of the first signature, or "-1" when there are none or the package
                // lookup fails.
                Signature[] signatures = getPackageManager().getPackageInfo(getPackageName(), 64).signatures;
                if (signatures != null && signatures.length > 0) {
                    Signature signature;
                    try {
                        signature = signatures[0];
                    } catch (ArrayIndexOutOfBoundsException e) {
                        throw new NoSuchElementException(e.getMessage());
                    }
                    signatureHash = String.valueOf(signature.hashCode());
                } else {
                    signatureHash = "-1";
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                signatureHash = "-1";
            }
            argsWithSignature.add(signatureHash);
            // The running flag is set only after runBundleAndSnapshotFromLibrary returns, so a
            // failed start leaves it false. A second start on an already running executor just
            // logs a warning.
            if (dartRunner.running) {
                Log.w("DartExecutor", "Attempted to run a DartExecutor that is already running.");
            } else {
                // The trace section is closed on both paths. On failure, an error from endSection
                // is added as suppressed and the original Throwable is rethrown, so onCreate
                // aborts.
                TraceCompat.beginSection("DartExecutor#executeDartEntrypoint");
                try {
                    Objects.toString(entrypoint);
                    ((FlutterJNI) dartRunner.flutterJni)
                            .runBundleAndSnapshotFromLibrary(entrypoint.bundlePath, "initChannel", null,
                                    (AssetManager) dartRunner.assetManager, argsWithSignature);
                    dartRunner.running = true;
                } catch (Throwable e) {
                    try {
                        Trace.endSection();
                    } catch (Throwable endError) {
                        e.addSuppressed(endError);
                    }
                    throw e;
                }
                Trace.endSection();
            }
            // Publishes the holder and callback, then replaces any earlier message handler with
            // one bound to this runner. The activity tracker gets the new handler.
            UserProperties.engineHolder = engineHolder;
            UserProperties.callback = engineCallback;
            EngineMessageHandler messageHandler = UserProperties.messageHandler = new EngineMessageHandler(dartRunner);
            registerActivityLifecycleCallbacks(new ActivityTracker(messageHandler));
            EngineHolder currentHolder = UserProperties.engineHolder;
            DartRunner messenger;
            // The messenger is re-read from the published holder; channels are registered only if
            // it is non-null.
            if (currentHolder != null) {
                messenger = currentHolder.dartRunner;
            } else {
                messenger = null;
            }
            if (messenger != null) {
                // Each channel name gets a PigeonHandler whose integer picks the behaviour.
                // Handlers 0 to 5 serve NativeAppGlobalApi, 8 to 11 NativeSplashApi, and 6 to 7
                // NativeGuideLanApi.
                new PigeonMessageChannel(messenger, "dev.flutter.pigeon.NativeAppGlobalApi.isHadAd",
                        NativeAppGlobalApiCodec.get(), null, 3, false).setMessageHandler(new PigeonHandler(0));
                new PigeonMessageChannel(messenger, "dev.flutter.pigeon.NativeAppGlobalApi.loadAd",
                        NativeAppGlobalApiCodec.get(), null, 3, false).setMessageHandler(new PigeonHandler(1));
                new PigeonMessageChannel(messenger, "dev.flutter.pigeon.NativeAppGlobalApi.setData",
                        NativeAppGlobalApiCodec.get(), null, 3, false).setMessageHandler(new PigeonHandler(2));
                new PigeonMessageChannel(messenger, "dev.flutter.pigeon.NativeAppGlobalApi.loadConfig",
                        NativeAppGlobalApiCodec.get(), null, 3, false).setMessageHandler(new PigeonHandler(3));
                new PigeonMessageChannel(messenger, "dev.flutter.pigeon.NativeAppGlobalApi.showOHCd",
                        NativeAppGlobalApiCodec.get(), null, 3, false).setMessageHandler(new PigeonHandler(4));
                new PigeonMessageChannel(messenger, "dev.flutter.pigeon.NativeAppGlobalApi.sendEvent",
                        NativeAppGlobalApiCodec.get(), null, 3, false).setMessageHandler(new PigeonHandler(5));
                // The splash and guide codecs are Lazy values, resolved once each and shared by
                // all channels of that API.
                Lazy splashCodec;
                new PigeonMessageChannel(messenger, "dev.flutter.pigeon.NativeSplashApi.showAd",
                        (ChannelCodec) (splashCodec = NativeSplashApiCodec.codec).getValue(), null, 3, false)
                        .setMessageHandler(new PigeonHandler(8));
                new PigeonMessageChannel(messenger, "dev.flutter.pigeon.NativeSplashApi.showFrag",
                        (ChannelCodec) splashCodec.getValue(), null, 3, false)
                        .setMessageHandler(new PigeonHandler(9));
                new PigeonMessageChannel(messenger, "dev.flutter.pigeon.NativeSplashApi.goToNextPage",
                        (ChannelCodec) splashCodec.getValue(), null, 3, false)
                        .setMessageHandler(new PigeonHandler(10));
                new PigeonMessageChannel(messenger, "dev.flutter.pigeon.NativeSplashApi.isShowGuideLan",
                        (ChannelCodec) splashCodec.getValue(), null, 3, false)
                        .setMessageHandler(new PigeonHandler(11));
                Lazy guideLanCodec;
                new PigeonMessageChannel(messenger, "dev.flutter.pigeon.NativeGuideLanApi.showCardAd",
                        (ChannelCodec) (guideLanCodec = NativeGuideLanApiCodec.codec).getValue(), null, 3,
                        false).setMessageHandler(new PigeonHandler(6));
                new PigeonMessageChannel(messenger, "dev.flutter.pigeon.NativeGuideLanApi.hideCardViewWhenFailed",
                        (ChannelCodec) guideLanCodec.getValue(), null, 3,
                        false).setMessageHandler(new PigeonHandler(7));
            }
            AdLifecycle adLifecycle = AdLifecycle.INSTANCE;
            // Runs only when build_time > 1. RequestMode gets the app context, an install-referrer
            // client and a coroutine scope on a SupervisorJob with the Default dispatcher, then is
            // marked ready.
            if (getResources().getInteger(R.integer.build_time) > 1) {
                RequestMode requestMode = new RequestMode();
                Context applicationContext4 = getApplicationContext();
                requestMode.target = applicationContext4;
                requestMode.secondary = new ReferrerClient(this).client;
                CompletableJob job = SupervisorKt.SupervisorJob(null);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                requestMode.holder = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getDefault()));
                requestMode.ready = true;
                // The referrer connection starts only while the showGuideMsg preference is still
                // false.
                if (!AdManager.getBoolean((BooleanPref) AdConfig.showGuideMsg.getValue(), false)) {
                    ((InstallReferrerClient) requestMode.secondary).startConnection(new InstallReferrerCheck(14, requestMode));
                }
                // StartupJob is launched on the AdLifecycle scope with default start, so it runs
                // asynchronously after onCreate returns.
                BuildersKt.launch(AdLifecycle.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupJob(this, null));
            }
            // Process-wide lifecycle events go to AppObserver. A second ActivityTracker, created
            // without the engine handler, is registered alongside the first.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppObserver(this));
            registerActivityLifecycleCallbacks(new ActivityTracker());
            try {
                // The messaging sender id is parsed as a long for PhoneCustomerWS. A deleted app
                // or a non-numeric id throws, and the error is logged and reported without
                // stopping startup.
                FirebaseApps firebaseApp = FirebaseApps.getInstance();
                firebaseApp.checkNotDeleted();
                String senderId = firebaseApp.options.senderId;
                if (senderId != null) {
                    PhoneCustomerWS phoneCustomerWs = PhoneCustomerWS.INSTANCE;
                    PhoneCustomerWS.initialize(this, Long.parseLong(senderId));
                }
            } catch (Exception e) {
                e.printStackTrace();
                FCMHelper.log(6, "App", "e.message = " + e.getMessage());
                String reporterTag = CrashReporter.tag;
                CrashReporter.report(e);
            }
            // The image loader is registered last, after all other setup has run.
            ImageLoaderRegistry.set(new Logger2(26));
        }
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        Glide glide = Glide.get(this);
        // clearMemory must run on the main thread, which this asserts before clearing.
        Util.assertMainThread();
        // Empties the memory cache, the bitmap pool and the array pool.
        glide.clearMemory();
    }

    @Override
    public final void onTerminate() {
        super.onTerminate();
        Lazy monitorDelegate = NetworkMonitor.delegate;
        NetworkMonitor networkMonitor = NetworkMonitorKt.getMonitor();
        Context monitorContext = networkMonitor.context;
        // Only unregisters when a context was stored and the receiver is registered. The flag is
        // then cleared so a repeated call cannot unregister twice.
        if (monitorContext != null && networkMonitor.registered) {
            monitorContext.unregisterReceiver(networkMonitor.receiver);
            networkMonitor.registered = false;
        }
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // The trim level is passed through unchanged, so Glide decides how much of its caches to
        // release for it.
        Glide.get(this).trimMemory(level);
    }
}
