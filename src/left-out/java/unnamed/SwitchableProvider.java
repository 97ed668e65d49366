// Left out of SwitchableProvider (R8-merged): Play services error bundle, Material tab indicator interpolator, Volley HurlStack, Ads CSI, immutable-map merge, Firebase analytics connector registrar, databinding, Glide video initializers and URL loader, UMP form log, measurement flags, media3 MIDI/effect lookups; internals those libraries don't publish.

public class SwitchableProvider implements ValueProvider, ErrorMessageListener, LoaderFactory, MediaSourceInitializer, BindingListenerFactory, FormLoadFailureListener, ConstructorSupplier, RegistrarFactory, UrlLoaderProvider, FailureMessageListener, PurchasesListener {
    /**
     * Each constant fixes the variantId that provide() switches on. Variants without their own
     * case there, such as 13, 14 and 16, fall to the default branch.
     */
    public static final SwitchableProvider FRAME_PROCESSOR_BUILDER_CLASS = new SwitchableProvider(11);
    public static final SwitchableProvider INSTANCE_13 = new SwitchableProvider(13);
    public static final SwitchableProvider INSTANCE_14 = new SwitchableProvider(14);
    public static final SwitchableProvider INSTANCE_16 = new SwitchableProvider(16);
    public static final SwitchableProvider MEASUREMENT_BOOLEAN_FLAG = new SwitchableProvider(19);
    public static final SwitchableProvider MEASUREMENT_STRING_FLAG = new SwitchableProvider(20);
    public static final SwitchableProvider MEASUREMENT_SECOND_STRING_FLAG = new SwitchableProvider(21);
    public static final SwitchableProvider MAX_CONVERSIONS_PER_DAY = new SwitchableProvider(23);
    public static final SwitchableProvider MONITORING_SAMPLE_PERIOD = new SwitchableProvider(26);
    public static final SwitchableProvider BATCHES_RETRIEVAL_LIMIT = new SwitchableProvider(29);

    public final int variantId;

    public SwitchableProvider(int id) {
        this.variantId = id;
    }

    /**
     * The context is not stored; this constructor only selects variant 8.
     */
    public SwitchableProvider(Context context) {
        variantId = 8;
    }

    /**
     * A zero or absent error code means no error and gives null. For example, error 7 with
     * is.error.remediable true gives ApiErrorInfo(7, true, null).
     */
    public static ApiErrorInfo errorFromBundle(Bundle bundle) {
        int errorCode = bundle.getInt("error");
        if (errorCode == 0) {
            return null;
        }
        boolean isRemediable = bundle.getBoolean("is.error.remediable");
        return new ApiErrorInfo(errorCode, isRemediable, null);
    }

    public static RectF viewBounds(TabLayout tabLayout, View view) {
        if (view == null) {
            return new RectF();
        }
        // When the layout's b0 flag is set, or the view is not a TabItemView, the bounds span the
        // whole view.
        if (tabLayout.b0) {
            return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        }
        if (!(view instanceof TabItemView)) {
            return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        }
        TabItemView tabView = (TabItemView) view;
        int contentWidth = tabView.getContentWidth();
        int contentHeight = tabView.getContentHeight();
        // The content width is raised to at least 24 dp. At a density of 2, content 10 px wide
        // becomes 48 px, so with a center X of 100 the left edge is 76 and the right edge is 124.
        int minWidth = (int) DisplayUtils.dpToPx(tabView.getContext(), 24);
        if (contentWidth < minWidth) {
            contentWidth = minWidth;
        }
        int viewCenterX = (tabView.getLeft() + tabView.getRight()) / 2;
        int viewCenterY = (tabView.getTop() + tabView.getBottom()) / 2;
        int halfContentWidth = contentWidth / 2;
        // The top edge centers the content height on the view: a center Y of 50 with a height of
        // 20 gives a top of 40.
        int top = viewCenterY - (contentHeight / 2);
        int bottom = (viewCenterX / 2) + viewCenterY;
        return new RectF(viewCenterX - halfContentWidth, top, viewCenterX + halfContentWidth, bottom);
    }

    public static HttpResponse openConnection(HttpRequestSpec request, Map map2) throws IOException {
        String url = request.url;
        // Extra headers go in first and the request's own headers after them, so for a duplicate
        // key the request's value wins.
        HashMap<String, String> headers = new HashMap<>();
        headers.putAll(map2);
        headers.putAll(request.getHeaders());
        URL urlObject = new URL(url);
        HttpURLConnection connection = (HttpURLConnection) urlObject.openConnection();
        connection.setInstanceFollowRedirects(HttpURLConnection.getFollowRedirects());
        // A single timeout from the retry policy bounds both connecting and reading.
        int timeoutMillis = request.retryPolicy.timeoutMs;
        connection.setConnectTimeout(timeoutMillis);
        connection.setReadTimeout(timeoutMillis);
        boolean shouldDisconnect = true;
        connection.setUseCaches(false);
        connection.setDoInput(true);
        urlObject.getProtocol();
        HttpResponse response;
        try {
            for (String headerKey : headers.keySet()) {
                connection.setRequestProperty(headerKey, headers.get(headerKey));
            }
            // Method 0 maps to GET and every other value maps to POST. A POST with a null body
            // sends no body and sets no Content-Type.
            if (request.method != 0) {
                connection.setRequestMethod("POST");
                byte[] postData = request.getBody();
                if (postData != null) {
                    connection.setDoOutput(true);
                    // A caller-supplied Content-Type is kept; the form-encoded default is added
                    // only when none was set.
                    if (!connection.getRequestProperties().containsKey("Content-Type")) {
                        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    }
                    OutputStream writer = new DataOutputStream(connection.getOutputStream());
                    writer.write(postData);
                    writer.close();
                }
            } else {
                connection.setRequestMethod("GET");
            }
            int responseCode = connection.getResponseCode();
            // HttpURLConnection reports -1 when no status can be read from the response, and that
            // case fails with IOException.
            if (responseCode == -1) {
                throw new IOException("Could not retrieve response code from HttpUrlConnection.");
            }
            // Statuses outside 100 to 199, other than 204 and 304, carry a body. A 200 or 404
            // returns a response whose stream reads from the still-open connection. A 204, 304 or
            // 1xx returns length -1 with no stream, and the connection is closed afterwards.
            if ((responseCode < 100 || responseCode >= 200) && responseCode != 204 && responseCode != 304) {
                // The body stream keeps the connection open.
                shouldDisconnect = false;
                return new HttpResponse(responseCode, toHeaderList(connection.getHeaderFields()), connection.getContentLength(), new ResponseBodyStream(connection));
            }
            response = new HttpResponse(responseCode, toHeaderList(connection.getHeaderFields()), -1, null);
        } catch (Throwable e) {
            // On any failure the connection is closed, unless the body stream has already taken it
            // over, and the error is rethrown.
            if (shouldDisconnect) {
                connection.disconnect();
            }
            throw e;
        }
        connection.disconnect();
        return response;
    }

    public static final void initCsi(CsiReporter reporter, CsiConfig config) {
        Context context = (Context) config.context;
        String afmaVersion = (String) config.afmaVersion;
        // Both checks run before any reporter field is written, so a rejected config leaves the
        // reporter as it was.
        if (context == null) {
            TypedDispatcher.throwIllegalArgument("Context can't be null. Please set up context in CsiConfiguration.");
            return;
        }
        if (TextUtils.isEmpty(afmaVersion)) {
            TypedDispatcher.throwIllegalArgument("AfmaVersion can't be null or empty. Please set up afmaVersion in CsiConfiguration.");
            return;
        }
        String adUnitId = (String) config.adUnitId;
        LinkedHashMap extras = (LinkedHashMap) config.extras;
        reporter.context = context;
        reporter.afmaVersion = afmaVersion;
        reporter.adUnitId = adUnitId;
        // File logging follows the CsiFlags.fileLogging flag. A log file is chosen only when that
        // flag is on and the external storage directory is known.
        reporter.fileLoggingEnabled = new AtomicBoolean(false);
        ((AtomicBoolean) reporter.fileLoggingEnabled).set(((Boolean) CsiFlags.fileLogging.read()).booleanValue());
        if (((AtomicBoolean) reporter.fileLoggingEnabled).get()) {
            File externalStorage = Environment.getExternalStorageDirectory();
            if (externalStorage != null) {
                reporter.logFile = new File(new File(externalStorage, "sdk_csi_data.txt").getPath());
            }
        }
        // Every extra from the config is added to the reporter's params, and an existing key takes
        // the config's value.
        for (Map.Entry<String, String> entry : (Set<Map.Entry<String, String>>) extras.entrySet()) {
            ((LinkedHashMap) reporter.params).put(entry.getKey(), entry.getValue());
        }
        // The reporter is handed to the shared background executor before the parameter policies
        // below are filled in.
        BackgroundExecutors.shared.execute(new InvokeTask(21, reporter));
        // action and ad_format get the DEFAULT policy, while e gets the ALTERNATE one.
        HashMap managedContext = (HashMap) reporter.paramPolicies;
        ParamPolicy placement = ParamPolicy.DEFAULT;
        managedContext.put("action", placement);
        managedContext.put("ad_format", placement);
        managedContext.put("e", ParamPolicy.ALTERNATE);
    }

    /**
     * A header map is flattened into one pair per value, so a header with two values gives two
     * pairs. The null key that HttpURLConnection uses for the status line is skipped. The map's
     * size only sets the list's initial capacity.
     */
    public static ArrayList toHeaderList(Map map) {
        ArrayList<HeaderPair> headerList = new ArrayList<>(map.size());
        for (Map.Entry<String, List<String>> entry : (Set<Map.Entry<String, List<String>>>) map.entrySet()) {
            if (entry.getKey() != null) {
                for (String value : entry.getValue()) {
                    headerList.add(new HeaderPair(entry.getKey(), value));
                }
            }
        }
        return headerList;
    }

    /**
     * An empty incoming map returns current itself. Otherwise entries are put into current when it
     * is flagged mutable, or into the map returned by mutableCopy() when it is not. Incoming
     * values replace those with equal keys.
     */
    public static final MergeableMap mergeMaps(Object current, Object incoming) {
        MergeableMap mapResult = (MergeableMap) current;
        AbstractMap<Object, Object> elementsToAdd = (MergeableMap) incoming;
        if (!elementsToAdd.isEmpty()) {
            if (!mapResult.mutable) {
                mapResult = mapResult.mutableCopy();
            }
            mapResult.ensureMutable();
            if (!elementsToAdd.isEmpty()) {
                mapResult.putAll(elementsToAdd);
            }
        }
        return mapResult;
    }

    /**
     * Only the indicator's left and right edges move, each blended by Interpolation.lerp with
     * fraction between the two bounds from viewBounds. Top and bottom stay at the indicator's
     * current values. A null view counts as an empty rectangle at 0.
     */
    public void applyIndicatorBounds(TabLayout tabLayout, View view, View secondaryView, float fraction, Drawable indicator) {
        RectF currentBounds = viewBounds(tabLayout, view);
        RectF nextBounds = viewBounds(tabLayout, secondaryView);
        int blendedLeft = Interpolation.lerp(fraction, (int) currentBounds.left, (int) nextBounds.left);
        int blendedTop = indicator.getBounds().top;
        int blendedRight = Interpolation.lerp(fraction, (int) currentBounds.right, (int) nextBounds.right);
        int blendedBottom = indicator.getBounds().bottom;
        indicator.setBounds(blendedLeft, blendedTop, blendedRight, blendedBottom);
    }

    @Override
    public Object getComponents(DependencyContainer container) {
        return AnalyticsConnectorRegistrar.zza(container);
    }

    @Override
    public BindingListenerRef createBinding(ViewDataBinding db, int position) {
        // The caller receives the new PropertyChangeRef's reference field, not the ref itself.
        PropertyChangeRef result = new PropertyChangeRef(db, position);
        return result.reference;
    }

    @Override
    public void setDataSource(MediaExtractor mediaExtractor, Object obj) throws IOException {
        // The source object must be a ParcelFileDescriptor; any other type fails with
        // ClassCastException.
        ParcelFileDescriptor pfd = (ParcelFileDescriptor) obj;
        mediaExtractor.setDataSource(pfd.getFileDescriptor());
    }

    @Override
    public void setRetrieverSource(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        ParcelFileDescriptor afd = (ParcelFileDescriptor) obj;
        // As with the extractor, only a ParcelFileDescriptor is accepted here.
        mediaMetadataRetriever.setDataSource(afd.getFileDescriptor());
    }

    @Override
    public DataLoader createLoader(MultiLoaderFactory factory) {
        // The URL loader wraps whatever loader the factory builds for UrlModel to InputStream.
        return new UrlStreamLoader(factory.build(UrlModel.class, InputStream.class));
    }

    @Override
    public void logFormLoadError(ConsentFormError error) {
        // The log line is the fixed prefix followed by the error's description, for example
        // "Failed to load and cache a form, error=timeout".
        StringBuilder errorMessage = new StringBuilder();
        errorMessage.append("Failed to load and cache a form, error=");
        errorMessage.append(error.description);
        String logMessage = errorMessage.toString();
        Log.e("UserMessagingPlatform", logMessage);
    }

    @Override
    public Object provide() {
        List<?> shell;
        switch (this.variantId) {
            case 11:
            {
                int i = MediaUtil.sdkInt;
                Class<?> factoryBuilder = null;
                // The builder class is looked up by name. On failure the exception goes to
                // Failures.propagate, and if that returns, null is returned.
                try {
                    factoryBuilder = Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
                    return factoryBuilder;
                } catch (Exception caught) {
                    Failures.propagate(caught);
                    return factoryBuilder;
                }
            }
            case 19:
            {
                BooleanFlags flags = (BooleanFlags) BooleanFlagsHolder.INSTANCE.supplier.value;
                boolean enabled = (Boolean) BooleanFlags.flag.get();
                // Variant 19 reads the boolean flag and returns it boxed.
                return new Boolean(enabled);
            }
            case 20:
            {
                shell = FlagRegistry.flags;
                StringFlags flags = (StringFlags) StringFlagsHolder.INSTANCE.supplier.value;
                // Variants 20 and 21 return the primary and the secondary string flag values
                // respectively.
                return (String) StringFlags.primaryValue.get();
            }
            case 21:
            {
                shell = FlagRegistry.flags;
                StringFlags flags = (StringFlags) StringFlagsHolder.INSTANCE.supplier.value;
                return (String) StringFlags.secondaryValue.get();
            }
            case 23:
            {
                shell = FlagRegistry.flags;
                MeasurementFlagsHolder.INSTANCE.get();
                // The long flag is narrowed to int with a plain cast, so a value above
                // Integer.MAX_VALUE wraps: 2^31 becomes -2^31.
                return (int) ((Long) FlagFactory.INSTANCE.longFlag(10000L, 68, "measurement.upload.max_conversions_per_day").get()).longValue();
            }
            case 26:
            {
                shell = FlagRegistry.flags;
                MeasurementFlagsHolder.INSTANCE.get();
                // Variant 26 returns the long value without narrowing.
                return (Long) FlagFactory.INSTANCE.longFlag(86400000L, 29, "measurement.monitoring.sample_period_millis").get();
            }
            default:
            {
                // The default branch serves variant 29 and every variant not listed above,
                // returning the batch retrieval limit narrowed to int.
                shell = FlagRegistry.flags;
                MeasurementFlagsHolder.INSTANCE.get();
                return (int) ((Long) FlagFactory.INSTANCE.longFlag(5L, 46, "measurement.sgtm.upload.batches_retrieval_limit").get()).longValue();
            }
        }
    }

    @Override
    public Constructor getExtractorConstructor() throws ClassNotFoundException, NoSuchMethodException {
        int[] formats = ExtensionFormats.formatIds;
        // asSubclass throws ClassCastException when the loaded class is not a ContainerExtractor.
        // getConstructor throws NoSuchMethodException when there is no public no-argument
        // constructor.
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(ContainerExtractor.class).getConstructor(new Class[0]);
    }
}
