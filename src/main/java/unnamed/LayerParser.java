/*
 * Reads one transform description from a JSON stream into a Layer, taking anchor point, position,
 * scale, rotation, opacity, start and end opacity, skew and skew angle from keys matched against a
 * fixed name table. After reading, each value that is static and equal to its neutral value (a
 * zero point, a zero angle or a unit scale) is dropped to null, so the Layer gets null rather than
 * a track that changes nothing.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public abstract class LayerParser {
    public static final Callback2 names = Callback2.of("", "", "", "", "", "", "", "", "", "");
    public static final Callback2 expandedNames = Callback2.of("");

    public static Layer parseLayer(JsonReader jsonReader, LottieComposition lottieComposition) {
        Float zero = 0.0f;
        // beginObject here and the matching endObject after the loop run only when peek returns 3,
        // which keeps the two calls paired.
        boolean isObject = jsonReader.peek() == 3;
        if (isObject) {
            jsonReader.beginObject();
        }
        FloatValue rotation = null;
        FloatValue skewAngle = null;
        PurchaseCallback anchorPoint = null;
        PointValue position = null;
        MultiValue scale = null;
        FloatValue skew = null;
        MultiValue opacity = null;
        FloatValue startOpacity = null;
        FloatValue endOpacity = null;
        while (jsonReader.hasNext()) {
            // Any index other than 0 to 9 falls to the default branch, which skips both the name
            // and its value.
            int key = jsonReader.selectName(names);
            switch (key) {
                case 0 -> {
                    // Key 0 holds a nested object: only entries matching expandedNames are parsed
                    // as the anchor point and the rest are skipped, so a later match overwrites an
                    // earlier one.
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        if (jsonReader.selectName(expandedNames) != 0) {
                            jsonReader.skipName();
                            jsonReader.skipValue();
                        } else {
                            anchorPoint = PathValueParser.parsePath(jsonReader, lottieComposition);
                        }
                    }
                    jsonReader.endObject();
                }
                case 1 -> position = PathValueParser.parseSplitPath(jsonReader, lottieComposition);
                case 2 -> scale = new MultiValue(KeyframesParser.parse(jsonReader, lottieComposition, 1.0f, TypeAdapter.SCALE_PARSER), 4);
                // Key 3 adds a warning and is then read the same way as key 4.
                case 3, 4 -> {
                    if (key == 3) {
                        lottieComposition.addWarning("Lottie doesn't support 3D layers.");
                    }
                    rotation = ValueParser.parseFloat(jsonReader, lottieComposition, false);
                    List list = (List) rotation.keyframes;
                    // An empty rotation track gets one keyframe of value 0 ending at the
                    // composition's end frame, and a first keyframe without a start value is
                    // replaced by the same one, so the zero check below finds a Float at index 0.
                    if (list.isEmpty()) {
                        list.add(new Keyframe(lottieComposition, zero, zero, null, 0.0f, Float.valueOf(lottieComposition.endFrame)));
                    } else if (((Keyframe) list.get(0)).startValue == null) {
                        list.set(0, new Keyframe(lottieComposition, zero, zero, null, 0.0f, Float.valueOf(lottieComposition.endFrame)));
                    }
                }
                case 5 -> opacity = ValueParser.parseInteger(jsonReader, lottieComposition);
                case 6 -> startOpacity = ValueParser.parseFloat(jsonReader, lottieComposition, false);
                case 7 -> endOpacity = ValueParser.parseFloat(jsonReader, lottieComposition, false);
                case 8 -> skew = ValueParser.parseFloat(jsonReader, lottieComposition, false);
                case 9 -> skewAngle = ValueParser.parseFloat(jsonReader, lottieComposition, false);
                default -> {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            }
        }
        if (isObject) {
            jsonReader.endObject();
        }
        // The anchor point is dropped only when static and exactly at (0, 0).
        if (anchorPoint != null && anchorPoint.isStatic() && ((PointF) ((Keyframe) ((ArrayList) anchorPoint.keyframes).get(0)).startValue).equals(0.0f, 0.0f)) {
            anchorPoint = null;
        }
        // A split position is kept even when static at (0, 0), since only a non-split value's
        // first keyframe is checked.
        if (position != null && !(position instanceof SplitPointValue) && position.isStatic() && ((PointF) ((Keyframe) position.getKeyframes().get(0)).startValue).equals(0.0f, 0.0f)) {
            position = null;
        }
        if (rotation != null && rotation.isStatic() && ((Float) ((Keyframe) ((List) rotation.keyframes).get(0)).startValue).floatValue() == 0.0f) {
            rotation = null;
        }
        // Scale is dropped only when static at exactly 1 on both axes; a static 1.0 by 0.5, for
        // example, is kept.
        if (scale != null && scale.isStatic()) {
            ScaleXY scaleXY = (ScaleXY) ((Keyframe) ((List) scale.keyframes).get(0)).startValue;
            if (scaleXY.scaleX == 1.0f && scaleXY.scaleY == 1.0f) {
                scale = null;
            }
        }
        // Skew and skew angle use the same static-zero test as rotation, and an absent one simply
        // stays null.
        if (skew == null || (skew.isStatic() && ((Float) ((Keyframe) ((List) skew.keyframes).get(0)).startValue).floatValue() == 0.0f)) {
            skew = null;
        }
        if (skewAngle == null || (skewAngle.isStatic() && ((Float) ((Keyframe) ((List) skewAngle.keyframes).get(0)).startValue).floatValue() == 0.0f)) {
            skewAngle = null;
        }
        return new Layer(anchorPoint, position, scale, rotation, opacity, startOpacity, endOpacity, skew, skewAngle);
    }
}
