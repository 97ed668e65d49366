/*
 * Stand-in for the native library behind com.syneno.scrolly.editor.cutout.PortraitMatting, which
 * can't load on a JVM. A Robolectric shadow registered for every run: registering it makes
 * Robolectric instrument PortraitMatting, whose System.loadLibrary then does nothing. The natives
 * trace the mask: a mask pixel counts where its alpha (times its brightness, for opaque masks) is
 * above the threshold (0..1, or 0..255 when above 1). The outline runs down the left edge of each
 * row's covered span and back up the right edge; with showCurve the corners are rounded (quadTo).
 */
package com.syneno.scrolly.editor.cutout.shadows;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Path;


import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

@Implements(className = "com.syneno.scrolly.editor.cutout.PortraitMatting", isInAndroidSdk = false)
public class ShadowPortraitMatting {

    @Implementation
    protected void getOuterPath(Bitmap maskBitmap, Path outPut) {
        if (outPut != null) {
            outline(maskBitmap, 0.5f, false, outPut);
        }
    }

    @Implementation
    protected void getPath(Bitmap maskBitmap, float threshold, float manualThreshold, boolean showCurve,
                           List<? extends Path> pathList, List<? extends Path> paintList) {
        if (pathList != null) {
            for (Path path : pathList) {
                outline(maskBitmap, threshold, showCurve, path);
            }
        }
        if (paintList != null) {
            for (Path path : paintList) {
                outline(maskBitmap, manualThreshold, showCurve, path);
            }
        }
    }

    static void outline(Bitmap mask, float threshold, boolean curve, Path out) {
        if (mask == null || mask.isRecycled()) {
            return;
        }
        int w = mask.getWidth();
        int h = mask.getHeight();
        int limit = Math.round(threshold > 1f ? threshold : threshold * 255f);
        int[] px = new int[w * h];
        mask.getPixels(px, 0, w, 0, 0, w, h);
        boolean alphaOnly = mask.getConfig() == Bitmap.Config.ALPHA_8;
        List<float[]> left = new ArrayList<>();
        List<float[]> right = new ArrayList<>();
        for (int y = 0; y < h; y++) {
            int first = -1;
            int last = -1;
            for (int x = 0; x < w; x++) {
                int c = px[y * w + x];
                int v = alphaOnly ? Color.alpha(c)
                        : Color.alpha(c) * Math.max(Color.red(c), Math.max(Color.green(c), Color.blue(c))) / 255;
                if (v > limit) {
                    if (first < 0) {
                        first = x;
                    }
                    last = x;
                }
            }
            if (first >= 0) {
                left.add(new float[]{first, y});
                right.add(new float[]{last + 1, y + 1});
            }
        }
        if (left.isEmpty()) {
            return;
        }
        List<float[]> points = new ArrayList<>(left);
        for (int i = right.size() - 1; i >= 0; i--) {
            points.add(right.get(i));
        }
        out.moveTo(points.get(0)[0], points.get(0)[1]);
        for (int i = 1; i < points.size(); i++) {
            float[] p = points.get(i);
            if (curve) {
                float[] prev = points.get(i - 1);
                out.quadTo(prev[0], prev[1], (prev[0] + p[0]) / 2f, (prev[1] + p[1]) / 2f);
            } else {
                out.lineTo(p[0], p[1]);
            }
        }
        out.close();
    }
}
