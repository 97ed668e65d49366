package a.bd.jniutils;

import android.content.Context;
import android.graphics.Bitmap;

import org.json.JSONArray;
import org.json.JSONObject;

import com.getkeepsafe.relinker.ReLinker;

public final class ImageMattingUtils {
    public static final boolean loaded;
    public static final ImageMattingUtils instance;

    private final native long nInit(String[] sha1List, String packageName, String lib);

    public final native void release(long handle);

    public final native int run(long handle, Bitmap input, Bitmap output);

    public final long initSession(Context context, String manifest, String lib) {
        // Because loaded is final, a failed static load makes every call retry through the
        // Context-based loader.
        if (!loaded) {
            ReLinker.loadLibrary(context, "imagematting");
        }

        String[] sha1List;
        String packageName;
        try {
            // The manifest needs a "sha1" string array and a "packageName" string. Any parse or
            // lookup failure returns -101 without calling nInit.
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
            return -101L;
        }

        return this.nInit(sha1List, packageName, lib);
    }

    static {
        boolean isLoaded = false;

        try {
            // Catching Throwable keeps class initialisation alive when the library is absent, and
            // loaded stays false.
            System.loadLibrary("imagematting");
            isLoaded = true;
        } catch (Throwable e) {
            e.printStackTrace();
        }

        loaded = isLoaded;
        instance = new ImageMattingUtils();
    }
}
