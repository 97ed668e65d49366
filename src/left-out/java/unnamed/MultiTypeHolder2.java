// Left out of MultiTypeHolder2 (R8-merged): Flogger, appcompat Toolbar menu internals, Ads SDK signals client and paid-option prefs, Crashlytics breadcrumbs, ContentInfoCompat builder, RecyclerView LayoutManager internals, fragment result dispatch, Glide model loaders, media3 event sets and DRM, OkHttp Headers.Builder copy (use okhttp3.Headers.Builder); internals those libraries don't publish.

public final class MultiTypeHolder2
        implements ListChangeCallback, LoaderFactory, AssetOpener, BinderCall, Listener2, ColorChangeListener, ContentBuilder,
        LaunchResultCallback, ChildBoundsCallback, HttpCallback, MenuCallback, EventSink, ScaleListener, AsyncCallback,
        CacheFileProvider, Provider {

    /**
     * Set by getInstance while it holds the class lock. That path uses the kind 0 constructor, so
     * the singleton delegates to the shared ViewModelAdapter.instance.
     */
    public static MultiTypeHolder2 instance;
    public static MultiTypeHolder2 altInstance;
    /**
     * Fixed at construction and chooses the role this object plays, which decides what type
     * delegate must be. Each method casts delegate to the type its own role expects, so calling a
     * method that belongs to another kind fails with ClassCastException.
     */
    public final int kind;
    /**
     * The role's target object, for example a preferences adapter, SignalsClient, File, UUID,
     * content builder, header list, Toolbar or FragmentManager. It is not final because onEvent
     * replaces it after construction.
     */
    public Object delegate;
    public static final Object LOCK = new Object();
    public static final LoggingState sharedState = new LoggingState();

    /**
     * Kind 13 gets its own ContextResources. Every other kind shares one ViewModelAdapter, created
     * with marker 4 on first use and reused afterwards, so option changes made through any of
     * these holders land in the same object.
     */
    public MultiTypeHolder2(Context context, int kindMarker) {
        this.kind = kindMarker;
        switch (kindMarker) {
            case 13: {
                ContextResources inner = new ContextResources(context, 1);
                this.delegate = inner;
                return;
            }
            default:
                // The null check and the assignment have no lock of their own. getInstance reaches
                // this branch while holding the class lock.
                if (ViewModelAdapter.instance == null) {
                    ViewModelAdapter.instance = new ViewModelAdapter(context, 4);
                }
                this.delegate = ViewModelAdapter.instance;
                return;
        }
    }

    /**
     * Kind 26 only stores the file, and getFile hands it back unchanged.
     */
    public MultiTypeHolder2(FileCache outer, File file) {
        this.kind = 26;
        this.delegate = file;
    }

    /**
     * The two getClass calls throw NullPointerException at once when context or params is null,
     * before the component is built. The client is read once from the component's lazy value and
     * kept for getIdWithTimeout, getTokenWithTimeout and forwardTouchEvent.
     */
    public MultiTypeHolder2(Context context, ClientParams params, ClientListener listener) {
        this.kind = 1;
        context.getClass();
        params.getClass();
        ClientComponent builder = new ClientComponent(params, context, listener);
        this.delegate = (SignalsClient) ((LazyValue) builder.component).get();
    }

    /**
     * Locking on the class means concurrent first callers all get the same holder.
     * updatePaidOption takes the same monitor, so an option update cannot interleave with
     * creation.
     */
    public static final MultiTypeHolder2 getInstance(Context context) {
        synchronized (MultiTypeHolder2.class) {
            if (instance == null) {
                instance = new MultiTypeHolder2(context, 0);
            }
            MultiTypeHolder2 current = instance;
            return current;
        }
    }

    /**
     * Kind 15 keeps only the UUID.
     */
    public MultiTypeHolder2(UUID uuid, int unusedInt, byte[] unusedBytes, UUID[] unusedUuids) {
        this.kind = 15;
        this.delegate = uuid;
    }

    /**
     * Kind 9 stores whatever ContentInfoHelper.createClipData returns for the clip and flags.
     * build, setClipUri, setFlags and setExtras all cast delegate to ContentInfo.Builder.
     */
    public MultiTypeHolder2(ClipData source, int flags) {
        this.kind = 9;
        this.delegate = ContentInfoHelper.createClipData(source, flags);
    }

    /**
     * Writes one line to standard error made of the formatted time, ": logging error [", the
     * log-site description, "]: " and the message.
     */
    public static void logError(String message, LogData context) {
        StringBuilder out = new StringBuilder();
        // Dividing by 1,000,000 turns nanoseconds into the milliseconds Date expects, so
        // 1,500,000,000 ns becomes 1,500 ms.
        Date timestamp = new Date(context.timestampNanos / 1000000);
        out.append(new SimpleDateFormat("").format(timestamp));
        out.append(": logging error [");
        LogSite site = context.logSite;
        // The site description needs a log site, so with none nothing is printed and the method
        // returns after Errors.illegalState.
        if (site == null) {
            Errors.illegalState("cannot request log site information prior to postProcess()");
            return;
        }
        BaseSlot.describe(1, site, out);
        StringBuilder line = out.append("]: ").append(message);
        System.err.println(line);
        // Flushing right after printing keeps the line from waiting in a buffer if the process
        // ends soon after.
        System.err.flush();
    }

    /**
     * The subscriber runs on the shared background queue. checkNotNull rejects a missing queue
     * before any subscriber is built.
     */
    @Override
    public Object createSubscriber() {
        TaskQueue behind = SharedExecutors.background;
        Nulls.checkNotNull(behind);
        return new QueueSubscriber((SubscriptionSource) delegate, behind);
    }

    /**
     * Returns false, so a menu item click is never reported as handled by this callback.
     */
    @Override
    public boolean onMenuItemClicked(MenuModel menu, MenuItem item) {
        return false;
    }

    /**
     * When no overflow is showing (no presenter, or it reports closed), every registered menu
     * provider's host menu is invalidated so it rebuilds. The m0 callback is then told about the
     * change in both cases.
     */
    @Override
    public void onOptionsChanged(MenuModel menu) {
        Toolbar bar = (Toolbar) delegate;
        OverflowPresenter actionView = bar.v.O;
        if (actionView == null || !actionView.isOverflowShowing()) {
            // The providers sit in a CopyOnWriteArrayList, so iterating tolerates providers being
            // added or removed while menus are invalidated.
            for (MenuEntryProvider provider : (CopyOnWriteArrayList<MenuEntryProvider>) bar.e0.b) {
                ((MenuProviderAdapter) provider).host.invalidateMenu();
            }
        }
        PurchaseCallback cb = bar.m0;
        if (cb != null) {
            cb.onOptionsChanged(menu);
        }

    }

    /**
     * Names and values share one list as alternating pairs, with each name at an even index, and
     * matching ignores case. Both removals use index i because the value shifts into the name's
     * slot. Stepping i back by 2 cancels the loop increment, so the pair that slid into place is
     * checked too. Example: [a,1,A,2,b,3] with "a" leaves [b,3].
     */
    public void removeHeader(String name) {
        ArrayList<String> box = (ArrayList<String>) delegate;
        for (int i = 0; i < box.size(); i += 2) {
            if (name.equalsIgnoreCase((String) box.get(i))) {
                box.remove(i);
                box.remove(i);
                i -= 2;
            }
        }
    }

    /**
     * Holds the same class lock as getInstance. Storing false also deletes the two paid id entries
     * and the two vendor-scoped entries, so turning the option off discards them. Storing true
     * leaves existing entries as they are.
     */
    public void updatePaidOption(boolean b) {
        synchronized (MultiTypeHolder2.class) {
            ViewModelAdapter prefs = (ViewModelAdapter) delegate;
            prefs.setOption(b, "paidv2_publisher_option");
            if (!b) {
                prefs.remove("paidv2_creation_time");
                prefs.remove("paidv2_id");
                prefs.remove("vendor_scoped_gpid_v2_id");
                prefs.remove("vendor_scoped_gpid_v2_creation_time");
            }
        }
    }

    /**
     * Waits a bounded time for the client's pending future and the context task chained onto it.
     * The tracer and the span are always ended, whether the method returns a value or rethrows.
     */
    public String getIdWithTimeout(Context context) {
        SignalsClient client = (SignalsClient) delegate;
        RequestSpan span = client.span;
        UnlockLogger logger = client.logger;
        long startTime = client.cacheTime;
        // The cache fallback applies only when caching is on and the cache time is within the
        // window. Example: cacheTime 1000, now 1500, window 600 gives 500 ≤ 600, so cacheTimeout
        // is used and a timeout reads the cache.
        boolean needsCache = client.cacheEnabled
                && System.currentTimeMillis() - startTime <= client.cacheWindow;
        Tracer tracer = logger.createTracer(3);
        Object result;
        try {
            try {
                tracer.start();
                FutureHolder holder = client.futureHolder;
                PendingFuture pending;
                synchronized (holder) {
                    pending = holder.future;
                    if (pending == null) {
                        throw null;
                    }
                }
                ContextTask op = new ContextTask(client, 15, context);
                // DirectExecutor runs the chained task on whichever thread completes the pending
                // future. get blocks the caller for at most the chosen timeout, in milliseconds.
                result = FloatMath.transformAsync(pending, op, DirectExecutor.INSTANCE)
                        .get(needsCache ? client.cacheTimeout : client.timeout, TimeUnit.MILLISECONDS);
            } catch (TimeoutException e) {
                // On a timeout with no usable cache, code 56 is logged and the string "17" is
                // returned. With a usable cache, the fallback's entry for the original cache time
                // is returned instead.
                if (!needsCache) {
                    logger.log(56);
                    result = Integer.toString(17);
                } else {
                    SignalCache cached = (SignalCache) client.fallback.get();
                    result = cached.lookup(startTime);
                }
            } catch (ExecutionException e) {
                // The cause is reported when there is one, otherwise the wrapper itself. A failed
                // computation returns "3" instead of throwing.
                Throwable cause = e.getCause();
                if (cause == null) {
                    cause = e;
                }
                tracer.fail(cause);
                result = Integer.toString(3);
            } catch (InterruptedException e) {
                // Restoring the interrupt flag lets code further up the stack still see the
                // interruption. The result is an empty string.
                Thread.currentThread().interrupt();
                tracer.fail(e);
                result = "";
            } catch (Throwable e) {
                // Any other failure is recorded on the tracer and rethrown. The outer catch then
                // ends the tracer and span before it propagates.
                tracer.fail(e);
                throw e;
            }
        } catch (Throwable e) {
            tracer.end();
            span.finish();
            throw e;
        }
        tracer.end();
        span.finish();
        return (String) result;
    }

    /**
     * Follows the same flow as getIdWithTimeout, but with tracer type 5, a single timeout and no
     * cache fallback. A timeout logs 58 and returns "17".
     */
    public String getTokenWithTimeout(Context context, String audience, View viewer) {
        SignalsClient client = (SignalsClient) delegate;
        RequestSpan span = client.span;
        UnlockLogger logger = client.logger;
        Tracer tracer = logger.createTracer(5);
        Object result;
        try {
            try {
                tracer.start();
                FutureHolder holder = client.futureHolder;
                PendingFuture pending;
                synchronized (holder) {
                    pending = holder.future;
                    if (pending == null) {
                        throw null;
                    }
                }
                // The task captures the client, context, viewer and audience, so the token is
                // produced only after the pending future completes.
                SignalTask op = new SignalTask(8, client, context, viewer, audience);
                result = FloatMath.transformAsync(pending, op, DirectExecutor.INSTANCE)
                        .get(client.timeout, TimeUnit.MILLISECONDS);
            } catch (TimeoutException timeout) {
                logger.log(58);
                result = Integer.toString(17);
            } catch (ExecutionException failure) {
                Throwable cause = failure.getCause();
                if (cause == null) {
                    cause = failure;
                }
                tracer.fail(cause);
                result = Integer.toString(3);
            } catch (InterruptedException interruption) {
                Thread.currentThread().interrupt();
                tracer.fail(interruption);
                result = "";
            } catch (Throwable failure) {
                tracer.fail(failure);
                throw failure;
            }
        } catch (Throwable e) {
            tracer.end();
            span.finish();
            throw e;
        }
        tracer.end();
        span.finish();
        return (String) result;
    }

    /**
     * The event goes to whatever viewer the relay currently references. When that reference yields
     * null, the event is dropped and code 54 is logged.
     */
    public void forwardTouchEvent(MotionEvent event) {
        TouchRelay relay = ((SignalsClient) delegate).touchRelay;
        TouchViewer viewer = (TouchViewer) relay.viewRef.get();
        if (viewer == null) {
            relay.logger.log(54);
        } else {
            viewer.onTouch(event);
        }
    }

    @Override
    public File getFile() {
        return (File) delegate;
    }

    /**
     * Sends one binder call whose data is the interface token, then 1 followed by the parceled
     * request, or 0 when there is no request.
     */
    @Override
    public void accept(Object transportFuture, Object target) {
        DialogTaskSource source = (DialogTaskSource) target;
        ServiceProxy proxy = (ServiceProxy) ((ServiceClient) transportFuture).getService();
        InitRequest initRequest = (InitRequest) delegate;
        Parcel relay = Parcel.obtain();
        relay.writeInterfaceToken(proxy.descriptor);
        int flags = ParcelHelper.flags;
        if (initRequest == null) {
            relay.writeInt(0);
        } else {
            relay.writeInt(1);
            initRequest.writeToParcel(relay, 0);
        }
        try {
            // Transaction code 1 is sent with flag 1, which is IBinder.FLAG_ONEWAY, so no reply
            // parcel is passed or awaited.
            proxy.binder.transact(1, relay, null, 1);
        } catch (Throwable e) {
            // Checked exceptions such as RemoteException leave unchecked. The finally block still
            // recycles the parcel, and the source is completed only when transact returned
            // normally.
            throw sneakyThrow(e);
        } finally {
            relay.recycle();
        }
        source.complete(null);
    }

    /**
     * Stores the handler that logEvent hands breadcrumbs to. logEvent returns without doing
     * anything while delegate is null.
     */
    @Override
    public void onEvent(BreadcrumbHandler hook) {
        this.delegate = hook;
        // Level 3 is Log.DEBUG, so the registration message appears only when debug logging is
        // enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    /**
     * Each call builds a fresh ContentInfo from the builder's current state and wraps it twice.
     */
    @Override
    public ContentPayload build() {
        ContentInfo.Builder charged = (ContentInfo.Builder) delegate;
        ContentInfoWrapper sdk = new ContentInfoWrapper(charged.build());
        return new ContentPayload(sdk);
    }

    /**
     * Subtracts the view's left margin from the value d.A returns, so 40 with a margin of 8 gives
     * 32. getViewRightEdge instead adds the right margin to d.D.
     */
    public int getViewLeftEdge(View view) {
        RecyclerLayoutParams lp = (RecyclerLayoutParams) view.getLayoutParams();
        int decorated = androidx.recyclerview.widget.d.A(view);
        return decorated - lp.leftMargin;
    }

    /**
     * Results are paired with launches in order, taking the oldest pending launch each time, and
     * the fragment is found by its who string. A result with no pending launch, or for a fragment
     * that is no longer present, is only logged.
     */
    @Override
    public void onActivityResult(Object activityResult) {
        ActivityResult result = (ActivityResult) activityResult;
        FragmentManager manager = (FragmentManager) delegate;
        PendingLaunch pending = (PendingLaunch) manager.pendingResults.pollFirst();
        if (pending == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
        } else {
            String target = pending.who;
            int code = pending.requestCode;
            Fragment fragment = manager.fragmentStore.findFragmentByWho(target);
            if (fragment == null) {
                Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + target);
            } else {
                fragment.dispatchResult(code, result.resultCode, result.data);
            }
        }
    }

    @Override

    public int getItemCount() {
        return ((androidx.recyclerview.widget.d) delegate).H();
    }

    @Override
    public void setClipUri(Uri uri) {
        ContentInfo.Builder charged = (ContentInfo.Builder) delegate;
        ContentInfoHelper.setClipUri(charged, uri);
    }

    /**
     * Kind 4 expects an AssetManager as delegate. Every other kind expects Resources and reuses
     * the registry's Uri-to-InputStream loader for the resolved resource.
     */
    @Override
    public StreamLoader createModelLoader(LoaderRegistry factory) {
        switch (kind) {
            case 4:
                return new UriLoader((AssetManager) delegate, 0, this);
            default:
                return new UriLoader((Resources) delegate, factory.getLoader(Uri.class, InputStream.class));
        }
    }

    /**
     * Adds the event while holding the event set's monitor, the same one recordError takes, so
     * concurrent additions do not interleave.
     */
    @Override
    public void postEvent(Object event) {
        BaseEventSet bus = (EventSet) delegate;
        RenderSurface surface = (RenderSurface) event;
        synchronized (bus) {
            bus.addEvent(new SurfaceEvent(11, surface));
        }
    }

    @Override
    public void setFlags(int flags) {
        ContentInfo.Builder charged = (ContentInfo.Builder) delegate;
        ContentInfoHelper.setFlags(charged, flags);
    }

    @Override
    public int getRemainingSpace() {
        androidx.recyclerview.widget.d manager = (androidx.recyclerview.widget.d) delegate;
        return manager.n - manager.I();

    }

    @Override
    public AssetReader openAsset(AssetManager assets, String path) {
        return new AssetStreamReader(assets, path, 0);
    }

    /**
     * Bindings are keyed by their first id. A binding with no ids is ignored, and when a first id
     * repeats the earlier binding stays.
     */
    public void addIfAbsent(Binding binding) {
        Map<Long, Binding> activeBindings = (LinkedHashMap<Long, Binding>) delegate;
        long[] ids = binding.ids;
        if (ids.length > 0 && !activeBindings.containsKey(ids[0])) {
            activeBindings.put(binding.ids[0], binding);
        }
    }

    @Override
    public void setExtras(Bundle extras) {
        ContentInfo.Builder charged = (ContentInfo.Builder) delegate;
        ContentInfoHelper.setExtras(charged, extras);
    }

    /**
     * Only the message is kept, which may be null; the stack trace does not reach the event.
     */
    @Override
    public void recordError(Throwable error) {
        BaseEventSet bus = (EventSet) delegate;
        String message = error.getMessage();
        synchronized (bus) {
            bus.addEvent(new ErrorEvent(message, 5));
        }
    }

    @Override
    public View findViewAt(int position) {
        return ((androidx.recyclerview.widget.d) delegate).u(position);
    }

    /**
     * Checks every character of the name before appending; the value is only null-checked here.
     * Example: "X Y" stops at index 1 with char 0x20.
     */
    public void addNameChecked(String name, String value) {
        name.getClass();
        value.getClass();
        if (name.length() > 0) {
            int length = name.length();
            for (int i = 0; i < length; i++) {
                char c = name.charAt(i);
                // header names must be printable ASCII without spaces
                if ('!' > c || c >= '\u007f') {
                    Errors.illegalArgument(TextFormat.format("Unexpected char %#04x at %d in header name: %s", (int) c, i, name));
                    return;
                }
            }
            appendNameValue(name, value);
            return;
        }
        // Reached only when the name is empty.
        Errors.invalidArgument("name is empty");
    }

    /**
     * toArray copies the alternating name/value pairs into a new array in insertion order, so
     * later list changes do not alter that array.
     */
    public HeaderSet buildHeaders() {
        return new HeaderSet((String[]) ((ArrayList) delegate).toArray(new String[0]));
    }

    /**
     * The name and the value each go through SampleSizeCalculator, which also receives the name
     * when checking the value. appendNameValue runs only after both checks return.
     */
    public void addHeaderChecked(String name, String value) {
        name.getClass();
        value.getClass();
        SampleSizeCalculator.checkName(name);
        SampleSizeCalculator.checkValue(value, name);
        appendNameValue(name, value);
    }

    @Override
    public int getViewRightEdge(View view) {
        RecyclerLayoutParams lp = (RecyclerLayoutParams) view.getLayoutParams();
        int decorated = androidx.recyclerview.widget.d.D(view);
        return decorated + lp.rightMargin;
    }

    /**
     * Keeps the alternating layout that removeHeader and buildHeaders rely on: the name, then the
     * value after StringUtils.normalize.
     */
    public void appendNameValue(String name, String valueRaw) {
        name.getClass();
        valueRaw.getClass();
        ArrayList<String> box = (ArrayList<String>) delegate;
        box.add(name);
        String folded = StringUtils.normalize(valueRaw).toString();
        box.add(folded);
    }

    /**
     * Serializes the event, then queues a breadcrumb task carrying the milliseconds elapsed since
     * the core's startTime. The write happens later on the worker's executor, not on the calling
     * thread.
     */
    @Override
    public void logEvent(String s, Bundle bundle) {
        BreadcrumbHandler hook = (BreadcrumbHandler) delegate;
        if (hook == null) {
            return;
        }
        try {
            String eventJson = buildEventJson(s, bundle);
            StringBuilder sb = new StringBuilder();
            sb.append("");
            sb.append(eventJson);
            String payload = sb.toString();
            BreadcrumbCore logger = hook.core;
            long offset = System.currentTimeMillis() - logger.startTime;
            ((TaskQueue) logger.worker.executor).execute(new BreadcrumbTask(logger, offset, payload));
        } catch (JSONException e) {
            // A bundle value JSON cannot hold drops only this event; the method still returns
            // normally.
            Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
        }
    }

    /**
     * Produces {"name": name, "parameters": {...}} with one entry per bundle key. Example:
     * "purchase" with value 5 gives {"name":"purchase","parameters":{"value":5}}, and key order is
     * not fixed.
     */
    public static String buildEventJson(String name, Bundle params) throws JSONException {
        JSONObject body = new JSONObject();
        JSONObject json = new JSONObject();
        for (String key : params.keySet()) {
            Object value = params.get(key);
            json.put(key, value);
        }
        body.put("name", name);
        body.put("parameters", json);
        String serialized = body.toString();
        return serialized;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast never fails and the original exception object
        // propagates as it is.
        throw (T) thrown;
    }

// Left out of MultiTypeHolder2 (R8-merged) by h7-panels, session 7: roles nothing creates whose classes exist nowhere -
// a tab pager's page select (TabPager, TabItem), a billing consume answer (BillingHelper, BillingStatus), a copy of
// androidx's AdapterListUpdateCallback (ListChangeCallback; SelectorPagerAdapter already uses the real one) and a zoom
// view's scale listener (ZoomView, ScaleState, ScaleListener). ColorChangeListener left the implements list: its
// onColorChanged role was already here. Kept: kind 19, the token-check server's answer (InitHelper.fetchToken).

// selectPage: tab pager internals (TabPager, TabItem)
    public void selectPage(int numTabs, boolean selectTabs) {
        // When selectTabs is true, the current tab's selected index is cleared to -1 and then
        // selected again with its old value, so the tab redoes its selection even if nothing
        // changed. A tab that had no selection (-1) is only cleared. The pager then moves to
        // numTabs in every case.
        TabPager tabLayout = (TabPager) delegate;
        if (selectTabs) {
            TabItem active = tabLayout.currentTab;
            int previous = active != null ? active.selected : -1;
            if (active != null) {
                active.selected = -1;
            }
            if (previous >= 0 && active != null) {
                active.select(previous, StringDecoder.decode("", ""));
            }
        }
        tabLayout.setCurrentItem(numTabs);
    }


// onConsumeResult: a billing consume answer whose holder (BillingHelper: its context) exists nowhere
    public void onConsumeResult(BillingStatus billingResult) {
        // A missing result or any response code other than 0 is written to the billing flow log
        // and reported, and the method stops there. Success is logged and stores true in the
        // purchase preference.
        Context context = ((BillingHelper) delegate).context;
        if (billingResult == null || billingResult.responseCode != 0) {
            String errorMessage;
            if (billingResult == null) {
                errorMessage = "consume error:billingResult == null";
            } else {
                errorMessage = "consume error:" + billingResult.responseCode + " # "
                        + RequestMode.describeResponseCode(billingResult.responseCode);
            }
            RequestMode.logBillingFlow(context, errorMessage);
            ErrorReporter.report(errorMessage);
            return;
        }
        RequestMode.logBillingFlow(context, "consume OK");
        AdManager manager = AdManager.INSTANCE;
        BooleanPref option = (BooleanPref) BillingManager.purchasePref.getValue();
        Boolean onFlag = true;
        manager.getClass();
        AdManager.put(option, onFlag);
        FileOutputStream stream = AppLog.stream;
        int level = 3;
        AppLog.log(level, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }


// list callbacks: a copy of androidx AdapterListUpdateCallback over SelectorPagerAdapter.adapter (ListChangeCallback); the built SelectorPagerAdapter uses the real AdapterListUpdateCallback
    @Override
    public void onItemUpdate(int position, Object item, int type) {
        ((SelectorPagerAdapter) delegate).update(position, item, type);
    }

    /**
     * The range callbacks pass positions and counts straight to the adapter held by
     * SelectorPagerAdapter. onItemUpdate goes through SelectorPagerAdapter.update instead.
     */
    @Override
    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        ((SelectorPagerAdapter) delegate).adapter.notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public void notifyItemRangeRemoved(int positionStart, int itemCount) {
        SelectorPagerAdapter adapter = (SelectorPagerAdapter) delegate;
        adapter.adapter.notifyItemRangeRemoved(positionStart, itemCount);
    }

    @Override
    public void notifyItemRangeChanged(int positionStart, int itemCount) {
        SelectorPagerAdapter adapter = (SelectorPagerAdapter) delegate;
        adapter.adapter.notifyItemRangeChanged(positionStart, itemCount);
    }


// setScale: a zoom view's scale controller (ZoomView, ScaleState, ScaleListener)
    @Override
    public void setScale(float scale) {
        // The scale is written, and apply called, only when the value actually changes. refresh
        // runs on every call with the current zoom level.
        ZoomView viewer = (ZoomView) delegate;
        ScaleState controller = viewer.scaleController.state;
        if (controller.value != scale) {
            controller.value = scale;
            controller.apply(false);
        }
        viewer.refresh(viewer.zoomLevel);
    }
}


