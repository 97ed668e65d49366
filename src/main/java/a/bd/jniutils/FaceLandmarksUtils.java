package a.bd.jniutils;

import android.content.Context;
import android.graphics.Bitmap;

import org.json.JSONArray;
import org.json.JSONObject;

import com.getkeepsafe.relinker.ReLinker;

public final class FaceLandmarksUtils {
    public static final boolean loaded;
    public static final FaceLandmarksUtils instance;

    private final native long nInit(String[] sha1List, String packageName, String modelDir, String lib, Config config);

    public final native void release(long handle);

    public final native void nRun(long handle, Bitmap bitmap, boolean flag, FaceInfo faceInfo);

    public final native String getVersion();

    public final long initWithConfig(Context context, String manifest, String modelDir, String lib, Config config) {
        // The loader retry needs a Context. Because loaded is final and set once, this retry runs
        // again on every call after a failed static load.
        if (!loaded) {
            ReLinker.loadLibrary(context, "facelandmarks");
        }

        String[] sha1List;
        String packageName;
        try {
            // The manifest must be JSON with a "sha1" string array and a "packageName" string. An
            // empty array passes an empty list to native.
            JSONObject manifestJson = new JSONObject(manifest);
            JSONArray sha1Array = manifestJson.getJSONArray("sha1");
            int sha1Length = sha1Array.length();
            sha1List = new String[sha1Length];

            for(int i = 0; i < sha1Length; ++i) {
                sha1List[i] = sha1Array.getString(i);
            }

            packageName = manifestJson.getString("packageName");
        } catch (Exception e) {
            e.printStackTrace();
            // -101 means the manifest failed to parse or lacked a key; nInit is not called in that
            // case.
            return -101L;
        }

        return this.nInit(sha1List, packageName, modelDir, lib, config);
    }

    static {
        boolean isLoaded = false;

        try {
            // Throwable is caught so a missing library leaves loaded false instead of failing
            // class initialisation.
            System.loadLibrary("facelandmarks");
            isLoaded = true;
        } catch (Throwable e) {
            e.printStackTrace();
        }

        loaded = isLoaded;
        instance = new FaceLandmarksUtils();
    }
}
