package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function0;

/**
 * Lazy values of FaceDetectHelper, chosen by kind: 9 is the face-landmarks model file and 10 the
 * face model's folder, where ModelDownloader unpacks the downloaded face model.
 */
public final class LazyValueFactory implements Function0<Object> {
    public final int kind;

    public LazyValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 9:
                return new File(ModelDownloader.faceModelDir(AppContextProvider.getContext()), ModelDownloader.FACE_MODEL_FILE).getPath();
            case 10:
                return ModelDownloader.faceModelDir(AppContextProvider.getContext()).getPath();
            default:
                return null;
        }
    }
}
