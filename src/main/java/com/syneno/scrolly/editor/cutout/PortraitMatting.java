package com.syneno.scrolly.editor.cutout;

import android.graphics.Bitmap;
import android.graphics.Path;

import java.util.List;

import unnamed.StringDecoder;

public final class PortraitMatting {

    static {
        try {
            System.loadLibrary(StringDecoder.decode("", ""));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public final native void getOuterPath(Bitmap maskBitmap, Path outPut);

    public final native void getPath(Bitmap maskBitmap, float threshold, float manualThreshold, boolean showCurve, List<? extends Path> pathList, List<? extends Path> paintList);
}
