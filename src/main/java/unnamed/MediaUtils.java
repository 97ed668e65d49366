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
import java.util.logging.Level;
import java.util.logging.Logger;

import scroll.collage.carousel.insmix.R;

public abstract class MediaUtils implements cw4 {
    public static volatile SharedInstance primaryInstance;
    public static volatile SharedInstance secondaryInstance;
    public static Boolean hasFipsSupport = null;
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor preferencesEditor;
    public static final int DEFAULT_VALUE = 0;
    public static final ApiInterceptor httpClientConfig = new ApiInterceptor(new InterceptorHandler());
    public static final String[] supportedMimeTypes = {"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};
    public static final int[] mpegSampleRates = {44100, 48000, 32000};
    public static final int[] mpegV1Layer1Bitrates = {};
    public static final int[] mpegV2Layer1Bitrates = {};
    public static final int[] mpegV1Layer2Bitrates = {};
    public static final int[] mpegV1Layer3Bitrates = {};
    public static final int[] mpegV2Bitrates = {};
    public static final BoundedCache boundedCache = new BoundedCache(20);
    public static final Object LOCK = new Object();

    public static void checkFromToIndex(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            if (start < 0 || start > size) {
                throw new IndexOutOfBoundsException(MediaUtils.outOfRangeMessage("start index", start, size));
            }

            if (end < 0 || end > size) {
                throw new IndexOutOfBoundsException(MediaUtils.outOfRangeMessage("end index", end, size));
            }

            throw new IndexOutOfBoundsException(Messages.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start)));
        }
    }

    public static String outOfRangeMessage(String description, int index, int size) {
        if (index < 0) {
            return Messages.format("%s (%s) must not be negative", description, index);
        }
        if (size >= 0) {
            return Messages.format("%s (%s) must not be greater than size (%s)", description, index, size);
        }
        int length = String.valueOf(size).length();
        CrashReporter.report(Geometry.append(new StringBuilder(length + 15), "negative size: ", size));
        return null;
    }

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
            result = DrawableUtils.toBitmap(drawable);
        } catch (Throwable e) {
            result = new FailureResult(e);
        }
        return BaseLayerView.addLayerIcon = (Bitmap) (!(result instanceof FailureResult) ? result : null);
    }

    public static final TaskDispatcher asDispatcher(Executor executor) {
        return new ExecutorTaskDispatcher(executor);
    }

    public static HttpClient createHttpClient() {
        HttpClientBuilder builder = new HttpClientBuilder();
        ArrayList interceptors = builder.interceptors;
        interceptors.add(new ApiInterceptor(2));
        interceptors.add(MediaUtils.httpClientConfig);
        Checks.verify();
        builder.connectTimeout = 30000;
        Checks.verify();
        builder.readTimeout = 30000;
        Checks.verify();
        builder.writeTimeout = 30000;
        return new HttpClient(builder);
    }

    public static int resolveThemeColor(View view, int defaultResId) {
        Context context = view.getContext();
        Context context2 = view.getContext();
        String canonicalName = view.getClass().getCanonicalName();
        TypedValue typedValue = ResultUnwrapper.resolveAttribute(context2, defaultResId);
        if (typedValue == null) {
            throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", canonicalName, context2.getResources().getResourceName(defaultResId)));
        }

        if (typedValue.resourceId != 0) {
            return context.getColor(typedValue.resourceId);
        }

        return typedValue.data;
    }

    public static HttpResponse fetchUrl(String text) {
        ModuleLoader builder = new ModuleLoader(7);
        builder.method("GET", null);
        builder.url(text);
        HttpRequest request = builder.build();
        try {
            return new HttpCall(createHttpClient(), request).execute();
        } catch (IOException error) {
            FileOutputStream sink = AppLog.output;
            AppLog.error(StringDecoder.decode("", ""), StringDecoder.decode("", ""), error);
            return null;
        }
    }

    public static Object fetchService(String text) {
        RestBuilder builder = new RestBuilder(8);
        builder.client = createHttpClient();
        JsonConverter factory = new JsonConverter();
        ((ArrayList) builder.converterFactories).add(factory);
        if (text == null) {
            text = "";
        }
        builder.baseUrl(text);
        return builder.build().create(ApiService.class);
    }

    public static SharedPreferences getPreferences(Context context) {
        if (MediaUtils.preferences == null) {
            MediaUtils.preferences = context.getSharedPreferences("", 0);
        }

        SharedPreferences ref = MediaUtils.preferences;
        return ref;
    }

    public static ArrayList computeRectList(ImageEditorPage page) {
        ParcelableJsonConfig config = page.countryInfo;
        ArrayList items = page.items;
        PointF[][] pointSets = config != null ? config.parsePoints() : null;
        List takenItems = ListUtils2.take(items, pointSets != null ? pointSets.length : items.size());
        IndexRange range = CollectionUtils.indices(takenItems);
        // Rects derived from the page's point sets, used when an item's own rect can't be obtained.
        ArrayList fallbackRects = new ArrayList(CollectionSizes.sizeOrDefault(range, 10));
        Iterator rangeIterator = range.iterator();
        while (true) {
            boolean hasNext = ((nz1) rangeIterator).x;
            RectF rectF;
            if (!hasNext) break;
            int nextInt = ((nz1) rangeIterator).nextInt();
            PointF[] pointArr = pointSets != null ? (PointF[]) ListUtils.getOrNull(nextInt, pointSets) : null;
            if (pointArr != null && pointArr.length != 0) {
                ArrayList listX = new ArrayList(pointArr.length);
                for (PointF pointF : pointArr) {
                    listX.add(Float.valueOf(pointF.x));
                }
                ArrayList listY = new ArrayList(pointArr.length);
                for (PointF pointF : pointArr) {
                    listY.add(Float.valueOf(pointF.y));
                }
                Float lMin = ListUtils2.min(listX);
                float left = MathUtil.clampFloat(lMin / 100f, 0f, 1f);
                Float lMinY = ListUtils2.min(listY);
                float top = MathUtil.clampFloat(lMinY / 100f, 0f, 1f);
                Float rMax = ListUtils2.max(listX);
                float right = MathUtil.clampFloat(rMax / 100f, 0f, 1f);
                Float rMaxY = ListUtils2.max(listY);
                rectF = new RectF(left, top, right, MathUtil.clampFloat(rMaxY / 100f, 0f, 1f));
            } else {
                rectF = new RectF(0f, 0f, 1f, 1f);
            }
            fallbackRects.add(rectF);
        }

        List<ImageItem> imageItems = takenItems;
        ArrayList list2 = new ArrayList(CollectionSizes.sizeOrDefault(imageItems, 10));
        int i = 0;
        for (ImageItem imageItem : imageItems) {
            int i2 = i + 1;
            if (i < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            } else {
                Bitmap icon = BaseLayerView.addLayerIcon;
                Object result;
                try {
                    result = imageItem.getFrameRect();
                } catch (Throwable th) {
                    result = new FailureResult(th);
                }
                if (eb3.a(result) != null) {
                    result = (RectF) fallbackRects.get(i);
                }
                list2.add((RectF) result);
            }
            i = i2;
        }

        return list2;
    }

    public static LayerData toCompositionData(EditLayer layer) {
        if (layer instanceof ImageEditorPage) {
            ImageEditorPage page = (ImageEditorPage) layer;
            ArrayList rects = computeRectList(page);
            List items = ListUtils2.take(page.items, rects.size());
            BoundsPair bounds = new BoundsPair(page.canvasWidth, page.canvasHeight);
            return new LayerData(items, rects, bounds);
        }
        if (layer instanceof GroupElement) {
            GroupElement group = (GroupElement) layer;
            ArrayList clips = group.clips;
            ArrayList rects = new ArrayList(CollectionSizes.sizeOrDefault(clips, 10));
            int size = clips.size();
            int index = 0;
            while (index < size) {
                Object clip = clips.get(index);
                index++;
                RectF rect = ((ClipLayer) clip).rect;
                rects.add(new RectF(rect));
            }
            BoundsPair bounds = new BoundsPair(group.canvasWidth, group.canvasHeight);
            return new LayerData(clips, rects, bounds);
        }
        return null;
    }

    public abstract void onEntryMoved(Node node, Node next);

    public abstract void onEntryOwnerChanged(Node node, Thread thread);

    public abstract boolean replaceEntry(Entry entry, Value expected, Value update);

    public abstract boolean compareAndSetNode(Updater updater, Node expected, Node update);

    public abstract boolean compareAndSetValue(Updater updater, Object expected, Object update);

    public abstract Value exchangeValue(Entry entry);

    public abstract Node exchangeNode(Entry entry);

    public static final void handleCoroutineException(ChainableOp context, Throwable error) {
        for (HandlerService handler : (List<HandlerService>) ServiceProviders.services) {
            try {
                handler.getClass();
            } catch (final Throwable th) {
                Throwable reported;
                if (error == th) {
                    reported = error;
                } else {
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", th);
                    ResultUnwrapper.addSuppressed(reported, error);
                }

                final Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, reported);
            }
        }

        try {
            ResultUnwrapper.addSuppressed(error, new ContextDiagnostic(context));
        } catch (Throwable ignored) {
        }

        final Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, error);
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

    public static final boolean isSocketClosedError(AssertionError assertionError) {
        Logger logger = NetworkLogs.logger;
        if (assertionError.getCause() != null) {
            String message = assertionError.getMessage();
            if (message != null ? StringSearch.contains(message, "getsockname failed", false) : false) {
                return true;
            }
        }
        return false;
    }

    public static int blendColorAlpha(float f, int i, int i2) {
        return ColorMath.composite(ColorMath.withAlpha(i2, Math.round(Color.alpha(i2) * f)), i);
    }

    public static VorbisMetadata parseVorbisComments(List list) {
        String[] split;
        ArrayList arrayList = new ArrayList();
        for (int i2 = 0; i2 < list.size(); i2++) {
            String comment = (String) list.get(i2);
            String deviceInfo = Initializer.deviceInfo;
            split = comment.split("=", 2);
            if (split.length != 2) {
                ResultUnwrapper.warn("VorbisUtil", "Failed to parse Vorbis comment: ".concat(comment));
            } else if (split[0].equals("METADATA_BLOCK_PICTURE")) {
                try {
                    byte[] decode = Base64.decode(split[1], 0);
                    arrayList.add(MetadataPicture.read(new VorbisInput(decode)));
                } catch (RuntimeException e) {
                    ResultUnwrapper.warnWithCause("VorbisUtil", "Failed to parse vorbis picture", e);
                }
            } else {
                arrayList.add(new VorbisComment(split[0], split[1]));
            }
        }

        if (arrayList.isEmpty()) {
            return null;
        }
        return new VorbisMetadata(arrayList);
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

    public static VorbisCommentHeader readVorbisComments(VorbisInput input, boolean isMetadata, boolean parseComments) throws ProtocolException {
        if (isMetadata && !checkVorbisHeader(3, input, false)) {
            return null;
        }
        long vendorLength = input.readUnsignedIntLe();
        if (vendorLength > input.bytesLeft()) {
            throw ProtocolException.create(null, "invalid vendor length: " + vendorLength);
        }
        int i = (int) vendorLength;
        input.readString(i, StandardCharsets.UTF_8);
        long q = input.readUnsignedIntLe();
        if (q > input.bytesLeft() / 4) {
            throw ProtocolException.create(null, "invalid comment count: " + q);
        }
        String[] strArr = new String[(int) q];
        for (int i2 = 0; i2 < q; i2++) {
            long commentLength = input.readUnsignedIntLe();
            if (commentLength > input.bytesLeft()) {
                throw ProtocolException.create(null, "invalid comment length: " + commentLength);
            }
            int i3 = (int) commentLength;
            strArr[i2] = input.readString(i3, StandardCharsets.UTF_8);
        }

        if (parseComments && (input.readUnsignedByte() & 1) <= 0) {
            throw ProtocolException.create(null, "framing bit expected to be set");
        }
        return new VorbisCommentHeader(23, strArr);
    }

    public static LayerResult buildPlayerSource(Context context, BaseLayerView currentView, EditLayer layer, CompositionManager manager, Action2 action2) {
        BaseLayerView resultView = currentView;
        LayerData compositionData = toCompositionData(layer);
        if (compositionData != null) {
            List list = (List) compositionData.items;
            List list2 = (List) compositionData.rects;
            BoundsPair boundsPair = (BoundsPair) compositionData.bounds;
            Object height = boundsPair.height;
            Object width = boundsPair.width;
            boolean isPage = layer instanceof ImageEditorPage;
            boolean hasTextContent = false;
            if (isPage) {
                hasTextContent = ((ImageEditorPage) layer).hasTextItems();
            } else if (layer instanceof GroupElement) {
                hasTextContent = ((GroupElement) layer).hasTextChildren();
            }

            if (isPage) {
                StackTraceElement[] stackTraceElementArr = Thread.currentThread().getStackTrace();
                fi3 frames = stackTraceElementArr.length == 0 ? py0.a : new ArrayAsSequence(0, stackTraceElementArr);
                MultiTaskFunction frameFilter = new MultiTaskFunction(3);
                TraceUtils.join(TraceUtils.take(new FilteredIterable(frames, true, frameFilter), 8), StringDecoder.decode("", ""), new MultiTaskFunction(4), 30);
            }
            List emptyList = ny0.v;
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
                    result = SlotLayoutUtils.build(list, list2, new MaskSpec(list3, groupModel.thumbnail), new ActionCallback(action2, 0), iconBitmap, ((Number) width).intValue(), ((Number) height).intValue(), 128);
                } else {
                    result = SlotLayoutUtils.build(list, list2, null, new ActionCallback(action2, 1), iconBitmap, ((Number) width).intValue(), ((Number) height).intValue(), 132);
                }
                ArrayList clipIds = new ArrayList(CollectionSizes.sizeOrDefault(list, 10));
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    clipIds.add(Integer.valueOf(((ClipLayer) iterator.next()).id));
                }

                String tag = StringDecoder.decode("", "");
                Composition composition = result.composition;
                long id = composition.id;
                String slotsText = MediaLayerView.describeSlots(composition.slots);
                ArrayList primaryIds = result.primaryIds;
                ArrayList secondaryIds = result.secondaryIds;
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
                NumberAppender.appendInt(rectCount, "", "", builder);
                NumberAppender.appendInt(oldPrimaryCount, "", "", builder);
                NumberAppender.appendInt(oldSecondaryCount, "", "", builder);
                MediaLayerView.logState(mediaLayerView, tag, builder.append(StringDecoder.decode("", "")).append(oldClipIds).toString(), false, 8);
                CompositionStore store = mediaLayerView.engine.store;
                store.put(composition);
                mediaLayerView.compositionId = composition.id;
                mediaLayerView.primarySlotIds = primaryIds;
                mediaLayerView.secondarySlotIds = secondaryIds;
                mediaLayerView.pivots = result.pivots;
                ArrayList rectCopies = new ArrayList(CollectionSizes.sizeOrDefault(list2, 10));
                for (RectF rect : (List<RectF>) list2) {
                    rectCopies.add(new RectF(rect));
                }
                mediaLayerView.slotRects = rectCopies;
                mediaLayerView.clipIds = clipIds;
                mediaLayerView.slotBinder.bind(store, composition.id);
                mediaLayerView.refresh();
                Composition storedComposition = store.get(composition.id);
                List slots;
                if (storedComposition != null) {
                    slots = storedComposition.slots;
                } else {
                    slots = null;
                }
                if (slots == null) {
                    slots = emptyList;
                }
                ArrayList expectedSlotIds = ListUtils2.plus(primaryIds, secondaryIds);
                ArrayList storedSlotIds = new ArrayList(CollectionSizes.sizeOrDefault(slots, 10));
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
                NumberAppender.appendInt(primaryCount, "", "", checkBuilder);
                NumberAppender.appendInt(secondaryCount, "", "", checkBuilder);
                NumberAppender.appendInt(clipCount, "", "", checkBuilder);
                MediaLayerView.logState(mediaLayerView, checkTag, TextAppender.appendIntAndBuild(slotRectCount, "", "", checkBuilder), !consistent, 4);
                List itemsCopy = ListUtils2.copyToList(list);
                mediaLayerView.post(new PendingViewTask(itemsCopy, 24, mediaLayerView));
                if (isPage) {
                    ImageEditorPage page = (ImageEditorPage) layer;
                    mediaLayerView.applyStyle(page.styleConfig, page.backgroundConfig, page.frameConfig);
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
                    MaskLayer maskLayer = new MaskLayer(context, new WeakLayer(new ViewHolder(null, null, null), new FrameData()));
                    resultView = maskLayer;
                    maskLayer.setMask(((GroupElement) layer).thumbnail);
                    List list3 = ((GroupElement) layer).extras;
                    maskLayer.setMaskList(list3 != null ? list3 : emptyList);
                } else if (isPage) {
                    resultView = new StickerLayer(context, new StickerState());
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

    public static boolean checkVorbisHeader(int i, VorbisInput vorbisInput, boolean quiet) throws ProtocolException {
        if (vorbisInput.bytesLeft() < 7) {
            if (!quiet) {
                throw ProtocolException.create(null, "too short header: " + vorbisInput.bytesLeft());
            }

            return false;
        }

        if (vorbisInput.readUnsignedByte() != i) {
            if (!quiet) {
                throw ProtocolException.create(null, "expected header type " + Integer.toHexString(i));
            }

            return false;
        }

        if (vorbisInput.readUnsignedByte() != 118 || vorbisInput.readUnsignedByte() != 111 || vorbisInput.readUnsignedByte() != 114 || vorbisInput.readUnsignedByte() != 98 || vorbisInput.readUnsignedByte() != 105 || vorbisInput.readUnsignedByte() != 115) {
            if (!quiet) {
                throw ProtocolException.create(null, "expected characters 'vorbis'");
            }

            return false;
        }

        return true;
    }

    public static int getMpegFrameSize(int header) {
        int sampleRate;
        int bitrate;
        if ((-2097152 & header) != -2097152) {
            return -1;
        }

        int version = (header >>> 19) & 3;
        if (version == 1) {
            return -1;
        }

        int layer = (header >>> 17) & 3;
        if (layer == 0) {
            return -1;
        }

        int bitrateIndex = (header >>> 12) & 15;
        if (bitrateIndex == 0 || bitrateIndex == 15) {
            return -1;
        }

        int sampleRateIndex = (header >>> 10) & 3;
        if (sampleRateIndex == 3) {
            return -1;
        }

        int tableIndex = bitrateIndex - 1;
        int baseSampleRate = MediaUtils.mpegSampleRates[sampleRateIndex];
        if (version == 2) {
            sampleRate = baseSampleRate / 2;
        } else {
            sampleRate = version == 0 ? baseSampleRate / 4 : baseSampleRate;
        }

        int padding = (header >>> 9) & 1;
        if (layer == 3) {
            if (version == 3) {
                bitrate = MediaUtils.mpegV1Layer1Bitrates[tableIndex];
            } else {
                bitrate = MediaUtils.mpegV2Layer1Bitrates[tableIndex];
            }

            return (((bitrate * 12) / sampleRate) + padding) * 4;
        }

        if (version == 3) {
            if (layer == 2) {
                bitrate = MediaUtils.mpegV1Layer2Bitrates[tableIndex];
            } else {
                bitrate = MediaUtils.mpegV1Layer3Bitrates[tableIndex];
            }

            return ((bitrate * 144) / sampleRate) + padding;
        }

        return (((MediaUtils.mpegV2Bitrates[tableIndex] * (layer == 1 ? 72 : 144)) / sampleRate) + padding);
    }

    public static boolean isFipsModeAvailable(int i) {
        switch (i) {
            case 1:
                if (FipsUtil.isEnabled()) {
                    return false;
                }
                break;
            case 2:
            default:
                if (FipsUtil.isEnabled()) {
                    Boolean bool;
                    try {
                        bool = (Boolean) Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild", new Class[0]).invoke(null, new Object[0]);
                    } catch (Exception e2) {
                        FipsUtil.logger.logp(Level.INFO, "com.google.crypto.tink.config.internal.TinkFipsUtil", "checkConscryptIsAvailableAndUsesFipsBoringSsl", "Conscrypt is not available or does not support checking for FIPS build.");
                        bool = Boolean.FALSE;
                    }
                    if (!bool) {
                        return false;
                    }
                }
                break;
        }

        return true;
    }

    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            String message;
            if (index < 0) {
                message = Messages.format("%s (%s) must not be negative", "index", index);
            } else {
                if (size < 0) {
                    int length = String.valueOf(size).length();
                    CrashReporter.report(Geometry.append(new StringBuilder(length + 15), "negative size: ", size));
                    return;
                }

                message = Messages.format("%s (%s) must be less than size (%s)", "index", index, size);
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    public static byte[] decodeBase64(String str, boolean urlSafe) {
        Base64Codec codec;
        if (urlSafe) {
            codec = Base64Codec.URL_SAFE;
            if (codec.paddingChar != null) {
                codec = new UrlSafeBase64Codec(codec.alphabet, null);
            }
        } else {
            codec = Base64Codec.STANDARD;
        }
        byte[] decode = codec.decode(str);
        if (decode.length == 0 && str.length() > 0) {
            CrashReporter.report("Unable to decode ".concat(str));
            return null;
        }
        return decode;
    }

}
