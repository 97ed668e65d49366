/*
 * Holds a set of shared `TypeAdapter` instances, plus static helpers used from Java through
 * `@JvmStatic`. `buildRequestParams` assembles a query string from the app's package and version.
 * `encrypt` and `decrypt` run AES/CBC with a key and IV derived from the device.
 * `buildPurchasePayload` suspends for the Firebase app instance id, then builds a JSON report of a
 * Play purchase. The two render methods draw a layer's view rect into a new transparent bitmap,
 * scaled uniformly to fit the requested size.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Rect
import android.text.TextUtils
import android.util.Base64
import android.view.View
import com.android.billingclient.api.Purchase
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.concurrent.Executor
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

/**
 * This is a plain class, not a data class, so equality is by identity. A new `TypeAdapter(1)` is
 * never equal to `TYPE_1`, and callers must use the shared instances when comparing.
 */
class TypeAdapter(
    val type: Int
) {

    companion object {
        @JvmField
        val TYPE_1: TypeAdapter = TypeAdapter(1)
        @JvmField
        val TYPE_2: TypeAdapter = TypeAdapter(2)
        @JvmField
        val TYPE_4: TypeAdapter = TypeAdapter(4)
        @JvmField
        val TYPE_6: TypeAdapter = TypeAdapter(6)
        @JvmField
        val TYPE_7: TypeAdapter = TypeAdapter(7)
        @JvmField
        val TYPE_8: TypeAdapter = TypeAdapter(8)
        @JvmField
        val TYPE_9: TypeAdapter = TypeAdapter(9)
        @JvmField
        val TYPE_10: TypeAdapter = TypeAdapter(10)
        @JvmField
        val TYPE_11: TypeAdapter = TypeAdapter(11)
        @JvmField
        val TYPE_12: TypeAdapter = TypeAdapter(12)
        @JvmField
        val TYPE_13: TypeAdapter = TypeAdapter(13)
        @JvmField
        val TYPE_14: TypeAdapter = TypeAdapter(14)
        @JvmField
        val TYPE_15: TypeAdapter = TypeAdapter(15)
        @JvmField
        val TYPE_16: TypeAdapter = TypeAdapter(16)
        @JvmField
        val TYPE_17: TypeAdapter = TypeAdapter(17)
        @JvmField
        val TYPE_18: TypeAdapter = TypeAdapter(18)
        @JvmField
        val TYPE_19: TypeAdapter = TypeAdapter(19)
        @JvmField
        val TYPE_20: TypeAdapter = TypeAdapter(20)
        @JvmField
        val TYPE_21: TypeAdapter = TypeAdapter(21)
        @JvmField
        val TYPE_22: TypeAdapter = TypeAdapter(22)
        @JvmField
        val TYPE_23: TypeAdapter = TypeAdapter(23)

        @JvmStatic
        fun buildRequestParams(context: Context, data: String, modeType: Int): String {
            // For `modeType` 3 and `data` "x", the builder holds "modetype=3&data=x&pkg=". It is
            // passed to `Formatter.concat` together with the package name, "&version=" and the
            // version name.
            val packageName = context.packageName
            val versionName: String = try {
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                // The version falls back to "" both when the package lookup fails and when
                // `versionName` is null, so the parameter is never null.
                packageInfo.versionName ?: ""
            } catch (e: PackageManager.NameNotFoundException) {
                ""
            }
            return Formatter.concat(
                packageName, "&version=", versionName,
                StringBuilder("modetype=").append(modeType).append("&data=").append(data).append("&pkg=")
            )
        }

        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun encrypt(context: Context, text: String): String {
            var encoded: String
            // first 16 characters form the key, the rest the IV
            val keySource = ViewUtils2.digest(DeviceIdentity.resolve(context))
            val key = keySource.substring(0, 16)
            val iv = keySource.substring(16)
            try {
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                val charset = StandardCharsets.UTF_8
                // The key is the UTF-8 bytes of 16 characters, so it is 16 bytes (AES-128) only if
                // those characters are single-byte.
                val secretKeySpec = SecretKeySpec(key.toByteArray(charset), "AES")
                // AES/CBC needs a 16-byte IV. Any other length makes `init` throw, and the catch
                // then returns "".
                val ivParameterSpec = IvParameterSpec(iv.toByteArray(charset))
                cipher.init(1, secretKeySpec, ivParameterSpec)
                // Mode 1 is `Cipher.ENCRYPT_MODE`. Base64 flag 2 is `NO_WRAP`, so the output has
                // no line breaks.
                encoded = Base64.encodeToString(cipher.doFinal(text.toByteArray(charset)), 2)
            } catch (e: Exception) {
                Logger2.getInstance()
                Logger2.logError(e)
                return ""
            }
            // The Base64 text is URL-encoded so that '+', '/' and '=' survive as a query parameter
            // value.
            encoded = URLEncoder.encode(encoded, "UTF-8")
            return encoded
        }

        @JvmStatic
        fun decrypt(context: Context, text: String): String {
            var decoded: String
            // first 16 characters form the key, the rest the IV
            val keySource = ViewUtils2.digest(DeviceIdentity.resolve(context))
            val key = keySource.substring(0, 16)
            val iv = keySource.substring(16)
            try {
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                val charset = StandardCharsets.UTF_8
                val secretKeySpec = SecretKeySpec(key.toByteArray(charset), "AES")
                val ivParameterSpec = IvParameterSpec(iv.toByteArray(charset))
                // Mode 2 is `Cipher.DECRYPT_MODE`. The input must be plain Base64, so the
                // URL-encoded form returned by `encrypt` has to be decoded before it is passed
                // here.
                cipher.init(2, secretKeySpec, ivParameterSpec)
                // `String(bytes)` uses the platform default charset, which is UTF-8 on Android and
                // so matches the charset `encrypt` used.
                decoded = String(cipher.doFinal(Base64.decode(text, 0)))
            } catch (e: Exception) {
                Logger2.getInstance()
                Logger2.logError(e)
                return ""
            }
            return decoded
        }

        @JvmStatic
        suspend fun buildPurchasePayload(
            context: Context,
            string: String,
            purchase: PriceInfo,
            purchase2: Purchase
        ): String? {
            val products = purchase2.products
            // Only the first product of the purchase is reported. A purchase with no products
            // skips everything and returns null.
            val subscriptionId = products.firstOrNull() as String?
            if (subscriptionId != null) {
                // The coroutine suspends until the Firebase task completes and
                // `TaskResultListener` resumes it with the id.
                val appInstanceId = suspendCoroutine<String?> { continuation ->
                    FirebaseAnalytics.getInstance(context).appInstanceId.addOnCompleteListener(TaskResultListener(0, continuation))
                }
                val jSONObject: JSONObject = JSONObject()
                jSONObject.put("packageName", purchase2.packageName)
                jSONObject.put("productType", purchase.details.productType)
                jSONObject.put("subscriptionId", subscriptionId)
                jSONObject.put("token", purchase2.purchaseToken)
                val optString: String = purchase2.orderId
                val orderId: String?
                if (TextUtils.isEmpty(optString)) {
                    orderId = null
                } else {
                    orderId = optString
                }
                jSONObject.put("orderId", orderId)
                jSONObject.put("appInstanceId", appInstanceId)
                jSONObject.put("value", purchase.price)
                jSONObject.put("currency", purchase.currency)
                jSONObject.put("period", purchase.period)
                // Stored as 1 or 0 rather than a JSON boolean.
                if (purchase.isFree()) {
                    jSONObject.put("isFree", 1)
                } else {
                    jSONObject.put("isFree", 0)
                }
                jSONObject.put("type", string)
                jSONObject.put("country", MathUtils.getCountry(context, false))
                // Maps the attribution source code to a tag. For example, 3 gives "meta", and any
                // code outside 0 to 4 gives "others".
                val tag = when (AttributionTracker.sourceType()) {
                    0 -> "organic"
                    1 -> "google_ad"
                    2 -> "pre_inst"
                    3 -> "meta"
                    4 -> "applovin"
                    else -> "others"
                }
                jSONObject.put("tag", tag)
                val applicationContext = context.applicationContext
                var adIdInfo: com.google.android.gms.ads.identifier.AdvertisingIdClient.Info? = null
                try {
                    // `getAdvertisingIdInfo` blocks and throws on the main thread. Any failure,
                    // including ad-id tracking being unavailable, is caught and leaves `adId` as
                    // "".
                    adIdInfo = com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(applicationContext.applicationContext)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val adId = adIdInfo?.id ?: ""
                jSONObject.put("g_ad_id", adId)
                // "campaign" is always sent as an empty string.
                jSONObject.put("campaign", "")
                return jSONObject.toString()
            }
            return null
        }

        @JvmStatic
        fun renderViewToBitmap(
            layer: Layer,
            width: Int,
            height: Int,
            mode: RenderMode,
            renderFlag: Boolean
        ): Bitmap? {
            val rect: Rect = layer.render.viewRect
            // An empty view rect returns null instead of dividing by zero when the scale is
            // computed.
            if (rect.width() != 0 && rect.height() != 0) {
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val renderCanvas = RenderCanvas(bitmap, mode, renderFlag)
                // Colour 0 is fully transparent, so the area outside the scaled content stays
                // clear.
                renderCanvas.drawColor(0)
                val ratio: Float = width.toFloat() / rect.width()
                // Takes the smaller ratio so the whole rect fits. For a 200×100 rect and a 400×400
                // target, the ratios are 2 and 4, so the scale is 2 and the content is 400×200.
                val scale: Float = Math.min(ratio, height.toFloat() / rect.height())
                // The translate comes before the scale, so the offsets are in bitmap pixels. The
                // offsets come from `ListUtils2.centerOffset`, given the content size, the scale,
                // the target size and 2.0f.
                renderCanvas.translate(
                    ListUtils2.centerOffset(rect.width().toFloat(), scale, width.toFloat(), 2.0f),
                    ListUtils2.centerOffset(rect.height().toFloat(), scale, height.toFloat(), 2.0f)
                )
                renderCanvas.scale(scale, scale)
                // Layers that are not Views are not drawn, and the caller gets the blank
                // transparent bitmap.
                if (layer is View) {
                    layer.render.draw(renderCanvas)
                }
                return bitmap
            }
            return null
        }

        @JvmStatic
        fun renderViewOnto(
            layer: Layer,
            source: Bitmap,
            width: Int,
            height: Int,
            mode: RenderMode
        ): Bitmap? {
            val rect: Rect = layer.render.viewRect
            if (rect.width() != 0 && rect.height() != 0) {
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                // The render flag is fixed to true here, unlike in `renderViewToBitmap`.
                val renderCanvas = RenderCanvas(bitmap, mode, true)
                renderCanvas.drawColor(0)
                val ratio: Float = width.toFloat() / rect.width()
                val scale: Float = Math.min(ratio, height.toFloat() / rect.height())
                renderCanvas.translate(
                    ListUtils2.centerOffset(rect.width().toFloat(), scale, width.toFloat(), 2.0f),
                    ListUtils2.centerOffset(rect.height().toFloat(), scale, height.toFloat(), 2.0f)
                )
                renderCanvas.scale(scale, scale)
                (layer as VideoContentLayer).renderInto(renderCanvas, source)
                return bitmap
            }
            return null
        }
    }
}
