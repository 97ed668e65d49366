// Left out of ImageEditTask.kt (an object of suspend helpers): every role but the Pro pages' counter tickers (tickGuideCounter,
// tickCounter; SubscribeGuideFragment, SubscribeFragment) and the save dialog's preview (setPreviewBitmap; MediaTaskCoroutine
// kind 11 through PreviewRenderTask). No file calls these, and the classes they take exist nowhere:
// pollEffectResult (AiEffectRequest, HttpHelper, EffectSource, BitmapProcessor), loadCropMask (CropFragment, VideoLayer; the crop
// page loads its source with CropSourceLoadTask), applyLayerEffects (MediaSource, StorageDirs, OverlayLayer), onLayersAdded
// (EditAction, AddLayersAction, InsertLayersAction, GroupAction, LayerLookup, SelectionState), saveMaskBitmap (BitmapFiles),
// loadFilters (FilterFragment, FilterNameFormatter, EffectFiles, ScrollRestoreAction, FilterScrollListener), generateBitmap
// (MaskLoader, LayerPaths), fetchJson (JsonClient), runWithLock (ScopedTask), and two library internals: observeTables (Room's
// InvalidationTracker: TableTracker, VersionCollector) and runExclusive (LockHolder). Kept verbatim, in original order.

    // Waits, downloads the effect result and hands the decoded bitmaps to the request's listener;
    // failed attempts are retried while retries are left.
    suspend fun pollEffectResult(
        request: AiEffectRequest,
        url: String,
        effectKey: String,
        requestId: String
    ) {
        val items = request.items
        val tag = request.tag
        val failEvent = AnalyticsEvent.AIEffectFail
        val featureEvent = AnalyticsEvent.AIEffectFeature
        val retries = request.retriesLeft
        // When no retries remain, no request is made at all: the feature and failure events are
        // logged and the listener receives an empty list with a null source.
        if (retries <= 0) {
            Analytics.logEvent(featureEvent, TextCodec.decode("", ""), null)
            request.listener?.onResult(
                emptyList(),
                TextCodec.decode("", ""),
                null
            )
            Analytics.logEvent(failEvent, TextCodec.decode("", ""), null)
            return
        }
        try {
            // The first attempt, when retriesLeft still equals maxRetries, waits firstDelay and
            // every later attempt waits retryDelay. For example, with maxRetries 3 and retriesLeft
            // 2, the wait is retryDelay.
            if (retries != request.maxRetries) {
                delay(request.retryDelay)
            } else {
                delay(request.firstDelay)
            }
            // Cancellation is checked after the wait, so a request cancelled during the delay
            // never reaches the network, and the listener is not called.
            if (request.cancelled) {
                Logger.info(tag, TextCodec.decode("", ""))
                return
            }
            val response = HttpHelper.get(url)
            val body = response?.body
            // A null response, any code other than 200, or a missing body all count as a failed
            // fetch.
            if (response == null || response.code != 200 || body == null) {
                // Codes 401 and 403 are final: they log, report failure and deliver an empty list
                // with no retry. Every other failure decrements retriesLeft and hands over to
                // request.retry.
                if ((response == null || response.code != 401) && (response == null || response.code != 403)) {
                    request.retriesLeft--
                    request.retry(url, effectKey, requestId)
                    return
                }
                Logger.info(tag, TextCodec.decode("", ""))
                Analytics.logEvent(failEvent, TextCodec.decode("", ""), null)
                request.listener?.onResult(emptyList(), TextCodec.decode("", ""), null)
                return
            }
            // Elapsed time is measured from request.startTime, so it includes the initial delay
            // and any earlier attempts.
            val elapsed = System.currentTimeMillis() - request.startTime
            Logger.debug(
                tag,
                TextCodec.decode("", "") + elapsed +
                    TextCodec.decode("", "")
            )
            // Load time bucket for analytics
            val bucket = when (elapsed) {
                in 0L..10000L -> TextCodec.decode("", "")
                in 10000L..20000L -> TextCodec.decode("", "")
                in 20000L..30000L -> TextCodec.decode("", "")
                in 30000L..40000L -> TextCodec.decode("", "")
                in 40000L..50000L -> TextCodec.decode("", "")
                in 50000L..60000L -> TextCodec.decode("", "")
                else -> TextCodec.decode("", "")
            }
            // The when above takes the first range that matches, so exactly 10000 ms falls in the
            // first bucket and 25000 ms in the third. Anything over 60000 ms, or a negative value,
            // takes the else branch.
            Analytics.logEvent(AnalyticsEvent.AIEffectLoadTime, bucket, null)
            Logger.debug(tag, TextCodec.decode("", "") + elapsed / 1000L)
            // The whole body is read into memory once, and the same bytes are used both for
            // verification and for decoding.
            val bytes = body.source().inputStream().readBytes()
            // A true result from verify means the download is rejected: the process event is
            // logged and the listener receives an empty list.
            val rejected = request.verify(listOf(url), ByteSource(0, bytes))
            Logger.info(tag, TextCodec.decode("", "") + rejected)
            val processEvent = AnalyticsEvent.AIEffectProcess
            if (rejected) {
                Analytics.logEvent(processEvent, TextCodec.decode("", ""), null)
                request.listener?.onResult(
                    emptyList(),
                    TextCodec.decode("", ""),
                    null
                )
                return
            }
            // decodeByteArray returns null for bytes it cannot decode. That null is passed through
            // the optional processing step and is handled by the null check below.
            val options = BitmapFactory.Options()
            options.inPreferredConfig = Bitmap.Config.ARGB_8888
            var bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
            Logger.debug(tag, TextCodec.decode("", ""))
            // A second cancellation check after decoding means nothing is delivered for a request
            // cancelled while its image was downloading.
            if (request.cancelled) {
                Logger.info(tag, TextCodec.decode("", ""))
                return
            }
            val firstItem = items.firstOrNull()
            // When the first item has type 1, the bitmap goes through BitmapProcessor.process with
            // 4, and a null result ends the method without notifying the listener.
            if (firstItem != null && firstItem.type == 1) {
                bitmap = BitmapProcessor.process(bitmap, 4) ?: return
            }
            // An undecodable image is reported as a feature event, and the listener receives an
            // empty list.
            if (bitmap == null) {
                Analytics.logEvent(featureEvent, TextCodec.decode("", ""), null)
                request.listener?.onResult(
                    emptyList(),
                    TextCodec.decode("", ""),
                    null
                )
                return
            }
            val source = EffectSource(effectKey, url, requestId)
            val size = items.size
            // For several items, each extra part URL is built by replacing a marker in url with
            // the index. For example, 3 items request parts 1 and 2. The method then returns,
            // leaving delivery to PartLoadedHandler, which shares the list, the counter and the
            // total size.
            if (size > 1) {
                // The remaining parts are downloaded one by one and collected next to the first bitmap
                val bitmaps = ArrayList<Bitmap>()
                bitmaps.add(bitmap)
                // The loaded count starts at 1 for the bitmap already in the list, and an IntRef
                // lets every handler instance update the same count.
                val loaded = Ref.IntRef()
                loaded.element = 1
                for (i in 1 until size) {
                    val partUrl = url.replace(
                        TextCodec.decode("", ""),
                        TextCodec.decode("", "") + i + TextCodec.decode("", "")
                    )
                    Logger.debug(tag, TextCodec.decode("", "") + partUrl)
                    // Part downloads are started in a loop without waiting for each other, so they
                    // may finish in any order.
                    request.download(partUrl, 1, PartLoadedHandler(loaded, bitmaps, size, request, source, 0))
                }
                return
            }
            // A single-item effect is complete at this point: both events are logged and the
            // listener receives a one-element list together with its EffectSource.
            Analytics.logEvent(processEvent, TextCodec.decode("", ""), null)
            Analytics.logEvent(featureEvent, TextCodec.decode("", ""), null)
            request.listener?.onResult(listOf(bitmap), TextCodec.decode("", ""), source)
        } catch (e: Exception) {
            // Any exception, from networking or decoding, uses up one retry in the same way as a
            // failed response.
            e.printStackTrace()
            request.retriesLeft--
            request.retry(url, effectKey, requestId)
        }
    }

    // Builds the mask bitmap for the crop page once the image view has been laid out.
    suspend fun loadCropMask(fragment: CropFragment, videoLayer: VideoLayer?, layer: ImageLayer) {
        // The mask comes from one of three sources in order: a blank mask sized to the video for a
        // video layer, the layer's media file decoded within 1080x1080 if that file exists, or
        // otherwise the host activity's bitmap for the layer. The last is null when the host is
        // not an ImageEditActivity.
        val mask: Bitmap? = if (videoLayer != null) {
            var path = videoLayer.source.path
            // An empty source path falls back to the media path, and if both are empty no
            // MediaInfo is read.
            if (path.isEmpty()) {
                path = videoLayer.media?.path ?: ""
            }
            val mediaPath = path.takeIf { it.isNotEmpty() }
            val info = if (mediaPath != null) MediaInfo.of(mediaPath) else null
            // Each side takes the first positive value from the MediaInfo display size, then the
            // layer's display size, then its raw size, and is never less than 1.
            val width = (info?.displayWidth?.takeIf { it > 0 }
                ?: videoLayer.displayWidth.takeIf { it > 0 }
                ?: videoLayer.width).coerceAtLeast(1)
            val height = (info?.displayHeight?.takeIf { it > 0 }
                ?: videoLayer.displayHeight.takeIf { it > 0 }
                ?: videoLayer.height).coerceAtLeast(1)
            // Longest side at most 256 pixels
            val scale = (256.0f / max(width, height)).coerceAtMost(1.0f)
            // The scale fits the longest side into 256 but never enlarges. For example, 1920x1080
            // gives a scale of 0.1333 and a 256x144 mask, while 200x100 keeps a scale of 1 and
            // stays 200x100.
            val maskWidth = (width * scale).roundToInt().coerceAtLeast(1)
            val maskHeight = (height * scale).roundToInt().coerceAtLeast(1)
            // An ALPHA_8 bitmap erased to 0 is fully transparent, and createBitmap may give null,
            // which is then passed on as the mask.
            BitmapHelper.createBitmap(maskWidth, maskHeight, Bitmap.Config.ALPHA_8)?.also { it.eraseColor(0) }
        } else if (FileChecks.exists(layer.media?.path)) {
            BitmapHelper.decodeFile(fragment.appContext, 1080, 1080, layer.media!!.path)
        } else {
            (fragment.getHostActivity() as? ImageEditActivity)?.getLayerBitmap(layer)
        }
        // The loop polls every 50 ms until the crop image view has a width, so applyMask only runs
        // after layout.
        while ((fragment.getBinding() as FragmentImageCropBinding).image.width <= 0) {
            delay(50)
        }
        // applyMask works on views, so it is switched onto the main thread.
        withContext(Dispatchers.Main) {
            fragment.applyMask(mask, layer)
        }
    }

    // Applies the effect to every eligible image layer when the effect model file is present.
    suspend fun applyLayerEffects(layers: List<Layer>, activity: ImageEditActivity, media: MediaSource) {
        val dir = StorageDirs.baseDir()
        // When the file is missing from the base directory, no layer is touched.
        if (!File(dir, TextCodec.decode("", "")).exists()) {
            return
        }
        for (layer in layers) {
            // Only image layers flagged needsEffect qualify, and OverlayLayer instances are
            // excluded even though they pass the ImageLayer check.
            if (layer is ImageLayer && layer.needsEffect && layer !is OverlayLayer) {
                // Layers whose bitmap cannot be loaded are skipped. The edit view is handed over
                // as a WeakReference so the effect work does not keep it alive.
                val bitmap = activity.loadLayerBitmap(layer, media.path, true)
                if (bitmap != null) {
                    activity.vm.applyLayerEffect(
                        layer,
                        activity.session.key(),
                        bitmap,
                        WeakReference((activity.vb as ActivityImageEditBinding).editView)
                    )
                }
            }
        }
    }

    // Records the added layers in the edit history and selects the right one.
    suspend fun onLayersAdded(
        activity: ImageEditActivity,
        layers: List<Layer>,
        requestCode: Int,
        actions: List<EditAction>,
        existing: Set<Layer>
    ) {
        // Loading is hidden first, so it is also hidden when nothing was added.
        activity.hideLoading()
        if (layers.isEmpty()) {
            Logger.info(activity.logTag, TextCodec.decode("", ""))
            return
        }
        // Request code 4097 records all layers as one AddLayersAction and selects the last one.
        if (requestCode == 4097) {
            activity.tracker.track(TextCodec.decode("", ""))
            activity.editHistory().push(AddLayersAction(layers))
            activity.refreshLayers()
            activity.selectLayer(layers.last())
        } else if (requestCode == 2) {
            // For request code 2, only layers not already in existing become an
            // InsertLayersAction, which is appended to the given actions. One action is pushed on
            // its own, several are wrapped in a GroupAction (for example, 2 actions plus an insert
            // make a group of 3), and none leaves the history and the layer list untouched.
            val added = ArrayList(layers.filter { !existing.contains(it) })
            val allActions = ArrayList<EditAction>()
            allActions.addAll(actions)
            if (added.isNotEmpty()) {
                allActions.add(InsertLayersAction(added))
            }
            if (allActions.size == 1) {
                activity.editHistory().push(allActions.first())
                activity.refreshLayers()
            } else if (allActions.size > 1) {
                activity.editHistory().push(GroupAction(allActions))
                activity.refreshLayers()
            }
            // A layer is selected here only when the last added layer is a VideoLayer.
            val lastVideo = layers.lastOrNull() as? VideoLayer
            if (lastVideo != null) {
                activity.selectLayer(lastVideo)
            }
        }
        // For every request code, the layer recorded in SelectionState, if it is found, receives
        // focus after the history update.
        val current = LayerLookup.find(SelectionState.current)
        if (current != null) {
            activity.focusLayer(current, true)
        }
        if (requestCode == 2) {
            // After request code 2, the first image layer with a mask is opened in the editor, but
            // only when its autoOpen is set.
            val target = layers.firstOrNull { it is ImageLayer && it.mask != null }
            if (target is ImageLayer && target.mask != null && target.autoOpen) {
                activity.openLayerEditor(target)
            }
        }
    }

    // Saves the bitmap and reports the result on the main thread.
    suspend fun saveMaskBitmap(bitmap: Bitmap, path: String, activity: ImageEditActivity, layer: ImageLayer) {
        // Saving runs on the caller's dispatcher. Main.immediate then reports the result without a
        // new dispatch when the caller is already on the main thread.
        val saved = BitmapFiles.save(bitmap, path)
        withContext(Dispatchers.Main.immediate) {
            activity.onMaskSaved(saved, layer)
        }
    }

    // Loads the filter list, fills the adapters, restores the selection and scrolls to it.
    suspend fun loadFilters(
        fragment: FilterFragment,
        fromItem: androidx.recyclerview.widget.c,
        toItem: androidx.recyclerview.widget.c
    ) {
        // The query runs on IO. The view check comes after it because the fragment's view may be
        // destroyed while the query is running.
        val filters = withContext(Dispatchers.IO) { fragment.queryFilters() }
        if (!fragment.isViewAlive()) {
            return
        }
        fragment.filterNames = filters.joinToString(
            TextCodec.decode("", ""),
            transform = FilterNameFormatter(0)
        )
        fragment.previewAdapter?.submit(filters)
        fragment.filterAdapter?.submitFilters(filters)
        val filterAdapter = fragment.filterAdapter
        if (filterAdapter != null) {
            // When an SDK effect is being restored and its effect file exists, the effect at index
            // 0 is selected.
            if (fragment.restoreEffect && fragment.currentFilter.isSDKEffect &&
                EffectFiles.exists(fragment.currentFilter.gaEffectPath)
            ) {
                fragment.selectEffect(0)
            } else {
                val property = fragment.currentFilter
                // For a non-SDK filter, each item's path (assetPath when resId is -1, otherwise
                // localPath) is compared with lookupPath. On a match the old position is
                // refreshed, the new one is stored and refreshed, and the search stops. With no
                // match, the selection is left as it was.
                if (!property.isSDKEffect) {
                    val lookupPath = property.lookupPath
                    val size = filterAdapter.items.size
                    for (i in 0 until size) {
                        val info = filterAdapter.items[i].info
                        if ((if (info.resId == -1) info.assetPath else info.localPath()) == lookupPath) {
                            filterAdapter.refreshItem(
                                filterAdapter.selectedPosition,
                                TextCodec.decode("", "")
                            )
                            filterAdapter.selectedPosition = i
                            filterAdapter.refreshItem(i, TextCodec.decode("", ""))
                            break
                        }
                    }
                } else {
                    // An SDK effect that is not being restored is looked up by name, and a null or
                    // empty name, or a name that is not found, selects nothing.
                    var index = -1
                    val name = property.name?.takeIf { it.isNotEmpty() }
                    if (name != null) {
                        index = filterAdapter.indexOfEffect(name)
                    }
                    if (index >= 0) {
                        fragment.selectEffect(index)
                    }
                }
            }
        }
        fragment.onFiltersLoaded(filters)
        // Without an adapter, scrolling targets position 0.
        val position = fragment.filterAdapter?.selectedPosition ?: 0
        val recyclerFilter = (fragment.getBinding() as FragmentImageFilterBinding).recyclerFilter
        // The offset is half the screen width (for example, 540 px on a 1080 px screen), so the
        // selected item is scrolled toward the middle.
        val offset = ScreenUtils.getScreenWidth() / 2
        val spacing = fragment.fragmentResources().getDimensionPixelSize(R.dimen.cm_dp_8)
        val onScrolled = ScrollRestoreAction(fragment, fromItem, position, toItem, 0)
        val manager = recyclerFilter.layoutManager as? LinearLayoutManager
        // Without a LinearLayoutManager, the restore action runs at once. Otherwise the list
        // scrolls first, and a pre-draw listener with the spacing and a fresh counter finishes the
        // job before the next draw.
        if (manager == null) {
            onScrolled.invoke()
        } else {
            manager.scrollToPositionWithOffset(position, offset)
            recyclerFilter.viewTreeObserver.addOnPreDrawListener(
                FilterScrollListener(recyclerFilter, manager, position, offset, spacing, Ref.IntRef(), onScrolled)
            )
        }
    }

    // Loads the mask of the layer and passes it to the callback on the main thread.
    suspend fun generateBitmap(
        loader: MaskLoader,
        upLayer: ImageLayer,
        url: String,
        callback: suspend (scaledMask: Bitmap?) -> Unit
    ) {
        val editor = loader.editor
        // The mask is null when the loader has no editor or the layer has no URL, and it is
        // otherwise loaded at a scale of 1.0f.
        val scaledMask = if (editor != null) {
            val maskUrl = LayerPaths.urlOf(upLayer)
            if (maskUrl.isNotEmpty())
                (editor.host as ImageEditActivity).loadLayerBitmap(
                    upLayer, maskUrl, false, false, 1.0f
                )
            else null
        } else null
        if (scaledMask == null) {
            // A missing mask is only logged, at level 6 and with the requested url, and the
            // callback still runs with null.
            Logger.log(
                6,
                TextCodec.decode("", ""),
                DecodedText.build("I28zZBBtVWcIOhZpAGExZXppDm1VcFppQSBXaR5lZ2E7aHI9IA==", "yzORY4t9", url, StringBuilder())
            )
        }

        // The callback always runs on the main thread, whether or not a mask was found.
        withContext(Dispatchers.Main.immediate) {
            callback(scaledMask)
        }
    }

    // GETs JSON from the client's URL; a non-200 code or any failure goes to the error callback.
    suspend fun fetchJson(
        client: JsonClient,
        header: Map<String, String>,
        callback: suspend (response: JSONObject) -> Unit,
        error: suspend (errorMsg: String) -> Unit
    ) {
        try {
            // The cast requires an HTTPS URL, so a plain HTTP URL throws here and ends in the
            // error callback.
            val connection = client.url.openConnection() as HttpsURLConnection
            connection.requestMethod = "GET"
            connection.setRequestProperty("Accept", "application/json")
            // Caller headers are applied after Accept, so an Accept entry in header replaces the
            // default value.
            header.forEach {
                connection.setRequestProperty(it.key, it.value)
            }

            // Reading responseCode is what sends the request and waits for the reply.
            val responseCode = connection.responseCode
            if (responseCode == HttpURLConnection.HTTP_OK) {
                val inputStream = connection.inputStream
                val reader = BufferedReader(InputStreamReader(inputStream))
                val response = StringBuilder()
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    response.append(line)
                }
                reader.close()
                inputStream.close()

                // A body that is not a JSON object throws JSONException and ends in the error
                // callback. An exception thrown by the callback itself is also caught and reported
                // through error.
                val jsonResponse = JSONObject(response.toString())
                callback(jsonResponse)
            } else {
                error("Bad response code: $responseCode")
            }
        } catch (e: Exception) {
            // When an exception has no message, its toString text is sent instead.
            error(e.message ?: "$e")
        }
    }

    /**
     * The mutex is held until coroutineScope returns, which happens after task.run and any
     * children started in that scope have finished.
     */
    suspend fun runWithLock(mutex: Mutex, task: ScopedTask) {
        mutex.withLock {
            coroutineScope {
                task.run()
            }
        }
    }


    // Emits table changes; observer counts go up before collecting and down when collecting ends.
    suspend fun FlowCollector<Set<String>>.observeTables(
        tracker: TableTracker,
        tableIds: IntArray,
        tableNames: Array<String>
    ) {
        // Per-table observer counts are guarded by the tracker's lock.
        val states = tracker.tableStates
        var changed = false
        states.lock.lock()
        try {
            for (id in tableIds) {
                // The post-increment means only the 0-to-1 change marks a sync. For example, two
                // observers of the same table trigger it once.
                if (states.counts[id]++ == 0L) {
                    states.needsSync = true
                    changed = true
                }
            }
        } finally {
            states.lock.unlock()
        }
        // Triggers are synced after the lock is released, on the database context.
        if (changed) {
            val context = CoroutineHelpers.getDatabaseContext(tracker.database, false)
            withContext(context) {
                tracker.syncTriggers()
            }
        }
        try {
            // collect runs until the collector is cancelled, and the finally block undoes the
            // counts even on cancellation or failure.
            tracker.versions.collect(VersionCollector(VersionHolder(), this, tableNames, tableIds))
        } finally {
            states.lock.lock()
            try {
                for (id in tableIds) {
                    // Only the 1-to-0 change marks needsSync, and the sync itself is left for a
                    // later call to perform.
                    if (states.counts[id]-- == 1L) {
                        states.needsSync = true
                    }
                }
            } finally {
                states.lock.unlock()
            }
        }
    }

    // Runs the block in a child scope while holding the holder's mutex.
    suspend fun <T> CoroutineScope.runExclusive(holder: LockHolder, block: suspend CoroutineScope.() -> T): T {
        // A cancelled caller throws here before it waits for the mutex.
        coroutineContext.ensureActive()
        // The lock is released only after the block and every child it launched in its scope have
        // completed.
        return holder.mutex.withLock {
            coroutineScope(block)
        }
    }
