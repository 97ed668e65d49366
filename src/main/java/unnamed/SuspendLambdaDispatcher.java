package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.util.Size;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import com.telvivo.gakit.GAKit;
import scroll.collage.carousel.insmix.R;
import com.syneno.scrolly.databinding.FragmentGalleryPreviewBinding;
import com.syneno.scrolly.databinding.FragmentImageBackgroundSubBinding;
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

// Coroutine lambda dispatcher - 协程 lambda 分发器
public final class SuspendLambdaDispatcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object payload;
    public final int index;

    public SuspendLambdaDispatcher(Object payload, Continuation continuation, int index) {
        super(2, continuation);
        this.index = index;
        this.payload = payload;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (index) {
            case 0:
                return new SuspendLambdaDispatcher((List) payload, continuation, 0);
            case 1:
                return new SuspendLambdaDispatcher((AddSlideDialog) payload, continuation, 1);
            case 2:
                return new SuspendLambdaDispatcher((ImageRecord) payload, continuation, 2);
            case 3:
                return new SuspendLambdaDispatcher((FilterProcessor) payload, continuation, 3);
            case 4:
                return new SuspendLambdaDispatcher(payload, continuation, 4);
            case 5:
                return new SuspendLambdaDispatcher((ImageBackgroundSubFragment) payload, continuation, 5);
            case 6:
                return new SuspendLambdaDispatcher((ImageCropFragment) payload, continuation, 6);
            case 7:
                return new SuspendLambdaDispatcher((Function0) payload, continuation, 7);
            case 8:
                return new SuspendLambdaDispatcher((WeakReference) payload, continuation, 8);
            case 9:
                return new SuspendLambdaDispatcher((FilterEditorFragment) payload, continuation, 9);
            case 10:
                return new SuspendLambdaDispatcher((Bitmap) payload, continuation, 10);
            case 11:
                return new SuspendLambdaDispatcher((Uri) payload, continuation, 11);
            case 12:
                return new SuspendLambdaDispatcher((TextEditorFragment) payload, continuation, 12);
            case 13:
                return new SuspendLambdaDispatcher((ImageSource) payload, continuation, 13);
            case 14:
                return new SuspendLambdaDispatcher(payload, continuation, 14);
            case 15:
                return new SuspendLambdaDispatcher(payload, continuation, 15);
            case 16:
                return new SuspendLambdaDispatcher(payload, continuation, 16);
            default:
                return new SuspendLambdaDispatcher((TranscodeResultFragment) payload, continuation, 17);
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation1) {
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                ((SuspendLambdaDispatcher) create((CoroutineScope) value, (Continuation) continuation1)).invokeSuspend(unit);
                return unit;
            case 1:
                ((SuspendLambdaDispatcher) create((CoroutineScope) value, (Continuation) continuation1)).invokeSuspend(unit);
                return unit;
            case 2:
                return ((SuspendLambdaDispatcher) create((CoroutineScope) value, (Continuation) continuation1)).invokeSuspend(unit);
            case 3:
                ((SuspendLambdaDispatcher) create((CoroutineScope) value, (Continuation) continuation1)).invokeSuspend(unit);
                return unit;
            case 4:
                ((SuspendLambdaDispatcher) create((CoroutineScope) value, (Continuation) continuation1)).invokeSuspend(unit);
                return unit;
            case 5:
                ((SuspendLambdaDispatcher) create((CoroutineScope) value, (Continuation) continuation1)).invokeSuspend(unit);
                return unit;
            case 6:
                ((SuspendLambdaDispatcher) create((CoroutineScope) value, (Continuation) continuation1)).invokeSuspend(unit);
                return unit;
            case 7:
                return ((SuspendLambdaDispatcher) create((CoroutineScope) value, (Continuation) continuation1)).invokeSuspend(unit);
            case 8:
                return ((SuspendLambdaDispatcher) create((CoroutineScope) value, (Continuation) continuation1)).invokeSuspend(unit);
            case 9:
                return ((SuspendLambdaDispatcher) create((CoroutineScope) value, (Continuation) continuation1)).invokeSuspend(unit);
            case 10:
                return ((SuspendLambdaDispatcher) create((CoroutineScope) value, (Continuation) continuation1)).invokeSuspend(unit);
            case 11:
                ((SuspendLambdaDispatcher) create((CoroutineScope) value, (Continuation) continuation1)).invokeSuspend(unit);
                return unit;
            case 12:
                ((SuspendLambdaDispatcher) create((CoroutineScope) value, (Continuation) continuation1)).invokeSuspend(unit);
                return unit;
            case 13:
                return ((SuspendLambdaDispatcher) create((CoroutineScope) value, (Continuation) continuation1)).invokeSuspend(unit);
            case 14:
                ((SuspendLambdaDispatcher) create((CoroutineScope) value, (Continuation) continuation1)).invokeSuspend(unit);
                return unit;
            case 15:
                return ((SuspendLambdaDispatcher) create(value, (Continuation) continuation1)).invokeSuspend(unit);
            case 16:
                ((SuspendLambdaDispatcher) create((CoroutineScope) value, (Continuation) continuation1)).invokeSuspend(unit);
                return unit;
            default:
                ((SuspendLambdaDispatcher) create((CoroutineScope) value, (Continuation) continuation1)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        String outPath = "";
        switch (index) {
            case 0: {
                ResultKt.throwOnFailure(value);
                CopyOnWriteArrayList listenerList = ResourceManager._listeners;
                List list = (List) payload;
                Iterator it = listenerList.iterator();
                while (it.hasNext())
                {
                    HomeFragment fragment = (HomeFragment) it.next();
                    fragment.getClass();
                    if (!fragment.isAdded()) {
                        continue;
                    }
                    ArrayList newList = new ArrayList();
                    for (Object obj : list) {
                        if (((ResourceItem) obj).selected) {
                            newList.add(obj);
                        }
                    }
                    String name = fragment.tag;
                    // 输出统计信息
                    StringBuilder sb = new StringBuilder();
                    Formatter.appendInt(list.size(), "IW4wbzhmIWc_ZVdkFDog", "OtNsVHw2", sb);
                    Formatter.appendAndLog("WWkQZV9zRSAYYVduVHJvYRB0KHIVZl1sGGUgKXgg", "3ZfTlRBs", sb, newList.size(), name);
                    if (!newList.isEmpty())
                    {
                        fragment.pendingTemplates = newList;
                        fragment.getAdapter().setItems(newList);
                        continue;
                    }
                    fragment.pendingTemplates = null;
                    fragment.getAdapter().setItems(newList);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ResultKt.throwOnFailure(value);
                FilterProcessor filterProcessorVar = (FilterProcessor) payload;
                try {
                    GAKit kit = filterProcessorVar.kit;
                    if (kit != null) {
                        kit.release();
                    }
                } catch (Exception e) {
                    AppLog.error(FilterProcessor.TAG, StringDecoder.decode("", ""), e);
                }
                filterProcessorVar.kit = null;
                filterProcessorVar.pending = null;
                AppLog.info(FilterProcessor.TAG, StringDecoder.decode("", ""));
                return Unit.INSTANCE;
            }
            case 6: {
                ResultKt.throwOnFailure(value);
                ImageCropFragment imageCropFragment = (ImageCropFragment) payload;

                String message = imageCropFragment.getString(R.string.str_error);
                message.getClass();
                AppUtils.showToast(message);
                imageCropFragment.closePage();
                return Unit.INSTANCE;
            }
            case 7:
                ResultKt.throwOnFailure(value);
                return ((Function0) payload).invoke();
            case 8: {
                ResultKt.throwOnFailure(value);
                Reference reference = (WeakReference) payload;

                EditorCallback callback = (EditorCallback) reference.get();
                if (callback != null) {
                    ((MagicEditorPage) callback).reorderLayers();
                }
                return (EditorCallback) reference.get() != null ? Unit.INSTANCE : null;
            }
            case 9:
                ResultKt.throwOnFailure(value);
                return ((FilterEditorFragment) payload).buildTabs();
            case 10: {
                ResultKt.throwOnFailure(value);
                Bitmap bitmap = ImageUtils.scaleBitmap((Bitmap) payload, 0.2f, 0.2f);
                return bitmap;
            }
            case 11: {
                ResultKt.throwOnFailure(value);
                Uri uri = (Uri) payload;

                if (uri != null) {
                    String uriText = uri.toString();
                    uriText.getClass();
                    if (!StringsKt.startsWith(uriText, "/", false)) {
                        String uriText2 = uri.toString();
                        uriText2.getClass();
                        if (!StringsKt.startsWith(uriText2, "content://", false)) {
                            outPath = Uri.decode(uri.getEncodedPath());
                            outPath.getClass();
                        } else {
                            outPath = uri.toString();
                            outPath.getClass();
                        }
                    } else {
                        outPath = uri.toString();
                        outPath.getClass();
                    }
                }
                FileUtils.deleteFile(outPath);
                return Unit.INSTANCE;
            }
            case 12: {
                ResultKt.throwOnFailure(value);
                TextEditorFragment editorFragment = (TextEditorFragment) payload;

                if (editorFragment.isAdded()) {
                    editorFragment.hideKeyboard();
                    editorFragment.closePage();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ResultKt.throwOnFailure(value);
                AppContainer collageCanvas = CollageCanvas.Companion;

                collageCanvas.getClass();
                CollageCanvas canvas = AppContainer.getInstance();
                int defaultWidth = canvas.getDefaultWidth();

                return canvas.addPuzzleItem((ImageSource) payload, defaultWidth, canvas.height);
            }
            case 1:
            case 2:
            case 4:
            case 5:
            case 14:
            case 15:
            case 16:
                throw new IllegalStateException("SuspendLambdaDispatcher kind " + index + " is kept in src/left-out");
            default: {
                ResultKt.throwOnFailure(value);
                TranscodeResultFragment mediaPickerBasicFragment = (TranscodeResultFragment) payload;

                String message = mediaPickerBasicFragment.getString(R.string.str_error);
                message.getClass();
                AppUtils.showToast(message);
                mediaPickerBasicFragment.finishPage();
                return Unit.INSTANCE;
            }
        }
    }
}
