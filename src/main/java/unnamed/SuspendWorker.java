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
		        ((BaseBindingActivity<?, ?>) this.captured).onSubsPro();
		    }
		    return Unit.INSTANCE;
					}

			//BaseFragment
			case 1: {
		    Boolean subscribed = (Boolean) this.receiver;
		    ResultKt.throwOnFailure(result);
		    if (kotlin.jvm.internal.Intrinsics.areEqual(subscribed, Boolean.TRUE)) {
		        ((BaseFragment<?, ?>) this.captured).refreshPro();
		    }
		    return Unit.INSTANCE;
			}

		//ImageBackgroundSubFragment
		case 13: {
		    ImageBackgroundSubFragment fragment = (ImageBackgroundSubFragment) this.captured;
		    Boolean done = (Boolean) this.receiver;
		    ResultKt.throwOnFailure(result);
		    if (kotlin.jvm.internal.Intrinsics.areEqual(done, Boolean.TRUE)) {
		        AppLog.log(fragment.logTag, StringDecoder.decode("", ""));
		        RecyclerAdapterBase callback = fragment.adapter;
		        if (callback != null) {
		            callback.notifyDataSetChanged();
		        }
		    }
		    return Unit.INSTANCE;
		}
		
		//ImageEditActivity
		case 14: {
		    ResultKt.throwOnFailure(result);
		    String label = ((ImageEditActivity) this.receiver).getString(2131886471);
		    String detail = (String) this.captured;
		    AppUtils.showToast(new StringBuilder(label).append(StringDecoder.decode("", "")).append(detail).toString());
		    return Unit.INSTANCE;
		}
		
		//ImageEditActivity
		case 15: {
		    ResultKt.throwOnFailure(result);
		    MagicEditorPage editView = ((ActivityImageEditBinding) ((ImageEditActivity) this.receiver).getVb()).editView;
		    EditLayer layer = (ElementItem) this.captured;
		    editView.applyItemUpdate(layer, !layer.selectable);
		    return Unit.INSTANCE;
		}

		//ImageEditActivity
		case 16: {
		    ResultKt.throwOnFailure(result);
		    ImageEditActivity activity = (ImageEditActivity) this.captured;
		    activity.finishProgress();
		    EditLayer selected = AppContainer.getInstance().getSelectedChild();
		    if (selected != null) {
		        if (selected instanceof ElementItem && !((ElementItem) selected).locked) {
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
		    ((ActivityImageEditBinding) activity.getVb()).middleLayout.setSelectedItem(AppContainer.getInstance().getSelectedChild() != null);
		    return Unit.INSTANCE;
		}

		//ImageEditActivity
		case 17: {
		    ResultKt.throwOnFailure(result);
		    ResizableLayer layer = (ResizableLayer) (EditLayer) this.receiver;
		    String sourcePath = Clock2.getPath(layer);
		    return ImageUtils.INSTANCE.loadScaledBitmap(((ImageEditActivity) this.captured).getApplication(), 840, 840, sourcePath, layer.relativeBounds);
		}

		//EditorCallback
		case 18: {
		    ResultKt.throwOnFailure(result);
					EditorCallback callback = ((WeakReference<EditorCallback>) this.receiver).get();
					if (callback != null) {
					    EditorCallback.applyFilter(callback, (ResizableLayer) this.captured, false, null, null, null, 56);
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
					((CropRegion) this.receiver).duration = ((MediaInfo) this.captured).getDurationMs();
					return Unit.INSTANCE;
					}

		// ImageUtils
		case 26: {
					ResultKt.throwOnFailure(result);
					return ImageUtils.INSTANCE.loadScaledBitmap((ImageSelectorActivity) this.receiver, 300, 300, (String) this.captured, new RectF(0.0F, 0.0F, 1.0F, 1.0F));
					}



		//LayoutChooseFragment
		default: {
		    Unit unit = Unit.INSTANCE;
		    ImageEditorPage layer = (ImageEditorPage) this.captured;
		    ResultKt.throwOnFailure(result);
		    LayoutChooseFragment fragment = ((LayoutChooseFragment) this.receiver);
		
		    if (fragment.isAdded()) {
		        EditorCallback editorCallback = fragment.editorCallback;
		        if (editorCallback != null) {
		            EditorCallback.placeLayer(editorCallback, layer, 6);
		        }
		
		        HistoryNavigator.getInstance().push(new ImageSnapshot(CollectionsKt.arrayListOf(new EditLayer[]{layer})));
		        BaseBindingFragment2.refreshUndoRedo(fragment);
		
		        AppContainer.getInstance().updateSelection(layer);
		
		        fragment.selectLayer(layer, true);
		        fragment.refreshControl();
		
		        ActivityNavigator.closeFragment(fragment.getHostActivity(), AddSlideDialog.class);
		
		        BooleanPref proPref = ((BooleanPref) BillingManager.proPref.getValue());
		        if (!AdManager.getBoolean(proPref, true) && !AdManager.getBoolean(BillingManager.proStateKey(), true)) {
		            BaseBindingActivity hostActivity = fragment.getHostActivity();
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


    @Override
    public final Continuation create(Object value, Continuation completion) {
		int c = this.caseIndex;
		Object c2 = this.captured;
        SuspendWorker cont;
        switch (c) {
			case 0: 
				cont = new SuspendWorker((BaseBindingActivity<?, ?>) c2, completion, 0); 
				cont.receiver = value;
				return cont;
			case 1: 
				cont = new SuspendWorker((BaseFragment<?, ?>) c2, completion, 1); 
				cont.receiver = value;
				return cont;
			case 13: 
				cont = new SuspendWorker((ImageBackgroundSubFragment) c2, completion, 13); 
				cont.receiver = value;
				return cont;
			case 14: 
				return new SuspendWorker((ImageEditActivity) this.receiver, (String) c2, completion, 14);
			case 15: 
				return new SuspendWorker((ImageEditActivity) this.receiver, (ElementItem) c2, completion, 15);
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
			default: 
				((SuspendWorker) this.create(value, (Continuation) completion)).invokeSuspend(unit);
				return unit;
		}
    }
}
