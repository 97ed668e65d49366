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
import com.syneno.scrolly.R;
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
                return new SuspendLambdaDispatcher((GalleryPreviewFragment) payload, continuation, 4);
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
                return new SuspendLambdaDispatcher((HostActivity) payload, continuation, 14);
            case 15:
                return new SuspendLambdaDispatcher((PendingResult) payload, continuation, 15);
            case 16:
                return new SuspendLambdaDispatcher((EditPreviewFragment) payload, continuation, 16);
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
                return ((SuspendLambdaDispatcher) create((PendingResult) value, (Continuation) continuation1)).invokeSuspend(unit);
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
                CopyOnWriteArrayList listenerList = ResourceManager.listeners;
                List list = (List) payload;
                Iterator it = listenerList.iterator();
                while (it.hasNext())
                {
                    HomeFragment fragment = (HomeFragment) it.next();
                    fragment.getClass();
                    if (!fragment.isAttached()) {
                        continue;
                    }
                    ArrayList newList = new ArrayList();
                    for (Object obj : list) {
                        if (((ResourceItem) obj).selected) {
                            newList.add(obj);
                        }
                    }
                    String name = fragment.name;
                    // 输出统计信息
                    StringBuilder sb = new StringBuilder();
                    StringAppender.appendCount(list.size(), "IW4wbzhmIWc_ZVdkFDog", "OtNsVHw2", sb);
                    EditorHelpers.appendCountAndName("WWkQZV9zRSAYYVduVHJvYRB0KHIVZl1sGGUgKXgg", "3ZfTlRBs", sb, newList.size(), name);
                    if (!newList.isEmpty())
                    {
                        fragment.selectedItems = newList;
                        fragment.getAdapter().setItems(newList);
                        continue;
                    }
                    fragment.selectedItems = null;
                    fragment.getAdapter().setItems(newList);
                }
                return Unit.INSTANCE;
            }
            case 1:
                ResultKt.throwOnFailure(value);
                SlideCache.release(((AddSlideDialog) payload).slideList);
                return Unit.INSTANCE;
            case 2: {
                ResultKt.throwOnFailure(value);
                ImageRecord record = (ImageRecord) payload;

                record.getClass();
                ArrayList list = new ArrayList();
                ArrayList itemList = new ArrayList();
                MediaSplit splits;
                scan: {
                    try {
                        String json = record.json;
                        JSONArray jsonArray = new JSONObject(json).optJSONArray("items");
                        if (jsonArray == null) {
                            EmptyList emptyList = EmptyList.INSTANCE;
                            splits = new MediaSplit(emptyList, emptyList);
                            break scan;
                        }
                        int length = jsonArray.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject entry = jsonArray.optJSONObject(i);
                            if (entry == null) {
                                continue;
                            }
                            int type = entry.optInt("itemType", -1);
                            if (type == 1 || type == 2) {
                                JSONArray children = entry.optJSONArray("itemList");
                                if (children != null) {
                                    int childCount = children.length();
                                    for (int j = 0; j < childCount; j++) {
                                        JSONObject childMedia = children.optJSONObject(j);
                                        if (childMedia != null && childMedia.optBoolean("isAdded", false)) {
                                            if (Intrinsics.areEqual(childMedia.optString("childMediaSourceType"), "video")) {
                                                String videoPath = childMedia.optString("videoPath");
                                                videoPath.getClass();
                                                MediaEntry videoEntry = null;
                                                if (videoPath.length() != 0) {
                                                    videoEntry = new MediaEntry(videoPath, "", "");
                                                }
                                                if (videoEntry != null) {
                                                    itemList.add(videoEntry);
                                                }
                                            } else {
                                                MediaEntry imageEntry = ImageRecord.parseEntry(childMedia);
                                                if (imageEntry != null) {
                                                    list.add(imageEntry);
                                                }
                                            }
                                        }
                                    }
                                }
                            } else if (type == 3) {
                                if (entry.optBoolean("isAdded", true)) {
                                    MediaEntry entry1 = ImageRecord.parseEntry(entry);
                                    if (entry1 != null) {
                                        list.add(entry1);
                                    }
                                }
                            } else if (type == 8) {
                                String path = entry.optString("videoPath");
                                path.getClass();
                                MediaEntry mediaEntry = null;
                                if (path.length() != 0) {
                                    mediaEntry = new MediaEntry(path, "", "");
                                }
                                if (mediaEntry != null) {
                                    itemList.add(mediaEntry);
                                }
                            }
                        }
                    } catch (Exception e) {
                        AppLog.logLevel(6, "DraftEntity", "scanMediaPresence error: " + e.getMessage());
                    }
                    splits = new MediaSplit(list, itemList);
                }

                // Keep only the image entries whose files are missing on disk
                List list2 = splits.items;
                if (!list2.isEmpty()) {
                    ArrayList missing = new ArrayList();
                    Iterator iterator = list2.iterator();
                    while (iterator.hasNext()) {
                        Object obj = iterator.next();
                        MediaEntry mediaEntry = (MediaEntry) obj;
                        String fileName = StringsKt.substringAfterLast(mediaEntry.path, '/', mediaEntry.path);
                        ImageSaver imageSaver = BitmapSaver.instance;
                        String resolved = BitmapSaver.resolvePath(record.rootPath, mediaEntry.folder, fileName);
                        if (resolved.length() > 0 && new File(resolved).exists()) {
                            continue;
                        }
                        missing.add(obj);
                    }
                    if (missing.size() != list2.size()) {
                        splits = new MediaSplit(missing, splits.videoItems);
                    }
                }
                return splits;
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
                    AppLog.logError(FilterProcessor.TAG, StringCipher.decode("", ""), e);
                }
                filterProcessorVar.kit = null;
                filterProcessorVar.pending = null;
                AppLog.logInfo(FilterProcessor.TAG, StringCipher.decode("", ""));
                return Unit.INSTANCE;
            }
            case 4: {
                ResultKt.throwOnFailure(value);
                GalleryPreviewFragment fragment2 = (GalleryPreviewFragment) payload;

                Context context = fragment2.getHostContext();
                u93 requestManager = com.bumptech.glide.a_2.b(context).e(context);
                Uri previewUri = fragment2.previewUri;
                l93 request = (l93) requestManager.c(Drawable.class).H(previewUri).v(true);
                ls0 transition = new ls0();
                transition.v = new wc5(12, false);

                iq overrideSize = request.J(transition);
                Size previewSize = fragment2.previewSize;
                previewSize.getClass();
                int width = previewSize.getWidth();
                Size previewSize2 = fragment2.previewSize;
                previewSize2.getClass();
                l93 loadSize = (l93) overrideSize.o(width, previewSize2.getHeight());

                AppCompatImageView photoView = ((FragmentGalleryPreviewBinding) fragment2.getBinding()).photoView;

                photoView.getClass();
                ProgressBar progressBar = ((FragmentGalleryPreviewBinding) fragment2.getBinding()).progressBar;
                loadSize.F(new ProgressImageTarget(Objects.requireNonNull(progressBar), photoView), null, loadSize, kb5.b);
                return Unit.INSTANCE;
            }
            case 5: {
                ResultKt.throwOnFailure(value);
                ImageBackgroundSubFragment backgroundSubFragment = (ImageBackgroundSubFragment) payload;

                SelectableAdapter selectableAdapter = backgroundSubFragment.adapter;
                if (selectableAdapter != null) {
                    selectableAdapter.setSelected(backgroundSubFragment.selectedPaths);
                }
                LayoutModeAdapter layoutModeAdapter = backgroundSubFragment.adapter;

                if (layoutModeAdapter != null)
                {
                    layoutModeAdapter.update(backgroundSubFragment.backgroundInfo, backgroundSubFragment.layoutMode);
                }
                ((FragmentImageBackgroundSubBinding) backgroundSubFragment.getBinding()).recyclerView.post(new ScrollToEndRunnable(25, backgroundSubFragment));
                return Unit.INSTANCE;
            }
            case 6: {
                ResultKt.throwOnFailure(value);
                ImageCropFragment imageCropFragment = (ImageCropFragment) payload;

                String message = imageCropFragment.getString(R.string.str_error);
                message.getClass();
                AppUtils.showToast(message);
                imageCropFragment.close();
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
                return ((FilterEditorFragment) payload).buildFilterList();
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

                if (editorFragment.isAttached()) {
                    editorFragment.hideKeyboard();
                    editorFragment.close();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ResultKt.throwOnFailure(value);
                CollageCanvas collageCanvas = CollageCanvas.Companion;

                collageCanvas.getClass();
                CollageCanvas canvas = AppContainer.getInstance();
                int defaultWidth = canvas.getDefaultWidth();

                return canvas.addPuzzleItem((ImageSource) payload, defaultWidth, canvas.height);
            }
            case 14:
                ResultKt.throwOnFailure(value);
                try {
                    IntegrityHelper helper = IntegrityHelper.INSTANCE;

                    IntegrityHelper.showIntegrityDialog((HostActivity) payload);
                } catch (Throwable e) {
                    IntegrityHelper.tokenInProgress.set(false);
                    Log.e("Integrity", "requestRemediationDialog failed", e);
                }
                return Unit.INSTANCE;
            case 15:
                ResultKt.throwOnFailure(value);
                return (PendingResult) payload;
            case 16: {
                ResultKt.throwOnFailure(value);
                EditPreviewFragment previewFragment = (EditPreviewFragment) payload;

                EditorCallback editorCallback = previewFragment.editorCallback;
                if (editorCallback != null) {
                    Dispatcher2 onRendered = new Dispatcher2(21, previewFragment);
                    MagicEditorPage magicEditorPage = (MagicEditorPage) editorCallback;
                    ArrayList accumulator = new ArrayList();
                    RenderMode renderMode = RenderMode.DEFAULT;
                    int pageCount = magicEditorPage.getCanvasSize();
                    for (int i2 = 0; i2 < pageCount; i2++) {
                        Bitmap pageBitmap = magicEditorPage.renderPageBitmap(i2, renderMode, false, false);
                        if (pageBitmap != null) {
                            accumulator.add(pageBitmap);
                        }
                    }
                    magicEditorPage.post(new TemplateAttachRunnable(onRendered, 6, accumulator));
                }
                return Unit.INSTANCE;
            }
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
