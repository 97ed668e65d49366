package a.bd.jniutils;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Immutable settings object handed to the native face-landmarks init; all fields are fixed at
 * construction.
 */
public final class Config {
    private final float confThresh;
    public final float getConfThresh() {
        return this.confThresh;
    }

    private final float nmsThresh;
    public final float getNmsThresh() {
        return this.nmsThresh;
    }

    private final int faceSizeThresh;
    public final int getFaceSizeThresh() {
        return this.faceSizeThresh;
    }

    private final int maxFaceCount;
    public final int getMaxFaceCount() {
        return this.maxFaceCount;
    }

    private final boolean onlyDet;
    public final boolean getOnlyDet() {
        return this.onlyDet;
    }

    private final boolean lowPrecision;
    public final boolean getLowPrecision() {
        return this.lowPrecision;
    }

    private final boolean videoMode;
    public final boolean getVideoMode() {
        return this.videoMode;
    }

    private final int videoDetSteps;
    public final int getVideoDetSteps() {
        return this.videoDetSteps;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public Config(float confThresh, float nmsThresh, int faceSizeThresh, int maxFaceCount, boolean onlyDet, boolean lowPrecision, boolean videoMode, int videoDetSteps, int mask, DefaultConstructorMarker marker) {
        // Bit to default map: 0x1 conf 0.6, 0x2 nms 0.4, 0x4 faceSize 20, 0x8 maxFace 12, 0x10
        // onlyDet true, 0x20 lowPrecision false, 0x40 videoMode false, 0x80 steps 20. For example,
        // mask 0x81 defaults only confThresh and videoDetSteps.
        this((mask & 1) != 0 ? 0.6F : confThresh, (mask & 2) != 0 ? 0.4F : nmsThresh, (mask & 4) != 0 ? 20 : faceSizeThresh, (mask & 8) != 0 ? 12 : maxFaceCount,
                (mask & 0x10) != 0 ? true : onlyDet, (mask & 0x20) != 0 ? false : lowPrecision, (mask & 0x40) != 0 ? false : videoMode,
                (mask & 0x80) != 0 ? 20 : videoDetSteps);
    }

    public Config(float confThresh, float nmsThresh, int faceSizeThresh, int maxFaceCount, boolean onlyDet, boolean lowPrecision, boolean videoMode, int videoDetSteps) {
        this.confThresh = confThresh;
        this.nmsThresh = nmsThresh;
        this.faceSizeThresh = faceSizeThresh;
        this.maxFaceCount = maxFaceCount;
        this.onlyDet = onlyDet;
        this.lowPrecision = lowPrecision;
        this.videoMode = videoMode;
        this.videoDetSteps = videoDetSteps;
    }

    public Config() {
        // Mask 255 sets all eight bits, so every passed value is ignored and the result is 0.6,
        // 0.4, 20, 12, true, false, false, 20.
        this(0.0F, 0.0F, 0, 0, false, false, false, 0, 255, (DefaultConstructorMarker)null);
    }
}
