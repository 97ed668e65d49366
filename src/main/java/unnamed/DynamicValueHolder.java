package unnamed;

import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.Xml;
import android.widget.ImageView;

import com.syneno.scrolly.ui.activity.ImageSelectorActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class DynamicValueHolder implements PermissionListener, ValueProvider, SeekHandler, StreamLoader, Copyable, ImportHandler {
    public int kind;
    public int count;
    public Object data;
    public Object extra;

    public static final DicComparator SIZE_COMPARATOR = new DicComparator(27);

    public DynamicValueHolder(String str) {
        this.kind = 10;
        if (str.contains(Character.toString((char) 0))) {
            CallFactory.throwIllegalArgument("You cannot include TickerUtils.EMPTY_CHAR in the character list.");
            throw null;
        }
        char[] charArray = str.toCharArray();
        int length = charArray.length;
        this.count = length;
        this.extra = new HashMap(length);
        for (int index = 0; index < length; index++) {
            ((Map) this.extra).put(Character.valueOf(charArray[index]), index);
        }
        // Slot 0 holds the empty char, followed by the character list twice
        char[] cArr = new char[(length * 2) + 1];
        this.data = cArr;
        cArr[0] = 0;
        for (int index = 0; index < length; index++) {
            ((char[]) this.data)[index + 1] = charArray[index];
            ((char[]) this.data)[index + 1 + length] = charArray[index];
        }
    }

    public DynamicValueHolder(int i, String str, ArrayList statusCallbacks, ArrayList failureCallbacks) {
        this.kind = 18;
        this.count = i;
        this.extra = str;
        this.data = statusCallbacks;
    }

    public static DynamicValueHolder ofBoolean(String key, boolean defaultValue) {
        return new DynamicValueHolder(key, Boolean.valueOf(defaultValue), 1, 16);
    }

    public static DynamicValueHolder ofLong(long defaultValue, String key) {
        return new DynamicValueHolder(key, Long.valueOf(defaultValue), 2, 16);
    }

    public DynamicValueHolder(char c, int kind) {
        this.kind = kind;
    }

    public DynamicValueHolder(int i, TimestampAdjuster2 timestampAdjuster) {
        this.kind = 12;
        this.count = i;
        this.data = timestampAdjuster;
        this.extra = new TsBuffer();
    }

    public DynamicValueHolder(int capacity, int kind) {
        this.kind = kind;
        switch (kind) {
            case 20:
                this.data = new Object[capacity + capacity];
                this.count = 0;
                return;
            default:
                this.data = new Object[capacity * 2];
                this.count = 0;
                return;
        }
    }

    public DynamicValueHolder(int i, TimestampAdjuster timestampAdjuster) {
        this.kind = 11;
        this.count = i;
        this.data = timestampAdjuster;
        this.extra = new PacketBuffer();
    }

    public DynamicValueHolder(int i, ColorSpaceOffset colorSpaceOffset, ColorSpaceOffset colorSpaceOffset2) {
        this.kind = 21;
        this.count = i;
        this.data = colorSpaceOffset;
        this.extra = colorSpaceOffset2;
    }

    public DynamicValueHolder(Object first, int number, Object second, int kind) {
        this.kind = kind;
        this.data = first;
        this.count = number;
        this.extra = second;
    }

    public DynamicValueHolder(Object first, Object second, int number, int kind) {
        this.kind = kind;
        this.data = first;
        this.extra = second;
        this.count = number;
    }

    public DynamicValueHolder(KeystreamSource keystreamSource) {
        this.kind = 13;
        this.count = -1;
        this.data = new byte[8];
        this.extra = keystreamSource;
    }

    public DynamicValueHolder(ByteTransformer transformer, byte[] bytes) {
        this.kind = 15;
        Objects.requireNonNull(transformer);
        this.extra = transformer;
        this.data = bytes;
    }

    public DynamicValueHolder(ItemSource itemSource) {
        this.kind = 3;
        this.extra = MathUtil.lazyOf(150, new GestureHelper(this));
        this.data = itemSource;
    }

    public DynamicValueHolder(ImageView view) {
        this.kind = 1;
        this.count = 0;
        this.data = view;
    }

    public DynamicValueHolder(PaginationHelper paginationHelper) {
        this.kind = 8;
        this.data = new SparseArray();
        this.extra = paginationHelper;
        this.count = -1;
    }

    public DynamicValueHolder(int kind, byte b) {
        this.kind = kind;
        switch (kind) {
            case 14:
                this.data = new Object();
                this.extra = new LinkedList();
                return;
            case 20:
                this.data = new Object[4 + 4];
                this.count = 0;
                return;
            case 22:
                DefaultValues defaultValues = DefaultValues.EMPTY;
                this.data = new SparseArray();
                this.extra = defaultValues;
                this.count = -1;
                return;
            default:
                this.data = new ArrayList();
                this.extra = new ArrayList<>(64);
                this.count = 0;
                return;
        }
    }

    public static DynamicValueHolder inflateComplexColor(int i, Resources.Theme theme, Resources resources) throws IOException, XmlPullParserException {
        int next;
        XmlPullParser xmlCompat = resources.getXml(i);
        AttributeSet attributeSetAsAttributeSet = Xml.asAttributeSet(xmlCompat);
        do {
            next = xmlCompat.next();
        } while (next != 2 && next != 1);
        if (next != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        String name = xmlCompat.getName();
        if (!name.equals("gradient")) {
            if (!name.equals("selector")) {
                throw new XmlPullParserException(xmlCompat.getPositionDescription() + ": unsupported complex color tag " + name);
            }
            ColorStateList colorStateList = ColorStateListParser.parseSelector(resources, xmlCompat, attributeSetAsAttributeSet, theme);
            return new DynamicValueHolder(null, colorStateList, colorStateList.getDefaultColor(), 2);
        }
        String tagName = xmlCompat.getName();
        if (!tagName.equals("gradient")) {
            throw new XmlPullParserException(xmlCompat.getPositionDescription() + ": invalid gradient color tag " + tagName);
        }
        TypedArray typedArrayK = ThemeAttributes.obtainAttributes(resources, theme, attributeSetAsAttributeSet, StyleableIds.emptyIds);
        float startX = xmlCompat.getAttributeValue("http://schemas.android.com/apk/res/android", "startX") != null ? typedArrayK.getFloat(8, 0.0f) : 0.0f;
        float startY = xmlCompat.getAttributeValue("http://schemas.android.com/apk/res/android", "startY") != null ? typedArrayK.getFloat(9, 0.0f) : 0.0f;
        float endX = xmlCompat.getAttributeValue("http://schemas.android.com/apk/res/android", "endX") != null ? typedArrayK.getFloat(10, 0.0f) : 0.0f;
        float endY = xmlCompat.getAttributeValue("http://schemas.android.com/apk/res/android", "endY") != null ? typedArrayK.getFloat(11, 0.0f) : 0.0f;
        float floatValue = xmlCompat.getAttributeValue("http://schemas.android.com/apk/res/android", "centerX") != null ? typedArrayK.getFloat(3, 0.0f) : 0.0f;
        float floatValue2 = xmlCompat.getAttributeValue("http://schemas.android.com/apk/res/android", "centerY") != null ? typedArrayK.getFloat(4, 0.0f) : 0.0f;
        int iParseFillType = xmlCompat.getAttributeValue("http://schemas.android.com/apk/res/android", "type") != null ? typedArrayK.getInt(2, 0) : 0;
        int color = xmlCompat.getAttributeValue("http://schemas.android.com/apk/res/android", "startColor") != null ? typedArrayK.getColor(0, 0) : 0;
        boolean z = xmlCompat.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null;
        int color2 = xmlCompat.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null ? typedArrayK.getColor(7, 0) : 0;
        int color3 = xmlCompat.getAttributeValue("http://schemas.android.com/apk/res/android", "endColor") != null ? typedArrayK.getColor(1, 0) : 0;
        int iParseFillType2 = xmlCompat.getAttributeValue("http://schemas.android.com/apk/res/android", "tileMode") != null ? typedArrayK.getInt(6, 0) : 0;
        float floatValue3 = xmlCompat.getAttributeValue("http://schemas.android.com/apk/res/android", "gradientRadius") != null ? typedArrayK.getFloat(5, 0.0f) : 0.0f;
        typedArrayK.recycle();
        int depth = xmlCompat.getDepth() + 1;
        ArrayList arrayList = new ArrayList(20);
        ArrayList arrayList2 = new ArrayList(20);
        while (true) {
            next = xmlCompat.next();
            if (next == 1) {
                break;
            }
            int depth2 = xmlCompat.getDepth();
            if (depth2 < depth && next == 3) {
                break;
            }
            if (next == 2 && depth2 <= depth && xmlCompat.getName().equals("item")) {
                TypedArray typedArrayK2 = ThemeAttributes.obtainAttributes(resources, theme, attributeSetAsAttributeSet, StyleableIds.attrsPair);
                boolean zHasValue = typedArrayK2.hasValue(0);
                boolean zHasValue2 = typedArrayK2.hasValue(1);
                if (!zHasValue || !zHasValue2) {
                    throw new XmlPullParserException(xmlCompat.getPositionDescription() + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                }
                int color4 = typedArrayK2.getColor(0, 0);
                float f = typedArrayK2.getFloat(1, 0.0f);
                typedArrayK2.recycle();
                arrayList.add(Integer.valueOf(color4));
                arrayList2.add(Float.valueOf(f));
            }
        }
        DCEPrivate dCEPrivate = null;
        if (arrayList.size() > 0) {
            dCEPrivate = new DCEPrivate(arrayList, arrayList2);
        }
        if (dCEPrivate == null) {
            if (z) {
                dCEPrivate = new DCEPrivate(color, color2, color3);
            } else {
                dCEPrivate = new DCEPrivate(color, color3);
            }
        }
        Shader sweepGradient;
        if (iParseFillType != 1) {
            sweepGradient = iParseFillType != 2 ? new LinearGradient(startX, startY, endX, endY, (int[]) dCEPrivate.colors, (float[]) dCEPrivate.offsets, iParseFillType2 != 1 ? iParseFillType2 != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT) : new SweepGradient(floatValue, floatValue2, (int[]) dCEPrivate.colors, (float[]) dCEPrivate.offsets);
        } else {
            if (floatValue3 <= 0.0f) {
                throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
            }
            sweepGradient = new RadialGradient(floatValue, floatValue2, floatValue3, (int[]) dCEPrivate.colors, (float[]) dCEPrivate.offsets, iParseFillType2 != 1 ? iParseFillType2 != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT);
        }
        return new DynamicValueHolder(sweepGradient, null, 0, 2);
    }

    public void appendPair(Object key, Object value) {
        int i = this.count + 1;
        int length = ((Object[]) this.data).length;
        if (i + i > length) {
            this.data = Arrays.copyOf((Object[]) this.data, DecodeFormat.grow(length, i + i));
        }
        MediaRepository.checkPair(key, value);
        Object[] objArr = (Object[]) this.data;
        int i2 = this.count;
        int i3 = i2 + i2;
        objArr[i3] = key;
        objArr[i3 + 1] = value;
        this.count = i2 + 1;
    }

    public synchronized byte[] takeBuffer(int size) {
        for (int i = 0; i < ((ArrayList) this.extra).size(); i++) {
            byte[] bArr = (byte[]) ((ArrayList) this.extra).get(i);
            if (bArr.length >= size) {
                this.count -= bArr.length;
                ((ArrayList) this.extra).remove(i);
                ((ArrayList) this.data).remove(bArr);
                return bArr;
            }
        }
        return new byte[size];
    }

    public void putAllEntries(Set set) {
        if (set != null) {
            int size = this.count + set.size();
            int length = ((Object[]) this.data).length;
            if (size + size > length) {
                this.data = Arrays.copyOf((Object[]) this.data, DecodeFormat.grow(length, size + size));
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) set) {
            appendPair(entry.getKey(), entry.getValue());
        }
    }

    public void removeDuplicate(QueueItem queueItem) {
        synchronized (this.data) {
            Iterator it = ((LinkedList) this.extra).iterator();
            while (it.hasNext()) {
                QueueItem queueItem2 = (QueueItem) it.next();
                if (!AppServices.INSTANCE.config.current().isSingle()) {
                    if (!queueItem.equals(queueItem2) && queueItem2.key.equals(queueItem.key)) {
                        it.remove();
                        return;
                    }
                } else if (!AppServices.INSTANCE.config.current().isCompact() && !queueItem.equals(queueItem2) && queueItem2.extraKey.equals(queueItem.extraKey)) {
                    it.remove();
                    return;
                }
            }
        }
    }

    // Pools buffers of up to 4096 bytes; the oldest are evicted once the total exceeds 4096
    public void giveBuffer(byte[] buffer) {
        synchronized (this) {
            if (buffer == null) {
                return;
            }
            int length = buffer.length;
            if (length <= 4096) {
                ((ArrayList) this.data).add(buffer);
                ArrayList arrayList = (ArrayList) this.extra;
                int iBinarySearch = Collections.binarySearch(arrayList, buffer, SIZE_COMPARATOR);
                if (iBinarySearch < 0) {
                    iBinarySearch = (-iBinarySearch) - 1;
                }
                arrayList.add(iBinarySearch, buffer);
                this.count += length;
                synchronized (this) {
                    while (this.count > 4096) {
                        byte[] oldest = (byte[]) ((ArrayList) this.data).remove(0);
                        ((ArrayList) this.extra).remove(oldest);
                        this.count -= oldest.length;
                    }
                }
            }
        }
    }

    public ArrayValues build() {
        return buildChecked(true);
    }

    public void enqueue(QueueItem queueItem) {
        synchronized (this.data) {
            LinkedList linkedList = (LinkedList) this.extra;
            if (linkedList.size() >= 10) {
                DebugLog.warn("Queue is full, current size = " + linkedList.size());
                linkedList.remove(0);
            }
            int i = this.count;
            this.count = i + 1;
            queueItem.sequence = i;
            synchronized (queueItem.lock) {
                int hits = queueItem.hits;
                int sequence = queueItem.sequence;
                int score = queueItem.sequenceWeight;
                if (!queueItem.skipWeighting) {
                    score = sequence * score + hits * queueItem.hitWeight;
                }
                if (score > queueItem.maxScore) {
                    queueItem.maxScore = score;
                }
            }
            linkedList.add(queueItem);
        }
    }

    public Object readPreference() {
        String str = (String) this.data;
        Object extra = this.extra;
        PrefsHolder prefsHolder = (PrefsHolder) PrefsRegistry.CURRENT.get();
        if (prefsHolder == null) {
            if (PrefsRegistry.FALLBACK.get() == null) {
                return extra;
            }
            CallFactory.throwClassCast();
            return null;
        }
        SharedPreferences sharedPreferences = prefsHolder.prefs;
        switch (this.count - 1) {
            case 0:
                try {
                    return Boolean.valueOf(sharedPreferences.getBoolean(str, ((Boolean) extra).booleanValue()));
                } catch (ClassCastException unused) {
                    return Boolean.valueOf(sharedPreferences.getString(str, String.valueOf(((Boolean) extra).booleanValue())));
                }
            case 1:
                try {
                    return Long.valueOf(sharedPreferences.getLong(str, ((Long) extra).longValue()));
                } catch (ClassCastException unused2) {
                    return Long.valueOf(sharedPreferences.getInt(str, (int) ((Long) extra).longValue()));
                }
            case 2:
                try {
                    return Double.valueOf(sharedPreferences.getFloat(str, (float) ((Double) extra).doubleValue()));
                } catch (ClassCastException unused3) {
                    return Double.valueOf(sharedPreferences.getString(str, String.valueOf(((Double) extra).doubleValue())));
                }
            default:
                return sharedPreferences.getString(str, (String) extra);
        }
    }

    public ArrayValues buildChecked(boolean z) {
        if (z) {
            ErrorHolder errorHolder = (ErrorHolder) this.extra;
            if (errorHolder != null) {
                throw errorHolder.getError();
            }
        }
        ArrayValues arrayValuesCreate = ArrayValues.create(this.count, (Object[]) this.data, this);
        if (z) {
            ErrorHolder errorHolder2 = (ErrorHolder) this.extra;
            if (errorHolder2 != null) {
                throw errorHolder2.getError();
            }
        }
        return arrayValuesCreate;
    }

    // Scans 188-byte transport packets (sync byte 71) for the timestamp nearest the target
    @Override
    public ChunkExtractor findSeekPosition(Buffer2 input, long targetTimeUs) {
        long inputPosition = input.getPosition();
        int bytesLeft = (int) Math.min(112800L, input.getLength() - inputPosition);
        PacketBuffer data = (PacketBuffer) this.extra;
        data.reserve(bytesLeft);
        input.peekFully(data.data, 0, bytesLeft);
        int i = data.limit;
        long endOfPacket = -1L;
        long startOfPacket = -1L;
        long pesTimeUs = -9223372036854775807L;
        while (data.available() >= 188) {
            byte[] dataArray = data.data;
            int positionToPacketHeader = data.position;
            while (positionToPacketHeader < i && dataArray[positionToPacketHeader] != 71) {
                positionToPacketHeader++;
            }
            int endOfPacketCandidate = positionToPacketHeader + 188;
            if (endOfPacketCandidate > i) {
                break;
            }
            long pesStartPosition = PacketParser.readPts(data, positionToPacketHeader, this.count);
            if (pesStartPosition != -9223372036854775807L) {
                long pesTimeUsCandidate = ((TimestampAdjuster) this.data).adjust(pesStartPosition);
                if (pesTimeUsCandidate > targetTimeUs) {
                    if (pesTimeUs == -9223372036854775807L) {
                        return new ChunkExtractor(pesTimeUsCandidate, -1, inputPosition);
                    }
                    return new ChunkExtractor(-9223372036854775807L, 0, inputPosition + startOfPacket);
                }
                pesTimeUs = pesTimeUsCandidate;
                if (100000L + pesTimeUsCandidate > targetTimeUs) {
                    return new ChunkExtractor(-9223372036854775807L, 0, inputPosition + positionToPacketHeader);
                }
                startOfPacket = positionToPacketHeader;
            }
            data.setPosition(endOfPacketCandidate);
            endOfPacket = endOfPacketCandidate;
        }
        return pesTimeUs != -9223372036854775807L ? new ChunkExtractor(pesTimeUs, -2, inputPosition + endOfPacket) : ChunkExtractor.NO_VALUE;
    }

    @Override
    public ByteString copyRange(ByteString byteString, int i, int i2) {
        int length = byteString.data.length;
        if (i < 0 || i > i2 || i2 > length) {
            throw new IndexOutOfBoundsException();
        }
        byte[] bArrCopyOfRange = new byte[i2 - i];
        int i3 = 0;
        int i4 = i;
        while (i4 < i2) {
            bArrCopyOfRange[i3] = xorByte(byteString, i4);
            i4++;
            i3++;
        }
        return ByteString.of(bArrCopyOfRange);
    }

    // XORs with an 8-byte keystream block, refilled whenever the block index changes
    @Override
    public byte xorByte(ByteString byteString, int i) {
        byte[] bArr = (byte[]) this.data;
        int i2 = i >>> 3;
        int i3 = this.count;
        if (i2 != i3) {
            ((KeystreamSource) this.extra).fillBlock(bArr, i2);
            this.count = i2;
        }
        return (byte) ((byteString.byteAt(i) ^ bArr[i % 8]) << 24 >> 24);
    }

    @Override
    public void onReset() {
        byte[] bArr = StreamConstants.EMPTY_PACKET;
        ((TsBuffer) this.extra).writeBytes(bArr, 0);
    }

    @Override
    public void bindValue(Object obj) {
        OffsetReceiver receiver = (OffsetReceiver) obj;
        ColorSpaceOffset colorSpaceOffset = (ColorSpaceOffset) this.data;
        ColorSpaceOffset colorSpaceOffset2 = (ColorSpaceOffset) this.extra;
        receiver.applyOffsets(this.count, colorSpaceOffset, colorSpaceOffset2);
    }

    @Override
    public Copyable copyHolder() {
        return new DynamicValueHolder((KeystreamSource) this.extra);
    }

    @Override
    public void logAndNavigate(TemplateItem template, int i) {
        template.getClass();
        BaseFragment baseFragment = ((FragmentHolder) this.data).fragment;
        if (baseFragment != null) {
            CachedSettings cachedSettings = (CachedSettings) this.extra;
            int i2 = this.count;
            cachedSettings.getClass();
            Map map = cachedSettings.properties;
            if (map != null && !map.isEmpty()) {
                AnalyticsTracker.trackFull(TemplateMaterialPage.TemplateClick, AnalyticsEvent.TemplateMaterialFlow, AnalyticsEvent.TemplateMaterialFlow_New, null, 8);
                String label = ProtoUtil.buildWithSuffix("HGUrcCRhQmVf", "JCAfaDZv", template.id, new StringBuilder());
                AnalyticsTracker.track(AnalyticsEvent.HomeClick, label, AnalyticsEvent.HomeClick_New);
                AnalyticsTracker.track(AnalyticsEvent.TemplateAllClick, template.id, null);
                EditSessionState.selectedCount = i2;
                Bundle bundle = new Bundle();
                bundle.putSerializable(StringDecoder.decode("", ""), cachedSettings);
                bundle.putInt(StringDecoder.decode("", ""), i);
                ActivityNavigator.navigate(ActivityNavigator.DEFAULT, baseFragment.requireActivity(), TemplateDetailFragment.class, bundle, 0, false, false, 56);
            }
        }
    }

    @Override
    public void launchSelector() {
        ImageSelectorActivity imageSelectorActivity = (ImageSelectorActivity) this.data;
        AppLog.info(imageSelectorActivity.TAG, StringDecoder.decode("", ""));
        ImageSelectorActivity.hideFaceDetectLoading(imageSelectorActivity);
        ImageSelectorActivity.showDialogFragment(imageSelectorActivity, SelectorDialogType.NO_RESULT);
    }

    @Override
    public ChunkExtractor openStream(DataSource dataSource, long j) throws IOException {
        long position = dataSource.getPosition();
        int length = (int) Math.min(112800L, dataSource.getLength() - position);
        TsBuffer data = (TsBuffer) this.extra;
        data.reserve(length);
        dataSource.read(data.data, 0, length);
        int i = data.limit;
        long endOfPacket = -1;
        long pesTimeUs = -9223372036854775807L;
        long positionToPacketHeader = -1;
        while (data.available() >= 188) {
            byte[] bArr = data.data;
            int endOfPacketCandidate = data.position;
            while (endOfPacketCandidate < i && bArr[endOfPacketCandidate] != 71) {
                endOfPacketCandidate++;
            }
            int nextStartCode = endOfPacketCandidate + 188;
            if (nextStartCode > i) {
                break;
            }
            long pesStartPosition = TsPacketUtil.readPts(data, endOfPacketCandidate, this.count);
            if (pesStartPosition != -9223372036854775807L) {
                long pesTimeUsCandidate = ((TimestampAdjuster2) this.data).adjust(pesStartPosition);
                if (pesTimeUsCandidate > j) {
                    if (pesTimeUs == -9223372036854775807L) {
                        return new ChunkExtractor(pesTimeUsCandidate, -1, position);
                    }
                    return new ChunkExtractor(-9223372036854775807L, 0, position + positionToPacketHeader);
                }
                pesTimeUs = pesTimeUsCandidate;
                positionToPacketHeader = endOfPacketCandidate;
                if (100000L + pesTimeUsCandidate > j) {
                    return new ChunkExtractor(-9223372036854775807L, 0, position + positionToPacketHeader);
                }
            }
            data.skip(nextStartCode - data.position);
            endOfPacket = nextStartCode;
        }
        return pesTimeUs != -9223372036854775807L ? new ChunkExtractor(pesTimeUs, -2, position + endOfPacket) : ChunkExtractor.NO_TIME;
    }

    @Override
    public void onPermissionResult(PermissionResult result) {
        result.getClass();
        ImageSelectorActivity imageSelectorActivity = (ImageSelectorActivity) this.data;
        String str = imageSelectorActivity.TAG;
        List list = result.names;
        int size = list.size();
        LogText.logCount("P2EHZRJkDHQfY01pXm5ncwNjLmVGcxggBGEaZRJvHG4NPQ==", "nOzbbyQi", new StringBuilder(), size, str);
        ImageSelectorActivity.hideFaceDetectLoading(imageSelectorActivity);
        int i = this.count;
        if (i <= 0 || list.size() <= i) {
            ((Function1) this.extra).invoke(Boolean.TRUE);
        } else {
            ImageSelectorActivity.showDialogFragment(imageSelectorActivity, SelectorDialogType.LIMIT_EXCEEDED);
        }
    }

    @Override
    public void flushBuffer() {
        PacketBuffer packetBuffer = (PacketBuffer) this.extra;
        byte[] bArr = Padding.BYTES;
        packetBuffer.getClass();
        packetBuffer.reset(bArr, bArr.length);
    }

    public void applyTint() {
        ImageView imageView = (ImageView) this.data;
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            DrawableTints.wrap(drawable);
        }
        if (drawable != null) {
            TintList tintList = (TintList) this.extra;
            if (tintList != null) {
                DrawableHelper.applyTint(drawable, tintList, imageView.getDrawableState());
            }
        }
    }

    @Override
    public void logInt(int data) {
        String str = ((ImageSelectorActivity) this.data).TAG;
        StringBuilder sb = new StringBuilder();
        ProtoUtil.appendInt(data, "P2EHZRJtBmQfbBlkXncpbBlhKSBFcltnSmUpcwIg", "xR8W8Z8l", sb);
        AppLog.info(str, sb.append(StringDecoder.decode("", "")).toString());
    }

    @Override
    public void onPermissionDenied() {
        ImageSelectorActivity imageSelectorActivity = (ImageSelectorActivity) this.data;
        AppLog.info(imageSelectorActivity.TAG, StringDecoder.decode("", ""));
        ImageSelectorActivity.hideFaceDetectLoading(imageSelectorActivity);
        ((Function1) this.extra).invoke(Boolean.FALSE);
    }

    public ValueList buildTyped(boolean z) {
        if (z) {
            ErrorWrapper errorWrapper = (ErrorWrapper) this.extra;
            if (errorWrapper != null) {
                throw errorWrapper.getError();
            }
        }
        ValueList valueListCreate = ValueList.create(this.count, (Object[]) this.data, this);
        if (z) {
            ErrorWrapper errorWrapper2 = (ErrorWrapper) this.extra;
            if (errorWrapper2 != null) {
                throw errorWrapper2.getError();
            }
        }
        return valueListCreate;
    }

    @Override
    public void onCancelled() {
        ImageSelectorActivity imageSelectorActivity = (ImageSelectorActivity) this.data;
        AppLog.info(imageSelectorActivity.TAG, StringDecoder.decode("", ""));
    }

    public Object valueAtIndex(int key) {
        SparseArray sparseArr = (SparseArray) this.data;
        if (this.count == -1) {
            this.count = 0;
        }
        while (true) {
            int i = this.count;
            if (i <= 0 || key >= sparseArr.keyAt(i)) {
                break;
            }
            this.count--;
        }
        while (this.count < sparseArr.size() - 1 && key >= sparseArr.keyAt(this.count + 1)) {
            this.count++;
        }
        return sparseArr.valueAt(this.count);
    }

    public int indexOfChar(char c) {
        char c2 = c;
        Map map = (Map) this.extra;
        if (c == 0) {
            return 0;
        }
        int i = -1;
        if (map.containsKey(Character.valueOf(c2))) {
            i = ((Integer) map.get(Character.valueOf(c2))).intValue() + 1;
        }
        return i;
    }

    public String toPathString() {
        StringBuilder sb = new StringBuilder("$");
        int i = this.count + 1;
        for (int i2 = 0; i2 < i; i2++) {
            Object obj = ((Object[]) this.data)[i2];
            if (obj instanceof PathNode) {
                PathNode pathNode = (PathNode) obj;
                if (Intrinsics.areEqual(pathNode.getKind(), PathKind.INDEX)) {
                    if (((int[]) this.extra)[i2] != -1) {
                        sb.append("[");
                        sb.append(((int[]) this.extra)[i2]);
                        sb.append("]");
                    }
                } else {
                    int i3 = ((int[]) this.extra)[i2];
                    if (i3 >= 0) {
                        sb.append(".");
                        sb.append(pathNode.getKeyName(i3));
                    }
                }
            } else if (obj != TypeAdapter.TYPE_6) {
                sb.append("['");
                sb.append(obj);
                sb.append("']");
            }
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        String str;
        StringBuilder sb;
        switch (this.kind) {
            case 6:
                return toPathString();
            case 9:
                StringBuilder sb2 = new StringBuilder();
                if (((HttpProtocol) this.data) == HttpProtocol.HTTP_1_0) {
                    sb = sb2.append("HTTP/1.0");
                    str = " ";
                } else {
                    sb = sb2.append("HTTP/1.1");
                    str = " ";
                }
                sb.append(str);
                sb.append(this.count);
                sb.append(' ');
                sb.append((String) this.extra);
                return sb2.toString();
            default:
                return super.toString();
        }
    }

    public boolean hasStatefulTint() {
        return ((Shader) this.data) == null && ((ColorStateList) this.extra) != null && ((ColorStateList) this.extra).isStateful();
    }

    public void applyAttributes(AttributeSet attributeSet, int i) {
        ImageView imageView = (ImageView) this.data;
        StyleAttributeHolder styleAttributeHolderObtain = StyleAttributeHolder.obtain(imageView.getContext(), attributeSet, ImageViewStyleables.ATTRS, i);
        TypedArray typedArray = (TypedArray) styleAttributeHolderObtain.array;
        ViewCompat.saveAttributeDataForStyleable(imageView, imageView.getContext(), ImageViewStyleables.ATTRS, attributeSet, (TypedArray) styleAttributeHolderObtain.array, i);
        try {
            Drawable drawable = imageView.getDrawable();
            if (drawable == null) {
                int resourceId = typedArray.getResourceId(1, -1);
                if (resourceId != -1) {
                    drawable = IntentHandler.loadDrawable(imageView.getContext(), resourceId);
                    if (drawable != null) {
                        imageView.setImageDrawable(drawable);
                    }
                }
            }
            if (drawable != null) {
                DrawableTints.wrap(drawable);
            }
            if (typedArray.hasValue(2)) {
                imageView.setImageTintList(styleAttributeHolderObtain.getTint(2));
            }
            if (typedArray.hasValue(3)) {
                imageView.setImageTintMode(DrawableTints.parseTintMode(typedArray.getInt(3, -1), null));
            }
        } finally {
            styleAttributeHolderObtain.recycle();
        }
    }

    @Override
    public void logError(String str) {
        ImageSelectorActivity imageSelectorActivity = (ImageSelectorActivity) this.data;
        String tag = imageSelectorActivity.TAG;
        StringBuilder sb = new StringBuilder();
        LogText.appendText("P2EHZRJkDHQfY01pXm5nZQRyInIPIA==", "16mZd4M2", str, sb);
        AppLog.error(tag, sb.append(StringDecoder.decode("", "")).toString());
        ImageSelectorActivity.hideFaceDetectLoading(imageSelectorActivity);
        ((Function1) this.extra).invoke(Boolean.FALSE);
    }

    public void putPair(Object key, Object value) {
        int i = (this.count + 1) * 2;
        int length = ((Object[]) this.data).length;
        if (i > length) {
            this.data = Arrays.copyOf((Object[]) this.data, CapacityGrowth.grow(length, i));
        }
        IntegrityDialogHelper.checkPair(key, value);
        Object[] objArr = (Object[]) this.data;
        int i2 = this.count;
        int i3 = i2 * 2;
        objArr[i3] = key;
        objArr[i3 + 1] = value;
        this.count = i2 + 1;
    }

    public void putAll(Set set) {
        if (set != null) {
            int size = (set.size() + this.count) * 2;
            int length = ((Object[]) this.data).length;
            if (size > length) {
                this.data = Arrays.copyOf((Object[]) this.data, CapacityGrowth.grow(length, size));
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) set) {
            putPair(entry.getKey(), entry.getValue());
        }
    }

    public Object getValueAt(int key) {
        SparseArray sparseArr = (SparseArray) this.data;
        if (this.count == -1) {
            this.count = 0;
        }
        while (true) {
            int i = this.count;
            if (i <= 0 || key >= sparseArr.keyAt(i)) {
                break;
            }
            this.count--;
        }
        while (this.count < sparseArr.size() - 1 && key >= sparseArr.keyAt(this.count + 1)) {
            this.count++;
        }
        return sparseArr.valueAt(this.count);
    }
}
