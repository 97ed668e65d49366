// Left out of MultiTypeHolder (R8-merged): WorkManager tag query, media3 audio/video event dispatchers and PS seeker, Glide registry/decode callbacks, Ads SDK ping reporter/mediation/web view/request timer, Volley cache file, OkHttp/Retrofit callbacks, Dagger providers, Play services remote-service and trusted-time roles; internals those libraries don't publish.

		implements
		ConnectionListener,
		SuccessListener,
		FailureListener,
		HttpCallback,
		BitmapListener,
		ValueProvider,
		StreamLoader,
		CacheFileProvider,
		ErrorLogger,
		ResultCallback,
		AdLoadCallback,
		PageLoadListener,
		SourceFactory,
		TaskContinuation,
		ActionListener {


	/**
	 * Kind 9: primary is the database, and secondary is an InsertAdapter built over that same
	 * database.
	 */
	public MultiTypeHolder(WorkDatabase_Impl workDatabase) {
		this.kind = 9;

		this.primary = workDatabase;
		secondary = new InsertAdapter(workDatabase, 6);
	}

	/**
	 * Kind 8: a null listener also drops the handler, so postValue and holderFound become no-ops.
	 */
	public MultiTypeHolder(Handler handler, AudioEventListener listener) {
		this.kind = 8;

		// The handler is only kept when there is a listener to post to.
		if (listener != null) {
			// Forces a NullPointerException when a listener is given without a handler.
			handler.getClass();
		} else {
			handler = null;
		}
		this.primary = handler;
		secondary = listener;
	}

	/**
	 * Kind 1: secondary is a synchronized map, so it may be read and written from several threads.
	 */
	public MultiTypeHolder(Registry registry) {
		this.kind = 1;

		secondary = Collections.synchronizedMap(new HashMap<>());

		primary = registry;

	}

	public MultiTypeHolder(RequestTimer requestTimer, CallbackDelegate delegate) {
		kind = 24;

		primary = delegate;
		// The timer must be non-null because notifyPip and notify schedule work on it.
		secondary = java.util.Objects.requireNonNull(requestTimer);
	}

	/**
	 * Kind 13: the buffer in secondary is reused on every seek search in contains and cleared by
	 * onResume.
	 */
	public MultiTypeHolder(TimeAdjuster timeAdjuster) {
		this.kind = 13;

		primary = timeAdjuster;
		secondary = new ParsableBuffer();
	}

	public MultiTypeHolder(Handler handler, SurfaceCallbackAdapter surfaceCallbackAdapter) {
		this.kind = 11;

		// The handler is only kept when there is a listener to post to.
		if (surfaceCallbackAdapter != null) {
			handler.getClass();
		} else {
			handler = null;
		}
		this.primary = handler;
		secondary = surfaceCallbackAdapter;
	}

	/**
	 * Kind 12 gets an in-memory data stream with a 512-byte starting capacity, which grows as
	 * needed. Any other kind gets the tag list and tag-to-entries map used by getTag and
	 * findMatchingTypes.
	 */
	public MultiTypeHolder(int kind) {
		this.kind = kind;

		switch (kind) {

			case 12:
				ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(512);
				this.primary = byteArrayOutputStream;

				this.secondary = new DataOutputStream(byteArrayOutputStream);
				break;
			default:
				this.primary = new ArrayList<String>();
				secondary = new HashMap<String, List<TypeEntry>>();
		}
	}

	public MultiTypeHolder(ConfigHolder configHolder) {
		this.kind = 17;

		secondary = configHolder;
		primary = new HashMap<>();

	}

	public MultiTypeHolder(Context context) {
		this.kind = 14;

		secondary = context;
		primary = null;

	}

	/**
	 * Kind 28: params are kept in a ConcurrentHashMap, so putParam may run on other threads while
	 * a flush is pending.
	 */
	public MultiTypeHolder(PingReporter pingReporter) {
		this.kind = 28;

		secondary = pingReporter;
		primary = new ConcurrentHashMap<String, String>();
	}

	public MultiTypeHolder(ParentComponent parent, Object primary, Object secondary, int kind) {

		this.kind = kind;

		this.primary = primary;
		this.secondary = secondary;

	}

	/**
	 * When synchronous flushing is off, this only schedules an async flush and still reports
	 * SUCCESS. When it is on, an empty map sends nothing and also reports SUCCESS.
	 */
	public DispatchStatus callImplementation() {
		FlagKey flagKey = Flags.FLUSH_PARAMS_SYNCHRONOUSLY;
		boolean enabled = (Boolean) Config2.instance.values.get(flagKey);

		DispatchStatus result = DispatchStatus.SUCCESS;

		if (!enabled) {
			flushAsync();
		} else {

			PingReporter reporter = (PingReporter) secondary;
			ConcurrentHashMap<String, String> paramMap = (ConcurrentHashMap<String, String>) primary;
			PingSender requestHelper = reporter.sender;
			requestHelper.getClass();

			if (paramMap.isEmpty()) {

				AdLog.info("Empty paramMap.");

			} else {

				String jsonBody = requestHelper.urlBuilder.build(paramMap);
				AdLog.debug(jsonBody);

				// The send result is returned as this call's status.
				result = requestHelper.transport.send(null, jsonBody);

			}
		}

		return result;

	}

	public void callAdapterFactory() {
		PingTask pingTask = new PingTask(this, 0);
		PingReporter reporter = ((PingReporter) secondary);

		reporter.executor.execute(pingTask);
	}

	public void postValue(DecoderStats stats) {

		Handler handler = (Handler) primary;
		if (handler != null) {
			handler.post(new DispatchTask2(this, 14, stats));
		}
	}

	/**
	 * Wraps the upstream source with the config's name, timeout and context.
	 */
	@Override
	public ByteSource buildLoader() {
		SourceConfig config = (SourceConfig) primary;
		ByteSource upstream = ((SourceFactory) secondary).buildLoader();

		FutureCallbackWrapper futureCallbackWrapper = new FutureCallbackWrapper(0, config);

		String method = config.name;
		int timeout = config.timeout;

		Context context = config.context;

		WrappedByteSource source = new WrappedByteSource(
			context,
			upstream,
			method,
			timeout,
			config,
			futureCallbackWrapper
		);
		return source;
	}

	@Override
	public Object searchNext(Object value) {

		switch (kind) {
			case 19:

				// Kind 19 never maps a value here.
				throw new ClassCastException();

			default:

				AdapterCallback callback = (AdapterCallback) primary;

				LoadedAd loadedAd = (LoadedAd) value;

				try {
					// A RemoteException from the callback is only logged, and the bridge is still
					// returned.
					callback.onInitialized(new ObjectWrapper(0, loadedAd));
				} catch (RemoteException e) {
					AdLog.warn("", e);
				}
				AdapterListenerBridge bridge = new AdapterListenerBridge((AdapterListener) secondary);

				return bridge;
		}
	}

	@Override
	public void checkRequestEndorsement(NetworkCall call, RawResponse payload) {

		ResponseCallback callback = (ResponseCallback) primary;

		HttpCall httpCall = (HttpCall) secondary;

		ParsedResponse parsed = null;
		try {
			parsed = httpCall.parseResponse(payload);
		} catch (Throwable t) {
			ViewUtils.throwIfFatal(t);
			try {
				callback.onFailure(httpCall, t);
			} catch (Throwable inner) {
				ViewUtils.throwIfFatal(inner);
				inner.printStackTrace();
			}
			return;
		}
		try {
			callback.onResponse(httpCall, parsed);
		} catch (Throwable t) {
			ViewUtils.throwIfFatal(t);
			t.printStackTrace();
		}

	}

	@Override
	public void initializeAndRegisterWithCache(NetworkCall call, IOException error) {

		ResponseCallback callback = (ResponseCallback) primary;

		Object obj = secondary;

		try {
			callback.onFailure((HttpCall) obj, error);
		} catch (Throwable t) {
			ViewUtils.throwIfFatal(t);

			t.printStackTrace();
		}
	}

	/**
	 * Kind 3 builds a ComposedService from a fresh component. Every other kind builds a
	 * RepositoryService. Each call creates a new instance.
	 */
	@Override
	public Object get() {
		int type = kind;
		Object tmp = secondary;

		switch (type) {

			case 3:
				IndexedFactory factory = new IndexedFactory(7);
				IndexedHandler handler = new IndexedHandler(4);

				ServiceComponent component = (ServiceComponent) ((DependencyProvider) primary).get();
				DependencyProvider provider = (DependencyProvider) tmp;

				Defaults defaults = Defaults.INSTANCE;
				return new ComposedService(
					factory,
					handler,
					defaults,
					component,
					provider
				);
			default:

				Repository repository = (Repository) ((SingletonProvider) primary).get();
				TaskScheduler scheduler = (TaskScheduler) ((SingletonProvider) tmp).get();

				return new RepositoryService(repository, scheduler);
		}

	}

	/**
	 * Records the tag once in insertion order and lazily creates its entry list. The returned list
	 * is the live one stored in the map, so callers add to it directly.
	 */
	public synchronized List getTag(String tag) {
		if (!((ArrayList) primary).contains(tag)) {
			((ArrayList) primary).add(tag);
		}
		List theList = (List) ((HashMap) secondary).get(tag);
		if (theList == null) {
			theList = new ArrayList<>();
			((HashMap) secondary).put(tag, theList);
		}

		return theList;

	}

	/**
	 * Scans at most 20,000 bytes ahead for MPEG program stream pack headers and compares each SCR
	 * time with the target time in holder. A timestamp found past the target before any earlier
	 * one is returned as an overestimate. When an earlier timestamp exists, the result is the byte
	 * position just after the last pack header before the target.
	 */
	@Override
	public SolarPosition contains(SeekInput src, long holder) throws IOException {
		long initialPosition = src.getPosition();
		long endPosition = src.getLength();
		// The window may be smaller near the end of input. For example, 5,000 bytes left gives a
		// 5,000-byte window.
		int bytesToSearch = (int) Math.min(20_000L, endPosition - initialPosition);
		int peakSize = -1;
		int peakPosition = -1;
		// Long.MIN_VALUE + 1 marks "no timestamp", which is the same sentinel ScrReader returns
		// when none is present.
		long lastFound = -9223372036854775807L;
		ParsableBuffer peekBuffer = (ParsableBuffer) secondary;

		peekBuffer.reset(bytesToSearch);
		src.peekFully(peekBuffer.data, 0, bytesToSearch);

		while (peekBuffer.bytesLeft() >= 4) {
			// Look for the next pack header start code.
			int nextStart = ByteUtils.peekInt(peekBuffer.data, peekBuffer.position);
			// 442 is 0x000001BA. Otherwise the scan advances one byte at a time to resynchronize.
			if (nextStart != 442) {
				peekBuffer.skip(1);
				continue;
			}
			peekBuffer.skip(4);
			long scrValue = ScrReader.read(peekBuffer);
			if (scrValue != -9223372036854775807L) {
				long scrTimeUs = ((TimeAdjuster) primary).adjust(scrValue);
				if (scrTimeUs > holder) {
					if (lastFound == -9223372036854775807L) {

						return new SolarPosition(scrTimeUs, -1, initialPosition);
					}

					return new SolarPosition(-9223372036854775807L, 0, peakPosition + initialPosition);
				}
				peakPosition = peekBuffer.position;

				// A timestamp within 100,000 of the target counts as close enough to stop. For
				// example, a target of 1,050,000 matches a pack at 1,000,000.
				if (100_000L + scrTimeUs > holder) {
					return new SolarPosition(-9223372036854775807L, 0, peakPosition + initialPosition);
				}
				lastFound = scrTimeUs;
			}

			// Skip the rest of the pack: its header, an optional system header and the PES packets.
			int packEnd = peekBuffer.limit;
			boolean continueSearch = true;

			// A truncated header moves to the window end, which ends the outer loop.
			if (peekBuffer.bytesLeft() < 10) {
				peekBuffer.setPosition(packEnd);
			} else {
				peekBuffer.skip(9);

				// The low 3 bits give the pack stuffing length (0 to 7 bytes).
				int extraBitsLength = peekBuffer.readUnsignedByte() & 7;
				if (peekBuffer.bytesLeft() < extraBitsLength) {
					peekBuffer.setPosition(packEnd);
				} else {
					peekBuffer.skip(extraBitsLength);
					if (peekBuffer.bytesLeft() >= 4) {
						// 443 is 0x000001BB, the optional system header.
						if (ByteUtils.peekInt(peekBuffer.data, peekBuffer.position) == 443) {
							peekBuffer.skip(4);
							int systemHeaderLength = peekBuffer.readUnsignedShort();
							if (peekBuffer.bytesLeft() < systemHeaderLength) {
								peekBuffer.setPosition(packEnd);
								continueSearch = false;
							} else {
								peekBuffer.skip(systemHeaderLength);
							}
						}

						while (continueSearch) {
							if (peekBuffer.bytesLeft() >= 4) {
								int id = ByteUtils.peekInt(peekBuffer.data, peekBuffer.position);

								// Stops at the next pack (442), at the end code (441), or at
								// anything that is not a 0x000001xx start code.
								if (id == 442 || id == 441 || id >>> 8 != 1) {
									continueSearch = false;
								} else {
									peekBuffer.skip(4);
									if (peekBuffer.bytesLeft() < 2) {
										peekBuffer.setPosition(packEnd);
										continueSearch = false;
									} else {
										int packetLength = peekBuffer.readUnsignedShort();

										// Clamped to the window so that an oversized length cannot
										// move past the peeked data.
										int packetEnd = Math.min(peekBuffer.limit, peekBuffer.position + packetLength);

										peekBuffer.setPosition(packetEnd);
									}
								}
							} else {
								continueSearch = false;
							}
						}
					} else {
						peekBuffer.setPosition(packEnd);
					}
				}
			}
			// Marks where this pack ended, which becomes the fallback seek position after the
			// loop.
			peakSize = peekBuffer.position;
		}

		if (lastFound != -9223372036854775807L) {

			// Only earlier timestamps were found, so the result seeks to just past the last pack
			// scanned.
			return new SolarPosition(lastFound, -2, peakSize + initialPosition);
		}

		return SolarPosition.NO_TIME;
	}

	@Override
	public void onSuccess(Object entityData) {
		SourceLoader loader = (SourceLoader) secondary;
		LoadRequest request = (LoadRequest) primary;
		LoadRequest active = loader.activeRequest;

		// Results from a request that is no longer active are dropped.
		if (active != null && active == request) {

			CachePolicy cachePolicy = loader.helper.cachePolicy;

			// Cacheable data is stashed, and the decode task is rescheduled with run reason 2
			// instead of being handed on directly.
			if (entityData != null && cachePolicy.isCacheable(request.fetcher.getSource())) {

				loader.pendingData = entityData;

				DecodeTask task = loader.callback;
				task.runReason = 2;
				ExecutorSet executors = task.executors;
				if (executors.useUnlimited) {

					executors.unlimitedExecutor.execute(task);
				} else {

					executors.sourceExecutor.execute(task);
				}
				return;
			}

			Fetcher fetcher = request.fetcher;
			loader.callback.onDataReady(request.sourceKey, entityData, fetcher, fetcher.getSource(), loader.originalKey);
		}
	}

	@Override
	public void onConnectionSuspended(int i) {
		RuntimeException runtimeException = new RuntimeException("onConnectionSuspended: " + i);
		ResultFuture resultFuture = (ResultFuture) primary;
		resultFuture.setException(runtimeException);
	}

	@Override

	@Override

	}

	@Override
	public void onChanged2() {
		// A dead binder fails the future instead of throwing to the caller.
		try {
			((ResultFuture) primary).set((RemoteService) ((RemoteClient) ((ServiceConnector) secondary).client).getService());
		} catch (DeadObjectException e) {
			((ResultFuture) primary).setException(e);
		}
	}

	@Override
	public void skipToEnd() {
		BufferState state = (BufferState) primary;
		// Setting the position to the length under the state lock marks all data as consumed, as
		// seen by any reader holding the same lock.
		synchronized (state) {
			state.position = state.data.length;
		}
	}

	@Override
	public void notifyPip(Object value) {
		int bytesToRead = kind;
		Object finisher = secondary;

		switch (bytesToRead) {

			case 24:

				RequestTimer requestTimer = (RequestTimer) finisher;
				AdResponse adResponse = (AdResponse) value;

				requestTimer.getClass();

				AdExecutors.background.execute(new AdTask(13, requestTimer));

				CallbackDelegate delegate = (CallbackDelegate) primary;
				delegate.onResult(adResponse);

				return;

			case 25:

				NativeAdDisplay display = (NativeAdDisplay) finisher;
				View view = (View) primary;

				NativeAdData adData = (NativeAdData) value;

				display.attachView(view, adData);

				return;

			default:

				ServiceClientCallback callback = (ServiceClientCallback) finisher;
				PackageInfoParcel packageInfoParcel = (PackageInfoParcel) primary;
				ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) value;
				try {
					FlagKey sendRequestFlag = Flags.SEND_REQUEST_PARCEL;
					Config2 config2 = Config2.instance;
					boolean flagValue = (Boolean) config2.values.get(sendRequestFlag);

					if (flagValue) {
						FlagKey recordStartFlag = Flags.RECORD_BINDER_CALL_START;
						flagValue = (Boolean) config2.values.get(recordStartFlag);
						if (flagValue) {
							BaseBundle bundle = packageInfoParcel.extraData;
							if (bundle != null) {
								AppServices.instance.clock.getClass();

								long millis = System.currentTimeMillis();

								bundle.putLong("binder-call-start", millis);
							}
						}
						callback.onResponseWithRequest(parcelFileDescriptor, packageInfoParcel);
					} else {
						callback.onResponse(parcelFileDescriptor);
					}

				} catch (RemoteException e) {
					AdLog.error("Service can't call client", e);
				}
		}
	}

	@Override
	public void onClicked(AdError adError) {
		int type = kind;
		switch (type) {
			case 19:
				try {

					MediationAdapter adapter = (MediationAdapter) secondary;
					String name = adapter.getClass().getCanonicalName();
					int code = adError.code;
					String msg = adError.message;
					String domain = adError.domain;
					// The capacity is the exact length of the assembled message. The constants are
					// the lengths of the fixed text pieces: 41, 17 and 16.
					int length = String.valueOf(name).length()
						+ 41
						+ String.valueOf(code).length()
						+ 17
						+ String.valueOf(msg).length()
						+ 16
						+ String.valueOf(domain).length();

					StringBuilder sb = new StringBuilder(length);
					String s = sb.append(name).append("failed to load mediation ad: ErrorCode = ").append(code).append(". ErrorMessage = ").append(msg).append(". ErrorDomain = ").append(domain).toString();

					AdLog.info(s);

					AdapterListener listener = (AdapterListener) primary;
					// Three listener variants are notified in turn. A RemoteException from any of
					// them stops the remaining ones and is only logged.
					listener.onAdFailedWithError(adError.toErrorInfo());
					listener.onAdFailedWithMessage(code, msg);
					listener.onAdFailedToLoad(code);
				} catch (RemoteException e) {
					AdLog.warn("", e);
				}
				break;

			default:
				try {

					((AdapterCallback) primary).onInitializationFailed(adError.toErrorInfo());
				} catch (RemoteException e) {
					AdLog.warn("", e);
				}
		}
	}

	@Override
	public void onResume() {
		// Resets the reused peek buffer to an empty array.
		byte[] bytes = ByteArrays.EMPTY;
		int length = bytes.length;
		((ParsableBuffer) secondary).reset(bytes, 0);
	}

	@Override
	public PropertyBag withProperty(PropertyValue value) {
		// The stored bag is never modified. Each call returns a copy with one property added.
		PropertyBag bag = ((PropertyBag) primary).copy();
		bag.put((String) secondary, value);
		return bag;

	@Override

	@Override
	public void onBitmapReady(BitmapPool bitmapPool, Bitmap bitmap) {
		// If decoding recorded an IOException, the bitmap is returned to the pool before the
		// exception is rethrown, so it does not leak.
		try {
			IOException av = ((DecodeState) secondary).exception;
			if (av != null) {
				if (bitmap != null) {
					bitmapPool.put(bitmap);
				}
				throw av;
			}
		} catch (Throwable th) {
			throw rethrowUnchecked(th);
		}
	}

	@Override
	public void onFailure(Exception arg2) {
		SourceLoader loader = (SourceLoader) secondary;
		LoadRequest request = (LoadRequest) primary;
		LoadRequest active = loader.activeRequest;
		if (active == null || active != request) {

			return;
		}
		DecodeTask task = loader.callback;
		CacheKey originalKey = loader.originalKey;
		Fetcher fetcher = request.fetcher;
		task.onDataFailed(originalKey, arg2, fetcher, fetcher.getSource());
	}

	@Override
	public Object prepareSignal(EditResult save) {
		TimeSignalCache cache = (TimeSignalCache) primary;
		OperationTimer timer = (OperationTimer) secondary;
		if (!save.isSuccessful()) {
			timer.stop();

			synchronized (cache.lock) {
				cache.signal = null;
				cache.count = 0;
			}
			Object failure = TimeUtils.forwardFailure(save);
			return failure;
		}
		TimeSignal signal = (TimeSignal) save.getResult();
		SystemClockSource clock = SystemClockSource.INSTANCE;
		LogTag loggerTag = new LogTag("ShareableTimeSignalSupplierAdapter");
		SignalAdapter adapter = new SignalAdapter(clock, loggerTag, 0);

		TimeSignalSupplier supplier = new TimeSignalSupplier(cache, signal, adapter);
		Object p = AsyncUtils.immediate(supplier);
		return p;
	}

	/**
	 * Lists, in tag registration order and without duplicates, each resource class whose model
	 * class accepts requestedType and which is itself a generatedType.
	 */
	public synchronized ArrayList findMatchingTypes(Class<?> requestedType, Class<?> generatedType) {
		ArrayList<Class<?>> foundTypes = new ArrayList<Class<?>>();

		ArrayList<String> typesToCheck = (ArrayList) primary;

		Iterator<String> iterator = typesToCheck.iterator();
		while (iterator.hasNext()) {
			String nextType = iterator.next();

			HashMap<String, List<TypeEntry>> map = (HashMap<String, List<TypeEntry>>) secondary;
			List<TypeEntry> candidateList = map.get(nextType);
			if (candidateList == null) {
				continue;
			}

			Iterator<TypeEntry> candidateIterator = candidateList.iterator();
			while (candidateIterator.hasNext()) {
				TypeEntry candidate = candidateIterator.next();
				Class<?> class1 = candidate.modelClass;
				boolean isMatch = class1.isAssignableFrom(requestedType);
				if (isMatch) {
					Class<?> class2 = candidate.resourceClass;

					boolean isType = generatedType.isAssignableFrom(class2);
					if (isType && !foundTypes.contains(class2)) {
						foundTypes.add(class2);
					}
				}
			}
		}
		return foundTypes;
	}

	@Override
	public void onPageFinished(String str, int i, String str2, boolean z) {
		int i2 = kind;
		Object obj = secondary;

		switch (i2) {
			case 26: {

				ValidatorView validatorView = (ValidatorView) primary;
				Map<String, String> map = (Map<String, String>) obj;
				HashMap hashMap = new HashMap();
				hashMap.put("messageType", "validatorHtmlLoaded");
				hashMap.put("id", map.get("id"));
				validatorView.bridge.send(hashMap);

				return;
			}

			default: {

				ResultFuture resultFuture = (ResultFuture) obj;
				// A successful load completes the future with null. A failure completes it with an
				// exception built from the error code, description and URL.
				if (z) {

					FlagKey flagKey = Flags.LOG_HTML_LOAD_END;
					boolean b = ((Boolean) Config2.instance.values.get(flagKey)).booleanValue();
					if (b) {
						WebViewContext webViewContext = (WebViewContext) primary;
						TimingLogger.logEvent(AppServices.instance.clock, webViewContext, "rendering-webview-load-html-end");
					}

					resultFuture.set(null);
				} else {

					StringBuilder sb = new StringBuilder("Ad Web View failed to load. Error code: ");
					sb.append(i);

					sb.append(", Description: ");
					sb.append(str);
					String info = ", Failing URL: ";
					sb.append(info);
					sb.append(str2);

					String str3 = sb.toString();

					Exception exception = new Exception(str3);

					resultFuture.setException(exception);
				}
				return;
			}
		}
	}

	@Override
	public void notify(Throwable error) {
		int i = kind;
		Object obj2 = secondary;

		switch (i) {
			case 24: {

				RequestTimer requestTimer = (RequestTimer) obj2;

				// Fails fast on a null timer before the background task is queued.
				requestTimer.getClass();

				AdExecutors.background.execute(new AdTask(13, requestTimer));

				CallbackDelegate delegate = (CallbackDelegate) primary;
				delegate.onError(error);

				return;
			}

			case 25: {

				FlagKey omidFlag = Flags.LOG_OMID_DISPLAY_ERRORS;

				boolean b = (Boolean) Config2.instance.values.get(omidFlag);

				if (b) {

					AppServices.instance.errorReporter.report("omid native display exp", error);
				}
				return;
			}

			default:
				try {

					ServiceClientCallback callback = (ServiceClientCallback) obj2;

					RewardItem rewardItem = AppContextProvider.describe(error);
					// Falls back to the described message when the error has no message of its
					// own.
					String str = AsyncUtils.isNullOrEmpty(error.getMessage()) ? rewardItem.message : error.getMessage();

					ErrorParcel errorParcel = new ErrorParcel(str, rewardItem.code);

					callback.onError(errorParcel);
				} catch (RemoteException e) {
					AdLog.error("Service can't call client", e);
				}
		}
	}

	@Override
	public File cacheFile() {

		// The cache directory is resolved lazily on first use and then reused.
		if ((File) primary == null) {
			Context context = (Context) secondary;
			primary = new File(context.getCacheDir(), "volley");
		}
		return (File) primary;

	}

	public ArrayList queryTags(String parent) {
		BaseDatabase db = (WorkDatabase_Impl) primary;

		SqlQuery query = SqlQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");

		if (parent == null)
			query.bindNull(1);
		else
			query.bindString(1, parent);

		// The query must not run inside an open transaction.
		db.assertNotInTransaction();

		Cursor c = MediaRepository.query(db, query);

		try {

			ArrayList collected = new ArrayList(c.getCount());

			while (c.moveToNext()) {
				String row = c.getString(0);
				collected.add(row);
			}

			return collected;

		} finally {
			// Cursor and query are released even when reading fails.
			c.close();
			query.release();
		}
	}

	public void holderFound(VideoInfo videoInfo) {
		Handler handler = (Handler) primary;
		if (handler != null) {
			handler.post(new VideoEventTask(this, 2, videoInfo));
		}
	}

	public void putAdInfo(AdapterResponse adapterResponse) {
		putParam("aai", adapterResponse.adapterId);
		putParam("request_id", adapterResponse.requestId);
		putParam("ad_format", AdapterResponse.formatName(adapterResponse.format));
	}

	public void putParam(String string, String string2) {
		// Empty or null keys and values are ignored, because ConcurrentHashMap rejects nulls.
		if (TextUtils.isEmpty((CharSequence)string) || TextUtils.isEmpty((CharSequence)string2)) {
			return;
		}
		((ConcurrentHashMap)primary).put(string, string2);
	}

	public void flushAsync() {
		PingTask pingTask = new PingTask(this, 1);
		((PingReporter) secondary).executor.execute(pingTask);
	}
