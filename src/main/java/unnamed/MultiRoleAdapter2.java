package unnamed;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Looper;
import android.os.Parcel;
import android.os.Trace;
import android.view.Surface;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public final class MultiRoleAdapter2 {
    public static MultiRoleAdapter2 instance;
    public final int kind;

    public MultiRoleAdapter2(int i) {
        this.kind = i;
    }

    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public long now() {
        return System.currentTimeMillis();
    }

    public void logError(String str) {
        AppLog.log(6, StringDecoder.decode("", ""), ProtoUtil.format("", "", str, new StringBuilder()));
    }

}
