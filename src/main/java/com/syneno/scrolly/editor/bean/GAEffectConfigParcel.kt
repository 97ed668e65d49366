package com.syneno.scrolly.editor.bean

import android.os.Parcel
import android.os.Parcelable
import com.telvivo.gakit.GAEffectSliderConfig
import org.json.JSONArray
import org.json.JSONObject
import unnamed.Formatter
import unnamed.ProtoUtil
import unnamed.StringDecoder

data class GAEffectConfigParcel(val sliders: Array<GAEffectSliderConfig>?) : Parcelable {
    fun clone(): GAEffectConfigParcel {
        val sliders = ArrayList<GAEffectSliderConfig>()
        this.sliders?.forEach {
            val slider = GAEffectSliderConfig(it.position, it.key, it.defaultValue, it.min, it.max)
            slider.displayNamesMap = HashMap(it.displayNamesMap)
            slider.currentValue = it.currentValue
            slider.trait = it.trait

            sliders.add(slider)
        }

        return GAEffectConfigParcel(sliders.toTypedArray())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (sliders == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sliders.size)
            sliders.forEach {
                parcel.writeSerializable(it)
            }
        }
    }
    override fun equals(other: Any?): Boolean {
        if(other !is GAEffectConfigParcel) return false

        val otherSliders = other.sliders

        return when {
            sliders == null || otherSliders == null -> sliders == null && otherSliders == null
            sliders.size != otherSliders.size -> false
            else -> sliders.indices.all { index ->
                slidersContentEquals(sliders[index], otherSliders[index])
            }
        }
    }

    override fun hashCode(): Int {
        return sliders?.fold(1) {
                res, slider -> res * 31 + sliderContentHashCode(slider)
        } ?: 0
    }
    private fun sliderContentHashCode(slider: GAEffectSliderConfig): Int {
        var result = slider.position
        result = 31 * result + (slider.key?.hashCode() ?: 0)
        result = 31 * result + slider.defaultValue.hashCode()
        result = 31 * result + slider.currentValue.hashCode()
        result = 31 * result + slider.min.hashCode()
        result = 31 * result + slider.max.hashCode()
        result = 31 * result + slider.trait
        result = 31 * result + (slider.displayNamesMap?.hashCode() ?: 0)
        return result
    }

    private fun slidersContentEquals(slider1: GAEffectSliderConfig, slider2: GAEffectSliderConfig): Boolean{
         return slider1.position==slider2.position
                && slider1.key==slider2.key
                && slider1.defaultValue==slider2.defaultValue
                && slider1.currentValue==slider2.currentValue
                && slider1.min==slider2.min
                && slider1.max==slider2.max
                && slider1.trait==slider2.trait
                && slider1.displayNamesMap==slider2.displayNamesMap
    }
    fun isUsedAdjust(): Boolean {
        sliders?.let {
            it.forEach { slider ->
                if (slider.currentValue != slider.defaultValue) {
                    return true
                }
            }
        }
        return false
    }

    override fun toString(): String {
        val builder = StringBuilder()
        Formatter.append("NUF8ZgtlG3Qub1hmBGcGYUpjH2wccxZpVmVDcz0=", "WCr9mxrP", sliders.contentToString(), builder)
        return ProtoUtil.finish("KQ==", "O1xIJG0g", builder)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GAEffectConfigParcel> {
            override fun createFromParcel(parcel: Parcel): GAEffectConfigParcel {
                val sliders = if (parcel.readInt() == 0) null else {
                    val length = parcel.readInt()
                    Array(length) {
                        parcel.readSerializable() as GAEffectSliderConfig
                    }
                }

                return GAEffectConfigParcel(sliders = sliders)
            }

            override fun newArray(size: Int): Array<GAEffectConfigParcel?> {
                return arrayOfNulls(size)
            }
        }

        private fun jsonArrayToSliders(jsonArray: JSONArray): Array<GAEffectSliderConfig> {
            val sliders = ArrayList<GAEffectSliderConfig>()
            val size = jsonArray.length()
            for (i in 0 until size) {
                val jsonObject = jsonArray.optJSONObject(i)
                jsonObject?.let {
                    val position = it.optInt(StringDecoder.decode("", ""))
                    val key = it.optString(StringDecoder.decode("", ""))
                    val defaultValue = it.optDouble(StringDecoder.decode("", ""))
                    val currentValue = it.optDouble(StringDecoder.decode("", ""))
                    val min = it.optDouble(StringDecoder.decode("", ""))
                    val max = it.optDouble(StringDecoder.decode("", ""))

                    val displayNamesMapJson =
                        it.optJSONObject(StringDecoder.decode("", ""))
                    val displayNamesMap = HashMap<String, String>()
                    displayNamesMapJson?.let { json ->
                        json.keys().forEach { key -> displayNamesMap[key] = json.optString(key, "") }
                    }

                    val trait = it.optInt(StringDecoder.decode("", ""))

                    val slider = GAEffectSliderConfig(position, key, defaultValue, min, max)
                    slider.displayNamesMap = displayNamesMap
                    slider.currentValue = currentValue
                    slider.trait = trait
                    sliders.add(slider)
                }
            }
            return sliders.toTypedArray()
        }

        private fun slidersToJsonArray(sliders: Array<GAEffectSliderConfig>?): JSONArray {
            val jsonArray = JSONArray()
            sliders?.let {
                for (slider in it) {
                    val jsonObject = JSONObject()
                    jsonObject.put(StringDecoder.decode("", ""), slider.position)
                    jsonObject.put(StringDecoder.decode("", ""), slider.key)
                    jsonObject.put(StringDecoder.decode("", ""), slider.defaultValue)
                    jsonObject.put(StringDecoder.decode("", ""), slider.currentValue)
                    jsonObject.put(StringDecoder.decode("", ""), slider.min)
                    jsonObject.put(StringDecoder.decode("", ""), slider.max)
                    jsonObject.put(
                        StringDecoder.decode(
                            "", ""),
                        JSONObject(slider.displayNamesMap ?: emptyMap<String, String>())
                    )
                    jsonObject.put(StringDecoder.decode("", ""), slider.trait)
                    jsonArray.put(jsonObject)
                }
            }
            return jsonArray
        }

        fun fromJson(obj: JSONObject?): GAEffectConfigParcel? {
            obj ?: return null
            return GAEffectConfigParcel(
                (obj.optJSONArray(StringDecoder.decode("", ""))
                    ?.let { jsonArrayToSliders(it) }
                    ?: emptyArray<GAEffectSliderConfig>()))

        }

        fun toJson(gaEffectConfigParcel: GAEffectConfigParcel?): JSONObject? {
            gaEffectConfigParcel ?: return null
            val jsonObject = JSONObject()
            jsonObject.put(
                StringDecoder.decode("", ""),
                slidersToJsonArray(gaEffectConfigParcel.sliders)
            )
            return jsonObject
        }
    }
}
