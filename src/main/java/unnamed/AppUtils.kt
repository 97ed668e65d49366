/*
 * Utility helpers that work on their own, plus an abstract base whose toString turns a subclass's
 * map into text. The helpers time Opus packets and build the codec-specific buffers for a
 * MediaFormat. They read JSON sections into ordered maps and pick a localized entry from them,
 * falling back step by step. They find a live Activity for toasts, convert dp to pixels and parse
 * hex. deserializeMap reverses toString: buildSerializableMap supplies a HashMap, toString
 * Java-serializes it and Base64-encodes it, and deserializeMap decodes that text back into a
 * HashMap.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.media.MediaFormat
import android.os.Trace
import android.text.TextUtils
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Log
import android.view.View

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Collections
import java.util.Locale

import org.json.JSONArray
import org.json.JSONObject

import scroll.collage.carousel.insmix.R
import kotlinx.coroutines.CoroutineScope

/**
 * Subclasses provide only buildSerializableMap; the inherited toString then renders that map as
 * Base64 text that deserializeMap can read back.
 */
abstract class AppUtils {
    /**
     * Selects the toString branch; init sets it to 15 for every instance, so the serializing
     * branch is the one taken.
     */
    @JvmField
    val kind: Int

    companion object {

        // Duration in microseconds of the frames described by an Opus TOC byte
        @JvmStatic
        fun opusPacketDuration(toc: Byte, nextByte: Byte): Long {
            // Masking with 0xFF makes the byte unsigned before shifting, so config ends up in
            // 0..31. For example, toc 0xFC would sign-extend to -4 without the mask; with it the
            // value is 252, and 252 shr 3 = 31.
            val tocValue: Int = toc.toInt() and 0xFF
            // The low two bits are the frame-count code: 0 means one frame, 1 or 2 mean two
            // frames, and 3 means the count sits in the low six bits of the next byte (0..63).
            val frameCountCode: Int = toc.toInt() and 0x3
            val frameCount: Int
            if (frameCountCode != 0) {
                if (frameCountCode == 1 || frameCountCode == 2) {
                    frameCount = 2
                } else {
                    frameCount = nextByte.toInt() and 0x3F
                }
            } else {
                frameCount = 1
            }
            // The top five bits pick the configuration, and its low two bits pick the frame size
            // within that configuration's range.
            val config: Int = tocValue shr 3
            val sizeCode: Int = config and 0x3
            // Configurations 16 and up give 2500 shl 0..3, which is 2.5, 5, 10 or 20 ms.
            // Configurations 12..15 give 10 or 20 ms by their lowest bit. The rest give 10, 20 or
            // 40 ms, or 60 ms when sizeCode is 3. Tracing toc 0xFC: config 31, sizeCode 3, so the
            // frame lasts 2500 shl 3 = 20000 µs.
            val frameDuration: Int = if (config >= 16) {
                2500 shl sizeCode
            } else if (config >= 12) {
                10000 shl (config and 1)
            } else if (sizeCode == 3) {
                60000
            } else {
                10000 shl sizeCode
            }
            // Total duration is frames times per-frame duration; for 0xFC the code is 0, so the
            // result is 1 × 20000 = 20000 µs.
            return frameCount.toLong() * frameDuration
        }

        @JvmStatic
        suspend fun runSuspending(scope: CoroutineScope, action: Function2<Any?, Any?, Any?>, cause: Throwable?) {
            try {
                action.invoke(scope, cause)
                return
            } catch (e: Throwable) {
                if (cause != null && cause !== e) {
                    e.addSuppressed(cause)
                }
                throw e
            }
        }

        @JvmStatic
        fun parseStringListMap(
            key: String,
            json: JSONObject
        ): LinkedHashMap<String, ArrayList<String>> {
            // LinkedHashMap keeps the key order that the section's iterator yields. A missing or
            // non-object section gives an empty map, and keys whose value is not an array are
            // skipped. An array element that has no value at its index becomes "".
            val linkedHashMap: LinkedHashMap<String, ArrayList<String>> = LinkedHashMap()
            val section: JSONObject? = json.optJSONObject(key)
            if (section != null) {
                val keys: Iterator<String> = section.keys()
                while (keys.hasNext()) {
                    val next: String = keys.next()
                    val array: JSONArray? = section.optJSONArray(next)
                    if (array != null) {
                        val arrayList: ArrayList<String> = ArrayList<String>()
                        for (i: Int in 0 until array.length()) {
                            arrayList.add(array.optString(i, ""))
                        }
                        linkedHashMap.put(next, arrayList)
                    }
                }
            }
            return linkedHashMap
        }

        @JvmStatic
        fun parseStringMap(
            key: String,
            json: JSONObject
        ): LinkedHashMap<String, String> {
            // Every key of the section is kept; optString turns non-string values into text and
            // falls back to "" when a key has no value.
            val linkedHashMap: LinkedHashMap<String, String> = LinkedHashMap()
            val section: JSONObject? = json.optJSONObject(key)
            if (section != null) {
                val keys: Iterator<String> = section.keys()
                while (keys.hasNext()) {
                    val next: String = keys.next()
                    linkedHashMap.put(next, section.optString(next, ""))
                }
            }
            return linkedHashMap
        }

        @JvmStatic
        fun formatDuration(totalSeconds: Long): String {
            // Example: 3725 s gives 1 h, 2 min, 5 s and is formatted as "1:02:05". 125 s has no
            // hours, so it is "02:05". Hours are not padded or capped.
            val hours: Long = totalSeconds / 3600
            val minutes: Long = totalSeconds % 3600 / 60
            val seconds: Long = totalSeconds % 60
            return if (hours > 0) String.format(
                Locale.US,
                "%d:%02d:%02d",
                hours,
                minutes,
                seconds
            ) else String.format(
                Locale.US,
                "%02d:%02d",
                minutes,
                seconds
            )
        }

        // Looks up "language_country", then "language", then a fixed fallback key, then any value
        @JvmStatic
        fun findLocalizedList(
            map: Map<String, List<String>>,
            locale: Locale
        ): List<String> {
            // The first key joins language, a separator and country. An empty list counts as
            // absent at every step, so lookup falls through to the language key, then the fixed
            // key, then whatever ListUtils2.firstOrNull returns from the map's values. An empty
            // map ends with emptyList().
            val language: String = locale.getLanguage()
            val country: String = locale.getCountry()
            val key: String = StringBuilderUtil.create(language)
                .append(StringDecoder.decode("Xw==", "Jt6XujIV"))
                .append(country).toString()
            var list: List<String>? = map[key]
            if (list != null) {
                if (list.isEmpty()) {
                    list = null
                }
                if (list != null) {
                    return list
                }
            }
            var list2: List<String>? = map[locale.getLanguage()]
            if (list2 != null) {
                if (list2.isEmpty()) {
                    list2 = null
                }
                if (list2 != null) {
                    return list2
                }
            }
            val list3: List<String>? = map[StringDecoder.decode("HG4=", "eKWTVys8")]
            if (list3 != null) {
                val nonEmpty: List<String>? = if (!list3.isEmpty()) list3 else null
                if (nonEmpty != null) {
                    return nonEmpty
                }
            }
            val list4: List<String>? = ListUtils2.firstOrNull(map.values) as List<String>?
            return list4 ?: emptyList()
        }

        /**
         * Uses the same fallback order as findLocalizedList but for strings. Empty strings are
         * skipped at each keyed step, and if the final pick from the values is null the result is
         * "".
         */
        @JvmStatic
        fun findLocalizedString(
            map: Map<String, String>,
            locale: Locale
        ): String {
            val language: String = locale.getLanguage()
            val country: String = locale.getCountry()
            val key: String = StringBuilderUtil.create(language)
                .append(StringDecoder.decode("Xw==", "0EnvTWPC"))
                .append(country).toString()
            var str: String? = map[key]
            if (str != null) {
                if (str.length <= 0) {
                    str = null
                }
                if (str != null) {
                    return str
                }
            }
            var str2: String? = map[locale.getLanguage()]
            if (str2 != null) {
                if (str2.length <= 0) {
                    str2 = null
                }
                if (str2 != null) {
                    return str2
                }
            }
            val str3: String? = map[StringDecoder.decode("HG4=", "d4IlALoW")]
            if (str3 != null) {
                val nonEmpty: String? = if (str3.length > 0) str3 else null
                if (nonEmpty != null) {
                    return nonEmpty
                }
            }
            val str4: String? = ListUtils2.firstOrNull(map.values) as String?
            return if (str4 == null) "" else str4
        }

        @JvmStatic
        fun findActivity(context: Context?): Activity? {
            // An Activity context counts only while it is neither finishing nor destroyed.
            // Otherwise, or for any other context including null, the candidate comes from
            // ActivityTracker.activities and must pass the same liveness check.
            if (context is Activity) {
                if (!context.isFinishing() && !context.isDestroyed()) {
                    return context
                }
            }
            val activities = ActivityTracker.activities
            val activity: Activity?
            if (activities.size == 0) {
                activity = null
            } else {
                activity = CollectionHelper.elementFromEnd(1, activities) as Activity?
            }
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                return activity
            }
            return null
        }

        @JvmStatic
        fun showNoNetworkToast(context: Context?) {
            // Does nothing when no live Activity is found, so callers need no null check of their
            // own.
            val activity: Activity? = findActivity(context)
            if (activity == null) {
                return
            }
            ToastHelper.show(
                activity,
                activity.getString(2131886589),
                R.drawable.icon_no_network,
                0L,
                0,
                504
            )
        }

        @JvmStatic
        fun showToast(message: String) {
            // Passing null skips the context branch, so only the tracked activities can supply the
            // host.
            val activity: Activity? = findActivity(null)
            if (activity == null) {
                return
            }
            ToastHelper.show(
                activity,
                message,
                null,
                0L,
                0,
                508
            )
        }

        @JvmStatic
        fun showToastWithDuration(durationMs: Int, message: String) {
            val activity: Activity? = findActivity(null)
            if (activity == null) {
                return
            }
            ToastHelper.show(
                activity,
                message,
                null,
                if (durationMs > 0) durationMs.toLong() else 2000L,
                0,
                244
            )
        }

        @JvmStatic
        fun dpToPx(activity: Activity, dp: Int): Int {
            val displayMetrics: DisplayMetrics = activity.getResources().getDisplayMetrics()
            // Adding 0.5f before truncating rounds to the nearest pixel for positive values: at
            // density 2.625, 10 dp gives 26.25 + 0.5 = 26.75, which truncates to 26.
            return (dp.toFloat() * displayMetrics.density + 0.5f).toInt()
        }

        /**
         * Returns three buffers: the header itself, the sample count converted to nanoseconds, and
         * a constant 80,000,000 ns (80 ms), each as an 8-byte long in native byte order. The
         * header must be at least 12 bytes long, or indexing it throws.
         */
        @JvmStatic
        fun createCodecSpecificData(header: ByteArray): ArrayList<ByteArray> {
            // bytes 10-11 hold a little-endian sample count at 48 kHz
            val sampleCount: Long =
                (((header[11].toInt() and 0xFF) shl 8) or (header[10].toInt() and 0xFF)).toLong()
            val arrayList: ArrayList<ByteArray> = ArrayList<ByteArray>(3)
            arrayList.add(header)
            // Multiplying before dividing keeps precision: 312 samples give 312 × 1e9 / 48000 =
            // 6,500,000 ns. Even the largest 16-bit count, 65535 × 1e9, fits in a Long.
            val sampleNanos: Long = sampleCount * 1000000000L / 48000L
            arrayList.add(
                ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(sampleNanos).array()
            )
            arrayList.add(
                ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array()
            )
            return arrayList
        }

        @JvmStatic
        fun setCodecSpecificData(
            mediaFormat: MediaFormat,
            list: List<ByteArray>
        ) {
            // Stores list entry i under the key "csd-" plus i, so the order of the list fixes the
            // key names. ByteBuffer.wrap shares each array instead of copying it. The builder's
            // capacity is the four-character prefix plus the digits of i.
            for (i: Int in 0 until list.size) {
                val length: Int = i.toString().length
                mediaFormat.setByteBuffer(
                    StringBuilderUtil.concat(StringBuilder(length + 4), "csd-", i),
                    ByteBuffer.wrap(list.get(i))
                )
            }
        }

        /**
         * Each pair of characters becomes one byte, and Character.digit accepts both upper and
         * lower case. Odd-length input, or any character that is not a hex digit, goes to
         * TypedDispatcher.throwIllegalArgument with a message, followed by return null.
         */
        @JvmStatic
        fun hexToBytes(hex: String): ByteArray? {
            if ((hex.length and 1) == 0) {
                val length: Int = hex.length shr 1
                val bytes = ByteArray(length)
                for (i: Int in 0 until length) {
                    val index: Int = i * 2
                    val high: Int = Character.digit(hex.get(index), 16)
                    val low: Int = Character.digit(hex.get(index + 1), 16)
                    if (high == -1 || low == -1) {
                        TypedDispatcher.throwIllegalArgument("input is not hexadecimal")
                        return null
                    }
                    // high*16+low ranges from 0 to 255, and toByte wraps values above 127, so "ff"
                    // becomes -1.
                    bytes[i] = (high * 16 + low).toByte()
                }
                return bytes
            }
            TypedDispatcher.throwIllegalArgument("Expected a string of even length")
            return null
        }

        @JvmStatic
        fun getScreenHeightPx(activity: Activity): Int {
            // Converts the configuration's screen height in dp to pixels, using the same rounding
            // as dpToPx.
            return dpToPx(activity, activity.getResources().getConfiguration().screenHeightDp)
        }

        /**
         * Reverses toString: Base64 flag 0 is DEFAULT, matching the encoder. Null or empty input
         * returns null, and IOException or ClassNotFoundException are logged and also give null.
         * Other exceptions, such as a ClassCastException when the stream does not hold a HashMap,
         * propagate.
         */
        @JvmStatic
        fun deserializeMap(str: String?): HashMap<*, *>? {
            try {
                if (!TextUtils.isEmpty(str)) {
                    val objectInputStream: ObjectInputStream = ObjectInputStream(
                        ByteArrayInputStream(Base64.decode(str!!.toByteArray(), 0))
                    )
                    return objectInputStream.readObject() as HashMap<*, *>?
                }
            } catch (e: IOException) {
                Log.d("jt", "decode object failure")
            } catch (e: ClassNotFoundException) {
                Log.d("jt", "decode object failure")
            }
            return null
        }

        @JvmStatic
        fun setOptionalInteger(
            mediaFormat: MediaFormat,
            key: String,
            value: Int
        ) {
            // -1 means no value, so the key is left unset and not written as -1.
            if (value != -1) {
                mediaFormat.setInteger(key, value)
            }
        }

        @JvmField
        var reflectMethod: Method? = null
        @JvmField
        var initialized: Boolean = false
        /**
         * These arrays hold framework attribute ids grouped by vector-drawable element. If they
         * are passed to obtainStyledAttributes, the resulting TypedArray is indexed by position in
         * the array, so reordering entries changes which index reads which attribute.
         */
        @JvmField
        val vectorDrawableAttrs =
            intArrayOf(android.R.attr.name, android.R.attr.tint, android.R.attr.height,
                android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored,
                android.R.attr.tintMode,
                android.R.attr.viewportWidth, android.R.attr.viewportHeight)
        @JvmField
        val groupAttrs =
            intArrayOf(android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
                android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation,
                android.R.attr.translateX,
                android.R.attr.translateY)
        @JvmField
        val pathAttrs =
            intArrayOf(android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
                android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
                android.R.attr.trimPathEnd,
                android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
                android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit,
                android.R.attr.strokeAlpha, android.R.attr.fillAlpha, android.R.attr.fillType)
        @JvmField
        val clipPathAttrs =
            intArrayOf(android.R.attr.name, android.R.attr.pathData, android.R.attr.fillType)
        @JvmField
        val drawableAttrs = intArrayOf(
            android.R.attr.drawable
        )
        @JvmField
        val animatorAttrs =
            intArrayOf(android.R.attr.name, android.R.attr.animation)
        @JvmField
        val lock: Any = Any()
    }

    init {
        // Every instance gets kind 15, so toString always serializes unless kind is changed.
        this.kind = 15
    }

    override fun toString(): String {
        when (kind) {
            15 -> {
                try {
                    // ObjectOutputStream buffers its output, so it must be closed (which flushes
                    // it) before toByteArray is read; without that the bytes could be cut short.
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    val objectOutputStream = ObjectOutputStream(byteArrayOutputStream)
                    objectOutputStream.writeObject(buildSerializableMap())
                    objectOutputStream.close()
                    // Flag 0 is Base64 DEFAULT, which inserts line breaks; deserializeMap decodes
                    // with the same flag.
                    return Base64.encodeToString(
                        byteArrayOutputStream.toByteArray(),
                        0
                    )
                } catch (e: IOException) {
                    // Any IOException, including NotSerializableException when a key or value of
                    // the map is not Serializable, produces an empty string rather than a throw.
                    return ""
                }
            }
            else -> return super.toString()
        }
    }

    /**
     * Every key and value in the returned map must be Serializable, or toString returns "".
     */
    abstract fun buildSerializableMap(): HashMap<*, *>
}
