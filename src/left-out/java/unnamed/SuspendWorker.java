// Left out of SuspendWorker (R8-merged coroutine lambda), kept verbatim. Cases whose classes exist nowhere and
// that no built file creates: 2 a list fragment (ListFragment), 3 the custom-sticker fragment
// (CustomStickerFragment/CustomStickerAdapter; StickerFragment is another class), 4 Room's transactor lambda
// (qy2/y43/ProjectSnapshot: ProjectDao calls the real DBUtil.performSuspending), 5 a preference-store edit (PrefStore),
// 6 SizedItem/FixedSizeItem, 7 a media-access check (MediaSplit/MediaItem; its creator SuspendLambdaDispatcher is not
// built), 8-9 face detection (FaceDetectCallback/DetectResult), 10 the filter list (FilterItemAdapter, FilterEditorFragment),
// 11 an offscreen GAKit engine holder (the first commit's FilterProcessor has no engine/scene/ready/busy fields),
// 12 SelectionFragment, 20 CutoutViewModel's model session (session/modelConcurrency/started/filterEngine exist nowhere),
// 21 a layer reorder (Formatter.collectItems, OrderComparator), 27 install-referrer tracking (ReferrerTracker),
// 28 kotlinx.coroutines' inlined runInterruptible (its ThreadState t04 and Job internals are private to kotlinx).

// ---- invokeSuspend, cases 2-12 ----
			//ListFragment
			case 2: {
		    ResultKt.throwOnFailure(result);
		    ListFragment<?> listFragment = (ListFragment<?>) this.receiver;
		    // Items are pushed only while the fragment is alive and has an adapter; otherwise the
		    // captured list is dropped.
		    if (listFragment.isAlive()) {
		        BaseListAdapter baseListAdapter = listFragment.adapter;
		        if (baseListAdapter != null) baseListAdapter.setItems((ArrayList) this.captured);
		    }
		    return Unit.INSTANCE;
		}

		//StickerFragment
		case 3: {
		    // The captured list is read before the result check. The empty and non-empty branches
		    // below toggle the empty layout in opposite directions.
		    List stickers = (List) this.captured;
		    ResultKt.throwOnFailure(result);
		    StickerFragment fragment = ((StickerFragment) this.receiver);
		    if (fragment.isAlive()) {
		        BaseListAdapter listAdapter = fragment.adapter;
		        if (listAdapter != null) {
		            listAdapter.setItems(stickers);
		        }
		        if (stickers.isEmpty()) {
		            View emptyLayout = ((FragmentCustomStickerBinding) fragment.getBinding()).emptyLayout;
		            // 0 is View.VISIBLE. The visibility is written only when it differs from the
		            // current value.
		            if (emptyLayout.getVisibility() != 0) {
		                emptyLayout.setVisibility(0);
		            }
		            CustomStickerAdapter stickerAdapter = fragment.adapter;
		            if (stickerAdapter != null) {
		                // An empty list also turns off hasMore on the adapter before
		                // showEmptyState runs.
		                stickerAdapter.hasMore = false;
		            }
		            fragment.showEmptyState();
		        } else {
		            View emptyLayout = ((FragmentCustomStickerBinding) fragment.getBinding()).emptyLayout;
		            // 8 is View.GONE. With items present, the list scrolls through a runnable
		            // posted 300 ms later.
		            if (emptyLayout.getVisibility() != 8) {
		                emptyLayout.setVisibility(8);
		            }
		            ((FragmentCustomStickerBinding) fragment.getBinding()).recyclerView.postDelayed(new ScrollToEndRunnable(10, fragment), 300L);
		        }
		    }
		    return Unit.INSTANCE;
		}
		
		//DraftModifyTimeUpdater
		case 4: {
		    ResultKt.throwOnFailure(result);
		    qy2 scope = (qy2) this.receiver;
		    // The snapshot comes from the receiver, which create() assigns from invoke's argument
		    // after construction. It is then passed to the captured updater.
		    final ProjectSnapshot snapshot = ((y43) scope).c();
		    ((DraftModifyTimeUpdater) this.captured).invoke(snapshot);
		    return Unit.INSTANCE;
		}

		//BooleanPref
		case 5: {
		    PrefStore store = (PrefStore) this.receiver;
		    ResultKt.throwOnFailure(result);
		    // The captured pref is saved through the store that arrived as invoke's argument.
		    store.save((BooleanPref) this.captured);
		    return Unit.INSTANCE;
		}

		//SizedItem 判断大小
		case 6: {
		    ResultKt.throwOnFailure(result);
		    SizedItem item = (SizedItem) this.receiver;
		    // The result is true only when the receiver is a FixedSizeItem no larger than the
		    // captured item. Sizes 100 against 120 give true, 130 against 120 give false, and any
		    // other item type gives false.
		    return item instanceof FixedSizeItem && item.size <= ((SizedItem) this.captured).size;
		}

		//MediaSplit 権限チェック
		case 7: {
		    Context context = (ImageEditActivity) this.captured;
		    ResultKt.throwOnFailure(result);
		    ArrayList<MediaItem> arrayList = new ArrayList<MediaItem>();
		    MediaSplit split = (MediaSplit) this.receiver;
		    Collection images = split.images;
		    Collection videos = split.videos;
		    // Images are collected for checking only on API 34 or later, and only when
		    // user-selected access is granted while both the full images and video permissions are
		    // denied. 0 is PackageManager.PERMISSION_GRANTED.
		    if (!images.isEmpty() && Build.VERSION.SDK_INT >= 34) {
		        boolean hasSelectedAccess = androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == 0;
		        boolean hasImagesAccess = androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_IMAGES") == 0;
		        boolean hasVideoAccess = androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_VIDEO") == 0;
		        if (hasSelectedAccess && !hasImagesAccess && !hasVideoAccess) {
		            CollectionsKt.toCollection(split.images, arrayList);
		        }
		    }
		    // Videos go through the same permission test. On API 33, or with full access, nothing
		    // is collected and the result is false.
		    if (!videos.isEmpty() && Build.VERSION.SDK_INT >= 34) {
		        boolean hasSelectedAccess = androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == 0;
		        boolean hasImagesAccess = androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_IMAGES") == 0;
		        boolean hasVideoAccess = androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_VIDEO") == 0;
		        if (hasSelectedAccess && !hasImagesAccess && !hasVideoAccess) {
		            CollectionsKt.toCollection(videos, arrayList);
		        }
		    }
		    boolean missing = false;
		    if (!arrayList.isEmpty()) {
		        for (MediaItem mediaItem : arrayList) {
		            try {
		                InputStream byUri;
		                // A uri takes precedence over a path. An item with neither is skipped and
		                // is not counted as missing.
		                if (mediaItem.uri.length() > 0) {
		                    byUri = context.getContentResolver().openInputStream(Uri.parse(mediaItem.uri));
		                } else {
		                    if (mediaItem.path.length() <= 0) {
		                        continue;
		                    }
		                    byUri = new FileInputStream(mediaItem.path);
		                }
		                if (byUri != null) {
		                    byUri.close();
		                }
		                // An item counts as missing when its stream is null or opening it throws.
		                // The first such item ends the loop.
		                if (byUri != null) continue;
		            } catch (Exception e) {
		                // 无法打开视为缺失
		            }
		            missing = true;
		            break;
		        }
		    }
		    // The Boolean result is true when at least one collected item could not be opened.
		    return missing;
		}
		
		//detect 顔判定コールバック
		case 8: {
		    FaceDetectCallback callback = (FaceDetectCallback) this.captured;
		    ResultKt.throwOnFailure(result);
		    DetectResult detectResult = (DetectResult) this.receiver;
		    // The status ordinal picks the callback: 0 is success, 1 is no face, and 2 is an error
		    // with a fallback message when none was given. Any other ordinal takes the default
		    // branch and returns null.
		    switch (detectResult.status.ordinal()) {
		        case 0:
		            // 成功，传递结果
		            callback.onSuccess(detectResult);
		            break;
		        case 1:
		            // 未检测到人脸
		            callback.onNoFace();
		            break;
		        case 2:
		            // 错误，传递错误信息
		            String msg = detectResult.message;
		            callback.onError(msg == null ? "Detection error" : msg);
		            break;
		        default:
		            d81.e();
		            return null;
		    }
		    return Unit.INSTANCE;
		
		}
	
		//detect 顔判定エラー
		case 9: {
		    ResultKt.throwOnFailure(result);
		    FaceDetectCallback callback = (FaceDetectCallback) this.receiver;
		    String errorMsg = ((Exception) this.captured).getMessage();
		    // A null exception message is replaced by "Unknown error".
		    callback.onError(errorMsg == null ? "Unknown error" : errorMsg);
		    return Unit.INSTANCE;
		}

		// filter  items
		case 10: {
		    // Case 10 hands the captured list to the receiver adapter as it is.
		    ResultKt.throwOnFailure(result);
		    ((FilterItemAdapter) this.receiver).setItems((ArrayList) this.captured);
		    return Unit.INSTANCE;
		}
		
		//FilterProcessor
		case 11: {
		    ResultKt.throwOnFailure(result);
		    FilterProcessor processor = (FilterProcessor) this.receiver;
		    // 重建离屏 GAKit 引擎与单图场景
		    init: {
		        Object outcome;
		        try {
		            // ready is cleared first, so the processor reads as not ready for the whole
		            // rebuild.
		            processor.ready = false;
		            if (processor.engine != null) {
		                try {
		                    // A failure while releasing the old engine is only logged. Scene and
		                    // engine are cleared either way.
		                    GAKit oldEngine = processor.engine;
		                    if (oldEngine != null) {
		                        oldEngine.release();
		                    }
		                } catch (Exception e) {
		                    AppLog.e(FilterProcessor.TAG,
		                            StringDecoder.decode("",
		                            ""), e);
		                }
		                processor.scene = null;
		                processor.engine = null;
		            }
		
		            processor.engine = new GAKit();
		            GAKit engine = processor.engine;
		            engine.setListener(processor.listener);
		
		            engine = processor.engine;
		            // If offscreen init fails, the engine is dropped and the block is left. This
		            // skips scene creation and the failure log, and ready stays false.
		            if (!engine.initOffScreen()) {
		                AppLog.w(FilterProcessor.TAG, StringDecoder.decode("", ""));
		                processor.engine = null;
		                break init;
		            }
		            engine = processor.engine;
		            processor.scene = engine.createSingleImageScene();
		            // ready becomes true only when a scene was created.
		            if (processor.scene != null) {
		                GASingleImageScene scene = processor.scene;
		                if (scene != null) {
		                    scene.enablePostProcess();
		                }
		
		                processor.ready = true;
		            } else {
		                processor.ready = false;
		            }
		
		            outcome = AppLog.d(FilterProcessor.TAG, StringDecoder.decode("", ""));
		        } catch (Throwable e) {
		            // Any throwable from the rebuild is wrapped, then read back through
		            // ResultHelper.exceptionOrNull and logged.
		            outcome = new db3(e);
		        }
		
		        Throwable failure = ResultHelper.exceptionOrNull(outcome);
		        if (failure != null) {
		            AppLog.e(FilterProcessor.TAG, StringDecoder.decode("", ""), failure);
		        }
		    }
		
		    // busy is cleared and the latch is counted down on every path, including a failed
		    // init, so a thread waiting on the latch is always released.
		    processor.busy = false;
		    ((CountDownLatch) this.captured).countDown();
		    return Unit.INSTANCE;
		}

		//SelectionFragment
		case 12: {
		    SelectionFragment fragment = (SelectionFragment) this.captured;
		    Boolean done = (Boolean) this.receiver;
		    ResultKt.throwOnFailure(result);
		    // areEqual treats a null done as not done, so only TRUE logs and notifies the
		    // callback.
		    if (kotlin.jvm.internal.Intrinsics.areEqual(done, Boolean.TRUE)) {
		        AppLog.d(fragment.logTag, StringDecoder.decode("", ""));
		        CompletionCallback callback = fragment.callback;
		        if (callback != null) {
		            callback.onComplete();
		        }
		    }
		    return Unit.INSTANCE;
		}

// ---- invokeSuspend, case 20 ----
		//CutoutViewModel
		case 20: {
		    ResultKt.throwOnFailure(result);
		    CutoutViewModel viewModel = (CutoutViewModel) this.captured;
				try {
				    // acquire runs before started is set, and initialize runs after it. Any
				    // throwable is swallowed, so if acquire throws, started is not set to true and
				    // nothing is initialized.
				    viewModel.session.acquire(viewModel.modelConcurrency);
				    viewModel.started = true;
				    ((FilterProcessor) viewModel.filterEngine.getValue()).initialize();
				} catch (Throwable e) {
				}
				return Unit.INSTANCE;
				}

// ---- invokeSuspend, case 21 ----
		//EditorCallback
		case 21: {
		    ResultKt.throwOnFailure(result);
		    ArrayList allSelectItems = Formatter.collectItems(AppContainer.getInstance());
					// Sorting with the captured order map happens only when there are two or more
					// items.
					if (allSelectItems.size() > 1) {
					    CollectionsKt.sortWith(allSelectItems, new OrderComparator(0, (LinkedHashMap) this.captured));
					}
					
					// The callback is held weakly. Once it has been cleared the reorder is
					// skipped, but the container below is still cleared.
					EditorCallback callback = ((WeakReference<EditorCallback>) this.receiver).get();
					if (callback != null) {
					    ((MagicEditorPage) callback).reorderLayers();
					}
					
					AppContainer.getInstance().clear();
					return Unit.INSTANCE;
				}

// ---- invokeSuspend, case 27 ----
		//ReferrerClient
		case 27: {
		    ResultKt.throwOnFailure(result);
				try {
				    // A missing install_referrer becomes an empty string. Any failure while
				    // reading or tracking it is printed, and Unit is still returned.
				    String referrer = ((Bundle) ((ReferrerClient) this.receiver).getResponse().bundle).getString("install_referrer");
				    ReferrerTracker.track((Context) this.captured, referrer != null ? referrer : "");
				} catch (Throwable e) {
				    e.printStackTrace();
				}
				
			return Unit.INSTANCE;
				}

// ---- invokeSuspend, case 28 ----
		//LayerScaleHelper
		case 28: {
		    ResultKt.throwOnFailure(result);
					sa0 ctx = ((CoroutineScope) this.receiver).E();
					LayerScaleHelper helper = (LayerScaleHelper) this.captured;
		    
				    // 可中断地阻塞执行，父 Job 取消时中断当前线程
				    try {
				        if (false) {
				            throw (InterruptedException) null;
				        }
				        t04 threadState = new t04();
				        // A context without a Job fails with IllegalStateException before the
				        // helper runs.
				        m12 job = (m12) ctx.L(i5.F);
				        if (job == null) {
				            throw new IllegalStateException(("Current context doesn't contain Job in it: " + ctx).toString());
				        }
				
				        threadState.D = ot.l(job, true, threadState);
				        AtomicIntegerFieldUpdater updater = t04.E;
				
				        while(true) {
				            int state = updater.get(threadState);
				            // States 0, 2 and 3 lead to running the helper; any other nonzero
				            // state ends in a throw.
				            if (state != 0) {
				                if (state != 2 && state != 3) {
				                    t04.u(state);
				                    throw null;
				                }
				            } else if (!updater.compareAndSet(threadState, state, 0)) {
				                continue;
				            }
				            try {
				                // helper.invoke() runs on the calling thread. The finally call on
				                // threadState follows whether the helper returns or throws.
				                helper.invoke();
				                return Unit.INSTANCE;
				            } finally {
				                threadState.t();
				            }
				        }
				    } catch (InterruptedException e) {
				        // An interrupt during the helper surfaces as a CancellationException, with
				        // the InterruptedException as its cause.
				        throw (CancellationException) new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
				    }
					}

// ---- case 4's constructor ----
    public SuspendWorker(Continuation uCont, DraftModifyTimeUpdater action) {
        // Arity 2 matches the two-argument invoke. The receiver is not set here; create() assigns
        // it after construction.
        super(2, uCont);
        this.captured = action;
        this.caseIndex = 4;
    }

// ---- create, cases 2-12 ----
			case 2: 
				/**
				 * Cases 2, 3, 7 to 11, 21 and 27 carry the current receiver into the new instance.
				 * Cases 4, 5, 6, 12, 20 and 28 instead take invoke's argument as their receiver.
				 */
				return new SuspendWorker((ListFragment<?>) this.receiver, (ArrayList) c2, completion, 2);
			case 3: 
				return new SuspendWorker((StickerFragment) this.receiver, (List) c2, completion, 3);
			case 4: 
				cont = new SuspendWorker(completion, (DraftModifyTimeUpdater) c2); 
				cont.receiver = value; 
				return cont;
			case 5: 
				cont = new SuspendWorker((BooleanPref) c2, completion, 5); 
				cont.receiver = value; 
				return cont;
			case 6: 
				cont = new SuspendWorker((SizedItem) c2, completion, 6); 
				cont.receiver = value;
				return cont;
			case 7: 
				return new SuspendWorker((MediaSplit) this.receiver, (ImageEditActivity) c2, completion, 7);
			case 8: 
				return new SuspendWorker((DetectResult) this.receiver, (FaceDetectCallback) c2, completion, 8);
			case 9: 
				return new SuspendWorker((FaceDetectCallback) this.receiver, (Exception) c2, completion, 9);
			case 10: 
                return new SuspendWorker((FilterItemAdapter) this.receiver, (ArrayList) c2, completion, 10);
			case 11: 
				return new SuspendWorker((FilterProcessor) this.receiver, (CountDownLatch) c2, completion, 11);
			case 12: 
				cont = new SuspendWorker((SelectionFragment) c2, completion, 12); 
				cont.receiver = value;
				return cont;

// ---- create, cases 20-21 ----
			case 20: 
				cont = new SuspendWorker((CutoutViewModel) c2, completion, 20); 
				cont.receiver = value; 
				return cont;
			case 21: 
				return new SuspendWorker((WeakReference) this.receiver, (LinkedHashMap) c2, completion, 21);

// ---- create, cases 27-28 ----
			case 27: 
				return new SuspendWorker((ReferrerClient) this.receiver, (Context) c2, completion, 27);
			case 28: 
				cont = new SuspendWorker((LayerScaleHelper) c2, completion, 28);
				cont.receiver = value;
				return cont;

// ---- invoke, cases 2-12 ----
			case 2: 
				((SuspendWorker) this.create(value, (Continuation) completion)).invokeSuspend(unit);
				return unit;
			case 3: 
				((SuspendWorker) this.create(value, (Continuation) completion)).invokeSuspend(unit);
				return unit;
			case 4: 
				((SuspendWorker) this.create(value, (Continuation) completion)).invokeSuspend(unit);
				return unit;
			case 5: 
				((SuspendWorker) this.create(value, (Continuation) completion)).invokeSuspend(unit);
				return unit;
			/**
			 * Cases 6 and 7 return invokeSuspend's Boolean result. Every other case discards the
			 * result and returns unit.
			 */
			case 6: 
				return ((SuspendWorker) this.create(value, (Continuation) completion)).invokeSuspend(unit);
			case 7: 
				return ((SuspendWorker) this.create(value, (Continuation) completion)).invokeSuspend(unit);
			case 8: 
				((SuspendWorker) this.create(value, (Continuation) completion)).invokeSuspend(unit);
				return unit;
			case 9: 
				((SuspendWorker) this.create(value, (Continuation) completion)).invokeSuspend(unit);
				return unit;
			case 10: 
				((SuspendWorker) this.create(value, (Continuation) completion)).invokeSuspend(unit);
				return unit;
			case 11: 
				((SuspendWorker) this.create(value, (Continuation) completion)).invokeSuspend(unit);
				return unit;
			case 12: 
				((SuspendWorker) this.create(value, (Continuation) completion)).invokeSuspend(unit);
				return unit;

// ---- invoke, cases 20-21 ----
			case 20: 
				((SuspendWorker) this.create(value, (Continuation) completion)).invokeSuspend(unit);
				return unit;
			case 21: 
				((SuspendWorker) this.create(value, (Continuation) completion)).invokeSuspend(unit);
				return unit;

// ---- invoke, cases 27-28 ----
			case 27: 
				((SuspendWorker) this.create(value, (Continuation) completion)).invokeSuspend(unit);
				return unit;
			case 28: 
				((SuspendWorker) this.create(value, (Continuation) completion)).invokeSuspend(unit);
				return unit;
