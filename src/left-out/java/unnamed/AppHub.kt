// Left out of AppHub.kt (R8-merged): Flutter spellcheck channel and method-call stub (Flutter is not served), Firebase Sessions installation id, media3 subtitle parser factory, sqlite open-helper factory, Glide asset loader, Crashlytics stack trimming and no-op library listeners with their interfaces.

) : InsetResolver, SubtitleParserFactory, PoolResetter, ResponseCallback, StackTraceTrimmer, ValueSupplier,
    OpenHelperFactory, BitmapResultListener, ScrollFeedbackListener, PoolFactory, MethodCallListener,
    ClearListener, DataLoaderFactory {

    /**
     * Registers a spell-check call handler on the messenger's "flutter/spellcheck" channel as part
     * of construction.
     */
    constructor(messenger: MessengerHost) : this(28) {
        val handler = SpellCheckCallHandler()
        ChannelBinding(messenger, "flutter/spellcheck", CallCodec.INSTANCE, 16, false).setCallHandler(handler)
    }


    override fun onBitmapReady(binding: BitmapRequest, bitmap: Bitmap) {
    }

    override fun onCleared() {
    }

    }

    override fun get(): Any? {
        return DefaultValue.INSTANCE
    }

    /**
     * Only kind 21 answers the call, with a null success; other kinds leave result unanswered.
     */
    @Throws(IOException::class)
    override fun onStubEvent(call: MethodCallInfo, result: CallResult) {
        when (this.kind) {
            21 -> {
                result.success(null)
            }
        }
    }

    /**
     * Never throws for lookup failures: a failed token becomes "" and a failed or null id stays
     * "", so callers must treat empty strings as missing.
     */
    suspend fun fetchInstallationId(installations: InstallationsApi): InstallationIds {
        var installationId = ""
        var authToken: String
        try {
            val tokenResult = (installations as InstallationsClient).tokenTask().awaitResult() as AuthTokenResult
            authToken = tokenResult.token
        } catch (e: Exception) {
            Log.w("FirebaseSessions", "Error getting authentication token.", e)
            authToken = ""
        }
        try {
            val id = (installations as InstallationsClient).idTask().awaitResult() as String?
            if (id != null) {
                installationId = id
            }
        } catch (e: Exception) {
            Log.w("FirebaseSessions", "Error getting Firebase installation id .", e)
        }
        return InstallationIds(installationId, authToken)

    override fun canHandle(format: TrackFormat): Boolean {
        val mimeType = format.mimeType
        return Objects.equals(mimeType, "text/x-ssa") || Objects.equals(
            mimeType,
            "text/vtt"
        ) || Objects.equals(mimeType, "application/x-mp4-vtt") || Objects.equals(
            mimeType,
            "application/x-subrip"
        ) || Objects.equals(mimeType, "application/x-quicktime-tx3g") || Objects.equals(
            mimeType,
            "application/pgs"
        ) || Objects.equals(mimeType, "application/vobsub") || Objects.equals(
            mimeType,
            "application/dvbsubs"
        ) || Objects.equals(mimeType, "application/ttml+xml")
    }

    /**
     * Must cover the same MIME types as canHandle; anything else reports an illegal argument and
     * gives null.
     */
    override fun createHolder(format: TrackFormat): CueParser? {
        val mimeType = format.mimeType
        val initData = format.initData
        return when (mimeType) {
            "text/x-ssa" -> SsaSubtitleParser(initData)
            "text/vtt" -> WebVttSubtitleParser(12)
            "application/x-mp4-vtt" -> Mp4VttSubtitleParser(17)
            "application/x-subrip" -> SubripSubtitleParser()
            "application/x-quicktime-tx3g" -> Tx3gSubtitleParser(initData, 0)
            "application/ttml+xml" -> TtmlSubtitleParser()
            "application/pgs" -> PgsSubtitleParser(7)
            "application/dvbsubs" -> {
                val parser = DvbSubtitleParser(0)
                // The DVB init data begins with two unsigned 16-bit values, the subtitle page id
                // and then the ancillary page id; the order of the reads is fixed.
                val reader = ParsableBytes(initData[0] as ByteArray)
                val subtitlePageId = reader.readUnsignedShort()
                val ancillaryPageId = reader.readUnsignedShort()
                val paint = Paint()
                parser.defaultPaint = paint
                paint.style = Paint.Style.FILL_AND_STROKE
                // SRC makes region pixels replace what is under them, while DST_OVER on the fill
                // paint below only paints where nothing has been drawn yet.
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
                paint.pathEffect = null
                val fillPaint = Paint()
                parser.fillRegionPaint = fillPaint
                fillPaint.style = Paint.Style.FILL
                fillPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OVER)
                fillPaint.pathEffect = null
                parser.canvas = Canvas()
                // Default display bounds of 720x576, given as inclusive maximum coordinates 719
                // and 575.
                parser.displayDefinition = DvbDisplayBounds(719, 575, 0, 719, 0, 575)
                parser.clutDefinition = DvbColorTable(
                    0,
                    intArrayOf(0, -1, -16777216, -8421505),
                    DvbSubtitleParser.defaultClut4Bit(),
                    DvbSubtitleParser.defaultClut8Bit()
                )
                parser.subtitleService = DvbPageService(subtitlePageId, ancillaryPageId, 0)
                parser
            }
            "application/vobsub" -> VobsubSubtitleParser(initData)
            else -> {
                ErrorHelper.illegalArgument("Unsupported MIME type: $mimeType")
                null
            }
        }
    }

    /**
     * Types must match createHolder; 1 goes to text-based formats and 2 to binary ones (mp4-vtt,
     * tx3g, pgs, dvb, vobsub).
     */
    override fun getItemType(format: TrackFormat): Int {
        val mimeType = format.mimeType
        return when (mimeType) {
            "text/x-ssa" -> 1
            "text/vtt" -> 1
            "application/x-mp4-vtt" -> 2
            "application/x-subrip" -> 1
            "application/x-quicktime-tx3g" -> 2
            "application/ttml+xml" -> 1
            "application/pgs" -> 2
            "application/dvbsubs" -> 2
            "application/vobsub" -> 2
            else -> {
                ErrorHelper.illegalArgument("Unsupported MIME type: $mimeType")
                0
            }
        }
    }

    override fun createSha256Digest(): Any? {
        try {
            return PooledDigest(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
            FatalErrors.rethrow(e)
            return null
        }
    }

    override fun resolveInset(
        retryPolicy: InsetSource,
        isVertical: Boolean
    ): Float {
        val config = retryPolicy.metrics
        return when (isVertical) {
            // Scales the stored inset by a tenth; a verticalInset of 40 gives 4.0.
            true -> config.verticalInset * 0.1f
            false -> config.horizontalInset * 0.1f
        }
    }

    override fun onScrollLimit(deviceId: Int, source: Int, axis: Int, atStart: Boolean) {
    }

    override fun onScrollProgress(deviceId: Int, source: Int, axis: Int, delta: Int) {
    }

    override fun createLoader(config: OpenHelperConfig): DatabaseOpenHelper {
        return DatabaseOpenHelperImpl(
            config.context as Context,
            config.name as String?,
            config.callback as OpenHelperCallback,
            config.useNoBackupDirectory
        )
    }

    override fun createDataSourceFactory(
        connectionFactory: ComponentRegistry
    ): DataLoader {
        return AssetUriLoader(connectionFactory.build(Uri::class.java, AssetFileDescriptor::class.java), 0)
    }

    @Suppress("UNCHECKED_CAST")
    override fun filterStackTrace(stackTrace: Array<StackTraceElement>): Array<StackTraceElement> {
        val firstIndex: MutableMap<StackTraceElement, Int> = HashMap()
        val trimmed = arrayOfNulls<StackTraceElement>(stackTrace.size)
        var count = 0
        var index = 0
        var repeatCount = 1
        while (index < stackTrace.size) {
            val element = stackTrace[index]
            val previous = firstIndex[element]
            var repeated = false
            var skipTo = index
            if (previous != null) {
                val distance = index - previous
                // Only a block that fits entirely in the trace can count as a repeat.
                if (index + distance <= stackTrace.size) {
                    var mismatch = false
                    for (offset in 0 until distance) {
                        if (stackTrace[previous + offset] != stackTrace[index + offset]) {
                            mismatch = true
                            break
                        }
                    }
                    if (!mismatch) {
                        repeated = true
                        // A repeated frame sequence is copied only while the run of repeats stays below ten
                        if (repeatCount < 10) {
                            val length = index - previous
                            System.arraycopy(stackTrace, index, trimmed, count, length)
                            count += length
                            repeatCount++
                        }
                        // Skips the rest of the repeated block, whether it was copied or dropped,
                        // so the loop resumes after it.
                        skipTo = index + (index - previous) - 1
                    }
                }
            }
            if (!repeated) {
                trimmed[count++] = stackTrace[index]
                // A frame that is not a repeat restarts the count, so a later separate recursion
                // again gets ten copies.
                repeatCount = 1
            }
            firstIndex[element] = index
            index = skipTo + 1
        }
        val result = arrayOfNulls<StackTraceElement>(count)
        System.arraycopy(trimmed, 0, result, 0, count)
        // The original array comes back when nothing was dropped.
        return if (count < stackTrace.size) result as Array<StackTraceElement> else stackTrace
    }

    override fun clearList(list: Any) {
        (list as MutableList<*>).clear()
    }

// Moved from AppHub.kt by the Flutter platform-bridge constructor (Flutter's embedding is not served;
// its only caller is FlutterPlatformBridge) and the shared listener registry (SharedManager is an unknown class, and
// its callers disagree on the type: StickerFragment adds/removes ActionCodeListeners on it as an AppHub).
    constructor(owner: HostContext) : this(23)

        @JvmStatic
        fun getSharedInstance(): SharedManager {
            return SharedManager.lazyInstance.value as SharedManager
        }

