/*
 * Handles the result of a Retrofit call and converts base64 image data URLs into byte streams. The
 * callbacks only log and return nothing. decodeDataUrl is static and needs no instance. The
 * companion also holds a shared mutable instance slot.
 */
package unnamed

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.net.Uri
import android.util.Base64
import android.util.Log
import java.io.ByteArrayInputStream
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.HashMap
import java.util.Objects
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AppHub(
    val kind: Int
) : Callback<Any?> {

    /**
     * Network or conversion errors end up here. The stack trace is printed and an error line is
     * logged, and nothing is rethrown.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        t.printStackTrace()
        AppLog.log(Log.ERROR, "FCMHelper", "onResponse failure: ${t.message}")
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        // The body is cast to JSONObject, so the call must deliver one. A null body and a body
        // with no "data" object are both logged as failures.
        val responseJson = response.body() as JSONObject?
        if (responseJson == null || responseJson.optJSONObject("data") == null) {
            AppLog.log(Log.ERROR, "FCMHelper", "onResponse fail, body is null or code != 0")
            return
        }
        AppLog.log(Log.DEBUG, "FCMHelper", "onResponse success")
    }

    companion object {
        @JvmStatic
        fun decodeDataUrl(dataUrl: String): ByteArrayInputStream? {
            // Only strings whose header before the first comma ends with ";base64" are accepted.
            // For example, "data:image/png;base64,..." has its comma at index 21, so decoding
            // starts at index 22. Each rejected case calls ErrorHelper.illegalArgument, and null
            // is returned only if that call returns normally.
            if (dataUrl.startsWith("data:image")) {
                val commaPosition = dataUrl.indexOf(',')
                if (commaPosition == -1) {
                    ErrorHelper.illegalArgument("Missing comma in data URL.")
                    return null
                }
                if (dataUrl.substring(0, commaPosition).endsWith(";base64")) {
                    val dataStartIndex = commaPosition + 1
                    val base64Data = dataUrl.substring(dataStartIndex)
                    // Base64.decode throws IllegalArgumentException on malformed input, and that
                    // exception is not caught here.
                    val data = Base64.decode(base64Data, Base64.DEFAULT)
                    val inputStream = ByteArrayInputStream(data)
                    return inputStream
                } else {
                    ErrorHelper.illegalArgument("Not a base64 image data URL.")
                    return null
                }
            } else {
                ErrorHelper.illegalArgument("Not a valid image data URL.")
                return null
            }
        }

        @JvmField
        var instance: AppHub? = null
    }

}
