// Left out of MediaTaskCoroutine.kt (an R8-merged suspend block, one role per caseId): every role but the save dialogs'
// jobs (9 SaveImageDialog and 10 SaveProgressDialog: remove the files an interrupted save wrote; 11 SaveProgressDialog's
// preview) and 20 (a flow collector's emit). No file creates these roles, and they wait on classes that exist nowhere:
// library internals under obfuscated names (0 DataStore preferences read: f12/tz2; 1 lifecycle repeat: r52; 5 je2/Uri;
// 7 k83/JSONObject; 13 Firebase Sessions data: em3/zi3; 14 zw5; 18 z24/di1; 19 tu5; 21 y67) and app roles whose
// classes have no file (2 LayerSources/UiTask and MagicEditorPage.measureLayer/getLayerRenderer; 3 ExportScheduler/
// ExportTask/TaskQueue; 4 CastTaskCleaner/CastTaskDao/CastTaskEntity; 6 VideoPreviewLayout/CoverFrameTask; 8 CastTaskEntity/
// CastTaskFragment; 12 SettingsInitializer; 15 PreviewFragment.getLoader (its loader class); 16 MediaGridFragment/MediaItem/
// ThumbnailLoader; 17 FontListFragment). Kept verbatim, in original order: first the create() branches, then the
// invokeSuspend() branches.

// create():
            0 -> MediaTaskCoroutine(receiver as f12?, argument as tz2?, completion, 0)
            /**
             * The last constructor argument is the caseId that selects the block invokeSuspend
             * runs. receiver and argument are stored through nullable casts, so a null passes
             * through here and fails only when the branch casts it back as non-null.
             */
            1 -> MediaTaskCoroutine(receiver as r52?, argument as Function2<Any?, Any?, Any?>?, completion, 1)
            2 -> MediaTaskCoroutine(receiver as MagicEditorPage?, argument as EditorLayer?, completion, 2)
            3 -> MediaTaskCoroutine(receiver as ExportScheduler?, argument as ExportTask?, completion, 3)
            /**
             * Role 4 gets no receiver at creation. invokeSuspend later uses the receiver slot to
             * keep the DAO across its first suspension.
             */
            4 -> MediaTaskCoroutine(argument as CastTaskCleaner?, completion, 4)
            5 -> MediaTaskCoroutine(receiver as je2?, argument as Uri?, completion, 5)
            6 -> MediaTaskCoroutine(receiver as VideoPreviewLayout?, argument as MediaEditorView?, completion, 6)
            7 -> {
                // The fetcher goes in as argument, and value is set on receiver afterwards. Role 7
                // reads that receiver back as the JSONObject of fetched settings.
                val coroutine = MediaTaskCoroutine(argument as k83?, completion, 7)
                coroutine.receiver = value
                coroutine
            }
            8 -> MediaTaskCoroutine(receiver as CastTaskEntity?, argument as CastTaskFragment?, completion, 8)
            12 -> MediaTaskCoroutine(receiver as SettingActivity?, argument as Bundle?, completion, 12)
            13 -> MediaTaskCoroutine(receiver as em3?, argument as zi3?, completion, 13)
            /**
             * Role 14 also starts without a receiver, and its loop parks the consumer there while
             * waiting for a message.
             */
            14 -> MediaTaskCoroutine(argument as zw5?, completion, 14)
            15 -> MediaTaskCoroutine(receiver as PreviewFragment?, argument as ArrayList<*>?, completion, 15)
            16 -> MediaTaskCoroutine(receiver as MediaGridFragment?, argument as MediaItem?, completion, 16)
            17 -> MediaTaskCoroutine(receiver as FontListFragment?, argument as FontItem?, completion, 17)
            18 -> MediaTaskCoroutine(receiver as z24?, argument as di1?, completion, 18)
            19 -> MediaTaskCoroutine(receiver as tu5?, argument as Function0<Any?>?, completion, 19)
            else -> MediaTaskCoroutine(receiver as y67?, argument as String?, completion, 21)

// invokeSuspend():
            0 -> {
                // label 0 is the first run and label 1 is a resume after the single suspension
                // point. label is set to 1 before the suspending call, so a resume lands in the
                // first branch with the awaited value in result.
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        // Any other label means a resume with no matching suspension point. In
                        // that case et0.r is called with a message and null is returned.
                        et0.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    qb6.t(result)
                    value = result
                } else {
                    qb6.t(result)
                    val data = (receiver as f12).c.getData()
                    label = 1
                    value = ch.l(data, this)
                    // If ch.l suspends, the marker is returned and the block re-enters through
                    // label 1.
                    if (value === suspended) {
                        return suspended
                    }
                }
                // Missing preferences and a missing key both fall through to -1L, so the caller
                // cannot tell them apart.
                val preferences = value as nn2?
                if (preferences != null) {
                    val stored = preferences.c(argument as tz2)
                    if (stored != null) {
                        return stored
                    }
                }
                return -1L
            }
            1 -> {
                if (label != 0) {
                    if (label == 1) {
                        qb6.t(result)
                    } else {
                        et0.r("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    qb6.t(result)
                    val lifecycle = (receiver as r52).v
                    val block = argument as Function2<Any?, Any?, Any?>
                    label = 1
                    // Main.immediate runs the block without a re-dispatch when the caller is
                    // already on the main thread.
                    if (nb8.P(Dispatchers.Main.immediate, vy(lifecycle, block, null, 17), this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
            2 -> {
                val layer = argument as EditorLayer
                val page = receiver as MagicEditorPage
                if (label != 0) {
                    if (label == 1) {
                        qb6.t(result)
                    } else {
                        et0.r(StringCipher.decrypt("",
                                ""))
                        unitResult = null
                    }
                } else {
                    qb6.t(result)
                    val item = layer as LayerItem
                    val state = item.layerState
                    // A measured size with both sides positive is used as is, and no bitmap is
                    // loaded. Otherwise the layer's bitmap is loaded to learn its size.
                    val size = page.measureLayer(state.sizeMode)
                    val width: Int
                    val height: Int
                    val bitmap: Bitmap?
                    if (size.width > 0 && size.height > 0) {
                        width = size.width
                        height = size.height
                        bitmap = null
                    } else {
                        // This path casts the layer to BitmapLayer, which throws
                        // ClassCastException for any other layer type whose measured size is not
                        // positive.
                        val bitmapLayer = layer as BitmapLayer
                        bitmap = MagicEditorPage.loadLayerBitmap(page, bitmapLayer, LayerSources.resolve(bitmapLayer))
                        if (bitmap != null) {
                            width = bitmap.width
                            height = bitmap.height
                        } else {
                            // When no bitmap can be loaded either, the layer is resized to 0 by 0.
                            width = 0
                            height = 0
                        }
                    }
                    // Resizing happens on the current dispatcher, and only the UiTask moves to
                    // Main. It carries the bitmap, which is null when the measured size was used.
                    MagicEditorPage.getLayerRenderer(page).resizeLayer(item, item.layerState, width, height)
                    val update = UiTask(bitmap, page, layer, null, 24)
                    label = 1
                    if (nb8.P(Dispatchers.Main, update, this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
            3 -> {
                val task = argument as ExportTask
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            qb6.t(result)
                            return unitResult
                        }
                        et0.r(StringCipher.decrypt("",
                                ""))
                        return null
                    }
                    qb6.t(result)
                } else {
                    qb6.t(result)
                    // The wait applies only when the scheduler asks for it and the task has not
                    // started yet. After resuming from zb0.h(3000L) with label 1, execution joins
                    // the queue step below.
                    if ((receiver as ExportScheduler).waitBeforeStart && !task.started) {
                        label = 1
                        if (zb0.h(3000L, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // label is set to 2 before the task is queued. A resume after runTasks suspends
                // therefore returns at once without queuing the task again.
                label = 2
                TaskQueue.runningTasks.add(task)
                val level = CommonUtils.toIntSafely(task.quality)
                // Quality above 100 is divided by 100 with integer division: 250 gives 2, 100
                // stays 100 and 80 stays 80.
                val limit = if (level > 100) level / 100 else level
                val callback = TaskCallback(task, 2)
                val outcome = TaskQueue.runTasks(limit, TaskQueue.getExecutor(), callback, this)
                if (outcome === suspended) {
                    return suspended
                }
                return unitResult
            }
            4 -> {
                val tag = (argument as CastTaskCleaner).tag
                val value: Any?
                val castEntityDao: CastTaskDao
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            qb6.t(result)
                            return unitResult
                        }
                        et0.r(StringCipher.decrypt("",
                                ""))
                        return null
                    }
                    castEntityDao = receiver as CastTaskDao
                    qb6.t(result)
                    value = result
                } else {
                    qb6.t(result)
                    castEntityDao = AppDatabaseAccess.getInstance().castTaskDao()
                    // The DAO is kept in receiver because locals do not survive the suspension at
                    // getAll, and the label 1 path reads it back from there.
                    receiver = castEntityDao
                    label = 1
                    value = castEntityDao.getAll(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                val castTaskEntities = value as List<*>
                val size = castTaskEntities.size
                val taskIds = ArrayList<Long>()
                for (i in 0 until size) {
                    val castTaskEntity = castTaskEntities[i] as CastTaskEntity
                    // Expired entries are logged, their ids are collected once and their output
                    // files are deleted. A failed delete is logged and the loop goes on.
                    val expired = castTaskEntity.isExpired()
                    val taskId = castTaskEntity.id
                    if (expired) {
                        val builder = StringBuilder()
                        pc1.l(taskId, "LHInZjwgX2RAIA==", "OnTW40iX", builder)
                        FileLogger.error(tag,
                                builder.append(StringCipher.decrypt("", "")).toString())
                        if (!taskIds.contains(taskId)) {
                            taskIds.add(taskId)
                        }
                        try {
                            FileUtils.deleteFile(File(castTaskEntity.outputPath))
                        } catch (e: Exception) {
                            FileLogger.error(tag, CommonUtils.stackTraceOf(e))
                        }
                    }
                }
                // Keep at most 20 entries; the first ones in the list are removed
                if (size > 20) {
                    val builder = StringBuilder()
                    oa0.t(size, "JXJWZhxMX3MZIEVpF2VsIA==", "ofA7h6Kk", builder)
                    FileLogger.info(tag, builder.append(StringCipher.decrypt("", "")).toString())
                    // For example, 23 entries give removeCount 3, so the first three in list order
                    // are dropped whether or not they expired. The contains check keeps an id that
                    // was already collected from being added twice.
                    val removeCount = size - 20
                    for (i in 0 until removeCount) {
                        val taskId = (castTaskEntities[i] as CastTaskEntity).id
                        if (!taskIds.contains(taskId)) {
                            taskIds.add((castTaskEntities[i] as CastTaskEntity).id)
                        }
                        try {
                            FileUtils.deleteFile(File((castTaskEntities[i] as CastTaskEntity).outputPath))
                        } catch (e: Exception) {
                            FileLogger.error(tag, CommonUtils.stackTraceOf(e))
                        }
                    }
                }
                // When nothing expired and there are at most 20 entries, the DAO is not called a
                // second time.
                if (taskIds.isEmpty()) {
                    return unitResult
                }
                // receiver is cleared before the last suspension, so the coroutine no longer holds
                // the DAO while deleteByIds runs.
                receiver = null
                label = 2
                if (castEntityDao.deleteByIds(taskIds, this) !== suspended) {
                    return unitResult
                }
                return suspended
            }
            5 -> {
                if (label != 0) {
                    if (label == 1) {
                        qb6.t(result)
                    } else {
                        et0.r("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    qb6.t(result)
                    val player = (receiver as je2).a
                    val uri = argument as Uri
                    label = 1
                    if (player.i(uri, this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
            6 -> {
                val layout = receiver as VideoPreviewLayout
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        et0.r(StringCipher.decrypt("",
                                ""))
                        return null
                    }
                    qb6.t(result)
                    value = result
                } else {
                    qb6.t(result)
                    val task = CoverFrameTask(argument as MediaEditorView?, null, 1)
                    label = 1
                    // The cover frame is built on Dispatchers.Default. Its result, possibly null,
                    // arrives either directly or as result after label 1.
                    value = nb8.P(Dispatchers.Default, task, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // coverLoaded is set even when no bitmap came back or the view is gone, so it
                // marks that the attempt finished, not that a cover exists.
                val videoCoverBitmap = value as Bitmap?
                layout.coverLoaded = true
                // A detached or released layout discards the bitmap. Otherwise the same drawable
                // is kept in coverDrawable and set as the cover view's background.
                if (videoCoverBitmap != null && layout.isAttachedToWindow && !layout.released) {
                    val bitmapDrawable = BitmapDrawable(layout.resources, videoCoverBitmap)
                    layout.coverDrawable = bitmapDrawable
                    layout.coverView.background = bitmapDrawable
                }
                return unitResult
            }
            7 -> {
                val fetcher = argument as k83
                if (label != 0) {
                    if (label == 1) {
                        qb6.t(result)
                    } else {
                        et0.r("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    qb6.t(result)
                    val settings = receiver as JSONObject
                    Log.d("FirebaseSessions", "Fetched settings: $settings")
                    var sessionEnabled: Boolean? = null
                    var samplingRate: Double? = null
                    var sessionTimeout: Int? = null
                    var cacheDuration: Int? = null
                    if (settings.has("app_quality")) {
                        val json = settings.get("app_quality") as JSONObject
                        // Each key is optional and stays null when absent. A JSONException stops
                        // parsing at that key and keeps the values read before it.
                        try {
                            sessionEnabled =
                                if (json.has("sessions_enabled")) json.get("sessions_enabled") as Boolean? else null
                            samplingRate = if (json.has("sampling_rate")) json.get("sampling_rate") as Double? else null
                            sessionTimeout =
                                if (json.has("session_timeout_seconds")) json.get("session_timeout_seconds") as Int? else null
                            if (json.has("cache_duration")) {
                                cacheDuration = json.get("cache_duration") as Int?
                            }
                        } catch (e: JSONException) {
                            Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", e)
                        }
                    }
                    val settingsStore = fetcher.e
                    // A missing cache_duration falls back to k83.g.
                    val duration = cacheDuration ?: k83.g
                    val now = l14.a().c
                    // All five values, nulls included, are packed into one wi3 and written through
                    // the fetcher's settings store.
                    val configs = wi3(sessionEnabled, samplingRate, sessionTimeout, duration, now)
                    label = 1
                    if (settingsStore.c(configs, this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
            8 -> {
                val castTaskEntity = receiver as CastTaskEntity
                if (label != 0) {
                    if (label != 1) {
                        et0.r(StringCipher.decrypt("",
                                ""))
                        return null
                    }
                    qb6.t(result)
                } else {
                    qb6.t(result)
                    // The database row is removed first. The output file is deleted only after
                    // deleteByIds completes, whether or not it suspended.
                    val castEntityDao = AppDatabaseAccess.getInstance().castTaskDao()
                    val taskIds = arrayListOf(castTaskEntity.id)
                    label = 1
                    if (castEntityDao.deleteByIds(taskIds, this) === suspended) {
                        return suspended
                    }
                }
                try {
                    FileUtils.deleteFile(File(castTaskEntity.outputPath))
                } catch (e: Exception) {
                    // The fragment is cast only when deletion fails, to get the tag for the error
                    // log.
                    val tag = (argument as CastTaskFragment).logTag
                    FileLogger.error(tag, CommonUtils.stackTraceOf(e))
                }
                return unitResult
            }
            12 -> {
                if (label != 0) {
                    if (label != 1) {
                        et0.r(StringCipher.decrypt("",
                                ""))
                        return null
                    }
                    qb6.t(result)
                } else {
                    qb6.t(result)
                    label = 1
                    // initialize runs only after zb0.h(600L) completes, on either the direct path
                    // or the label 1 resume.
                    if (zb0.h(600L, this) === suspended) {
                        return suspended
                    }
                }
                // Both casts are nullable, so a null activity or bundle is passed on to initialize
                // unchanged.
                SettingsInitializer.INSTANCE.initialize(receiver as SettingActivity?, argument as Bundle?)
                return unitResult
            }
            13 -> {
                val sessionData = argument as zi3
                val sessions = receiver as em3
                val error: Exception
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            qb6.t(result)
                            return unitResult
                        }
                        et0.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // qb6.t(result) sits inside the try, so an exception delivered on resume is
                    // handled the same way as one thrown by the first call.
                    try {
                        qb6.t(result)
                        return unitResult
                    } catch (e: Exception) {
                        error = e
                    }
                } else {
                    qb6.t(result)
                    try {
                        val sessionStore = sessions.e
                        val update = cm3(sessions, null, 1)
                        label = 1
                        if (sessionStore.a(update, this) === suspended) {
                            return suspended
                        }
                        return unitResult
                    } catch (e: Exception) {
                        error = e
                    }
                }
                Log.d("FirebaseSessions", "App foregrounded, failed to update data. Message: " + error.message)
                // After a failed update, the fallback runs only when sessions.e(sessionData)
                // returns true. Otherwise the block ends.
                if (!sessions.e(sessionData)) {
                    return unitResult
                }
                val newSession = sessions.b.a(sessionData.a)
                // sessions.h is replaced by a copy of sessionData built with the new session. A
                // job is then started on the controller's scope before the new session id is
                // passed to em3.a with bm3.FALLBACK.
                sessions.h = zi3.a(sessionData, newSession, null, null, 4)
                val sessionsController = sessions.c
                nb8.z(td7.b(sessionsController.e), null, gj3(sessionsController, newSession, null), 3)
                val sessionId = newSession.a
                label = 2
                if (em3.a(sessions, sessionId, bm3.FALLBACK, this) !== suspended) {
                    return unitResult
                }
                return suspended
            }
            14 -> {
                // The AtomicInteger in actor.z must be positive on entry. It drops by one after
                // each consumed message, and the block returns when it reaches 0. Starting from 2
                // with nothing else changing it, two messages are consumed.
                val actor = argument as zw5
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            et0.r("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        qb6.t(result)
                    } else {
                        // Resuming from the receive brings the message in result and the consumer
                        // back from receiver. receiver is cleared before the consumer call, which
                        // may suspend.
                        val consumer: Function2<Any?, Any?, Any?> = receiver as s4
                        qb6.t(result)
                        receiver = null
                        label = 2
                        if (consumer.invoke(result, this) === suspended) {
                            return suspended
                        }
                    }
                    if (((actor.z as dj1).w as AtomicInteger).decrementAndGet() == 0) {
                        return unitResult
                    }
                } else {
                    qb6.t(result)
                    if (((actor.z as dj1).w as AtomicInteger).get() <= 0) {
                        et0.r("Check failed.")
                        return null
                    }
                }
                while (true) {
                    ot.e((actor.w as CoroutineScope).E())
                    val consumer: Function2<Any?, Any?, Any?> = actor.x as s4
                    val queue = actor.y as ju
                    // The consumer is kept in receiver only across the receive. After a message
                    // arrives it is cleared, and label 2 marks the consumer call.
                    receiver = consumer
                    label = 1
                    val message = ju.C(queue, this)
                    if (message === suspended) {
                        // Either suspension leaves the loop and returns the marker, and the resume
                        // continues at label 1 or 2 above.
                        break
                    }
                    receiver = null
                    label = 2
                    if (consumer.invoke(message, this) === suspended) {
                        break
                    }
                    if (((actor.z as dj1).w as AtomicInteger).decrementAndGet() == 0) {
                        return unitResult
                    }
                }
                return suspended
            }
            15 -> {
                val fragment = receiver as PreviewFragment
                if (label != 0) {
                    if (label != 1) {
                        et0.r(StringCipher.decrypt("",
                                ""))
                        return null
                    }
                    qb6.t(result)
                } else {
                    qb6.t(result)
                    val loader = fragment.getLoader()
                    label = 1
                    // The preview is shown only after the fragment's loader reports ready, either
                    // directly or on the label 1 resume.
                    if (loader.awaitReady(this) === suspended) {
                        return suspended
                    }
                }
                // Nothing is shown when the UI is not ready or the object from m0() is destroyed
                // or finishing.
                if (fragment.isUiReady() && !fragment.m0().isDestroyed && !fragment.m0().isFinishing) {
                    val progressView = (fragment.getBinding() as FragmentPreviewBinding).progressView
                    // 8 is View.GONE, and the visibility is written only when it differs.
                    if (progressView.visibility != 8) {
                        progressView.visibility = 8
                    }
                    fragment.showPreview(argument as ArrayList<*>?)
                }
                return unitResult
            }
            16 -> {
                val mediaItem = argument as MediaItem
                val fragment = receiver as MediaGridFragment
                if (label != 0) {
                    if (label == 1) {
                        qb6.t(result)
                    } else {
                        et0.r(StringCipher.decrypt("",
                                ""))
                        unitResult = null
                    }
                } else {
                    qb6.t(result)
                    fragment.thumbnailLoader.value as ThumbnailLoader
                    val context = fragment.hostContext
                    val path = mediaItem.getPath()
                    val thumbSize = mediaItem.thumbSize
                    val bitmap = ThumbnailLoader.load(context, path, thumbSize)
                    if (bitmap != null) {
                        // When scaleDown returns a new bitmap, the original is recycled here. When
                        // it returns the same object, that bitmap is kept and posted.
                        val scaled = BitmapTools.scaleDown(bitmap, 4)
                        if (scaled != null) {
                            if (bitmap != scaled && !bitmap.isRecycled) {
                                bitmap.recycle()
                            }
                            // The scaled bitmap reaches the UI only through this Main task, so a
                            // null load or a null scale posts nothing.
                            val update = UiTask(fragment, scaled, mediaItem, null, 26)
                            label = 1
                            if (nb8.P(Dispatchers.Main, update, this) === suspended) {
                                unitResult = suspended
                            }
                        }
                    }
                }
                return unitResult
            }
            17 -> {
                val fontItem = argument as FontItem
                val fragment = receiver as FontListFragment
                if (label != 0) {
                    if (label == 1) {
                        qb6.t(result)
                    } else {
                        et0.r(StringCipher.decrypt("",
                                ""))
                        unitResult = null
                    }
                } else {
                    qb6.t(result)
                    // The font is loaded on the current dispatcher before the refresh is posted to
                    // Main.
                    FontCache.load(fragment.hostContext, fontItem.getPath())
                    val refresh = UiRefreshTask(fragment, fontItem, null, 13)
                    label = 1
                    if (nb8.P(Dispatchers.Main, refresh, this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
            18 -> {
                val value: Any?
                if (label != 0) {
                    if (label == 1) {
                        qb6.t(result)
                        value = result
                    } else {
                        et0.r("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    qb6.t(result)
                    val store = (receiver as z24).a
                    val transform = argument as di1
                    label = 1
                    // The call's result is returned without a check. A suspension marker
                    // propagates as is, and on resume the label 1 path returns the value delivered
                    // in result.
                    value = store.c(transform, this)
                }
                return value
            }
            19 -> {
                val onDone = argument as Function0<Any?>
                if (label != 0) {
                    if (label != 1) {
                        et0.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        qb6.t(result)
                    } catch (e: Throwable) {
                        // onDone runs exactly once on every way out except suspension: after the
                        // call completes, or before rethrowing a failure from the first call or
                        // from the resume.
                        onDone.invoke()
                        throw e
                    }
                } else {
                    qb6.t(result)
                    try {
                        val tracker = receiver as tu5
                        label = 1
                        if (tu5.b(tracker, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        onDone.invoke()
                        throw e
                    }
                }
                onDone.invoke()
                return unitResult
            }
            else -> {
                // Unlike the other roles, label is read before qb6.t, and any non-zero label
                // returns unitResult without calling et0.r.
                val state = label
                qb6.t(result)
                if (state == 0) {
                    val target = receiver as y67
                    val name = argument as String?
                    label = 1
                    if (y67.e(target, name, this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
