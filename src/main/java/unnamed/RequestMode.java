package unnamed;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.Spatializer;
import android.opengl.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.LocaleList;
import android.os.Looper;
import android.os.Trace;
import android.text.TextUtils;
import android.util.SparseArray;

import com.android.billingclient.api.Purchase;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class RequestMode implements Resettable, DataSink, TrackListener, RecordSource {
    public static int instanceCount = 1;
    public static RequestMode sInstance;
    public Object target;
    public Object secondary;
    public boolean ready;
    public Object holder;

    public RequestMode(Context context, Runnable runnable, Boolean z) {
        AudioManager audioManagerS = context == null ? null : ImageCornerHelper.getAudioManager(context);
        if (audioManagerS == null || (z != null && z.booleanValue())) {
            this.target = null;
            this.ready = false;
            this.secondary = null;
            this.holder = null;
            return;
        }
        Spatializer spatializer = audioManagerS.getSpatializer();
        this.target = spatializer;
        this.ready = spatializer.getImmersiveAudioLevel() != 0;
        Handler handler = new Handler(Objects.requireNonNull(Looper.myLooper()));
        this.secondary = handler;
        ImmersiveListener immersiveListener = new ImmersiveListener(this, runnable);
        this.holder = immersiveListener;
        spatializer.addOnSpatializerStateChangedListener(new SpatializerCallback(handler, 5), immersiveListener);
    }

    public static void logIapMapping(Context context, Purchase purchase) {
        try {
            if (!purchase.b().isEmpty()) {
                Bundle bundle = new Bundle();
                bundle.putString("token", ImageCornerHelper.encode(purchase.b()));
                ArrayList<String> skusForThrowable = purchase.a();
                if (skusForThrowable.size() > 0) {
                    for (int i = 0; i < skusForThrowable.size(); i++) {
                        if (i == 0) {
                            bundle.putString("product_id", skusForThrowable.get(i));
                        } else {
                            bundle.putString("product_id_" + i, skusForThrowable.get(i));
                        }
                    }
                }
                Clock2.logEvent(context, "iap_mapping", bundle, true);
            }
        } catch (Throwable th) {
            Logger2.getInstance().getClass();
            Logger2.logError(th);
        }
    }

    public static final void sendInstallReferrer(RequestMode requestMode) {
        if (!requestMode.ready) {
            Context context = (Context) requestMode.target;
            Bundle bundle = new Bundle();
            bundle.putString("content_type", "unknown");
            bundle.putString("Content", "unknown");
            Clock2.logEvent(context, "InstallReferrer2", bundle, true);
            return;
        }
        requestMode.ready = false;
        CoroutineBuilders.launch((ImageSaver) requestMode.holder, null, new ScrollyTaskLambda(requestMode, null, 9), 3);
    }

    public static void logBillingFlow(Context context, String str) {
        if (!TextUtils.isEmpty(str)) {
            Logger2.getInstance().getClass();
            Logger2.log(str);
            BillingAnalytics billingAnalyticsJ;
            synchronized (BillingAnalytics.class) {
                if (BillingAnalytics.instance == null) {
                    BillingAnalytics billingAnalytics = new BillingAnalytics(0);
                    billingAnalytics.state = -1;
                    BillingAnalytics.instance = billingAnalytics;
                }
                billingAnalyticsJ = BillingAnalytics.instance;
            }
            billingAnalyticsJ.getClass();
            if (TextUtils.isEmpty("Billing") || TextUtils.isEmpty(str)) {
                return;
            }
            if (billingAnalyticsJ.state == -1) {
                billingAnalyticsJ.state = 0;
                String strL = RemoteConfig.getString("billing_analytics", "false");
                if (!TextUtils.isEmpty(strL) && strL.equals("true")) {
                    billingAnalyticsJ.state = 1;
                }
            }
            if (billingAnalyticsJ.state == 1) {
                if (TextUtils.isEmpty("billing_flow")) {
                    Clock2.logEvent(context, "Billing", null, true);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("billing_flow", str);
                Clock2.logEvent(context, "Billing", bundle, true);
            }
        }
    }

    public static void buildRotationMatrix(float[] fArr, float[] fArr2) {
        Matrix.setIdentityM(fArr, 0);
        float f = fArr2[10];
        float f2 = fArr2[8];
        float fSqrt = (float) Math.sqrt((f2 * f2) + (f * f));
        fArr[0] = fArr2[10] / fSqrt;
        fArr[2] = fArr2[8] / fSqrt;
        fArr[8] = -fArr2[8] / fSqrt;
        fArr[10] = fArr2[10] / fSqrt;
    }

    public static synchronized RequestMode getInstance() {
        if (sInstance == null) {
            RequestMode requestMode = new RequestMode();
            requestMode.holder = new ArrayList();
            requestMode.ready = false;
            sInstance = requestMode;
        }
        return sInstance;
    }

    public static String describeResponseCode(int i) {
        if (i == 12) {
            return "NETWORK ERROR";
        }
        switch (i) {
            case -3:
                return "Service timeout";
            case -2:
                return "Feature not supported";
            case -1:
                return "Service disconnected";
            case 0:
                return "OK";
            case 1:
                return "User canceled";
            case 2:
                return "Service unavailable";
            case 3:
                return "Billing unavailable";
            case 4:
                return "Item unavailable";
            case 5:
                return "Developer error";
            case 6:
                return "Error";
            case 7:
                return "Item already owned";
            case 8:
                return "Item not owned";
            default:
                return "";
        }
    }

    @Override // unnamed.RecordSource
    public void release() {
        ((RecordSource) this.target).release();
        if (this.ready) {
            for (int i = 0; i < ((SparseArray) this.holder).size(); i++) {
                ((RecordWrapper) ((SparseArray) this.holder).valueAt(i)).ended = true;
            }
        }
    }

    @Override // unnamed.RecordSource
    public RecordHandle obtainRecord(int i, int i2) {
        RecordSource recordSource = (RecordSource) this.target;
        if (i2 != 3 && i2 != 5) {
            this.ready = true;
        }
        if (i2 != 3) {
            return recordSource.obtainRecord(i, i2);
        }
        RecordWrapper recordWrapper = (RecordWrapper) ((SparseArray) this.holder).get(i);
        if (recordWrapper != null) {
            return recordWrapper;
        }
        RecordWrapper recordWrapper2 = new RecordWrapper(recordSource.obtainRecord(i, 3), (RecordListener) this.secondary);
        ((SparseArray) this.holder).put(i, recordWrapper2);
        return recordWrapper2;
    }

    @Override // unnamed.DataSink
    public TrackOutput createTrackOutput(int i, int i2) {
        SparseArray<TrackOutputWrapper> sparseArray = (SparseArray) this.holder;
        DataSink dataSink = (DataSink) this.target;
        if (i2 != 3) {
            this.ready = true;
            return dataSink.createTrackOutput(i, i2);
        }
        TrackOutputWrapper trackOutputWrapper = sparseArray.get(i);
        if (trackOutputWrapper != null) {
            return trackOutputWrapper;
        }
        TrackOutputWrapper trackOutputWrapper2 = new TrackOutputWrapper(dataSink.createTrackOutput(i, i2), (ItemCallback) this.secondary);
        sparseArray.put(i, trackOutputWrapper2);
        return trackOutputWrapper2;
    }

    @Override // unnamed.RecordSource
    public void setListener(SeekMap seekMap) {
        ((RecordSource) this.target).setListener(seekMap);
    }

    @Override // unnamed.DataSink
    public void setTimeout(Timeout timeout) {
        ((DataSink) this.target).setTimeout(timeout);
    }

    public void saveState() throws IOException {
        DiskCache.completeEdit((DiskCache) this.holder, this, false);
    }

    public synchronized void acknowledgePurchase(Context context, Purchase purchase) {
        Context applicationContext = context.getApplicationContext();
        logBillingFlow(applicationContext, "acknowledgePurchase");
        ensureBillingClient(applicationContext, new BillingCallback(this, purchase, applicationContext));
    }

    @Override // unnamed.TrackListener
    public RecordGroup createRecords(int i, RecordSet recordSet, int[] iArr) {
        TrackerHandle trackerHandle = new TrackerHandle((RecordPoolHandle) this.target, (CacheHandle) this.secondary);
        int i2 = ((int[]) this.holder)[i];
        ProcessorBuilder processorBuilder = ProcessorList.DEFAULT_BUILDER;
        MediaRepository.checkNonNegative(4, "initialCapacity");
        Object[] objArr = new Object[4];
        int i3 = 0;
        for (int i4 = 0; i4 < recordSet.length; i4++) {
            RecordEntry recordEntry = new RecordEntry(i, recordSet, i4, (CacheHandle) this.secondary, iArr[i4], this.ready, trackerHandle);
            int length = objArr.length;
            int i5 = i3 + 1;
            int i6 = CapacityHelper.expandedCapacity(length, i5);
            if (i6 > length) {
                objArr = Arrays.copyOf(objArr, i6);
            }
            objArr[i3] = recordEntry;
            i3 = i5;
        }
        return ProcessorList.fromArray(i3, objArr);
    }

    public Callback2 buildCustomTabIntent() {
        Intent intent = (Intent) this.target;
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(bundle);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", this.ready);
        ((AppContainer) this.secondary).getClass();
        intent.putExtras(new Bundle());
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        LocaleList localeListB = LocaleList.getAdjustedDefault();
        String languageTag = localeListB.size() > 0 ? localeListB.get(0).toLanguageTag() : null;
        if (!TextUtils.isEmpty(languageTag)) {
            Bundle extras = intent.hasExtra("com.android.browser.headers")
                    ? intent.getBundleExtra("com.android.browser.headers") : new Bundle();
            if (!extras.containsKey("Accept-Language")) {
                extras.putString("Accept-Language", languageTag);
                intent.putExtra("com.android.browser.headers", extras);
            }
        }
        if (Build.VERSION.SDK_INT >= 34) {
            if (((ActivityOptions) this.holder) == null) {
                this.holder = ActivityOptions.makeBasic();
            }
            ActivityOptionsApi34.configure((ActivityOptions) this.holder);
        }
        if (Build.VERSION.SDK_INT >= 36) {
            if (((ActivityOptions) this.holder) == null) {
                this.holder = ActivityOptions.makeBasic();
            }
            boolean z = !intent.getBooleanExtra("androidx.browser.customtabs.extra.DISABLE_BACKGROUND_INTERACTION", false);
            ActivityOptionsApi36.setBackgroundInteraction((ActivityOptions) this.holder, z);
        }
        ActivityOptions activityOptions = (ActivityOptions) this.holder;
        return new Callback2(intent, 10, activityOptions != null ? activityOptions.toBundle() : null);
    }

    @Override // unnamed.Resettable
    public Object get() {
        if (this.ready) {
            TypedDispatcher.throwIllegalState("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!");
            return null;
        }
        Trace.beginSection(StorageUtils.traceName("Glide registry"));
        this.ready = true;
        try {
            return ImageCornerHelper.initRegistry((com.bumptech.glide.Glide) this.target, (List) this.secondary, (ModuleRegistry) this.holder);
        } finally {
            this.ready = false;
            Trace.endSection();
        }
    }

    public File getCacheDirectory() {
        File file;
        synchronized (((DiskCache) this.holder)) {
            DiskCacheEntry diskCacheEntry = (DiskCacheEntry) this.target;
            if (diskCacheEntry.currentEditor != this) {
                throw new IllegalStateException();
            }
            if (!diskCacheEntry.readable) {
                ((boolean[]) this.secondary)[0] = true;
            }
            file = ((DiskCacheEntry) this.target).dirtyFiles[0];
            ((DiskCache) this.holder).directory.mkdirs();
        }
        return file;
    }

    public synchronized void ensureBillingClient(Context context, BillingReadyListener readListener) {
        Context applicationContext = context.getApplicationContext();
        Logger2.getInstance().getClass();
        Logger2.log("getBillingClient");
        if (((BillingClient) this.target) != null) {
            Logger2.getInstance().getClass();
            Logger2.log("getBillingClient != null return");
            readListener.onBillingReady((BillingClient) this.target);
            return;
        }
        if (this.ready) {
            ((ArrayList) this.holder).add(readListener);
            return;
        }
        this.ready = true;
        ((ArrayList) this.holder).add(readListener);
        Logger2.getInstance().getClass();
        Logger2.log("getBillingClient == null init");
        LottieValueCallback pu = new LottieValueCallback(this, applicationContext, 6, false);
        BillingClientBuilder pr1 = new BillingClientBuilder(applicationContext);
        pr1.listener = pu;
        pr1.container = new AppContainer();
        pr1.enabled = true;
        BillingClient qr1 = pr1.build();
        qr1.startConnection(new WorkTaskExecutor(4, this, applicationContext, qr1));
    }

    public synchronized void ensureInitialized() {
        if (this.ready) {
            return;
        }
        this.secondary = readAutoInitFlag();
        if (this.secondary == null) {
            Fail fail = new Fail(0);
            TaskQueue taskQueue = (TaskQueue) ((TaskHolder) this.target);
            taskQueue.register(taskQueue.executor, fail);
        }
        this.ready = true;
    }

    public synchronized boolean isAutoInitEnabled() {
        ensureInitialized();
        Boolean bool = (Boolean) this.secondary;
        return bool != null ? bool.booleanValue() : ((FirebaseMessaging) this.holder).a.isDataCollectionDefaultEnabled();
    }

    public synchronized void queryPurchases(Context context, PurchaseListener listener) {
        Context applicationContext = context.getApplicationContext();
        logBillingFlow(applicationContext, "queryPurchase");
        ensureBillingClient(applicationContext, new BillingCallback(this, applicationContext, listener));
    }

    public void querySkuDetails(Context context, String sku, String sku2, MultiRoleAdapter2 callback) {
        synchronized (this) {
            ArrayList skus = new ArrayList<>();
            skus.add(sku);
            synchronized (this) {
                Context applicationContext = context.getApplicationContext();
                logBillingFlow(applicationContext, "querySkuDetails");
                ensureBillingClient(applicationContext, new SkuDetailsCallback(this, skus, sku2, applicationContext, callback));
            }
        }
    }

    public Boolean readAutoInitFlag() {
        Bundle bundle;
        FirebaseAppHandle firebaseApp = ((FirebaseMessaging) this.holder).a;
        firebaseApp.checkNotDeleted();
        Context context = firebaseApp.applicationContext;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0);
        if (sharedPreferences.contains("auto_init")) {
            return Boolean.valueOf(sharedPreferences.getBoolean("auto_init", false));
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                if (applicationInfo != null && (bundle = applicationInfo.metaData) != null && bundle.containsKey("firebase_messaging_auto_init_enabled")) {
                    return Boolean.valueOf(applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled"));
                }
                return null;
            }
            return null;
        } catch (PackageManager.NameNotFoundException unused) {
            return null;
        }
    }

    public void clearPendingRequest() {
        if (this.ready) {
            ((TaskScheduler) this.holder).execute(new ScrollToEndRunnable(2, this));
            this.ready = false;
        }
    }

    @Override // unnamed.DataSink
    public void endTracks() {
        SparseArray sparseArray = (SparseArray) this.holder;
        ((DataSink) this.target).endTracks();
        if (this.ready) {
            for (int i = 0; i < sparseArray.size(); i++) {
                ((TrackOutputWrapper) sparseArray.valueAt(i)).ended = true;
            }
        }
    }

    public boolean tryStore(String str, String str2) {
        synchronized (this) {
            if (!((KeyValueTable) ((AtomicMarkableReference) this.target).getReference()).put(str, str2)) {
                return false;
            }
            AtomicMarkableReference atomicMarkableReference = (AtomicMarkableReference) this.target;
            atomicMarkableReference.set((KeyValueTable) atomicMarkableReference.getReference(), true);
        }
        DelayedRunnable2 runnable = new DelayedRunnable2(27, this);
        AtomicReference<Runnable> atomicReference = (AtomicReference) this.secondary;
        do {
            if (atomicReference.compareAndSet(null, runnable)) {
                WorkTaskExecutor workTaskExecutor = (WorkTaskExecutor) ((ConfigHolder) this.holder).executor;
                ((Scheduler) workTaskExecutor.scheduler).execute(runnable);
                return true;
            }
        } while (atomicReference.get() == null);
        return true;
    }

    public String readStoredString() {
        if (!this.ready) {
            this.ready = true;
            PreferenceSource preferenceSource = (PreferenceSource) this.holder;
            String str = (String) this.target;
            this.secondary = preferenceSource.getPreferences().getString(str, null);
        }
        return (String) this.secondary;
    }

    public void storeString(String value) {
        // Get the SharedPreferences instance
        SharedPreferences sharedPreferences = ((PreferenceSource) holder).getPreferences();

        // Obtain an editor for SharedPreferences
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // Put the string value associated with a key
        editor.putString((String) target, value);

        // Apply the changes
        editor.apply();

        // Update the secondary field
        this.secondary = value;
    }

    public RequestMode(SchedulerSource schedulerSource) {
        this.ready = false;
        this.target = null;
        this.secondary = null;
        this.holder = schedulerSource;
    }

    public RequestMode(RecordSource recordSource, RecordListener recordListener) {
        this.target = recordSource;
        this.secondary = recordListener;
        this.holder = new SparseArray<>();
    }

    public RequestMode(PreferenceSource preferenceSource, String key) {
        this.holder = preferenceSource;
        ArgChecks.checkNotEmpty(key);
        this.target = key;
    }

    public RequestMode(Object obj, ObjectLoader objectLoader) {
        this.ready = false;
        this.target = obj;
        this.secondary = objectLoader;
        this.holder = null;
    }

    public RequestMode(DataSink dataSink, ItemCallback itemCallback) {
        this.target = dataSink;
        this.secondary = itemCallback;
        this.holder = new SparseArray<>();
    }

    public RequestMode(Context context, String str, ScopeProvider scopeProvider, boolean z) {
        this.target = context;
        this.secondary = str;
        this.holder = scopeProvider;
        this.ready = z;
    }

    public RequestMode(ConfigHolder configHolder, boolean z) {
        this.holder = configHolder;
        this.secondary = new AtomicReference<>(null);
        this.ready = z;
        // Larger table when the flag is set
        KeyValueTable keyValueTable = new KeyValueTable(z ? 8192 : 1024);
        this.target = new AtomicMarkableReference<>(keyValueTable, false);
    }

    public RequestMode(DiskCache diskCache, DiskCacheEntry diskCacheEntry) {
        this.holder = diskCache;
        this.target = diskCacheEntry;
        this.secondary = diskCacheEntry.readable ? null : new boolean[diskCache.valueCount];
    }

    public RequestMode(int i, boolean z) {
        switch (i) {
            case 7:
                this.target = new float[16];
                this.secondary = new float[16];
                this.holder = new RotationState(0);
                return;
            default:
                this.target = new Intent("android.intent.action.VIEW");
                this.secondary = new AppContainer();
                this.ready = true;
                return;
        }
    }

    public RequestMode(TabSession tabSession) {
        Intent intent = new Intent("android.intent.action.VIEW");
        this.target = intent;
        this.secondary = new AppContainer();
        this.ready = true;
        if (tabSession != null) {
            intent.setPackage(tabSession.componentName.getPackageName());
            IBinder binder = tabSession.callback.asBinder();
            Bundle bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION", binder);
            intent.putExtras(bundle);
        }
    }

    public RequestMode() {
    }
}
