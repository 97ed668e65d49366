package unnamed;

import a.bd.jniutils.Config;
import a.bd.jniutils.FaceLandmarksUtils;

import kotlin.jvm.functions.Function0;

/**
 * Lazy values picked by kind. FaceDetectHelper's: 6 = the face-landmarks SDK, 7 = a face detector made with the
 * app's licence (its handle; 0 when the licence is missing or init failed), 8 = the landmark settings initDetector
 * uses, 9 / 10 = the licence's app id and secret (hidden strings). Other kinds are their owners' to add.
 */
public final class LazyValueFactory implements Function0 {
    public final int kind;

    public LazyValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 6:
                return FaceLandmarksUtils.instance;
            case 7:
                return Long.valueOf(FaceDetectHelper.initDetector(AppContextProvider.getContext()));
            case 8:
                return new Config(0.6F, 0.4F, 20, 12, true, false, false, 0, 192, null);
            case 9:
                return StringDecoder.decode("", "");
            default:
                return StringDecoder.decode("", "");
        }
    }
}
