package unnamed;

import android.os.Bundle;
import android.view.View;

import java.math.RoundingMode;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

public abstract class CommonUtils {
    public static volatile CachedInstance cachedInstance;
    public static volatile int cachedIndex = -1;

    public static final unnamed.WorkerPool smallPool = new unnamed.WorkerPool(4);
    public static final unnamed.WorkerPool largePool = new unnamed.WorkerPool(5);

    public static final TelemetryType clientTelemetry = new TelemetryType("CLIENT_TELEMETRY");
    public static final TelemetryType clientNotificationTelemetry = new TelemetryType("CLIENT_NOTIFICATION_TELEMETRY");
    public static final TelemetryType[] telemetryTypes = new TelemetryType[]{
            clientTelemetry, clientNotificationTelemetry
    };
    public static final ObjectPool defaultHelper = new ObjectPool(13);

    public static final String[] providerNames = new String[]{
            "GmsCore_OpenSSL",
            "AndroidOpenSSL",
            "Conscrypt"
    };

    public static Provider findConscryptProvider() {
        for (String providerName : providerNames) {
            Provider provider = Security.getProvider(providerName);

            if (provider != null) {
                return provider;
            }

        }

        return null;
    }

    public static SharedHolder shared() {
        return (SharedHolder) SharedHolder.lazy.getValue();
    }

    public static unnamed.SegmentSet parseSegments(org.json.JSONObject json) {
        org.json.JSONArray mediaSegments = json.optJSONArray(StringDecoder.decode("", ""));

        ArrayList<org.json.JSONObject> segmentNodes;

        if (mediaSegments != null) {
            segmentNodes = new ArrayList<>();
            int length = mediaSegments.length();
            for (int index = 0; index < length; index++) {
                org.json.JSONObject segmentNode = mediaSegments.optJSONObject(index);
                Objects.requireNonNull(segmentNode);
                segmentNodes.add(segmentNode);
            }
        } else {
            segmentNodes = null;
        }


        if (segmentNodes != null && !segmentNodes.isEmpty()) {
            String sourceName = unnamed.Formatter.format("", "", json, "");
            int rateLimitInterval = json.optInt(StringDecoder.decode("", ""), 0);
            int clipEndTime = json.optInt(StringDecoder.decode("", ""), 1);
            ArrayList<unnamed.EditStep> editSteps = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(segmentNodes, 10));
            for (org.json.JSONObject segmentNode : segmentNodes) {
                int type = segmentNode.optInt(StringDecoder.decode("", ""), 1);

                unnamed.EditStep step;

                if (type == 1) {
                    float idx = (float) segmentNode.optDouble(StringDecoder.decode("", ""), 0.0);
                    float startProgress = (float) segmentNode.optDouble(StringDecoder.decode("", ""), 0.0);
                    float startVelocity = (float) segmentNode.optDouble(StringDecoder.decode("", ""), 0.0);

                    org.json.JSONObject clipMutations = segmentNode.optJSONObject(StringDecoder.decode("", ""));
                    Quad mquadClip;
                    if (clipMutations != null) {
                        mquadClip = new Quad(
                                clipMutations.optInt(StringDecoder.decode("", ""), Integer.MAX_VALUE),
                                clipMutations.optInt(StringDecoder.decode("", ""), Integer.MAX_VALUE),
                                clipMutations.optInt(StringDecoder.decode("", ""), Integer.MAX_VALUE),
                                clipMutations.optInt(StringDecoder.decode("", ""), Integer.MAX_VALUE)
                        );
                    } else {
                        mquadClip = new Quad();
                    }

                    step = new unnamed.EditStep(type, idx, startProgress, startVelocity, 0.0F, 0.0F, mquadClip, 48);
                } else {
                    step = new unnamed.EditStep(type, 0.0F, 0.0F, 0.0F,
                            (float) segmentNode.optDouble(StringDecoder.decode("", ""), 0.0),
                            (float) segmentNode.optDouble(StringDecoder.decode("", ""), 0.0), null, 78);
                }

                editSteps.add(step);
            }
            return new SegmentSet(sourceName, rateLimitInterval, clipEndTime, editSteps);
        }

        return null;
    }

    /**
     * Returns the greatest common divisor of {@code a, b}. Returns {@code 0} if {@code a == 0 && b == 0}.
     */
    public static long gcd(long a, long b) {
        Checks.nonNegative(a, "a");
        Checks.nonNegative(b, "b");

        if (a == 0) {
            // 0 % b == 0, so b divides a.
            return b;
        } else if (b == 0) {
            return a; // similar logic
        }
        /*
         * Uses the binary GCD algorithm.
         */
        int aTwos = Long.numberOfTrailingZeros(a);
        a >>= aTwos; // divide out all 2 factors from a
        int bTwos = Long.numberOfTrailingZeros(b);
        b >>= bTwos; // divide out all 2 factors from b
        while (a != b) { // both a, b are odd
            // The key to the binary GCD algorithm is as follows:
            // Both a and b are odd. Assume a > b; then gcd(a - b, b) = gcd(a, b).
            // But in gcd(a - b, b), a - b is even and b is odd, so we can divide out powers of two.

            long delta = a - b; // can't overflow, since a and b are nonnegative

            long minDeltaOrZero = delta & (delta >> (Long.SIZE - 1));
            // equivalent to Math.min(delta, 0)

            a = delta - minDeltaOrZero - minDeltaOrZero; // sets a to Math.abs(a - b)
            // a is now nonnegative and even

            b += minDeltaOrZero; // sets b to min(old a, b)
            a >>= Long.numberOfTrailingZeros(a); // divide out all 2 factors from a
        }
        return a << Math.min(aTwos, bTwos);
    }

    /**
     * Searches the hash-sorted arrays for the key; returns the bitwise complement of the insertion point when absent.
     */
    public static final int indexOf(HashedArray array, Object key, int hash) {
        int size = array.size;
        if (size == 0) {
            return -1;
        }
        int index;
        try {
            index = ContainerHelpers.binarySearch(size, array.hashes, hash);
        } catch (IndexOutOfBoundsException e) {
            Throwers.concurrentModification();
            return 0;
        }
        if (index < 0 || Intrinsics.areEqual(key, array.keys[index])) {
            return index;
        }
        int end;
        for (end = index + 1; end < size && array.hashes[end] == hash; end++) {
            if (Intrinsics.areEqual(key, array.keys[end])) {
                return end;
            }
        }
        for (int before = index - 1; before >= 0 && array.hashes[before] == hash; before--) {
            if (Intrinsics.areEqual(key, array.keys[before])) {
                return before;
            }
        }
        return ~end;
    }

    /**
     * Replaces each {@code %s} in the template with an argument; leftover arguments are appended in square brackets.
     */
    public static String lenientFormat(String template, Object... args) {
        String text = String.valueOf(template);
        for (int index = 0; index < args.length; index++) {
            Object arg = args[index];
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    String objectToString = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for ".concat(objectToString), e);
                    arg = StringConcat.newBuilder("<", objectToString, " threw ").append(e.getClass().getName()).append(">").toString();
                }
            }
            args[index] = arg;
        }
        int length = text.length();
        int capacity = args.length * 16 + length;
        StringBuilder builder = new StringBuilder(capacity);
        int templateStart = 0;
        int argIndex = 0;
        for (; argIndex < args.length; argIndex++) {
            int placeholderStart = text.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(text, templateStart, placeholderStart);
            builder.append(args[argIndex]);
            templateStart = placeholderStart + 2;
        }
        builder.append(text, templateStart, text.length());
        if (argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int rest = argIndex + 1; rest < args.length; rest++) {
                builder.append(", ");
                builder.append(args[rest]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    public static final int randomInRange(IntInterval range) {
        RandomDefault defaultRandom = Random.Default;
        if (!range.isEmpty()) {
            int last = range.last;
            int first = range.first;
            if (last < Integer.MAX_VALUE) {
                last++;
                return Random.Default.nextInt(first, last);
            }
            if (first > Integer.MIN_VALUE) {
                first--;
                return Random.Default.nextInt(first, last) + 1;
            }
            return Random.Default.nextInt();
        }
        Failures.throwWithValue(range, "Cannot get random in empty range: ");
        return 0;
    }

    public static final Object unwrapResult(Object value) {
        return value instanceof FailedState ? ResultFactory.failure(((FailedState) value).cause) : value;
    }

    public static String getVisibilityIssue(View view) {
        if (!view.isAttachedToWindow()) {
            return "notAttached";
        }
        int visibility = view.getVisibility();
        if (visibility == 8) {
            return "viewGone";
        }
        if (visibility == 4) {
            return "viewInvisible";
        }
        if (visibility != 0) {
            return "viewNotVisible";
        }
        if (view.getAlpha() == 0.0F) {
            return "viewAlphaZero";
        }
        return null;
    }

    public static Object getConditionalValue(Bundle fields, String aimField, Class edgeClass, Object edgeDefaultVal) {
        Object aimObject = fields.get(aimField);

        if (aimObject == null) {
            return edgeDefaultVal;
        }

        if (edgeClass.isAssignableFrom(aimObject.getClass())) {
            return aimObject;
        }

        String typeName = edgeClass.getCanonicalName();
        Throwers.illegalState(
                unnamed.HashUtil.join(
                        aimObject.getClass().getCanonicalName(), "]",
                        unnamed.Errors.join(
                                "Invalid conditional user property field type. '",
                                aimField, "' expected [",
                                typeName, "] but was ["
                        )
                )
        );
        return null;
    }

    public static void putValue(Bundle fields, Object value) {
        if (value instanceof Double) {
            fields.putDouble("value", (Double) value);
        } else if (value instanceof Long) {
            fields.putLong("value", (Long) value);
        } else {
            fields.putString("value", value.toString());
        }
    }

    public static <V> V getUninterruptibly(Future<V> x) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return x.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public static boolean skipToBox(unnamed.ExtractorInput input, boolean allowSeeking) {
        unnamed.ScratchBuffer scratch = new unnamed.ScratchBuffer(16);
        boolean expectFileTypeBox = true;
        while (true) {
            scratch.reset(8);
            if (!input.readFully(scratch.data, 0, 8, true)) {
                return false;
            }

            long atomSize = scratch.readUnsignedInt();
            int atomType = scratch.readInt();

            int headerSize;
            if (atomSize == 1L) {
                if (!input.readFully(scratch.data, 8, 8, true)) {
                    return false;
                }
                atomSize = scratch.readLong();
                headerSize = 16;
            } else {
                headerSize = 8;
            }

            if (atomSize < headerSize) {
                return false;
            }
            int bodySize = (int) (atomSize - headerSize);

            if (expectFileTypeBox) {
                // The first box must be 'ftyp' with a 'heic' major brand.
                if (atomType != 1718909296 || bodySize < 8) {
                    return false;
                }
                scratch.reset(4);
                input.readFully(scratch.data, 0, 4, false);
                if (scratch.readInt() != 1751476579) {
                    return false;
                }
                if (allowSeeking) {
                    bodySize -= 4;
                    input.skipFully(bodySize, false);
                    expectFileTypeBox = false;
                    continue;
                }
            } else if (atomType != 1836086884) { // not an 'mpvd' box
                if (bodySize != 0) {
                    input.skipFully(bodySize, false);
                }
                continue;
            }
            return true;
        }
    }

    public static unnamed.IntegrityTask toVoidTask(EditResult inputTask) {
        if (!inputTask.isComplete()) {
            Throwers.illegalArgument("Task is not complete:" + inputTask);
            return null;
        }
        if (inputTask.isSuccessful()) {
            Throwers.illegalArgument("Task is successful:" + inputTask);
            return null;
        }

        if (inputTask.isCanceled()) {
            unnamed.IntegrityTask voidTask = new unnamed.IntegrityTask();
            voidTask.cancel();
            return voidTask;
        }

        Exception ex = inputTask.getException();
        if (ex != null) {
            return unnamed.TaskHelpers.failed(ex);
        }

        return unnamed.TaskHelpers.failed(new IllegalStateException("Task was not successful or canceled, but exception is null"));
    }

    public static String pickMimeType(ArrayList trackEntries) {
        String mimeType = null;
        boolean hasSoundTrack = false;
        for (int i = 0, n = trackEntries.size(); i < n; ++i) {
            unnamed.TrackEntry track = (unnamed.TrackEntry) trackEntries.get(i);
            String type = track.track.format.mimeType;
            if (unnamed.MimeTypeUtil.isVideo(type)) {
                return "video/mp4";
            }
            if (unnamed.MimeTypeUtil.isAudio(type)) {
                hasSoundTrack = true;
            } else if (unnamed.MimeTypeUtil.isImage(type)) {
                if (Objects.equals(type, "image/heic")) {
                    mimeType = "image/heif";
                } else if (Objects.equals(type, "image/avif")) {
                    mimeType = "image/avif";
                }
            }
        }

        if (hasSoundTrack) {
            return "audio/mp4";
        }

        if (mimeType != null) {
            return mimeType;
        }
        return "application/mp4";
    }

    public static final TimestampValue createSeededRandom(long seed) {
        int l = (int) seed;
        int r = (int) (seed >> 32);

        int nr = ~l;

        TimestampValue rnd = new TimestampValue();
        rnd.x = l;
        rnd.y = r;
        rnd.z = 0;
        rnd.w = 0;
        rnd.v = nr;
        rnd.addend = (l << 10) ^ (r >>> 4);

        if ((l | r | nr) == 0) {
            Throwers.illegalArgument("Initial state must have at least one non-zero element.");
            return null;
        }
        for (int i = 0; i < 64; i++) {
            rnd.advance();
        }

        return rnd;
    }

    public static long checkedAdd2(long a, long b) {
        long result = a + b;
        // check ((a ^ sum) & (b ^ sum)) >= 0
        if (((a ^ b) < 0L) | ((a ^ result) >= 0L)) {
            return result;
        }
        throw new ArithmeticException(unnamed.Errors.describe(StringConcat.wrapNumber(a, "overflow: checkedAdd(", ", "), b, ")"));
    }


    /**
     * Returns the {@code long} nearest to the exact quotient of {@code p / q}, rounded with the given rounding mode.
     */
    public static long roundedDivide(long p, long q, RoundingMode mode) {
        Objects.requireNonNull(mode);
        long div = p / q; // throws if q == 0
        long rem = p - q * div; // equals p % q

        if (rem == 0) {
            return div;
        }
        /*
         * Normal Java division rounds towards 0, consistently with RoundingMode.DOWN. We just have to
         * deal with the cases where rounding towards 0 is wrong, which typically depends on the sign of
         * p / q.
         *
         * signum is 1 if p and q are both nonnegative or both negative, and -1 otherwise.
         */
        int signum = 1 | (int) ((p ^ q) >> (Long.SIZE - 1));
        boolean increment;
        switch (mode) {
            case UNNECESSARY:
                Checks.isTrue(rem == 0);
                // fall through
            case DOWN:
                increment = false;
                break;
            case UP:
                increment = true;
                break;
            case CEILING:
                increment = signum > 0;
                break;
            case FLOOR:
                increment = signum < 0;
                break;
            case HALF_EVEN:
            case HALF_DOWN:
            case HALF_UP:
                long absRem = Math.abs(rem);
                long cmpRemToHalfDivisor = absRem - (Math.abs(q) - absRem);
                // subtracting two nonnegative longs can't overflow
                // cmpRemToHalfDivisor has the same sign as compare(abs(rem), abs(q) / 2).
                if (cmpRemToHalfDivisor == 0) { // exactly on the half mark
                    increment = (mode == RoundingMode.HALF_UP
                            || (mode == RoundingMode.HALF_EVEN & (div & 1) != 0));
                } else {
                    increment = cmpRemToHalfDivisor > 0; // closer to the UP value
                }
                break;
            default:
                throw new AssertionError();
        }
        return increment ? div + signum : div;
    }

    /**
     * Returns the product of {@code a} and {@code b}, or {@code Long.MAX_VALUE} or {@code Long.MIN_VALUE}
     * (by the sign of the exact product) when it overflows.
     */
    public static long saturatedMultiply(long a, long b) {
        int leadingZeros =
                Long.numberOfLeadingZeros(a)
                        + Long.numberOfLeadingZeros(~a)
                        + Long.numberOfLeadingZeros(b)
                        + Long.numberOfLeadingZeros(~b);
        /*
         * If leadingZeros > Long.SIZE + 1 it's definitely fine, if it's < Long.SIZE it's definitely
         * bad. We do the leadingZeros check to avoid the division below if at all possible.
         *
         * If b == Long.MIN_VALUE, then the only allowed values of a are 0 and 1; all a < 0 are
         * handled by their own check, because the case a == -1 would pass the division check below.
         *
         * In all other cases, we check that either a is 0 or the result is consistent with division.
         */
        if (leadingZeros > Long.SIZE + 1) {
            return a * b;
        }
        long limit = Long.MAX_VALUE + ((a ^ b) >>> (Long.SIZE - 1));
        if ((leadingZeros < Long.SIZE) | (a < 0 & b == Long.MIN_VALUE)) {
            return limit;
        }
        long result = a * b;
        if (a == 0 || result / a == b) {
            return result;
        }
        return limit;
    }
}
