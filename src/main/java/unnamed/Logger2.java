package unnamed;

import android.graphics.Bitmap;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.fx.yxvideoslidesdk.model.ImageLoadPolicy;
import com.fx.yxvideoslidesdk.model.ImageLoader;

/**
 * The billing helper's logger (a singleton); messages go to logcat under "Billing".
 * Kind 26 is the image loader App hands the video SDK (ImageLoaderRegistry): Glide decodes the file at the
 * asked size, or at its own size for ImageLoadPolicy.ORIGINAL or no size.
 */
public final class Logger2 implements ImageLoader {
    public static final String TAG = "Billing";
    public static Logger2 instance;
    public final int kind;

    public Logger2() {
        this(0);
    }

    public Logger2(int kind) {
        this.kind = kind;
    }

    public static synchronized Logger2 getInstance() {
        if (instance == null) {
            instance = new Logger2();
        }
        return instance;
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void logError(Throwable error) {
        Log.e(TAG, String.valueOf(error.getMessage()), error);
    }

    /** Loads the image at path on the calling (worker) thread; throws when Glide fails. */
    @Override
    public final Bitmap load(String path, int targetWidth, int targetHeight, ImageLoadPolicy policy) {
        RequestBuilder<Bitmap> request = Glide.with(AppContextProvider.getContext()).asBitmap().load(path);
        try {
            if (policy == ImageLoadPolicy.ORIGINAL || targetWidth <= 0 || targetHeight <= 0) {
                return request.submit().get();
            }
            return request.submit(targetWidth, targetHeight).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
