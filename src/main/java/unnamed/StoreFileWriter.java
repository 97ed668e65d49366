/*
 * Retrofit callback that saves one downloaded body to the target path. onResponse fails at once on
 * a non-success status or a missing body. Otherwise it launches a block on FileDownloader.scope
 * that streams the body to a ".part" file beside the target and renames it onto the target. The
 * listener gets exactly one completed or failed call per request, always with the target path.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * FileDownloader.download's answer to one store file: a body is written to the target file on the downloader's
 * IO scope, then the listener hears completed; an error answer, a failed write or a failed call is failed.
 */
public final class StoreFileWriter implements Callback<ResponseBody> {
    public final String target;
    public final DownloadListener listener;

    public StoreFileWriter(String target, DownloadListener listener) {
        this.target = target;
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            listener.onDownloadFailed(target);
            return;
        }
        // The copy runs inside the launched block on the downloader's scope, not in the callback
        // itself.
        Function2<Object, Object, Object> write = (scope, continuation) -> {
            if (writeTo(body, new File(target))) {
                listener.onDownloadCompleted(target);
            } else {
                listener.onDownloadFailed(target);
            }
            return Unit.INSTANCE;
        };
        BuildersKt.launch(FileDownloader.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, write);
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        listener.onDownloadFailed(target);
    }

    private static boolean writeTo(ResponseBody body, File file) {
        // written next to the target first, so a failed download leaves the last good copy in place
        File part = new File(file.getPath() + ".part");
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            // Both streams close when the loop ends or throws, and the body is closed again in
            // finally.
            try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            // A false rename is reported as a failure to the listener.
            return part.renameTo(file);
        } catch (Exception e) {
            // Any exception while opening, reading or writing deletes the partial file and reports
            // false. This includes the stream failing to open because the folder could not be
            // made.
            part.delete();
            return false;
        } finally {
            // Runs on every path, so the body is released whether the write succeeded or not.
            body.close();
        }
    }
}
