/*
 * Stand-in for the native face-landmarks library (libfacelandmarks behind
 * a.bd.jniutils.FaceLandmarksUtils), which can't load on a JVM. A Robolectric shadow registered
 * for every run.
 * - nInit makes the licence check (NativeLicence), needs the model path to exist, and returns a
 *   handle (> 0) or an error code (-100 package, -102 signature, -103 model).
 * - nRun finds faces in the bitmap as skin-coloured regions (YCbCr skin range, connected regions at
 *   least faceSizeThresh pixels wide and high, filled to at least confThresh, at most maxFaceCount),
 *   and fills the FaceInfo passed in: num; box = left, top, right, bottom per face; landmarks = 5
 *   points per face as x, y (left eye, right eye, nose, left and right mouth corner; eyes and mouth
 *   placed on the dark, non-skin spots inside the region where there are any); score = the region's
 *   fill ratio; euler = yaw, pitch, roll in degrees (roll from the eye line).
 */
package a.bd.shadows;

import android.graphics.Bitmap;
import android.graphics.Color;

import a.bd.jniutils.Config;
import a.bd.jniutils.FaceInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Implements(className = "a.bd.jniutils.FaceLandmarksUtils", isInAndroidSdk = false)
public class ShadowFaceLandmarksUtils {
    private static final Map<Long, Config> detectors = new HashMap<>();
    private static long nextHandle = 1;

    @Implementation
    protected long nInit(String[] sha1List, String packageName, String modelDir, String lib, Config config) {
        long licence = NativeLicence.check(sha1List, packageName);
        if (licence != 0L) {
            return licence;
        }
        if (modelDir == null || !new File(modelDir).exists()) {
            return NativeLicence.ERROR_MODEL;
        }
        synchronized (detectors) {
            long handle = nextHandle++;
            detectors.put(handle, config != null ? config : new Config());
            return handle;
        }
    }

    @Implementation
    protected void release(long handle) {
        synchronized (detectors) {
            detectors.remove(handle);
        }
    }

    @Implementation
    protected String getVersion() {
        return "stand-in-1.0";
    }

    @Implementation
    protected void nRun(long handle, Bitmap bitmap, boolean flag, FaceInfo faceInfo) {
        Config config;
        synchronized (detectors) {
            config = detectors.get(handle);
        }
        if (config == null || bitmap == null || faceInfo == null) {
            return;
        }
        List<int[]> faces = detect(bitmap, config);
        int n = faces.size();
        int[] box = new int[Math.max(1, n * 4)];
        int[] landmarks = new int[Math.max(1, n * 10)];
        float[] score = new float[Math.max(1, n)];
        int[] euler = new int[Math.max(3, n * 3)];
        for (int i = 0; i < n; i++) {
            int[] f = faces.get(i);
            System.arraycopy(f, 0, box, i * 4, 4);
            System.arraycopy(f, 5, landmarks, i * 10, 10);
            score[i] = f[4] / 1000f;
            euler[i * 3 + 2] = (int) Math.round(Math.toDegrees(Math.atan2(f[8] - f[6], f[7] - f[5])));
        }
        set(faceInfo, "num", n);
        set(faceInfo, "box", box);
        set(faceInfo, "landmarks", landmarks);
        set(faceInfo, "score", score);
        set(faceInfo, "euler", euler);
    }

    /** Each face: left, top, right, bottom, score*1000, then 10 landmark coordinates. */
    static List<int[]> detect(Bitmap bitmap, Config config) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int step = Math.max(1, Math.max(w, h) / 160);
        int gw = (w + step - 1) / step;
        int gh = (h + step - 1) / step;
        boolean[] skin = new boolean[gw * gh];
        for (int gy = 0; gy < gh; gy++) {
            for (int gx = 0; gx < gw; gx++) {
                skin[gy * gw + gx] = isSkin(bitmap.getPixel(gx * step, gy * step));
            }
        }
        int[] label = new int[gw * gh];
        List<int[]> faces = new ArrayList<>();
        int next = 0;
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        for (int start = 0; start < skin.length; start++) {
            if (!skin[start] || label[start] != 0) {
                continue;
            }
            next++;
            int minX = gw, minY = gh, maxX = -1, maxY = -1, count = 0;
            label[start] = next;
            queue.add(start);
            while (!queue.isEmpty()) {
                int p = queue.poll();
                int x = p % gw;
                int y = p / gw;
                count++;
                minX = Math.min(minX, x);
                maxX = Math.max(maxX, x);
                minY = Math.min(minY, y);
                maxY = Math.max(maxY, y);
                int[] nb = {x > 0 ? p - 1 : -1, x < gw - 1 ? p + 1 : -1, y > 0 ? p - gw : -1, y < gh - 1 ? p + gw : -1};
                for (int q : nb) {
                    if (q >= 0 && skin[q] && label[q] == 0) {
                        label[q] = next;
                        queue.add(q);
                    }
                }
            }
            int bw = maxX - minX + 1;
            int bh = maxY - minY + 1;
            if (bw * step < config.getFaceSizeThresh() || bh * step < config.getFaceSizeThresh()) {
                continue;
            }
            // Holes (eyes, mouth) count as part of the face for the fill ratio.
            int holes = 0;
            for (int y = minY; y <= maxY; y++) {
                for (int x = minX; x <= maxX; x++) {
                    if (label[y * gw + x] != next && inside(label, gw, x, y, minX, maxX, next)) {
                        holes++;
                    }
                }
            }
            float fill = (count + holes) / (float) (bw * bh);
            if (fill < config.getConfThresh()) {
                continue;
            }
            int[] face = new int[15];
            face[0] = minX * step;
            face[1] = minY * step;
            face[2] = Math.min(w, (maxX + 1) * step);
            face[3] = Math.min(h, (maxY + 1) * step);
            face[4] = Math.round(fill * 1000f);
            float[] le = darkSpot(label, gw, next, minX, minX + bw / 2, minY + bh / 5, minY + bh * 11 / 20, minX + bw * 0.3f, minY + bh * 0.4f);
            float[] re = darkSpot(label, gw, next, minX + bw / 2, maxX + 1, minY + bh / 5, minY + bh * 11 / 20, minX + bw * 0.7f, minY + bh * 0.4f);
            float[] mouth = darkSpot(label, gw, next, minX + bw / 4, maxX + 1 - bw / 4, minY + bh * 13 / 20, minY + bh * 9 / 10, minX + bw * 0.5f, minY + bh * 0.8f);
            float noseX = (le[0] + re[0]) / 2f;
            float noseY = (le[1] + mouth[1]) / 2f;
            float[] pts = {le[0], le[1], re[0], re[1], noseX, noseY, mouth[0] - bw * 0.15f, mouth[1], mouth[0] + bw * 0.15f, mouth[1]};
            for (int k = 0; k < 10; k++) {
                face[5 + k] = Math.round(pts[k] * step);
            }
            faces.add(face);
        }
        faces.sort((a, b) -> Integer.compare((b[2] - b[0]) * (b[3] - b[1]), (a[2] - a[0]) * (a[3] - a[1])));
        while (faces.size() > Math.max(0, config.getMaxFaceCount())) {
            faces.remove(faces.size() - 1);
        }
        return faces;
    }

    /** A non-face cell with face cells of this region to its left and right on its row. */
    private static boolean inside(int[] label, int gw, int x, int y, int minX, int maxX, int id) {
        boolean left = false;
        boolean right = false;
        for (int i = minX; i < x && !left; i++) {
            left = label[y * gw + i] == id;
        }
        for (int i = x + 1; i <= maxX && !right; i++) {
            right = label[y * gw + i] == id;
        }
        return left && right;
    }

    /** Centre of the holes in the given band of the region, or the fallback point (grid units). */
    private static float[] darkSpot(int[] label, int gw, int id, int x0, int x1, int y0, int y1, float fx, float fy) {
        float sx = 0;
        float sy = 0;
        int n = 0;
        for (int y = y0; y < y1; y++) {
            for (int x = x0; x < x1; x++) {
                if (x >= 0 && x < gw && y >= 0 && y * gw + x < label.length && label[y * gw + x] != id
                        && inside(label, gw, x, y, x0, x1 - 1, id)) {
                    sx += x + 0.5f;
                    sy += y + 0.5f;
                    n++;
                }
            }
        }
        return n > 0 ? new float[]{sx / n, sy / n} : new float[]{fx, fy};
    }

    static boolean isSkin(int c) {
        int r = Color.red(c);
        int g = Color.green(c);
        int b = Color.blue(c);
        if (Color.alpha(c) < 128) {
            return false;
        }
        double y = 0.299 * r + 0.587 * g + 0.114 * b;
        double cb = 128 - 0.168736 * r - 0.331264 * g + 0.5 * b;
        double cr = 128 + 0.5 * r - 0.418688 * g - 0.081312 * b;
        return y > 60 && cb >= 77 && cb <= 127 && cr >= 133 && cr <= 173;
    }

    private static void set(FaceInfo info, String name, Object value) {
        try {
            Field field = FaceInfo.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(info, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Resetter
    public static void reset() {
        synchronized (detectors) {
            detectors.clear();
            nextHandle = 1;
        }
    }
}
