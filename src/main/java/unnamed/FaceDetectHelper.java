package unnamed;

import a.bd.jniutils.Config;
import a.bd.jniutils.FaceInfo;
import a.bd.jniutils.FaceLandmarksUtils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.InputStream;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 人脸检测帮助类
 * 提供人脸检测功能
 */
public final class FaceDetectHelper {

    public static final Lazy initLazy = LazyKt.lazy(new LazyValueFactory(6));

    public static final Lazy faceDetectorLazy = LazyKt.lazy(new LazyValueFactory(7));

    public static final Lazy landmarkConfigLazy = LazyKt.lazy(new LazyValueFactory(8));

    public static final Lazy appId = LazyKt.lazy(new LazyValueFactory(9));

    public static final Lazy appSecret = LazyKt.lazy(new LazyValueFactory(10));

	public static long initDetector(
			final Context context) {
        if (context == null) {
            return 0L;
        }
        String appId = (String) FaceDetectHelper.appId.getValue();
        String appSecret = (String) FaceDetectHelper.appSecret.getValue();
        if (!FileUtils.isValid(appId) || !FileUtils.isValid(appSecret)) {
            return 0L;
        }
        try {
            InputStream inputStream = context.getAssets().open("cer_insmix.json");
            String newbiePoints = FileReader2.readText(inputStream, "utf-8");
            if (newbiePoints == null || newbiePoints.length() == 0) {
                return 0L;
            }

            return FaceLandmarksUtils.instance.initWithConfig(
                    context, newbiePoints, appSecret, appId,
                    new Config(0.6F, 0.4F, 20, 12, true, false, false, 0, 192, null));
        } catch (Exception e) {
            String packageName = AppUtils2.packageName;
            AppUtils2.recordException2(e);
        }
        return 0L;
    }

    // Zero and the negative error codes mark a handle whose init failed.
    public static boolean isValidHandle(long handle) {
        return handle != 0L &&
            handle != -1L &&
            handle != -100L &&
            handle != -101L &&
            handle != -102L &&
            handle != -103L;
    }
    
    public static boolean isLicenseConfigured() {
        return FileUtils.isValid((String) appId.getValue()) && FileUtils.isValid((String) appSecret.getValue());
    }
    
    // Only ARGB_8888 bitmaps are accepted; returns null when no face was found.
    public static FaceInfo detectFaces(long detector, Bitmap bitmap) {
        FaceLandmarksUtils landmarksUtils = FaceLandmarksUtils.instance;
        if (bitmap.getConfig() == Bitmap.Config.ARGB_8888) {
            FaceInfo result = new FaceInfo();
            landmarksUtils.nRun(detector, bitmap, true, result);
            if (result.getNum() == 0) {
                return null;
            }
            return result;
        }
        ErrorUtils.fail("Bitmap.Config must be Bitmap.Config.ARGB_8888");
        return null;
    }

    /** True once the face-landmarks model has been downloaded and unpacked (ModelDownloader's face model folder). */
    public static boolean isModelReady() {
        return new java.io.File(ModelDownloader.faceModelDir(AppContextProvider.getContext()), ModelDownloader.FACE_MODEL_FILE).exists();
    }
}
