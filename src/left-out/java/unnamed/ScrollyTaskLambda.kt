// Left out of ScrollyTaskLambda.kt (an R8-merged suspend lambda, one role per caseIndex): every role but 5
// (VideoPreviewFragment's preview load, started by VideoPreviewFragment.onViewCreated) and 10 (awaits a Deferred). No file
// in the build creates these roles (BaseFragment's case 1 launch is itself in src/left-out), and each waits on classes or
// members that exist nowhere: 0 BaseBindingActivity's vm event flow/EventCollector; 1 BaseFragment.requireViewModel()'s event
// flow/EventCollector; 2 DeferredWork; 3 EditorHelper/DownloadUrls/PathListLambda/EmptyFolderLambda/WrappedBlockLambda;
// 4 IdleTaskScheduler; 6 BaseBindingFragment2.colorItems/colorMode, ColorPresets, MainThreadLambda kind 5, ColorItem's
// 8-argument constructor; 7 FilterAdjustFragment/CompositeMediaItem/SegmentHelper/FilterApplyLambda; 8 BackgroundLoader/
// BackgroundLoadLambda; 9 DelayedCheckHost/FlagKeys/TaskPoster; 11 PreferencesRepository/PreferenceSnapshot/FlowOps;
// 12 MainActivity.debounceMillis/isDebouncing; 13 RepositoryHolder; 14 FlowHolder/NoOpCollector; 15 MagicEditorRemoveFragment
// (its own constructor too); 16 SuspendSource; 17 BaseEditSurfaceView.prepareSurface.
// Kept verbatim, in original order: the case-15 constructor, the runCase functions, then the create() and invokeSuspend()
// branches.

// constructor:
    constructor(page: MagicEditorRemoveFragment, value: Int, completion: Continuation<Any?>?) : super(2, completion) {
        // In case 15, label holds the caller's value rather than a suspension state, and runCase15
        // passes it to buildItem on every run.
        caseIndex = 15
        target = page
        label = value
    }

    /**
     * These functions share a resumption protocol. Label 0 means a fresh start, label 1 means a
     * resume after the call below suspended, and any other value fails through StateErrors.fail.
     */
    fun runCase0(activity: BaseBindingActivity, input: Any?): Any? {
        if (label != 0) {
            if (label != 1) {
                StateErrors.fail(StringCodec.decode("", ""))
                return null
            }
            ResultChecks.checkResult(input)
        } else {
            ResultChecks.checkResult(input)
            // label is set to 1 before collecting, so if collect suspends, the next invokeSuspend
            // call lands in the resume branch.
            val event = activity.getVm().getEvent()
            val collector = EventCollector(0, activity)
            label = 1
            // If collect suspends, COROUTINE_SUSPENDED goes back to the caller. If it returns
            // normally, execution reaches the throw.
            if (event.collect(collector, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        // The event flow is not expected to complete.
        throw UnexpectedReturnException(6, 0.toByte())
    }

    fun runCase1(fragment: BaseFragment, input: Any?): Any? {
        if (label != 0) {
            if (label != 1) {
                StateErrors.fail(StringCodec.decode("", ""))
                return null
            }
            ResultChecks.checkResult(input)
        } else {
            ResultChecks.checkResult(input)
            // Has the same shape as runCase0, but collects the fragment's view-model events with
            // an EventCollector of kind 1.
            val event = fragment.requireViewModel().getEvent()
            val collector = EventCollector(1, fragment)
            label = 1
            if (event.collect(collector, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        throw UnexpectedReturnException(6, 0.toByte())
    }

    fun runCase2(work: DeferredWork, input: Any?): Any? {
        // result stays VoidResult.instance unless a suspension marker or, on a bad label, null
        // replaces it.
        var result: Any? = VoidResult.instance
        if (label != 0) {
            if (label == 1) {
                ResultChecks.checkResult(input)
            } else {
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                result = null
            }
        } else {
            ResultChecks.checkResult(input)
            label = 1
            // If perform finishes without suspending, the function completes at once with
            // VoidResult.instance.
            if (work.perform(this) == COROUTINE_SUSPENDED) {
                result = COROUTINE_SUSPENDED
            }
        }
        return result
    }

    fun runCase3(helper: EditorHelper, input: Any?): Any? {
        var result: Any? = VoidResult.instance
        if (label != 0) {
            // There are two resume labels because each branch below suspends under its own label;
            // both finish the same way.
            if (label != 1 && label != 2) {
                StateErrors.fail(StringCodec.decode("", ""))
                result = null
            } else {
                ResultChecks.checkResult(input)
            }
            return result
        }
        ResultChecks.checkResult(input)
        val path = DownloadUrls.downloadDir()
        val file = File(path)
        if (file.exists() && file.isDirectory) {
            // listFiles returns null on an I/O error. That case is treated as an empty listing,
            // not as the missing-folder branch.
            val files: Array<File>? = file.listFiles()
            val paths: Any
            if (files != null) {
                // Files are sorted with FileOrderComparator(2) before being reduced to absolute
                // path strings for PathListLambda.
                paths = files.sortedWith(FileOrderComparator(2)).map { it.absolutePath }
            } else {
                paths = emptyList<String>()
            }
            val block = PathListLambda(helper, paths, null, 3)
            label = 1
            // A call that completes without suspending returns VoidResult at once; only a
            // suspension reaches the shared assignment below.
            if (ContextRunner.runOn(Dispatchers.Main, block, this) != COROUTINE_SUSPENDED) {
                return result
            }
        } else {
            val emptyBlock = EmptyFolderLambda(helper, null, 0)
            label = 2
            // A missing or non-directory path runs the empty-folder block on Main.immediate,
            // wrapped in WrappedBlockLambda kind 1.
            if (ContextRunner.runOn(Dispatchers.Main.immediate, WrappedBlockLambda(emptyBlock, null, 1), this) != COROUTINE_SUSPENDED) {
                return result
            }
        }
        result = COROUTINE_SUSPENDED
        return result
    }

    fun runCase4(input: Any?): Any? {
        val scheduler = target as IdleTaskScheduler
        if (label != 0) {
            if (label != 1) {
                StateErrors.fail(StringCodec.decode("", ""))
                return null
            }
            ResultChecks.checkResult(input)
        } else {
            ResultChecks.checkResult(input)
            // The wait grows with the distance between the two indices: target 5 and current 2
            // give 3 × 300 = 900 ms, and equal indices give 0.
            val delayMillis = Math.abs(scheduler.targetIndex - scheduler.currentIndex) * 300L
            label = 1
            if (Delays.pause(delayMillis, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        // After the wait, the scheduler's idle handler is queued on the main looper's message
        // queue, so it runs the next time that queue goes idle.
        scheduler.idleHandler.let { frameNeededListener ->
            Looper.getMainLooper().queue.addIdleHandler(frameNeededListener)
            Unit
        }
        return VoidResult.instance
    }

    fun runCase6(fragment: BaseBindingFragment2, input: Any?): Any? {
        var result: Any? = VoidResult.instance
        val list = fragment.colorItems
        if (label != 0) {
            if (label == 1) {
                ResultChecks.checkResult(input)
            } else {
                StateErrors.fail(StringCodec.decode("", ""))
                result = null
            }
            return result
        }
        ResultChecks.checkResult(input)
        // Mode 0 rebuilds the list from ColorPalette with a special first item, and mode 1 uses
        // the presets. Any other mode leaves the list untouched but still runs the main-thread
        // block.
        when (fragment.colorMode) {
            0 -> {
                list.clear()
                val list1 = ArrayList<ColorItem>()
                for (s in ColorPalette.colors) {
                    // Color.parseColor throws IllegalArgumentException for an unparsable entry,
                    // and that exception escapes this function.
                    val parseColor = Color.parseColor(s)
                    list1.add(ColorItem(false, parseColor, 0, null, null, null, false, 125))
                }
                // The item is inserted at index 0 after the palette loop, so it always leads the
                // list.
                list1.add(0, ColorItem(true, 0, 0, null, null, null, true, 62))
                list.addAll(list1)
            }
            1 -> {
                list.clear()
                list.addAll(ColorPresets.presetItems())
            }
        }
        label = 1
        // The list is filled on the calling dispatcher, and then MainThreadLambda kind 5 runs on
        // Main.
        if (ContextRunner.runOn(Dispatchers.Main, MainThreadLambda(fragment, null, 5), this) == COROUTINE_SUSPENDED) {
            result = COROUTINE_SUSPENDED
        }
        return result
    }

    fun runCase7(fragment: FilterAdjustFragment, input: Any?): Any? {
        var result: Any? = VoidResult.instance
        var context: Context = fragment.hostContext
        if (label != 0) {
            if (label == 1) {
                ResultChecks.checkResult(input)
            } else {
                StateErrors.fail(StringCodec.decode("", ""))
                result = null
            }
            return result
        }
        ResultChecks.checkResult(input)
        var s: String = ""
        val item = fragment.currentItem
        if (item != null) {
            s = MediaPaths.pathOf(item)
        }

        val currentItem = fragment.currentItem
        // A composite item with a cache path loads its cached bitmap. Anything else is decoded
        // from the item's path, which stays empty when there is no current item.
        val canvasComposite = currentItem as? CompositeMediaItem
        val bitmap1: Bitmap?

        if (canvasComposite != null && canvasComposite.composite().cachePath.isNotEmpty()) {
            bitmap1 = CompositeBitmapCache.load(canvasComposite.composite().cacheTime, canvasComposite.composite().cachePath)
        } else {
            bitmap1 = BitmapLoader.decode(context, s, 1080, false, false)
        }

        // With no source bitmap, the fragment is told and the function returns without suspending.
        if (bitmap1 == null) {
            fragment.onBitmapMissing()
        } else {
            val bitmapLiveData = ValueHolder()
            val lookupPath: String? = fragment.filterItem.lookupPath
            // The LUT is loaded only for a used filter with a non-empty lookup path; otherwise
            // nothing is put into the holder.
            if (fragment.filterItem.isUsedFilter && lookupPath?.isNotEmpty() == true) {
                bitmapLiveData.value = fragment.lutLoader.load(context, lookupPath, fragment.filterItem.encryptType)
            }

            val isGaBmAvailable = canvasComposite != null && canvasComposite.composite().cachePath.isNotEmpty()
            var gaBitmap: Bitmap? = null

            // Segmentation is tried only when no composite cache is used, the item is an SDK
            // effect with a path, and the filter view accepts that effect.
            if (!isGaBmAvailable) {
                val gaEffectPath: String? = fragment.filterItem.gaEffectPath
                if (fragment.filterItem.isSDKEffect && gaEffectPath?.isNotEmpty() == true &&
                    (fragment.getBinding() as FragmentImageFilterAdjustBinding).filterView.loadEffect(gaEffectPath)
                ) {
                    val savedKey = fragment.filterItem.segCacheKey
                    // Without a stored key, derive one from the source file and its modification time.
                    val keyImage = if (savedKey?.isNotEmpty() == true) {
                        savedKey
                    } else {
                        // Any exception while building the key falls back to a key built from the
                        // item id. File.lastModified returns 0 for a missing file, so that case
                        // still yields a key.
                        val keyResult = runCatching {
                            val sourcePath = fragment.currentItem?.source?.filePath ?: ""
                            val fileCheckSum = File(sourcePath).lastModified()
                            sourcePath + StringCodec.decode("", "") + fileCheckSum +
                                StringCodec.decode("", "")
                        }
                        val fallbackKey = StringCodec.decode("", "") + fragment.currentItem?.id
                        keyResult.getOrDefault(fallbackKey)
                    }

                    gaBitmap = SegmentHelper.getCached(keyImage)

                    // A cached mask is reused only when its size matches the source. For example,
                    // a 1080×720 mask for a 720×1080 bitmap is recomputed.
                    if (gaBitmap == null || gaBitmap.width != bitmap1.width || gaBitmap.height != bitmap1.height) {
                        if (ImageUtils.isUsable(bitmap1)) {
                            if (SegmentHelper.isModelReady()) {
                                gaBitmap = SegmentHelper.segment(context, bitmap1)
                            } else {
                                // When the model is not ready, prepare() is called and this run
                                // continues without a mask.
                                ModelLoader.getInstance().prepare()
                                gaBitmap = null
                            }
                        } else {
                            gaBitmap = null
                        }
                    }
                }
            }
            // A detached fragment skips the main-thread apply, and the function ends with
            // VoidResult.instance.
            if (fragment.isAttached()) {
                label = 1
                if (ContextRunner.runOn(
                        Dispatchers.Main,
                        FilterApplyLambda(fragment, isGaBmAvailable, bitmap1, canvasComposite, gaBitmap, bitmapLiveData, null),
                        this
                    ) == COROUTINE_SUSPENDED
                ) {
                    result = COROUTINE_SUSPENDED
                }
            }
        }
        return result
    }

    fun runCase8(loader: BackgroundLoader, input: Any?): Any? {
        var result: Any? = VoidResult.instance
        if (label != 0) {
            if (label == 1) {
                ResultChecks.checkResult(input)
            } else {
                StateErrors.fail(StringCodec.decode("", ""))
                result = null
            }
            return result
        }
        ResultChecks.checkResult(input)
        label = 1
        // BackgroundLoadLambda runs on Dispatchers.Default inside WrappedBlockLambda kind 0.
        if (ContextRunner.runOn(Dispatchers.Default, WrappedBlockLambda(BackgroundLoadLambda(loader, null), null, 0), this) == COROUTINE_SUSPENDED) {
            result = COROUTINE_SUSPENDED
        }
        return result
    }

    fun runCase9(host: DelayedCheckHost, input: Any?): Any? {
        if (label != 0) {
            if (label != 1) {
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.checkResult(input)
        } else {
            ResultChecks.checkResult(input)
            label = 1
            // Waits 10000 ms, that is ten seconds, before checking the flag.
            if (Delays.pause(10000L, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        // The action is posted only when the delayed-check flag is off; when the flag is on, the
        // wait simply ends.
        if (!FeatureFlags.isEnabled(FeatureFlags.instance, FlagKeys.delayedCheck.value)) {
            (host.poster as TaskPoster).post(DeferredAction(14, host))
        }
        return VoidResult.instance
    }

    fun runCase11(repository: PreferencesRepository, input: Any?): Any? {
        val first: Any?
        if (label != 0) {
            if (label != 1) {
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.checkResult(input)
            first = input
        } else {
            ResultChecks.checkResult(input)
            val data = repository.dataStore.getData()
            label = 1
            // firstValue either returns the first snapshot directly or suspends; after a resume,
            // the snapshot arrives as input instead.
            first = FlowOps.firstValue(data, this)
            if (first == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        // A null snapshot yields an empty map rather than an error.
        val snapshot = first as PreferenceSnapshot?
        return if (snapshot != null) snapshot.asMap() else emptyMap<Any?, Any?>()
    }

    fun runCase12(activity: MainActivity, input: Any?): Any? {
        if (label != 0) {
            if (label != 1) {
                StateErrors.fail(StringCodec.decode("", ""))
                return null
            }
            ResultChecks.checkResult(input)
        } else {
            ResultChecks.checkResult(input)
            val l = activity.debounceMillis
            label = 1
            if (Delays.pause(l, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        // The flag is cleared only after the full debounceMillis pause, so it stays set for the
        // whole window.
        activity.isDebouncing = false
        return VoidResult.instance
    }

    fun runCase13(holder: RepositoryHolder, input: Any?): Any? {
        if (label != 0) {
            if (label == 1) {
                ResultChecks.checkResult(input)
                return input
            }
            StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultChecks.checkResult(input)
        val repository = holder.repository
        label = 1
        // load's result is returned unchanged. A suspension marker passes up to the caller, and
        // the value it later resumes with comes back through the label-1 branch.
        return repository.load(this)
    }

    fun runCase14(holder: FlowHolder, input: Any?): Any? {
        var result: Any? = VoidResult.instance
        if (label != 0) {
            if (label == 1) {
                ResultChecks.checkResult(input)
            } else {
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                result = null
            }
            return result
        }
        ResultChecks.checkResult(input)
        val flow = holder.flow
        label = 1
        // NoOpCollector discards every value, so this only drives the flow until it completes.
        if (flow.collect(NoOpCollector.instance, this) == COROUTINE_SUSPENDED) {
            result = COROUTINE_SUSPENDED
        }
        return result
    }

    /**
     * The page is cast to MagicEditorPage, so a fragment of another type throws
     * ClassCastException.
     */
    fun runCase15(page: MagicEditorRemoveFragment, input: Any?): Any? {
        ResultChecks.checkResult(input)
        return (page as MagicEditorPage).buildItem(label)
    }

    fun runCase16(input: Any?): Any? {
        if (label != 0) {
            if (label == 1) {
                ResultChecks.checkResult(input)
                return input
            }
            StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultChecks.checkResult(input)
        val source = target as SuspendSource
        label = 1
        // Follows the same pattern as runCase13, returning the fetched value directly.
        return source.fetch(this)
    }

    fun runCase17(input: Any?): Any? {
        var result: Any? = VoidResult.instance
        if (label != 0) {
            if (label == 1) {
                ResultChecks.checkResult(input)
            } else {
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                result = null
            }
            return result
        }
        ResultChecks.checkResult(input)
        val surfaceView = target as BaseEditSurfaceView
        label = 1
        // The coroutine completes as soon as prepareSurface returns without suspending.
        if (surfaceView.prepareSurface(this) == COROUTINE_SUSPENDED) {
            result = COROUTINE_SUSPENDED
        }
        return result
    }

// create():
            15 -> ScrollyTaskLambda(target as MagicEditorRemoveFragment, label, completion)

// invokeSuspend():
            0 -> runCase0(target as BaseBindingActivity, result)
            1 -> runCase1(target as BaseFragment, result)
            2 -> runCase2(target as DeferredWork, result)
            3 -> runCase3(target as EditorHelper, result)
            /**
             * Cases 4, 16 and 17 read target inside their own functions instead of receiving it
             * already cast here.
             */
            4 -> runCase4(result)
            6 -> runCase6(target as BaseBindingFragment2, result)
            7 -> runCase7(target as FilterAdjustFragment, result)
            8 -> runCase8(target as BackgroundLoader, result)
            9 -> runCase9(target as DelayedCheckHost, result)
            11 -> runCase11(target as PreferencesRepository, result)
            12 -> runCase12(target as MainActivity, result)
            13 -> runCase13(target as RepositoryHolder, result)
            14 -> runCase14(target as FlowHolder, result)
            15 -> runCase15(target as MagicEditorRemoveFragment, result)
            16 -> runCase16(result)
            else -> runCase17(result)
