package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;

import com.fx.yxvideoslidesdk.model.Composition;
import com.fx.yxvideoslidesdk.model.Slot;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import scroll.collage.carousel.insmix.R;
import kotlin.ExceptionsKt;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import com.google.common.io.BaseEncoding;

import androidx.core.graphics.drawable.DrawableKt;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.IntIterator;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public abstract class MediaUtils {
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor preferencesEditor;
    public static final int DEFAULT_VALUE = 0;
    public static final Interceptor httpClientConfig = new ApiInterceptor(new InterceptorHandler());

    public static Bitmap loadIconBitmap(Context context) {
        Bitmap cached = BaseLayerView.addLayerIcon;
        if (cached != null) {
            if (cached.isRecycled()) {
                cached = null;
            }
            if (cached != null) {
                return cached;
            }
        }
        Drawable drawable = context.getDrawable(R.drawable.icon_add_layer);
        if (drawable == null) {
            return null;
        }
        Object result;
        try {
            result = DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
        } catch (Throwable e) {
            result = new Result.Failure(e);
        }
        return BaseLayerView.addLayerIcon = (Bitmap) (!(result instanceof Result.Failure) ? result : null);
    }

    public static final CoroutineDispatcher asDispatcher(Executor executor) {
        return ExecutorsKt.from(executor);
    }

    public static OkHttpClient createHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        List interceptors = builder.interceptors();
        interceptors.add(new ApiInterceptor(2));
        interceptors.add(MediaUtils.httpClientConfig);
        builder.connectTimeout(30000L, TimeUnit.MILLISECONDS);
        builder.readTimeout(30000L, TimeUnit.MILLISECONDS);
        builder.writeTimeout(30000L, TimeUnit.MILLISECONDS);
        return builder.build();
    }

    public static Response fetchUrl(String text) {
        Request.Builder builder = new Request.Builder();
        builder.method("GET", null);
        builder.url(text);
        Request request = builder.build();
        try {
            return createHttpClient().newCall(request).execute();
        } catch (IOException error) {
            FileOutputStream sink = AppLog.logStream;
            AppLog.error(StringDecoder.decode("", ""), StringDecoder.decode("", ""), error);
            return null;
        }
    }

    public static Object fetchService(String text) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(createHttpClient());
        ApiProvider.JsonObjectConverter factory = new ApiProvider.JsonObjectConverter();
        builder.addConverterFactory(factory);
        if (text == null) {
            text = "";
        }
        builder.baseUrl(text);
        return builder.build().create(ApiService.class);
    }

    public static SharedPreferences getPreferences(Context context) {
        if (MediaUtils.preferences == null) {
            MediaUtils.preferences = context.getSharedPreferences("", Context.MODE_PRIVATE);
        }

        return MediaUtils.preferences;
    }

    public static ArrayList computeRectList(ImageEditorPage page) {
        ImageSource config = page.countryInfo;
        ArrayList items = page.items;
        PointF[][] pointSets = config != null ? config.getPoints() : null;
        List takenItems = CollectionsKt.take(items, pointSets != null ? pointSets.length : items.size());
        kotlin.ranges.IntRange range = CollectionsKt.getIndices(takenItems);
        // Rects derived from the page's point sets, used when an item's own rect can't be obtained.
        ArrayList fallbackRects = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator rangeIterator = range.iterator();
        while (true) {
            boolean hasNext = rangeIterator.hasNext();
            RectF rectF;
            if (!hasNext) break;
            int nextInt = ((IntIterator) rangeIterator).nextInt();
            PointF[] pointArr = pointSets != null ? (PointF[]) ArraysKt.getOrNull(pointSets, nextInt) : null;
            if (pointArr != null && pointArr.length != 0) {
                ArrayList listX = new ArrayList(pointArr.length);
                for (PointF pointF : pointArr) {
                    listX.add(Float.valueOf(pointF.x));
                }
                ArrayList listY = new ArrayList(pointArr.length);
                for (PointF pointF : pointArr) {
                    listY.add(Float.valueOf(pointF.y));
                }
                Float lMin = CollectionsKt.minOrThrow((Iterable<Float>) listX);
                float left = MathUtil.clampFloat(lMin / 100f, 0f, 1f);
                Float lMinY = CollectionsKt.minOrThrow((Iterable<Float>) listY);
                float top = MathUtil.clampFloat(lMinY / 100f, 0f, 1f);
                Float rMax = CollectionsKt.maxOrThrow((Iterable<Float>) listX);
                float right = MathUtil.clampFloat(rMax / 100f, 0f, 1f);
                Float rMaxY = CollectionsKt.maxOrThrow((Iterable<Float>) listY);
                rectF = new RectF(left, top, right, MathUtil.clampFloat(rMaxY / 100f, 0f, 1f));
            } else {
                rectF = new RectF(0f, 0f, 1f, 1f);
            }
            fallbackRects.add(rectF);
        }

        List<ImageItem> imageItems = takenItems;
        ArrayList list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(imageItems, 10));
        int i = 0;
        for (ImageItem imageItem : imageItems) {
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            } else {
                Bitmap icon = BaseLayerView.addLayerIcon;
                Object result;
                try {
                    result = imageItem.getNormalizedBounds();
                } catch (Throwable th) {
                    result = new Result.Failure(th);
                }
                if (ResultHelper.exceptionOrNull(result) != null) {
                    result = (RectF) fallbackRects.get(i);
                }
                list2.add((RectF) result);
            }
            i = i2;
        }

        return list2;
    }

    public static Triple toCompositionData(EditLayer layer) {
        if (layer instanceof ImageEditorPage) {
            ImageEditorPage page = (ImageEditorPage) layer;
            ArrayList rects = computeRectList(page);
            List items = CollectionsKt.take(page.items, rects.size());
            Pair bounds = new Pair(page.canvasWidth, page.canvasHeight);
            return new Triple(items, rects, bounds);
        }
        if (layer instanceof GroupElement) {
            GroupElement group = (GroupElement) layer;
            ArrayList clips = group.children;
            ArrayList rects = new ArrayList(CollectionsKt.collectionSizeOrDefault(clips, 10));
            int size = clips.size();
            int index = 0;
            while (index < size) {
                Object clip = clips.get(index);
                index++;
                RectF rect = ((ElementItem) clip).relativeBounds;
                rects.add(new RectF(rect));
            }
            Pair bounds = new Pair(group.scaledWidth, group.scaledHeight);
            return new Triple(clips, rects, bounds);
        }
        return null;
    }

    public static String readStreamToString(InputStream inputStream, String str) throws IOException {
        if (inputStream == null) {
            return null;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[4096];
            while (true) {
                int read = inputStream.read(buffer);
                if (read < 0) {
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    return new String(byteArray, Charset.forName(str));
                }
                byteArrayOutputStream.write(buffer, 0, read);
                if (byteArrayOutputStream.size() > 1024000) {
                    AppLog.log(6, "IoUtils", "Data too large, maybe not a string. ");
                    return null;
                }
            }
        } finally {
            try {
                inputStream.close();
            } catch (IOException ignored) {
            }
            try {
                byteArrayOutputStream.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static String readFileToString(File file, String str) {
        byte[] bArr = new byte[4096];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(4096);
        String result = null;
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            while (true) {
                int read = fileInputStream.read(bArr);
                if (read == -1) {
                    result = byteArrayOutputStream.toString(str);
                    break;
                }
                byteArrayOutputStream.write(bArr, 0, read);
                if (byteArrayOutputStream.size() > 1024000) {
                    AppLog.log(6, "IoUtils", "File too large, maybe not a string. " + file.getAbsolutePath());
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException ignored) {
                }
            }
            try {
                byteArrayOutputStream.close();
            } catch (IOException ignored) {
            }
        }

        return result;
    }

    public static LayerResult buildPlayerSource(Context context, BaseLayerView currentView, EditLayer layer, CompositionManager manager, Function1 action2) {
        BaseLayerView resultView = currentView;
        Triple compositionData = toCompositionData(layer);
        if (compositionData != null) {
            List list = (List) compositionData.getFirst();
            List list2 = (List) compositionData.getSecond();
            Pair boundsPair = (Pair) compositionData.getThird();
            Object height = boundsPair.getSecond();
            Object width = boundsPair.getFirst();
            boolean isPage = layer instanceof ImageEditorPage;
            boolean hasTextContent = false;
            if (isPage) {
                hasTextContent = ((ImageEditorPage) layer).hasTextItems();
            } else if (layer instanceof GroupElement) {
                hasTextContent = ((GroupElement) layer).hasTextChildren();
            }

            if (isPage) {
                StackTraceElement[] stackTraceElementArr = Thread.currentThread().getStackTrace();
                Sequence frames = stackTraceElementArr.length == 0 ? SequencesKt.emptySequence() : ArraysKt.asSequence(stackTraceElementArr);
                MultiTaskFunction frameFilter = new MultiTaskFunction(3);
                SequencesKt.joinToString(SequencesKt.take(new FilteredIterable(frames, true, frameFilter), 8), StringDecoder.decode("", ""), "", "", -1, "...", new MultiTaskFunction(4));
            }
            List emptyList = CollectionsKt.emptyList();
            if (hasTextContent) {
                MediaLayerView mediaLayerView;
                if (currentView instanceof MediaLayerView) {
                    mediaLayerView = (MediaLayerView) currentView;
                } else {
                    mediaLayerView = new MediaLayerView(context, manager);
                }
                Number mediaGroupItemId = mediaLayerView.getMediaGroupItemId();
                if (mediaGroupItemId != null) {
                    manager.removeSafely(mediaGroupItemId.longValue());
                }
                Bitmap iconBitmap = loadIconBitmap(context);
                CompositionBuild result;
                if (layer instanceof GroupElement) {
                    GroupElement groupModel = (GroupElement) layer;
                    List list3 = groupModel.extras;
                    if (list3 == null) {
                        list3 = emptyList;
                    }
                    result = SlotLayoutUtilsKt.buildComposition(list, list2, new MaskSpec(list3, groupModel.thumbnail), new ActionCallback(action2, 0), iconBitmap, ((Number) width).intValue(), ((Number) height).intValue());
                } else {
                    result = SlotLayoutUtilsKt.buildComposition(list, list2, null, new ActionCallback(action2, 1), iconBitmap, ((Number) width).intValue(), ((Number) height).intValue());
                }
                ArrayList clipIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    clipIds.add(Integer.valueOf(((ElementItem) iterator.next()).stepIndex));
                }

                String tag = StringDecoder.decode("", "");
                Composition composition = result.composition;
                long id = composition.id;
                String slotsText = MediaLayerView.describeSlots(composition.slots);
                List primaryIds = result.primaryIds;
                List secondaryIds = result.secondaryIds;
                int rectCount = list2.size();
                int oldPrimaryCount = mediaLayerView.primarySlotIds.size();
                int oldSecondaryCount = mediaLayerView.secondarySlotIds.size();
                List oldClipIds = mediaLayerView.clipIds;
                StringBuilder builder = new StringBuilder();
                TextAppender.appendLong(id, "", "", builder);
                TextAppender.appendString("", "", slotsText, builder);
                builder.append(StringDecoder.decode("", ""));
                builder.append(primaryIds);
                builder.append(StringDecoder.decode("", ""));
                builder.append(secondaryIds);
                builder.append(StringDecoder.decode("", ""));
                builder.append(clipIds);
                TextAppender.appendInt(rectCount, "", "", builder);
                TextAppender.appendInt(oldPrimaryCount, "", "", builder);
                TextAppender.appendInt(oldSecondaryCount, "", "", builder);
                MediaLayerView.logState(mediaLayerView, tag, builder.append(StringDecoder.decode("", "")).append(oldClipIds).toString(), false, 8);
                EditorDocument store = mediaLayerView.manager.getRepository();
                store.putComposition(composition);
                mediaLayerView.compositionId = composition.id;
                mediaLayerView.primarySlotIds = primaryIds;
                mediaLayerView.secondarySlotIds = secondaryIds;
                mediaLayerView.pivots = result.pivots;
                ArrayList rectCopies = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                for (RectF rect : (List<RectF>) list2) {
                    rectCopies.add(new RectF(rect));
                }
                mediaLayerView.slotRects = rectCopies;
                mediaLayerView.clipIds = clipIds;
                mediaLayerView.bindComposition(store, composition.id);
                mediaLayerView.refresh();
                Composition storedComposition = store.getComposition(composition.id);
                List slots;
                if (storedComposition != null) {
                    slots = storedComposition.slots;
                } else {
                    slots = null;
                }
                if (slots == null) {
                    slots = emptyList;
                }
                ArrayList expectedSlotIds = (java.util.ArrayList) CollectionsKt.plus(primaryIds, secondaryIds);
                ArrayList storedSlotIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(slots, 10));
                Iterator slotIterator = slots.iterator();
                while (slotIterator.hasNext()) {
                    storedSlotIds.add(Long.valueOf(((Slot) slotIterator.next()).id));
                }
                // The stored slots must match the built ids and every per-slot list must be the same length.
                boolean consistent = expectedSlotIds.equals(storedSlotIds) && primaryIds.size() == secondaryIds.size() && list2.size() == primaryIds.size() && clipIds.size() == primaryIds.size();
                String first;
                String second;
                if (consistent) {
                    first = "";
                    second = "";
                } else {
                    first = "";
                    second = "";
                }
                String checkTag = StringDecoder.decode(first, second);
                String storedSlotsText = MediaLayerView.describeSlots(slots);
                int primaryCount = mediaLayerView.primarySlotIds.size();
                int secondaryCount = mediaLayerView.secondarySlotIds.size();
                int clipCount = mediaLayerView.clipIds.size();
                int slotRectCount = mediaLayerView.slotRects.size();
                StringBuilder checkBuilder = new StringBuilder();
                TextAppender.appendString("", "", storedSlotsText, checkBuilder);
                checkBuilder.append(StringDecoder.decode("", ""));
                checkBuilder.append(expectedSlotIds);
                checkBuilder.append(StringDecoder.decode("", ""));
                checkBuilder.append(storedSlotIds);
                TextAppender.appendInt(primaryCount, "", "", checkBuilder);
                TextAppender.appendInt(secondaryCount, "", "", checkBuilder);
                TextAppender.appendInt(clipCount, "", "", checkBuilder);
                MediaLayerView.logState(mediaLayerView, checkTag, TextAppender.appendIntAndBuild(slotRectCount, "", "", checkBuilder), !consistent, 4);
                List itemsCopy = CollectionsKt.toList(list);
                mediaLayerView.post(new PendingViewTask(itemsCopy, 24, mediaLayerView));
                if (isPage) {
                    ImageEditorPage page = (ImageEditorPage) layer;
                    mediaLayerView.setStrokeStyle(page.color, page.rotation, page.scale);
                }
                return new LayerResult(mediaLayerView, mediaLayerView != currentView, ((Number) width).intValue(), ((Number) height).intValue());
            }

            if (currentView != null && ((layer instanceof GroupElement && (currentView instanceof MaskLayer)) || (isPage && (currentView instanceof StickerLayer))) && !currentView.getHasVideoContent()) {
                resultView = currentView;
            } else {
                MediaLayerView mediaLayerView;
                if (currentView instanceof MediaLayerView) {
                    mediaLayerView = (MediaLayerView) currentView;
                } else {
                    mediaLayerView = null;
                }
                if (mediaLayerView != null) {
                    mediaLayerView.releaseResources(manager);
                }

                if (layer instanceof GroupElement) {
                    MaskLayer maskLayer = new MaskLayer(context, new WeakLayer(new RenderState()));
                    resultView = maskLayer;
                    maskLayer.setMask(((GroupElement) layer).thumbnail);
                    List list3 = ((GroupElement) layer).extras;
                    maskLayer.setMaskList(list3 != null ? list3 : emptyList);
                } else if (isPage) {
                    resultView = new StickerLayer(context, new GridRenderLayer(new GridSettings(((ImageEditorPage) layer).color, ((ImageEditorPage) layer).rotation, ((ImageEditorPage) layer).scale), new RenderState()));
                } else {
                    resultView = null;
                }

                if (resultView == null) {
                    return null;
                }
            }

            return new LayerResult(resultView, resultView != currentView, ((Number) width).intValue(), ((Number) height).intValue());
        }
        return null;
    }

    public static byte[] decodeBase64(String str, boolean urlSafe) {
        BaseEncoding codec;
        if (urlSafe) {
            codec = BaseEncoding.base64Url();
            codec = codec.omitPadding();
        } else {
            codec = BaseEncoding.base64();
        }
        byte[] decode = codec.decode(str);
        if (decode.length == 0 && str.length() > 0) {
            CrashReporter.report("Unable to decode ".concat(str));
            return null;
        }
        return decode;
    }

}
