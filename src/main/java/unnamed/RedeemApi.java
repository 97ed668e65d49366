/*
 * Retrofit interface: one form-encoded POST to the relative path redeem/code with fields app, code
 * and pkg, answered as a JSONObject.
 */
package unnamed;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The redeem-code server (ApiProvider): sends a code, answers a JSON object whose "code" is 0 on success. */
public interface RedeemApi {
    @FormUrlEncoded
    @POST("redeem/code")
    Call<JSONObject> redeemCode(@Field("app") String app, @Field("code") String code, @Field("pkg") String pkg);
}
