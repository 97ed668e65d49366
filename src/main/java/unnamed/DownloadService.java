/*
 * Retrofit interface in which @Url takes a full address in place of the base url, and @Streaming
 * hands over the body unbuffered so a large file is not held in memory.
 */
package unnamed;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/** FileDownloader's service: the file at a url, streamed. */
public interface DownloadService {
    @Streaming
    @GET
    Call<ResponseBody> download(@Url String url);
}
