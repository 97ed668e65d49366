// Left out of MultiRoleAdapter2 (R8-merged): measurement flag suppliers, trusted-time binder client, Ads JS session, protobuf ByteString accessor, databinding internals, media3 FLAC loader and MediaCodec adapter factory, config and task converters; internals those libraries don't publish.

public final class MultiRoleAdapter2 implements FlagProvider, AdapterFactory, ByteAccessor, TrustedTimeConfigurer, ClockSource, TaskConverter, InstanceFactory, JsBridgeSession, BindingFactory, Configurable, ErrorLogger, ValueSupplier {

    public static final MultiRoleAdapter2 FLAG_13 = new MultiRoleAdapter2(13);
    public static final MultiRoleAdapter2 FLAG_18 = new MultiRoleAdapter2(18);
    public static final MultiRoleAdapter2 FLAG_23 = new MultiRoleAdapter2(23);
    public static final MultiRoleAdapter2 FLAG_24 = new MultiRoleAdapter2(24);
    public static final MultiRoleAdapter2 FLAG_25 = new MultiRoleAdapter2(25);
    public static final MultiRoleAdapter2 FLAG_27 = new MultiRoleAdapter2(27);
    public static final MultiRoleAdapter2 FLAG_29 = new MultiRoleAdapter2(29);

    /**
     * Selects which role this instance plays; getFlagValue switches on it, and the constructors
     * set it regardless of their arguments.
     */
    public final int kind;

    public MultiRoleAdapter2(int i) {
        this.kind = i;
    }


    public MultiRoleAdapter2(FlagBuilder i, ResultCallback2 callback) {
        this.kind = 16;
    }


    /**
     * Each call returns a fresh instance of kind 15.
     */
    @Override
    public Configurable createInstance() {
        return new MultiRoleAdapter2(false);
    }

    public MultiRoleAdapter2(boolean b) {
        this.kind = 15;
    }

    public MultiRoleAdapter2(ConfigParams i) {
        this.kind = 10;
    }

    /**
     * Creates the codec by the name in r.codecInfo, inside a trace section labelled with that
     * name.
     */
    public static MediaCodec createCodec(ModuleLoader r) throws IOException {

        CodecInfo codecInfo = (CodecInfo) r.codecInfo;
        String name = codecInfo.name;
        Trace.beginSection("createCodec:" + name);
        MediaCodec codec = MediaCodec.createByCodecName(name);
        Trace.endSection();
        return codec;
    }

    /**
     * Wires the shared ServiceState into the result holder, executor and index table, then opens
     * the connection. The holder is returned right after connect is called.
     */
    public static final ResultHolder bindTrustedTimeClient(Context context, ResultCallback callback) {

        ServiceState state = new ServiceState(context, 4);
        ResultHolder holder = new ResultHolder(state);
        WorkTaskExecutor executor = new WorkTaskExecutor(27, state, callback, holder);
        ChunkIndexTable indexTable = new ChunkIndexTable(state, holder, 20, false);
        // Storing the connection and calling connect happen under state.lock, so code
        // synchronizing on that lock sees both steps together.
        synchronized (state.lock) {
            ServiceClient client = new TrustedTimeConnection(context, AppServices.instance.services.getExecutor(), executor, indexTable, 0);
            state.connection = client;
            client.connect();
        }
        return holder;
    }

    @Override
    public Object getFlagValue() {
        // Kinds 13, 29 and any other value without a case, not only the listed ones, fall to the
        // default branch. Each branch returns the stored flag or the default passed to getLongFlag
        // or getStringFlag.
        switch (this.kind) {
            case 18: {
                ToggleFlags toggles = (ToggleFlags) ToggleFlagSupplier.instance.supplier.value;
                boolean booleanValue = (Boolean) ToggleFlags.enabled.get();
                return new Boolean(booleanValue);
            }
            case 23: {
                List list = FlagList.flags;
                MeasurementFlags.instance.get();
                // The long flag, default 10, is narrowed to int before it is returned.
                return (int) ((Long) SharedOptions.defaultOptions.getLongFlag(10L, 74, "measurement.upload.max_realtime_events_per_day").get())
                        .longValue();
            }
            case 24: {
                List list = FlagList.flags;
                MeasurementFlags.instance.get();
                return (String) SharedOptions.defaultOptions.getStringFlag(78, "measurement.upload.url", "https://app-measurement.com/a").get();
            }
            case 25: {
                List list = FlagList.flags;
                MeasurementFlags.instance.get();
                return (String) SharedOptions.defaultOptions.getStringFlag(45, "measurement.sgtm.upload.backoff_http_codes", "404,429,503,504").get();
            }
            case 27: {
                List list = FlagList.flags;
                MeasurementFlags.instance.get();
                return (Long) SharedOptions.defaultOptions.getLongFlag(1800000L, 41, "measurement.sgtm.batch.retry_interval").get();
            }
            default: {
                List list = FlagList.flags;
                MeasurementFlags.instance.get();
                return (Long) SharedOptions.defaultOptions.getLongFlag(5000L, 50, "measurement.sgtm.upload.min_delay_after_startup").get();
            }
        }
    }

    @Override
    public void accept(Object obj, Object obj2) {
        // Builds the transaction by hand: interface token, callback binder, then the request,
        // followed by transact code 1.
        ServiceClient client = (TrustedTimeClient) obj;
        DialogTaskSource taskSource = (DialogTaskSource) obj2;
        CallbackBinder callback = new CallbackBinder(0, taskSource);
        Context context = client.context;
        ConnectionStatus status = new ConnectionStatus(-1, -1, 0, true);
        TrustedTimeService service = (TrustedTimeService) client.getService();
        TrustedTimeRequest request = new TrustedTimeRequest(status, false);
        request.enabled = false;
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.gms.time.trustedtime.internal.ITrustedTimeService");
        int parcelVersion = ParcelCompat.version;
        parcel.writeStrongBinder(callback);
        // Writes 1 before the request, the usual AIDL marker that a non-null parcelable follows.
        parcel.writeInt(1);
        request.writeToParcel(parcel, 0);
        service.transact(parcel, 1);
    }

    @Override
    public void close(Object obj) {
        // Every registered handler is removed from the bridge under its own key. The set is
        // cleared after the loop rather than during it, and a second close finds nothing to
        // remove.
        JsSession session = (JsSession) obj;
        Diagnostics.log("Ending javascript session.");
        JsSessionImpl sessionImpl = (JsSessionImpl) session;
        HashSet handlers = sessionImpl.handlers;
        for (AbstractMap.SimpleEntry entry : (HashSet<AbstractMap.SimpleEntry>) handlers) {
            Diagnostics.log("Unregistering eventhandler: ".concat(String.valueOf(((JsEventHandler) entry.getValue()).toString())));
            sessionImpl.bridge.removeListener((String) entry.getKey(), (JsEventHandler) entry.getValue());
        }
        handlers.clear();
    }

    @Override
    public ByteSequence copyRange(ByteSequence bArr, int i, int i2) {
        if (i < 0 || i > i2) {
            throw new IndexOutOfBoundsException();
        } else {
            byte[] bArr2 = bArr.array;
            int length = bArr2.length;
            if (i2 <= length && i <= i2 && i2 <= length) {
                length = i2 - i;
                return new ByteSequence(length == 0 ? new byte[0] : Arrays.copyOfRange(bArr2, i, i2));
            } else {
                throw new IndexOutOfBoundsException();
            }
        }

    }

    @Override
    public byte byteAt(ByteSequence bArr, int i) {
        return bArr.get(i);
    }

    @Override
    public BindingRegistry createBinding(ViewDataBinding viewDataBinding, int i) {
        BindingHolder holder = new BindingHolder(viewDataBinding, i, 0);
        return holder.holder;
    }

    @Override
    public Constructor loadFlacExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int[] sniffOrder = ExtractorDefaults.sniffOrder;
        Object available = Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable", new Class[0]).invoke(null, new Object[0]);
        if (!Boolean.TRUE.equals(available)) {
            return null;
        }

        Class extractorClass = Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Extractor.class);
        return extractorClass.getConstructor(Integer.TYPE);
    }

    @Override
    public CodecAdapter createAdapter(ModuleLoader r) throws IOException {
        MediaCodec codec = null;
        try {
            codec = MultiRoleAdapter2.createCodec(r);
            Trace.beginSection("configureCodec");
            Surface surface = (Surface) r.surface;
            // Flag value 8 is passed to configure only when there is no output surface, the codec
            // info sets needsCryptoAsync and the SDK level is at least 35; otherwise the flags are
            // 0.
            int i = ((surface == null) && (((CodecInfo) r.codecInfo).needsCryptoAsync) && (Build.VERSION.SDK_INT >= 35)) ? 8 : 0;
            codec.configure((MediaFormat) r.format, surface, (MediaCrypto) r.crypto, i);
            Trace.endSection();
            Trace.beginSection("startCodec");
            codec.start();
            Trace.endSection();
            return new GestureHelper(codec);
        } catch (IOException | RuntimeException e) {
            // Any failure after the codec is created releases it before rethrowing, so the codec
            // is not left allocated.
            if (codec != null) {
                codec.release();
            }
            throw e;
        }
    }

    @Override
    public Object toTask(EditResult editResult) {
        // A successful result is wrapped around its value. A failed one goes to
        // CommonUtils.toVoidTask.
        if (editResult.isSuccess()) {
            return TaskUtils.wrap(new ResultWrapper((Payload) editResult.getValue()));
        } else {
            return CommonUtils.toVoidTask(editResult);
        }
    }
}
