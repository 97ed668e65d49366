/*
 * Retrofit interface with one form-encoded POST to a caller-given url, carrying the token and
 * extra fields; the raw response body is returned.
 */
package unnamed;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/** The purchase-token check server (InitHelper.fetchToken), reached through MediaUtils.fetchService. */
public interface ApiService {
    @FormUrlEncoded
    @POST
    Call<ResponseBody> call(@Url String path, @Field("token") String token, @Field("extra") String extra);
}
