package unnamed;

import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.Editable;
import android.text.Selection;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import org.json.JSONObject;

public final class FlutterPlatformBridge implements FileDescriptorOpener, ResponseParser, HttpCallback, ValueProvider, InstanceFactory, BytesTranscoder, DismissListener, FormErrorListener, Transformer, SessionEventListener {
    public final int code;

    public FlutterPlatformBridge(int i) {
        this.code = i;
    }

    public FlutterPlatformBridge(int i, Object o) {
        this.code = i;
    }

    public FlutterPlatformBridge(FlutterMessenger flutterMessenger) {
        this.code = 24;
        AppHub bridge = new AppHub(this);
        PlatformChannel channel = new PlatformChannel(flutterMessenger, "flutter/platform", Logger2.channelCodec, 16, false);
        channel.setHandler(bridge);
    }

    public static final HttpResponse stripBody(HttpResponse response) {
        if ((response != null ? response.body : null) != null) {
            HttpResponseBuilder builder = response.newBuilder();
            builder.body = null;
            response = builder.build();
        }
        return response;
    }

    private final void initPlayer() {
    }

    private final void releasePlayer() {
    }

    public static CropRegion fromJson(JSONObject json) {
        CropRegion cropRegion = new CropRegion();
        String uriString = json.optString(StringDecoder.decode("", ""));
        Uri uri = Uri.parse(uriString);
        cropRegion.uri = uri;
        cropRegion.name = ErrorReporter.optDecodedString("LmkqZRhhQmg=", "ymTPw5DR", json, "");
        cropRegion.kind = json.optString(StringDecoder.decode("", ""), "");
        cropRegion.index = json.optInt(StringDecoder.decode("", ""), 0);
        cropRegion.size = json.optLong(StringDecoder.decode("", ""), 0L);
        cropRegion.path = json.optString(StringDecoder.decode("", ""));
        cropRegion.setRotation(json.optInt(StringDecoder.decode("", ""), 0));
        cropRegion.duration = json.optLong(StringDecoder.decode("", ""), 0L);
        cropRegion.enabled = json.optBoolean(StringDecoder.decode("", ""), false);
        return cropRegion;
    }

    public static boolean deleteSpansInSelection(BatchEditTarget bridge, Editable text, int from, int to, boolean isCodePointDistance) {
        if (text == null || from < 0 || to < 0) {
            return false;
        }
        int selStart = Selection.getSelectionStart(text);
        int selEnd = Selection.getSelectionEnd(text);
        if (selStart == -1 || selEnd == -1 || selStart != selEnd) {
            return false;
        }
        int leftStart;
        int rightEnd;
        if (isCodePointDistance) {
            int utf16Start = findUtf16OffsetForCodePointDistance(text, selStart, Math.max(from, 0), false);
            int utf16End = findUtf16OffsetForCodePointDistance(text, selEnd, Math.max(to, 0), true);
            if (utf16Start == -1 || utf16End == -1) {
                return false;
            }
            leftStart = utf16Start;
            rightEnd = utf16End;
        } else {
            leftStart = Math.max(selStart - from, 0);
            rightEnd = Math.min(selEnd + to, text.length());
        }
        GlyphSpan[] spans = text.getSpans(leftStart, rightEnd, GlyphSpan.class);
        if (spans == null || spans.length <= 0) {
            return false;
        }
        for (GlyphSpan span : spans) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            leftStart = Math.min(start, leftStart);
            rightEnd = Math.max(end, rightEnd);
        }
        int removeFrom = Math.max(leftStart, 0);
        int removeTo = Math.min(rightEnd, text.length());
        bridge.beginBatchEdit();
        text.delete(removeFrom, removeTo);
        bridge.endBatchEdit();
        return true;
    }

    public static boolean isEndToEndHeader(String header) {
        if ("Connection".equalsIgnoreCase(header) || "Keep-Alive".equalsIgnoreCase(header) || "Proxy-Authenticate".equalsIgnoreCase(header) || "Proxy-Authorization".equalsIgnoreCase(header) || "TE".equalsIgnoreCase(header) || "Trailers".equalsIgnoreCase(header) || "Transfer-Encoding".equalsIgnoreCase(header) || "Upgrade".equalsIgnoreCase(header)) {
            return false;
        }
        return true;
    }

    @Override
    public Class getFileDescriptorClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public void close2(Object descriptor) throws IOException {
        ((ParcelFileDescriptor) descriptor).close();
    }

    public void writeTo(SqlStatement writer, Object t) {
        ImageRecord imageRecord = (ImageRecord) t;
        long id = imageRecord.id;
        writer.bindLong(1, id);
        writer.bindLong(2, imageRecord.timestamp);
        writer.bindLong(3, imageRecord.duration);
        writer.bindText(4, imageRecord.path);
        writer.bindLong(5, imageRecord.size);
        writer.bindLong(6, imageRecord.hidden ? 1 : 0);
        writer.bindLong(7, imageRecord.locked ? 1 : 0);
        writer.bindDouble(8, imageRecord.x);
        writer.bindDouble(9, imageRecord.y);
        writer.bindDouble(10, imageRecord.rotation);
        writer.bindLong(11, id);
    }

    @Override
    public void onPostProResponse(HttpCall call, HttpResponse response) {
        if (!response.isSuccessful()) {
            HttpResponseBody body = response.body;
            AnalyticsTracker.report(AppUtils2.appContext, "postProToken error: " + (body != null ? body.readString() : null));
        }
    }

    @Override
    public void onPostProFailure(HttpCall call, IOException e) {
        AnalyticsTracker.report(AppUtils2.appContext, "postProToken error: " + e.getMessage());
    }

    @Override
    public Object get() {
        return NoOpValue.INSTANCE;
    }

    public PlatformChannel getInstance() {
        PlatformChannel instance = PlatformChannel.instance;
        if (instance == null) {
            synchronized (this) {
                instance = PlatformChannel.instance;
                if (instance == null) {
                    instance = new PlatformChannel(2);
                    PlatformChannel.instance = instance;
                }
            }
        }
        return instance;
    }

    @Override
    public Object newHolder() {
        return new Holder();
    }

    public void onConsentFormError(ConsentFormError formError) {
        String str = "ConsentManager FormError:" + formError.message;
        Logger2.getLogger();
        Logger2.log(str);
        AppDataLocator.record(str);
    }

    @Override
    public Object openFileDescriptor(File file) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file, 268435456);
    }

    @Override
    public ResourceHandle toReadOnlyBytes(ResourceHandle data, DecodeOptions extensionRegistryLite) {
        ByteBuffer byteBuffer = ((FrameLoader) ((AnimatedImage) data.get()).state.frameLoader).decoder.rawData.asReadOnlyBuffer();
        ArraySlice trustedArrayFactory = null;
        if (!(byteBuffer.isReadOnly() || !byteBuffer.hasArray())) {
            byte[] array = byteBuffer.array();
            int arrayOffset = byteBuffer.arrayOffset();
            int limit = byteBuffer.limit();
            ArraySlice slice = new ArraySlice(array, arrayOffset, limit);
            trustedArrayFactory = slice;
        }
        byte[] bytes;
        if (trustedArrayFactory == null || trustedArrayFactory.offset != 0 || trustedArrayFactory.limit != trustedArrayFactory.array.length) {
            ByteBuffer duplicate = byteBuffer.asReadOnlyBuffer();
            bytes = new byte[duplicate.limit()];
            ((Buffer) duplicate).position(0);
            duplicate.get(bytes);
        } else {
            bytes = byteBuffer.array();
        }
        return new BytesHolder(bytes);
    }

    @Override
    public void onDismiss() {
        int i = this.code;
    }

    @Override
    public void onEvent(Callback2 callback2, FrameDecoderCache options) {
    }

    @Override
    public EditResult parse(Object obj) {
        return ResultFactory.immediate(Boolean.TRUE);
    }

    @Override
    public Object transform(TransformException failure) {
        throw sneakyThrow(failure);
    }

    // Walks count code points from the given offset; -1 on bad input or an unpaired surrogate.
    private static int findUtf16OffsetForCodePointDistance(Editable text, int from, int count, boolean forward) {
        int total;
        int utf16;
        boolean seenHighSurrogate;
        int length = text.length();
        if (forward) {
            if (from < 0 || length < from || count < 0) {
                return -1;
            }
        } else if (from < 0 || length < from || count < 0) {
            return -1;
        }
        total = count;
        seenHighSurrogate = false;
        if (forward) {
            utf16 = from;
            boolean pendingPair = seenHighSurrogate;
            while (total != 0) {
                if (utf16 >= length) {
                    return pendingPair ? -1 : length;
                } else {
                    char ch = text.charAt(utf16);
                    if (pendingPair) {
                        if (!Character.isLowSurrogate(ch)) {
                            return -1;
                        }
                        total--;
                        utf16++;
                        pendingPair = seenHighSurrogate;
                    } else if (!Character.isSurrogate(ch)) {
                        total--;
                        utf16++;
                        pendingPair = seenHighSurrogate;
                    } else if (Character.isLowSurrogate(ch)) {
                        return -1;
                    } else {
                        pendingPair = true;
                        utf16++;
                    }
                }
            }
            return utf16;
        }
        utf16 = from;
        boolean pendingPair = seenHighSurrogate;
        while (total != 0) {
            utf16--;
            if (utf16 < 0) {
                return pendingPair ? -1 : 0;
            }
            char ch = text.charAt(utf16);
            if (pendingPair) {
                if (!Character.isHighSurrogate(ch)) {
                    return -1;
                }
                total--;
                pendingPair = seenHighSurrogate;
            } else if (!Character.isSurrogate(ch)) {
                total--;
            } else if (Character.isHighSurrogate(ch)) {
                return -1;
            } else {
                pendingPair = true;
            }
        }
        return utf16;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
