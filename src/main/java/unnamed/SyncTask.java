/*
 * Suspend block that fetches the resource list with a blocking call on a new OkHttpClient. It then
 * always calls ResourceManager.applySettings with the text, the app's version code, the types and
 * the callback. Errors are logged and leave the text empty, so applySettings runs whether or not
 * the fetch worked.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * ResourceManager's sync (on the default dispatcher): fetches the resource list from the resource
 * server (ServerHosts points it at this machine; the path is a hidden string) and hands it, with the
 * app's version and the connection types, to ResourceManager.applySettings. A failed fetch hands over
 * "", which keeps the saved list.
 */
public final class SyncTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final ArrayList types;
    public final Function1 callback;

    public SyncTask(int mode, ArrayList types, Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.mode = mode;
        this.types = types;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SyncTask(this.mode, this.types, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SyncTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String json = "";
        // execute blocks the calling thread until the answer arrives.
        try {
            Request request = new Request.Builder().url(ServerHosts.base() + StringDecoder.decode("", "")).build();
            // try-with-resources closes the response on every path.
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                // A non-success status or a missing body leaves json empty without logging, and
                // only exceptions reach the log.
                if (response.isSuccessful() && response.body() != null) {
                    json = response.body().string();
                }
            }
        } catch (Exception e) {
            StringHelper.logError("", "", e.getMessage(), ResourceManager.TAG, new StringBuilder());
        }
        ResourceManager.applySettings(json, appVersion(), this.types, this.callback);
        return Unit.INSTANCE;
    }

    private static int appVersion() {
        try {
            Context context = AppContextProvider.getContext();
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // The long version code keeps the major part in its upper 32 bits, and the int cast
            // keeps only the lower versionCode bits.
            return (int) info.getLongVersionCode();
        } catch (Exception e) {
            // Any failure looking up the package gives version 0.
            return 0;
        }
    }
}
