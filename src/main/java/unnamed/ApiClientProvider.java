/*
 * Downloads a url into a file on a coroutine, with at most one download per url at a time.
 * fetchOnce claims the url in the in-flight set and launches FetchTask in FileUtils.scope. The
 * task runs the blocking download, releases the url whatever happens, then hands the listener the
 * path, or null on failure. One lazily built OkHttpClient serves every download.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One-off file downloads (the push message's payload file): a url that is already being fetched is
 * not fetched twice at the same time.
 */
public final class ApiClientProvider {
    /** Urls being fetched right now. */
    private static final Set<String> inFlight = Collections.newSetFromMap(new ConcurrentHashMap<>());
    /**
     * Built on first use and then reused; client() is synchronized so two first calls cannot build
     * two clients.
     */
    private static OkHttpClient client;

    private ApiClientProvider() {
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    /**
     * Downloads url into filePath off the main thread, then tells the listener the path (null when
     * the download failed).
     */
    public static void fetchOnce(String url, String filePath, StorageObjectMetadata listener) {
        // add returns false when the url is already present, so a second request during the first
        // download is only logged; its listener is never called.
        if (!inFlight.add(url)) {
            AppLog.log(4, "ApiClientProvider", "already downloading: " + url);
            return;
        }
        BuildersKt.launch(FileUtils.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchTask(url, filePath, listener, null));
    }

    /** Writes the body of url into filePath; true when the whole body was written. */
    static boolean download(String url, String filePath) {
        File file = new File(filePath);
        File parent = file.getParentFile();
        // The mkdirs result is not checked: if the folder cannot be made, opening the output
        // stream throws and the failure path runs.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        Request request = new Request.Builder().url(url).build();
        try (Response response = client().newCall(request).execute()) {
            ResponseBody body = response.body();
            // A non-success status or a missing body counts as failure and no file is written.
            if (!response.isSuccessful() || body == null) {
                AppLog.log(6, "ApiClientProvider", "download failed: " + response.code());
                return false;
            }
            // Both streams close whether copying ends or throws; the response is closed by the
            // outer try.
            try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                out.flush();
            }
            return true;
        } catch (Exception e) {
            AppLog.log(6, "ApiClientProvider", "download failed: " + e);
            // A partly written file is deleted, so a later reader never finds a truncated download
            // at the path.
            file.delete();
            return false;
        }
    }

    /** The download, then the listener's onFileDownloaded (which may suspend). */
    static final class FetchTask extends SuspendLambda implements Function2<Object, Object, Object> {
        final String url;
        final String filePath;
        final StorageObjectMetadata listener;
        /**
         * Coroutine state: 0 before the listener is called, 1 once it has suspended and the
         * coroutine is resumed.
         */
        int label;

        FetchTask(String url, String filePath, StorageObjectMetadata listener, Continuation completion) {
            super(2, completion);
            this.url = url;
            this.filePath = filePath;
            this.listener = listener;
        }

        @Override
        public final Continuation create(Object value, Continuation completion) {
            return new FetchTask(url, filePath, listener, completion);
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            // Kotlin's coroutine entry: a fresh copy of the task bound to the given continuation,
            // run from its start.
            return ((FetchTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            if (label == 0) {
                ResultKt.throwOnFailure(result);
                boolean ok;
                try {
                    ok = download(url, filePath);
                } finally {
                    // The url is released in finally, even if download throws, so the same url can
                    // be fetched again later.
                    inFlight.remove(url);
                }
                // label is set before the call, so that if onFileDownloaded suspends, the resumed
                // call takes the else branch instead of downloading again.
                label = 1;
                Object done = listener.onFileDownloaded(ok ? filePath : null, this);
                // A suspended listener returns the marker; the coroutine machinery later calls
                // invokeSuspend again with the listener's result.
                if (done == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return done;
                }
            } else {
                // On resumption, a failure from the listener is rethrown; otherwise the task ends
                // with Unit.
                ResultKt.throwOnFailure(result);
            }
            return Unit.INSTANCE;
        }
    }
}
