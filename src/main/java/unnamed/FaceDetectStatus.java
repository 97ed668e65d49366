package unnamed;

/**
 * Outcome of a face detection run.
 */
public enum FaceDetectStatus {
    SUCCESS,
    NO_FACE,
    ERROR
}
