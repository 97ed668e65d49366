package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.telvivo.gakit.GAKit;
import com.telvivo.gakit.GASingleImageScene;
import com.fx.yxvideoslidesdk.media.MediaInfo;
import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.databinding.FragmentCustomStickerBinding;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.activity.ImageSelectorActivity;
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendWorker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object captured;
    public Object receiver;
	public final int caseIndex;

    @Override
    public final Object invokeSuspend(Object result) {
		switch (this.caseIndex) {
			//BaseBindingActivity
			case 0: {
		    Boolean subscribed = (Boolean) this.receiver;
		    ResultKt.throwOnFailure(result);
		    if (kotlin.jvm.internal.Intrinsics.areEqual(subscribed, Boolean.TRUE)) {
		        ((BaseBindingActivity<?>) this.captured).onSubsPro();
		    }
		    return Unit.INSTANCE;
					}

			//BaseFragment
			case 1: {
		    Boolean subscribed = (Boolean) this.receiver;
		    ResultKt.throwOnFailure(result);
		    if (kotlin.jvm.internal.Intrinsics.areEqual(subscribed, Boolean.TRUE)) {
		        ((BaseFragment<?>) this.captured).refreshPro();
		    }
		    return Unit.INSTANCE;
			}

			//ListFragment
			case 2: {
		    ResultKt.throwOnFailure(result);
		    ListFragment<?> listFragment = (ListFragment<?>) this.receiver;
		    if (listFragment.isAlive()) {
		        BaseListAdapter baseListAdapter = listFragment.adapter;
		        if (baseListAdapter != null) baseListAdapter.setItems((ArrayList) this.captured);
		    }
		    return Unit.INSTANCE;
		}

		//StickerFragment
		case 3: {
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
		            if (emptyLayout.getVisibility() != 0) {
		                emptyLayout.setVisibility(0);
		            }
		            CustomStickerAdapter stickerAdapter = fragment.adapter;
		            if (stickerAdapter != null) {
		                stickerAdapter.hasMore = false;
		            }
		            fragment.showEmptyState();
		        } else {
		            View emptyLayout = ((FragmentCustomStickerBinding) fragment.getBinding()).emptyLayout;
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
		    final ProjectSnapshot snapshot = ((y43) scope).c();
		    ((DraftModifyTimeUpdater) this.captured).invoke(snapshot);
		    return Unit.INSTANCE;
		}

		//BooleanPref
		case 5: {
		    PrefStore store = (PrefStore) this.receiver;
		    ResultKt.throwOnFailure(result);
		    store.save((BooleanPref) this.captured);
		    return Unit.INSTANCE;
		}

		//SizedItem 判断大小
		case 6: {
		    ResultKt.throwOnFailure(result);
		    SizedItem item = (SizedItem) this.receiver;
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
		    if (!images.isEmpty() && Build.VERSION.SDK_INT >= 34) {
		        boolean hasSelectedAccess = androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == 0;
		        boolean hasImagesAccess = androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_IMAGES") == 0;
		        boolean hasVideoAccess = androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_VIDEO") == 0;
		        if (hasSelectedAccess && !hasImagesAccess && !hasVideoAccess) {
		            CollectionsKt.toCollection(split.images, arrayList);
		        }
		    }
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
		                if (byUri != null) continue;
		            } catch (Exception e) {
		                // 无法打开视为缺失
		            }
		            missing = true;
		            break;
		        }
		    }
		    return missing;
		}
		
		//detect 顔判定コールバック
		case 8: {
		    FaceDetectCallback callback = (FaceDetectCallback) this.captured;
		    ResultKt.throwOnFailure(result);
		    DetectResult detectResult = (DetectResult) this.receiver;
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
		    callback.onError(errorMsg == null ? "Unknown error" : errorMsg);
		    return Unit.INSTANCE;
		}

		// filter  items
		case 10: {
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
		            processor.ready = false;
		            if (processor.engine != null) {
		                try {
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
		            if (!engine.initOffScreen()) {
		                AppLog.w(FilterProcessor.TAG, StringDecoder.decode("", ""));
		                processor.engine = null;
		                break init;
		            }
		            engine = processor.engine;
		            processor.scene = engine.createSingleImageScene();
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
		            outcome = new db3(e);
		        }
		
		        Throwable failure = eb3.a(outcome);
		        if (failure != null) {
		            AppLog.e(FilterProcessor.TAG, StringDecoder.decode("", ""), failure);
		        }
		    }
		
		    processor.busy = false;
		    ((CountDownLatch) this.captured).countDown();
		    return Unit.INSTANCE;
		}

		//SelectionFragment
		case 12: {
		    SelectionFragment fragment = (SelectionFragment) this.captured;
		    Boolean done = (Boolean) this.receiver;
		    ResultKt.throwOnFailure(result);
		    if (kotlin.jvm.internal.Intrinsics.areEqual(done, Boolean.TRUE)) {
		        AppLog.d(fragment.logTag, StringDecoder.decode("", ""));
		        CompletionCallback callback = fragment.callback;
		        if (callback != null) {
		            callback.onComplete();
		        }
		    }
		    return Unit.INSTANCE;
		}

		//ImageBackgroundSubFragment
		case 13: {
		    ImageBackgroundSubFragment fragment = (ImageBackgroundSubFragment) this.captured;
		    Boolean done = (Boolean) this.receiver;
		    ResultKt.throwOnFailure(result);
		    if (kotlin.jvm.internal.Intrinsics.areEqual(done, Boolean.TRUE)) {
		        AppLog.d(fragment.logTag, StringDecoder.decode("", ""));
		        CompletionCallback callback = fragment.adapter;
		        if (callback != null) {
		            callback.onComplete();
		        }
		    }
		    return Unit.INSTANCE;
		}
		
		//ImageEditActivity
		case 14: {
		    ResultKt.throwOnFailure(result);
		    String label = ((ImageEditActivity) this.receiver).getString(2131886471);
		    String detail = (String) this.captured;
		    AppUtils.showToast(StringUtil.builderOf(label).append(StringDecoder.decode("", "")).append((Object) detail).toString());
		    return Unit.INSTANCE;
		}
		
		//ImageEditActivity
		case 15: {
		    ResultKt.throwOnFailure(result);
		    MagicEditorPage editView = ((ActivityImageEditBinding) ((ImageEditActivity) this.receiver).getVb()).editView;
		    EditLayer layer = (ClipLayer) this.captured;
		    editView.applyItemUpdate(layer, !layer.selectable);
		    return Unit.INSTANCE;
		}

		//ImageEditActivity
		case 16: {
		    ResultKt.throwOnFailure(result);
		    ImageEditActivity activity = (ImageEditActivity) this.captured;
		    activity.finishProgress();
		    EditLayer selected = Formatter.selectedLayer(AppContainer.getInstance());
		    if (selected != null) {
		        if (selected instanceof ClipLayer && !((ClipLayer) selected).locked) {
		            ActivityNavigator.finishToHome(activity);
		            activity.selectLayer(null);
		        } else {
		            activity.updateLayerMenuPosition(selected);
		            activity.syncSeekBarsWithLayer(selected);
		            activity.selectLayer(selected, true);
		        }
				
		    } else {
		        ActivityNavigator.finishToHome(activity);
		        activity.selectLayer(null, false);
		    }
		
		    activity.refreshControls();
		    ((ActivityImageEditBinding) activity.getVb()).middleLayout.setSelectedItem(AppContainer.getInstance().getSelected() != null);
		    return Unit.INSTANCE;
		}

		//ImageEditActivity
		case 17: {
		    ResultKt.throwOnFailure(result);
		    ResizableLayer layer = (ResizableLayer) (EditLayer) this.receiver;
		    String sourcePath = Clock2.getSourcePath(layer);
		    return ImageUtils.INSTANCE.loadScaledBitmap(((ImageEditActivity) this.captured).getApplication(), 840, 840, sourcePath, layer.relativeBounds);
		}

		//EditorCallback
		case 18: {
		    ResultKt.throwOnFailure(result);
					EditorCallback callback = ((WeakReference<EditorCallback>) this.receiver).get();
					if (callback != null) {
					    EditorCallback.applyLayer(callback, (ResizableLayer) this.captured, false, null, null, null, 56);
					    return Unit.INSTANCE;
					}
					return null;
					}
		//EditorCallback
		case 19: {
		    ResultKt.throwOnFailure(result);
					EditorCallback callback = ((WeakReference<EditorCallback>) this.receiver).get();
					if (callback != null) {
					    callback.setRequestRenderListener(new LayerScaleHelper(19, (CutoutViewModel) this.captured));
					    return Unit.INSTANCE;
					}
					return null;
					}

		//CutoutViewModel
		case 20: {
		    ResultKt.throwOnFailure(result);
		    CutoutViewModel viewModel = (CutoutViewModel) this.captured;
				try {
				    viewModel.session.acquire(viewModel.modelConcurrency);
				    viewModel.started = true;
				    ((FilterProcessor) viewModel.filterEngine.getValue()).initialize();
				} catch (Throwable e) {
				}
				return Unit.INSTANCE;
				}
					
		//EditorCallback
		case 21: {
		    ResultKt.throwOnFailure(result);
		    ArrayList allSelectItems = Formatter.collectItems(AppContainer.getInstance());
					if (allSelectItems.size() > 1) {
					    CollectionsKt.sortWith(allSelectItems, new OrderComparator(0, (LinkedHashMap) this.captured));
					}
					
					EditorCallback callback = ((WeakReference<EditorCallback>) this.receiver).get();
					if (callback != null) {
					    ((MagicEditorPage) callback).reorderLayers();
					}
					
					AppContainer.getInstance().clear();
					return Unit.INSTANCE;
				}

		//EditorCallback
		case 22: {
				    ResultKt.throwOnFailure(result);
		    EditorCallback callback = ((EditorCallback) this.receiver);
				    if (callback != null) {
				        ((MagicEditorPage) callback).routeEditEvent((ResizableLayer) this.captured);
				    }
				    return callback != null ? Unit.INSTANCE : null;
				}

		//CanvasLayer
		case 23: {
		    ResultKt.throwOnFailure(result);
					((CanvasLayer) this.receiver).setImage((Bitmap) this.captured);
					return Unit.INSTANCE;
					}

		//Action2
		case 24: {
		    ResultKt.throwOnFailure(result);
					((Function1) this.receiver).invoke((Bitmap) this.captured);
					return Unit.INSTANCE;
					}

		// CropRegion
		case 25: {
					ResultKt.throwOnFailure(result);
					((CropRegion) this.receiver).duration = ((MediaInfo) this.captured).durationMs;
					return Unit.INSTANCE;
					}

		// ImageUtils
		case 26: {
					ResultKt.throwOnFailure(result);
					return ImageUtils.INSTANCE.loadScaledBitmap((ImageSelectorActivity) this.receiver, 300, 300, (String) this.captured, new RectF(0.0F, 0.0F, 1.0F, 1.0F));
					}

		//ReferrerClient
		case 27: {
		    ResultKt.throwOnFailure(result);
				try {
				    String referrer = ((Bundle) ((ReferrerClient) this.receiver).getResponse().bundle).getString("install_referrer");
				    ReferrerTracker.track((Context) this.captured, referrer != null ? referrer : "");
				} catch (Throwable e) {
				    e.printStackTrace();
				}
				
			return Unit.INSTANCE;
				}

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
				        m12 job = (m12) ctx.L(i5.F);
				        if (job == null) {
				            throw new IllegalStateException(("Current context doesn't contain Job in it: " + ctx).toString());
				        }
				
				        threadState.D = ot.l(job, true, threadState);
				        AtomicIntegerFieldUpdater updater = t04.E;
				
				        while(true) {
				            int state = updater.get(threadState);
				            if (state != 0) {
				                if (state != 2 && state != 3) {
				                    t04.u(state);
				                    throw null;
				                }
				            } else if (!updater.compareAndSet(threadState, state, 0)) {
				                continue;
				            }
				            try {
				                helper.invoke();
				                return Unit.INSTANCE;
				            } finally {
				                threadState.t();
				            }
				        }
				    } catch (InterruptedException e) {
				        throw (CancellationException) new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
				    }
					}

		//LayoutChooseFragment
		default: {
		    Unit unit = Unit.INSTANCE;
		    ImageEditorPage layer = (ImageEditorPage) this.captured;
		    ResultKt.throwOnFailure(result);
		    LayoutChooseFragment fragment = ((LayoutChooseFragment) this.receiver);
		
		    if (fragment.isAlive()) {
		        EditorCallback editorCallback = fragment.editorCallback;
		        if (editorCallback != null) {
		            EditorCallback.onLayerChanged(editorCallback, layer, 6);
		        }
		
		        td7.l().c(new LayerEvent(CollectionsKt.listOf(new EditLayer[]{layer})));
		        BaseBindingFragment2.onLayerAdded(fragment);
		
		        AppContainer.getInstance().addLayer(layer);
		
		        fragment.selectItem(layer, true);
		        fragment.updateEmptyState();
		
		        ActivityNavigator.navigateTo(fragment.getHostActivity(), AddSlideDialog.class);
		
		        BooleanPref proPref = BillingManager.getProPref();
		        if (!AdManager.isEnabled(proPref, true) && !AdManager.isEnabled(BillingManager.getSubscriptionPref(), true)) {
		            pb hostActivity = fragment.getHostActivity();
		            if (hostActivity instanceof ImageEditActivity) {
		                ImageEditActivity.showGuideTips((ImageEditActivity) hostActivity, 1);
		            }
		        }
		    }
		
		    return unit;
		}
		}

    }

    public SuspendWorker(Object receiver, Object captured, Continuation uCont, int c) {
		super(2, uCont);
		this.caseIndex = c;
		this.receiver = receiver;
		this.captured = captured;
	}

    // SuspendWorker引数付き
    public SuspendWorker(Object captured, Continuation uCont, int c) {
		super(2, uCont); 
		this.caseIndex= c;
		this.captured = captured;
	}

    public SuspendWorker(Continuation uCont, DraftModifyTimeUpdater action) {
        super(2, uCont);
        this.captured = action;
        this.caseIndex = 4;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
		int c = this.caseIndex;
		Object c2 = this.captured;
        SuspendWorker cont;
        switch (c) {
			case 0: 
				cont = new SuspendWorker((BaseBindingActivity<?>) c2, completion, 0); 
				cont.receiver = value;
				return cont;
			case 1: 
				cont = new SuspendWorker((BaseFragment<?>) c2, completion, 1); 
				cont.receiver = value;
				return cont;
			case 2: 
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
			case 13: 
				cont = new SuspendWorker((ImageBackgroundSubFragment) c2, completion, 13); 
				cont.receiver = value;
				return cont;
			case 14: 
				return new SuspendWorker((ImageEditActivity) this.receiver, (String) c2, completion, 14);
			case 15: 
				return new SuspendWorker((ImageEditActivity) this.receiver, (ClipLayer) c2, completion, 15);
			case 16: 
				cont = new SuspendWorker((ImageEditActivity) c2, completion, 16);
				cont.receiver = value;
				return cont;
			case 17: 
				return new SuspendWorker((EditLayer) this.receiver, (ImageEditActivity) c2, completion, 17);
			case 18: 
				return new SuspendWorker((WeakReference) this.receiver, (ResizableLayer) c2, completion, 18);
			case 19: 
				return new SuspendWorker((WeakReference) this.receiver, (CutoutViewModel) c2, completion, 19);
			case 20: 
				cont = new SuspendWorker((CutoutViewModel) c2, completion, 20); 
				cont.receiver = value; 
				return cont;
			case 21: 
				return new SuspendWorker((WeakReference) this.receiver, (LinkedHashMap) c2, completion, 21);
			case 22: 
				return new SuspendWorker((EditorCallback) this.receiver, (ResizableLayer) c2, completion, 22);
			case 23: 
				return  new SuspendWorker((CanvasLayer) this.receiver, (Bitmap) c2, completion, 23);
			case 24: 
				return new SuspendWorker((Function1) this.receiver, (Bitmap) c2, completion, 24);
			case 25: 
				return new SuspendWorker((CropRegion) this.receiver, (MediaInfo) c2, completion, 25);
			case 26: 
				return new SuspendWorker((ImageSelectorActivity) this.receiver, (String) c2, completion, 26);
			case 27: 
				return new SuspendWorker((ReferrerClient) this.receiver, (Context) c2, completion, 27);
			case 28: 
				cont = new SuspendWorker((LayerScaleHelper) c2, completion, 28);
				cont.receiver = value;
				return cont;
			default: 
				return new SuspendWorker((LayoutChooseFragment) this.receiver, (ImageEditorPage) c2, completion, 29);
		}

	}

    @Override
    public final Object invoke(Object value, Object completion) {
		Unit unit = Unit.INSTANCE;
		switch (this.caseIndex) {
			case 0: 
				((SuspendWorker) this.create(value, (Continuation) completion)).invokeSuspend(unit);
				return unit;
			case 1: 
				((SuspendWorker) this.create(value, (Continuation) completion)).invokeSuspend(unit);
				return unit;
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
			case 13: 
				((SuspendWorker) this.create(value, (Continuation) completion)).invokeSuspend(unit);
				return unit;
			case 14: 
				((SuspendWorker) this.create(value, (Continuation) completion)).invokeSuspend(unit);
				return unit;
			case 15: 
				((SuspendWorker) this.create(value, (Continuation) completion)).invokeSuspend(unit);
				return unit;
			case 16: 
				((SuspendWorker) this.create(value, (Continuation) completion)).invokeSuspend(unit);
				return unit;
			case 17: 
				return ((SuspendWorker) this.create(value, (Continuation) completion)).invokeSuspend(unit);
			case 18: 
				return ((SuspendWorker) this.create(value, (Continuation) completion)).invokeSuspend(unit);
			case 19: 
				return ((SuspendWorker) this.create(value, (Continuation) completion)).invokeSuspend(unit);
			case 20: 
				((SuspendWorker) this.create(value, (Continuation) completion)).invokeSuspend(unit);
				return unit;
			case 21: 
				((SuspendWorker) this.create(value, (Continuation) completion)).invokeSuspend(unit);
				return unit;
			case 22: 
				return ((SuspendWorker) this.create(value, (Continuation) completion)).invokeSuspend(unit);
			case 23: 
				((SuspendWorker) this.create(value, (Continuation) completion)).invokeSuspend(unit);
				return unit;
			case 24: 
				((SuspendWorker) this.create(value, (Continuation) completion)).invokeSuspend(unit);
				return unit;
			case 25: 
				((SuspendWorker) this.create(value, (Continuation) completion)).invokeSuspend(unit);
				return unit;
			case 26: 
				return ((SuspendWorker) this.create(value, (Continuation) completion)).invokeSuspend(unit);
			case 27: 
				((SuspendWorker) this.create(value, (Continuation) completion)).invokeSuspend(unit);
				return unit;
			case 28: 
				((SuspendWorker) this.create(value, (Continuation) completion)).invokeSuspend(unit);
				return unit;
			default: 
				((SuspendWorker) this.create(value, (Continuation) completion)).invokeSuspend(unit);
				return unit;
		}
    }
}
