// Left out of StorageObjectMetadata (R8-merged): media3 track selection and ID3 peeker, Material AppBarLayout insets, appcompat menu presenter callbacks, Firebase Storage metadata, firebase-encoders JSON context, Crashlytics, Firebase components subscriber, Glide drawable transcoder, Flutter method channel, protobuf-lite schema factory, an unidentified OEM notch handler; library internals not published (or libraries not served).

public final class StorageObjectMetadata implements MenuCallback, InsetsListener, DownloadListener, ViewClickAction, ReferrerStateListener, TrackInfoFactory, ItemSelectionListener, TypeHolder, ValueMapper, CompleterResolver, DrawableTranscoder, TaskContinuation {

    public static final BuiltinInfoSources FALLBACK_FACTORY = new BuiltinInfoSources(1);

    public final int kind;

    public Object payload;

    public final FrozenCollection buildImmutableList(int rendererIndex, TrackGroupInfo list, int[] support) {
        ReadOnlyIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
        MediaRepository.checkNonNegative(4, "initialCapacity");
        Object[] elements = new Object[4];
        int size = list.length;
        int count = 0;
        for (int i = 0; i < size; i++) {
            SelectionParameters parameters = (SelectionParameters) this.payload;
            ToggleKey toggleKey = new ToggleKey(rendererIndex, list, i, parameters, support[i]);
            int length = elements.length;
            int newCount = count + 1;
            int capacity = CapacityPolicy.expandedCapacity(length, newCount);
            if (capacity > length) {
                Object[] copyOf = Arrays.copyOf(elements, capacity);
                elements = copyOf;
            }
            elements[count] = toggleKey;
            count = newCount;
        }
        return FrozenList.fromArray(count, elements);
    }

    @Override
    public final WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets) {
        AppBarLayout appBarLayout = (AppBarLayout) this.payload;
        WeakHashMap weakHashMap = ViewTagStore.tagMap;
        WindowInsetsData appliedInsets = !appBarLayout.getFitsSystemWindows() ? null : insets;
        if (!Objects.equals(appBarLayout.z, appliedInsets)) {
            appBarLayout.z = appliedInsets;
            appBarLayout.setWillNotDraw(!(appBarLayout.G != null && appBarLayout.getTopInset() > 0));
            appBarLayout.requestLayout();
        }
        return insets;
    }

    @Override

    public final void onSelectionChanged(MenuModel menu, boolean closeAll) {
        if (menu instanceof SubMenuModel) {
            ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
        }
        MenuCallback callback = ((MenuPresenterBase) this.payload).callback;
        if (callback != null) {
            callback.onSelectionChanged(menu, closeAll);
        }
    }

    public ObjectMetadata copy() {
        ObjectMetadata bundleMetadata = (ObjectMetadata) this.payload;
        ObjectMetadata copied = new ObjectMetadata(0);
        copied.contentType = MetadataValue.withDefault("");
        copied.cacheControl = MetadataValue.withDefault("");
        copied.contentDisposition = MetadataValue.withDefault("");
        copied.contentEncoding = MetadataValue.withDefault("");
        copied.contentLanguage = MetadataValue.withDefault("");
        copied.customMetadata = MetadataValue.withDefault(Collections.EMPTY_MAP);
        Checks.checkNotNull(bundleMetadata);
        copied.contentType = (MetadataValue) bundleMetadata.contentType;
        copied.cacheControl = (MetadataValue) bundleMetadata.cacheControl;
        copied.contentDisposition = (MetadataValue) bundleMetadata.contentDisposition;
        copied.contentEncoding = (MetadataValue) bundleMetadata.contentEncoding;
        copied.contentLanguage = (MetadataValue) bundleMetadata.contentLanguage;
        copied.customMetadata = (MetadataValue) bundleMetadata.customMetadata;
        return copied;
    }

    public final String toJsonString(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            EncoderConfig encoderConfig = (EncoderConfig) this.payload;
            JsonEncoderContext encoderContext = new JsonEncoderContext(stringWriter, encoderConfig.objectEncoders, encoderConfig.valueEncoders, encoderConfig.fallbackEncoder, encoderConfig.ignoreNullValues);
            encoderContext.add(obj);
            encoderContext.close();
            encoderContext.writer.flush();
        } catch (IOException unused) {
        }
        return stringWriter.toString();
    }

    @Override
    public final PendingTask parse(Object obj) {
        AppSettingsData appSettings = (AppSettingsData) obj;
        CrashController crashlyticsController = ((CrashHandlerTask) this.payload).controller;
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            return TaskUtils.forResult(null);
        }
        return TaskUtils.whenAll(Arrays.asList(new PendingTask[]{CrashController.submitReports(crashlyticsController), crashlyticsController.reportCoordinator.sendReports(null, (ReportExecutor) crashlyticsController.worker.executor)}));
    }

    public final Object subscribeTo(EventSource publisher) {
        CompletionSubscriber mSubscriber2 = new CompletionSubscriber(publisher);
        publisher.addListener(new MultiRoleAdapter(7, mSubscriber2));
        return mSubscriber2;
    }

    public BaseEventSet getOemHandler() {
        BaseEventSet oemHandler = (BaseEventSet) this.payload;
        if (oemHandler != null) {
            return oemHandler;
        }
        String string = Build.MANUFACTURER.toLowerCase();
        if (TextUtils.equals(string, "huawei")) {
            this.payload = new VendorHandler(1);
        } else if (TextUtils.equals(string, "xiaomi")) {
            this.payload = new VendorHandler(5);
        } else if (TextUtils.equals(string, "oppo")) {
            this.payload = new VendorHandler(2);
        } else if (TextUtils.equals(string, "vivo")) {
            this.payload = new VendorHandler(4);
        } else if (TextUtils.equals(string, "smartisan")) {
            this.payload = new VendorHandler(3);
        } else {
            this.payload = new VendorHandler(0);
        }
        return (BaseEventSet) this.payload;
    }

    @Override
    public final boolean consumeItem(MenuModel menu) {
        MenuPresenterBase presenter = (MenuPresenterBase) this.payload;
        if (menu != presenter.menu) {
            ((SubMenuModel) menu).menuItem.getClass();
            MenuCallback callback = presenter.callback;
            return callback != null && callback.consumeItem(menu);
        }
        return false;
    }

    @Override
    public ImageResource wrapDrawable(ImageResource drawable, DecodeOptions imageResizer) {
        Resources resources = (Resources) this.payload;
        if (drawable == null) {
            return null;
        }
        return new DecodedBitmapResource(resources, drawable);
    }

    @Override
    public final void reportNow() {
    }

    public FrameMetadata readId3Metadata(InputReader input, FramePredicate defaultKeyReplacementMatch, int searchLimit) throws IOException {
        ByteScanner syncFramer = (ByteScanner) this.payload;
        int flatMap = 0;
        FrameMetadata mutableLiveData = null;
        while (true) {
            int searched = 0;
            // Slide a ten byte window over the input until an ID3 header or an audio frame is found.
            while (true) {
                int offset = searched % 10;
                int frameHeaderSize = 10;
                int start;
                if (offset == 0) {
                    if (searched != 0) {
                        byte[] bArr = syncFramer.data;
                        System.arraycopy(bArr, 10, bArr, 0, 9);
                    }
                    start = 0;
                } else {
                    start = offset;
                }
                boolean frameSizeFallback = true;
                int readLength;
                if (searched == 0) {
                    readLength = 10;
                } else {
                    readLength = 1;
                }
                try {
                    byte[] buffer = syncFramer.data;
                    offset += 10;
                    input.peekFully(buffer, offset - readLength, readLength);
                } catch (EOFException e) {
                    input.resetPeekPosition();
                    input.advancePeekPosition(flatMap);
                    return mutableLiveData;
                }
                syncFramer.setPosition(start);
                syncFramer.setLimit(offset);
                if (syncFramer.bytesLeft() < 3) {
                    int p = syncFramer.position;
                    int limit = syncFramer.limit;
                    int length = String.valueOf(p).length();
                    int limitLength = String.valueOf(limit).length();
                    TypedDispatcher.failArgument(TextHelpers.formatPair(new StringBuilder(length + 17 + limitLength), p, "position=", limit, ", limit="));
                    return null;
                }

                int id = syncFramer.readUnsignedInt24();
                int tagStart = syncFramer.position -= 3;
                if (id == 4801587) {
                    syncFramer.skipBytes(6);
                    int g = syncFramer.readSynchSafeInt();
                    int tagLength = g + 10;
                    decode: {
                        if (mutableLiveData == null) {
                            byte[] tagBytes = new byte[tagLength];
                            System.arraycopy(syncFramer.data, tagStart, tagBytes, 0, 10);
                            input.peekFully(tagBytes, 10, g);
                            ArrayList<KeyedValue> frames = new ArrayList<>();
                            ByteScanner tagBuffer = new ByteScanner(tagBytes, tagLength);
                            OrientationState idx;
                            header: {
                                if (tagBuffer.bytesLeft() < 10) {
                                    DebugLog.warn("Id3Decoder", "Data too short to be an ID3 tag");
                                    idx = null;
                                } else {
                                    int p2 = tagBuffer.readUnsignedInt24();
                                    if (p2 == 4801587) {
                                        int majorVersion = tagBuffer.readUnsignedByte();
                                        tagBuffer.skipBytes(1);
                                        int flags = tagBuffer.readUnsignedByte();
                                        int framesLength = tagBuffer.readSynchSafeInt();
                                        if (majorVersion == 2) {
                                            if ((flags & 0x40) != 0) {
                                                DebugLog.warn("Id3Decoder", "Skipped ID3 tag with majorVersion=2 and undefined compression scheme");
                                                idx = null;
                                                break header;
                                            }
                                        } else if (majorVersion == 3) {
                                            if ((flags & 0x40) != 0) {
                                                int extendedHeaderSize2 = tagBuffer.readInt();
                                                tagBuffer.skipBytes(extendedHeaderSize2);
                                                framesLength -= extendedHeaderSize2 + 4;
                                            }
                                        } else {
                                            if (majorVersion != 4) {
                                                int length = String.valueOf(majorVersion).length();
                                                TextHelpers.logWithValue(majorVersion, "Skipped ID3 tag with unsupported majorVersion=", "Id3Decoder", new StringBuilder(length + 46));
                                                idx = null;
                                                break header;
                                            }
                                            if ((flags & 0x40) != 0) {
                                                int extendedHeaderSize = tagBuffer.readSynchSafeInt();
                                                tagBuffer.skipBytes(extendedHeaderSize - 4);
                                                framesLength -= extendedHeaderSize;
                                            }
                                            if ((flags & 0x10) != 0) {
                                                framesLength -= 10;
                                            }
                                        }
                                        idx = new OrientationState(majorVersion, (majorVersion < 4 && (flags & 0x80) != 0), framesLength);
                                    } else {
                                        DebugLog.warn("Id3Decoder", "Unexpected first three bytes of ID3 tag header: 0x".concat(String.format("%06X", Integer.valueOf(p2))));
                                        idx = null;
                                    }
                                }
                            }
                            if (idx != null) {
                                int version = idx.rotation;
                                int position = tagBuffer.position;
                                if (version == 2) {
                                    frameHeaderSize = 6;
                                }
                                boolean removeUnsynchronization = idx.mirrored;
                                int framesSize = idx.level;
                                if (removeUnsynchronization) {
                                    framesSize = StringDecoder.removeUnsynchronization(framesSize, tagBuffer);
                                }
                                tagBuffer.setLimit(position + framesSize);
                                if (!StringDecoder.validateFrames(tagBuffer, version, frameHeaderSize, false)) {
                                    if (version != 4 || !StringDecoder.validateFrames(tagBuffer, 4, frameHeaderSize, true)) {
                                        int length = String.valueOf(version).length();
                                        TextHelpers.logWithValue(version, "Failed to validate ID3 tag with majorVersion=", "Id3Decoder", new StringBuilder(length + 45));
                                        mutableLiveData = null;
                                        break decode;
                                    }
                                } else {
                                    frameSizeFallback = false;
                                }
                                while (tagBuffer.bytesLeft() >= frameHeaderSize) {
                                    KeyedValue frame = StringDecoder.decodeFrame(version, tagBuffer, frameSizeFallback, defaultKeyReplacementMatch);
                                    if (frame != null) {
                                        frames.add(frame);
                                    }
                                }
                                mutableLiveData = new FrameMetadata(frames);
                            } else {
                                mutableLiveData = null;
                            }
                        } else {
                            input.advancePeekPosition(g);
                        }
                    }
                    flatMap += tagLength;
                    break;
                }
                if (FileReader2.frameSize(syncFramer.readNextInt()) == -1) {
                    if (searched == 0) {
                        syncFramer.reset(20);
                    }
                    if (++searched <= searchLimit) {
                        continue;
                    }
                }
                input.resetPeekPosition();
                input.advancePeekPosition(flatMap);
                return mutableLiveData;
            }
        }
    }

    @Override
    public void onMethodCall(Callback2 methodCall, FrameDecoderCache channel) throws IOException {
        GestureHelper store = (GestureHelper) this.payload;
        String method = (String) methodCall.method;
        Object args = methodCall.arguments;
        if (!method.equals("get")) {
            if (!method.equals("put")) {
                MethodResult result = (MethodResult) channel.delegate;
                result.notImplemented(null);
                return;
            }
            final byte[] data = (byte[]) args;
            store.data = data;
            channel.success(null);
        } else {
            byte[] buffer = (byte[]) store.data;
            final Map<String, Object> map = new HashMap<String, Object>();
            map.put("enabled", true);
            map.put("data", buffer);
            channel.success(map);
        }
    }

    public StorageObjectMetadata(CrashHandlerTask crashlyticsTiming, String str) {
        this.kind = 9;
        this.payload = crashlyticsTiming;
    }

    public StorageObjectMetadata(int i) {
        this.kind = i;
        switch (i) {
            case 1:
                SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
                MessageInfoSource infoSource = FALLBACK_FACTORY;
                try {
                    Class<?> cls = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory");
                    infoSource = (MessageInfoSource) cls.getDeclaredMethod("getInstance", null).invoke(null, null);
                } catch (Exception e) {
                }
                MessageInfoSource[] infoSources = new MessageInfoSource[2];
                infoSources[0] = BuiltinInfoSources.GENERATED;
                infoSources[1] = infoSource;
                CompositeInfoSource compositeSource = new CompositeInfoSource();
                compositeSource.sources = infoSources;
                Charset charset = ProtoInternals.UTF_8;
                this.payload = compositeSource;
                return;
            case 29:
                this.payload = new ByteScanner(10);
                return;
        }
    }

    public StorageObjectMetadata(JSONObject object, StorageHandle firebaseStorage) throws JSONException {
        this.kind = 24;
        ObjectMetadata bundleMetadata = new ObjectMetadata(0);
        bundleMetadata.contentType = MetadataValue.withDefault("");
        bundleMetadata.cacheControl = MetadataValue.withDefault("");
        bundleMetadata.contentDisposition = MetadataValue.withDefault("");
        bundleMetadata.contentEncoding = MetadataValue.withDefault("");
        bundleMetadata.contentLanguage = MetadataValue.withDefault("");
        bundleMetadata.customMetadata = MetadataValue.withDefault(Collections.EMPTY_MAP);
        this.payload = bundleMetadata;
        object.optString("generation");
        object.optString("name");
        object.optString("bucket");
        object.optString("metageneration");
        object.optString("timeCreated");
        object.optString("updated");
        object.optLong("size");
        object.optString("md5Hash");
        if (object.has("metadata") && !object.isNull("metadata")) {
            JSONObject metadataObject = object.getJSONObject("metadata");
            Iterator<String> keys = metadataObject.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                String string = metadataObject.getString(next);
                if (!((MetadataValue) bundleMetadata.customMetadata).userProvided) {
                    bundleMetadata.customMetadata = MetadataValue.withValue(new HashMap());
                }
                ((Map) ((MetadataValue) bundleMetadata.customMetadata).value).put(next, string);
            }
        }
        String stringOrNull = getStringOrNull("contentType", object);
        if (stringOrNull != null) {
            bundleMetadata.contentType = MetadataValue.withValue(stringOrNull);
        }
        String stringOrNull2 = getStringOrNull("cacheControl", object);
        if (stringOrNull2 != null) {
            bundleMetadata.cacheControl = MetadataValue.withValue(stringOrNull2);
        }
        String stringOrNull3 = getStringOrNull("contentDisposition", object);
        if (stringOrNull3 != null) {
            bundleMetadata.contentDisposition = MetadataValue.withValue(stringOrNull3);
        }
        String stringOrNull4 = getStringOrNull("contentEncoding", object);
        if (stringOrNull4 != null) {
            bundleMetadata.contentEncoding = MetadataValue.withValue(stringOrNull4);
        }
        String stringOrNull5 = getStringOrNull("contentLanguage", object);
        if (stringOrNull5 != null) {
            bundleMetadata.contentLanguage = MetadataValue.withValue(stringOrNull5);
        }
        ((ObjectMetadata) this.payload).getClass();
    }

// ---- Left out of StorageObjectMetadata.java (push role kind 6 kept in src/main/java): roles that wait for
// classes not built yet, verbatim: the imports they need, the pager click (PagerController), onFileDownloaded's template
// role (its `default:` branch: TemplateRepository, TemplateDownloadContinuation), [the favorites item selection (FavoriteActivity)
// went back to src/main/java with FavoriteActivity],
// getType/toOptional (TypeHolder/ValueMapper roles: LookupKey; the built TypeHolder/ValueMapper are other classes). The editor's
// loadAndOpenImage went back to src/main/java with the editor. The class line was
// public final class StorageObjectMetadata implements DownloadListener, View.OnClickListener, ItemSelectionListener, TypeHolder, ValueMapper {

    @Override
    public final void onClick(View view) {
        PagerController controller = (PagerController) this.payload;
        ViewPager2 viewPager2 = (ViewPager2) view;
        int currentItem = viewPager2.getCurrentItem() + 1;
        ViewPager2 targetPager = (ViewPager2) controller.pager;
        if (targetPager.isUserInputEnabled()) {
            targetPager.setCurrentItem(currentItem, true);
        }
    }

    @Override
    public final Object onFileDownloaded(String str, Continuation continuation) {
        try {
            Object unit = Unit.INSTANCE;
            switch (this.kind) {
                default: {
                    TemplateRepository templateRepository = (TemplateRepository) this.payload;
                    // Reuse the caller's continuation when it is being resumed, otherwise start a new one.
                    TemplateDownloadContinuation frame;
                    resumed: {
                        if (continuation instanceof TemplateDownloadContinuation) {
                            frame = (TemplateDownloadContinuation) continuation;
                            int pending = frame.label;
                            if ((pending & Integer.MIN_VALUE) != 0) {
                                frame.label = pending - Integer.MIN_VALUE;
                                break resumed;
                            }
                        }
                        frame = new TemplateDownloadContinuation(this, (Continuation) continuation);
                    }
                    Object result = frame.result;
                    int label = frame.label;
                    finished: {
                        Throwable error;
                        failed: {
                            if (label == 0) {
                                ResultKt.throwOnFailure(result);
                                if (str != null) {
                                    Object outcome;
                                    try {
                                        frame.label = 1;
                                        outcome = TemplateRepository.reloadTemplates(templateRepository, frame);
                                    } catch (Exception e) {
                                        error = e;
                                        break failed;
                                    }
                                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (outcome == suspended) {
                                        return suspended;
                                    }
                                }
                                break finished;
                            }
                            if (label != 1) {
                                TypedDispatcher.failState(StringDecoder.decode("", ""));
                                return null;
                            }
                            try {
                                ResultKt.throwOnFailure(result);
                                break finished;
                            } catch (Exception e) {
                                error = e;
                            }
                        }
                        error.printStackTrace();
                    }
                    templateRepository.loading.set(false);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Type getType() {
        return (Type) this.payload;
    }

    @Override
    public final Object toOptional(Object obj) {
        LookupKey key = (LookupKey) obj;
        return Optional.ofNullable(((ValueMapper) this.payload).toOptional(key));
    }
}
