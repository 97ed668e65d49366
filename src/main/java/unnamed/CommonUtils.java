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

    public static unnamed.PathConfig parseSegments(org.json.JSONObject json) {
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
            return new PathConfig(sourceName, rateLimitInterval, clipEndTime, editSteps);
        }

        return null;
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

    public static final int randomInRange(kotlin.ranges.IntRange range) {
        Random.Default defaultRandom = Random.Default;
        if (!range.isEmpty()) {
            int last = range.getLast();
            int first = range.getFirst();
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
        ErrorHelper.illegalArgument("Cannot get random in empty range: " + range);
        return 0;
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
        ErrorHelper.throwIllegalState(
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

    public static boolean skipToBox(androidx.media3.extractor.ExtractorInput input, boolean allowSeeking) throws java.io.IOException {
        androidx.media3.common.util.ParsableByteArray scratch = new androidx.media3.common.util.ParsableByteArray(16);
        boolean expectFileTypeBox = true;
        while (true) {
            scratch.reset(8);
            if (!input.readFully(scratch.getData(), 0, 8, true)) {
                return false;
            }

            long atomSize = scratch.readUnsignedInt();
            int atomType = scratch.readInt();

            int headerSize;
            if (atomSize == 1L) {
                if (!input.readFully(scratch.getData(), 8, 8, true)) {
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
                input.readFully(scratch.getData(), 0, 4, false);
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

    public static long checkedAdd2(long a, long b) {
        long result = a + b;
        // check ((a ^ sum) & (b ^ sum)) >= 0
        if (((a ^ b) < 0L) | ((a ^ result) >= 0L)) {
            return result;
        }
        throw new ArithmeticException(unnamed.Errors.appendAndBuild(StringConcat.wrapNumber(a, "overflow: checkedAdd(", ", "), b, ")"));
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
