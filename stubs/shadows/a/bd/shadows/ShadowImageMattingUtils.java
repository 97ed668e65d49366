/*
 * Stand-in for the native image-matting library (libimagematting behind
 * a.bd.jniutils.ImageMattingUtils), which can't load on a JVM. A Robolectric shadow registered for
 * every run. nInit makes the licence check (NativeLicence) and returns a handle (> 0) or an error
 * code. run writes a mask computed from the image into the output bitmap: the background colour
 * is the mean of the image's border, and every pixel that differs from it clearly is foreground
 * (white, opaque), the rest transparent; the output may be of another size (nearest pixel).
 * Returns 0, or -1 for an unknown handle or a missing bitmap.
 */
package a.bd.shadows;

import android.graphics.Bitmap;
import android.graphics.Color;


import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.HashSet;
import java.util.Set;

@Implements(className = "a.bd.jniutils.ImageMattingUtils", isInAndroidSdk = false)
public class ShadowImageMattingUtils {
    /** Sum of the RGB differences from the background above which a pixel is foreground. */
    static final int THRESHOLD = 90;
    private static final Set<Long> sessions = new HashSet<>();
    private static long nextHandle = 1;

    @Implementation
    protected long nInit(String[] sha1List, String packageName, String lib) {
        long licence = NativeLicence.check(sha1List, packageName);
        if (licence != 0L) {
            return licence;
        }
        synchronized (sessions) {
            long handle = nextHandle++;
            sessions.add(handle);
            return handle;
        }
    }

    @Implementation
    protected void release(long handle) {
        synchronized (sessions) {
            sessions.remove(handle);
        }
    }

    @Implementation
    protected int run(long handle, Bitmap input, Bitmap output) {
        synchronized (sessions) {
            if (!sessions.contains(handle)) {
                return -1;
            }
        }
        if (input == null || output == null || input.isRecycled() || output.isRecycled()) {
            return -1;
        }
        int w = input.getWidth();
        int h = input.getHeight();
        int[] px = new int[w * h];
        input.getPixels(px, 0, w, 0, 0, w, h);
        long r = 0, g = 0, b = 0;
        int n = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (x == 0 || y == 0 || x == w - 1 || y == h - 1) {
                    int c = px[y * w + x];
                    r += Color.red(c);
                    g += Color.green(c);
                    b += Color.blue(c);
                    n++;
                }
            }
        }
        int br = (int) (r / n);
        int bg = (int) (g / n);
        int bb = (int) (b / n);
        int ow = output.getWidth();
        int oh = output.getHeight();
        int[] mask = new int[ow * oh];
        for (int y = 0; y < oh; y++) {
            int sy = Math.min(h - 1, y * h / oh);
            for (int x = 0; x < ow; x++) {
                int c = px[sy * w + Math.min(w - 1, x * w / ow)];
                int d = Math.abs(Color.red(c) - br) + Math.abs(Color.green(c) - bg) + Math.abs(Color.blue(c) - bb);
                boolean fg = Color.alpha(c) > 0 && d > THRESHOLD;
                mask[y * ow + x] = fg ? Color.WHITE : Color.TRANSPARENT;
            }
        }
        output.setPixels(mask, 0, ow, 0, 0, ow, oh);
        return 0;
    }

    @Resetter
    public static void reset() {
        synchronized (sessions) {
            sessions.clear();
            nextHandle = 1;
        }
    }
}
