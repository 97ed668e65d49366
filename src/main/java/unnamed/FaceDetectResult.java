package unnamed;

import android.graphics.RectF;

import java.util.List;

/**
 * Result of a face detection: the status, the faces found (one rectangle each, in bitmap pixels)
 * and an error message.
 */
public final class FaceDetectResult {
    public final FaceDetectStatus status;
    public final List<RectF> faces;
    public final String message;

    public FaceDetectResult(FaceDetectStatus status, List<RectF> faces, String message) {
        this.status = status;
        this.faces = faces;
        this.message = message;
    }

    // Each set bit in mask replaces the matching argument with its default: 0x2 faces null, 0x4
    // message null.
    public FaceDetectResult(FaceDetectStatus status, List<RectF> faces, String message, int mask) {
        this(status, (mask & 2) != 0 ? null : faces, (mask & 4) != 0 ? null : message);
    }
}
