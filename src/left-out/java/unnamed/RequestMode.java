// Left out of RequestMode (R8-merged billing manager): media3 roles (spatializer wrapper, extractor-output wrappers, track-selection records, spherical rotation state), Glide DiskLruCache editor and registry supplier, androidx.browser 1.8 custom-tabs builder, Firebase Messaging auto-init, Crashlytics keys map, measurement preference string; they reach those libraries' private members and unpublished classes.

public final class RequestMode implements Resettable, DataSink, TrackListener, RecordSource {
    /**
     * Each constructor stores a different type here (a Spatializer, a wrapped source or sink, a
     * preference key, an Intent, a DiskCacheEntry, an AtomicMarkableReference or a Context). Each
     * method casts it to what its own constructor stored, so calling a method of another role
     * throws ClassCastException. secondary and holder follow the same rule.
     */
    public Object target;
    public Object secondary;
    /**
     * Its meaning changes by role: immersive audio is available, a pass-through track was seen, a
     * re-entry guard for get(), a one-time load is done, or the instant-apps setting.
     */
    public boolean ready;
    public Object holder;


    public RequestMode(Context context, Runnable runnable, Boolean z) {
        AudioManager audioManagerS = context == null ? null : ImageCornerHelper.getAudioManager(context);
        // A null context, no AudioManager, or z set to true clears every field and registers no
        // listener.
        if (audioManagerS == null || (z != null && z.booleanValue())) {
            this.target = null;
            this.ready = false;
            this.secondary = null;
            this.holder = null;
            return;
        }
        Spatializer spatializer = audioManagerS.getSpatializer();
        this.target = spatializer;
        // getImmersiveAudioLevel returns 0 when no immersive level is supported, so ready records
        // whether any level is.
        this.ready = spatializer.getImmersiveAudioLevel() != 0;
        // Looper.myLooper() is null on a thread without a looper, so this constructor throws
        // there.
        Handler handler = new Handler(Objects.requireNonNull(Looper.myLooper()));
        this.secondary = handler;
        ImmersiveListener immersiveListener = new ImmersiveListener(this, runnable);
        this.holder = immersiveListener;
        spatializer.addOnSpatializerStateChangedListener(new SpatializerCallback(handler, 5), immersiveListener);
    }

    /**
     * Releases the wrapped source first. It then marks every cached type-3 wrapper ended, but only
     * if a record of a type other than 3 or 5 was requested.
     */
    @Override // unnamed.RecordSource
    public void release() {
        ((RecordSource) this.target).release();
        if (this.ready) {
            for (int i = 0; i < ((SparseArray) this.holder).size(); i++) {
                ((RecordWrapper) ((SparseArray) this.holder).valueAt(i)).ended = true;
            }
        }
    }

    /**
     * Type-3 records are wrapped once per id and cached in holder, so calling obtainRecord(2, 3)
     * twice returns the same wrapper. Other types go straight to the wrapped source.
     */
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

    /**
     * Caches the same way as obtainRecord, except that every type other than 3, type 5 included,
     * sets ready.
     */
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

    /**
     * Builds one RecordEntry per element of recordSet. All entries share one TrackerHandle and the
     * current ready flag, and iArr supplies each element's int by index.
     */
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
            // The array starts with room for 4 and is copied only when expandedCapacity returns
            // more than its current length.
            int i6 = CapacityHelper.expandedCapacity(length, i5);
            if (i6 > length) {
                objArr = Arrays.copyOf(objArr, i6);
            }
            objArr[i3] = recordEntry;
            i3 = i5;
        }
        // i3 ends equal to recordSet.length, so spare slots are ignored, and an empty recordSet
        // gives a count of 0.
        return ProcessorList.fromArray(i3, objArr);
    }

    public Callback2 buildCustomTabIntent() {
        Intent intent = (Intent) this.target;
        // Guarantees the session key is present even without a session by using a null binder. The
        // TabSession constructor already puts a real binder here.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(bundle);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", this.ready);
        ((AppContainer) this.secondary).getClass();
        intent.putExtras(new Bundle());
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        // Takes the first adjusted default locale, for example fr-FR from a list of fr-FR and
        // en-US. An empty list gives null, so no header is added, and an Accept-Language header
        // that is already set is kept.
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
            // ActivityOptions is built lazily and shared by the API 34 and 36 steps. Below 34 the
            // Intent constructors leave holder null, so no options bundle is returned.
            if (((ActivityOptions) this.holder) == null) {
                this.holder = ActivityOptions.makeBasic();
            }
            ActivityOptionsApi34.configure((ActivityOptions) this.holder);
        }
        if (Build.VERSION.SDK_INT >= 36) {
            if (((ActivityOptions) this.holder) == null) {
                this.holder = ActivityOptions.makeBasic();
            }
            // Background interaction stays enabled unless the intent carries
            // DISABLE_BACKGROUND_INTERACTION set to true.
            boolean z = !intent.getBooleanExtra("androidx.browser.customtabs.extra.DISABLE_BACKGROUND_INTERACTION", false);
            ActivityOptionsApi36.setBackgroundInteraction((ActivityOptions) this.holder, z);
        }
        ActivityOptions activityOptions = (ActivityOptions) this.holder;
        return new Callback2(intent, 10, activityOptions != null ? activityOptions.toBundle() : null);
    }

    @Override // unnamed.Resettable
    public Object get() {
        // ready is true only while initRegistry runs, so a nested get() made from inside it lands
        // here.
        if (this.ready) {
            TypedDispatcher.throwIllegalState("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!");
            return null;
        }
        Trace.beginSection(StorageUtils.traceName("Glide registry"));
        this.ready = true;
        try {
            return ImageCornerHelper.initRegistry((com.bumptech.glide.Glide) this.target, (List) this.secondary, (ModuleRegistry) this.holder);
        } finally {
            // Resetting in finally lets a failed build be retried, and the trace section always
            // closes.
            this.ready = false;
            Trace.endSection();
        }
    }

    public File getCacheDirectory() {
        File file;
        // Runs under the DiskCache lock, and only the entry's current editor may go on; any other
        // caller gets IllegalStateException.
        synchronized (((DiskCache) this.holder)) {
            DiskCacheEntry diskCacheEntry = (DiskCacheEntry) this.target;
            if (diskCacheEntry.currentEditor != this) {
                throw new IllegalStateException();
            }
            // Only entries that are not yet readable have dirty flags, so index 0 is flagged as
            // written only in that case. The directory is made before returning so the caller can
            // write the returned file.
            if (!diskCacheEntry.readable) {
                ((boolean[]) this.secondary)[0] = true;
            }
            file = ((DiskCacheEntry) this.target).dirtyFiles[0];
            ((DiskCache) this.holder).directory.mkdirs();
        }
        return file;

    }

    /**
     * Runs once: it reads the explicit auto-init flag and, when none is set, registers a Fail(0)
     * task on the TaskQueue's executor.
     */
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
        // An explicit flag wins; otherwise the app's data-collection default decides. For example,
        // auto_init stored as false gives false whatever the default is.
        return bool != null ? bool.booleanValue() : ((FirebaseMessaging) this.holder).a.isDataCollectionDefaultEnabled();
    }

    public Boolean readAutoInitFlag() {
        Bundle bundle;
        FirebaseAppHandle firebaseApp = ((FirebaseMessaging) this.holder).a;
        firebaseApp.checkNotDeleted();
        Context context = firebaseApp.applicationContext;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0);
        // A value saved in preferences overrides the manifest meta-data, and an unknown package
        // counts as no setting.
        if (sharedPreferences.contains("auto_init")) {
            return Boolean.valueOf(sharedPreferences.getBoolean("auto_init", false));
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                // Flag 128 is PackageManager.GET_META_DATA; without it metaData is not filled in.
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

    /**
     * Ends the wrapped sink first, then marks cached type-3 outputs ended only if some other type
     * was created.
     */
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

    /**
     * Returns false when the table rejects the pair. Otherwise it sets the reference's mark under
     * the same lock as the put and makes sure one DelayedRunnable2 is pending.
     */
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
        // The loop repeats only if the slot was emptied between a failed compareAndSet and the
        // read after it, so that write still gets a runnable scheduled.
        do {
            // Only the caller that fills the empty slot schedules the runnable. Later callers find
            // the slot taken and return true without scheduling again.
            if (atomicReference.compareAndSet(null, runnable)) {
                WorkTaskExecutor workTaskExecutor = (WorkTaskExecutor) ((ConfigHolder) this.holder).executor;
                ((Scheduler) workTaskExecutor.scheduler).execute(runnable);
                return true;
            }
        } while (atomicReference.get() == null);
        return true;
    }

    public String readStoredString() {
        // Reads the preference once and caches the result, null included, so a missing key is not
        // looked up again.
        if (!this.ready) {
            this.ready = true;
            PreferenceSource preferenceSource = (PreferenceSource) this.holder;
            String str = (String) this.target;
            this.secondary = preferenceSource.getPreferences().getString(str, null);
        }
        return (String) this.secondary;
    }

    /**
     * apply() writes to disk in the background but updates the in-memory preferences at once, and
     * secondary is also set directly. Either way, a following readStoredString sees the new value.
     */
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

    /**
     * Preference role: holder supplies the SharedPreferences and target is the key. ready starts
     * false, so the first read loads the value.
     */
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
        // Dirty flags, one per value, are allocated only for entries that are not yet readable;
        // for readable entries secondary stays null.
        this.secondary = diskCacheEntry.readable ? null : new boolean[diskCache.valueCount];
    }

    public RequestMode(int i, boolean z) {
        // Kind 7 sets up two 16-float arrays and a RotationState. Every other kind builds a VIEW
        // intent with instant apps enabled.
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
        // With a session, the intent is pinned to the session's package and carries its callback
        // binder, which buildCustomTabIntent then keeps.
        if (tabSession != null) {
            intent.setPackage(tabSession.componentName.getPackageName());
            IBinder binder = tabSession.callback.asBinder();
            Bundle bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION", binder);
            intent.putExtras(bundle);
        }
    }

// Left out of RequestMode, so that its billing role builds (the install-referrer retry
// sendInstallReferrer stays in RequestMode): clearPendingRequest (a scheduler role, no caller) and the androidx.sqlite Configuration
// constructor (PackageInspector reads fields RequestMode does not have).

    public void clearPendingRequest() {
        // Posts only while ready is set and clears it afterwards, so repeated calls post once
        // until ready is set again.
        if (this.ready) {
            ((TaskScheduler) this.holder).execute(new ScrollToEndRunnable(2, this));
            this.ready = false;
        }
    }

    public RequestMode(Context context, String str, ScopeProvider scopeProvider, boolean z) {
        this.target = context;
        this.secondary = str;
        this.holder = scopeProvider;
        this.ready = z;
    }
}
