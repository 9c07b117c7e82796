/*
 * Converts ApiNavigationButton.ApiAuto to and from a JSON object whose only key is fakeField.
 * fromJson notes in a bitmask whether fakeField appeared. If it did, the constructor is called
 * directly; otherwise Kotlin's synthetic defaults constructor is used, found by reflection on
 * first use and kept in constructorRef. toJson writes the fakeField name followed by its value.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiNavigationButton_ApiAutoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiNavigationButton.ApiAuto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("fakeField")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "fakeField")

    @Volatile
    private var constructorRef: Constructor<ApiNavigationButton.ApiAuto>? = null

    override fun fromJson(reader: JsonReader): ApiNavigationButton.ApiAuto {
        var fakeField: Boolean? = null
        // Bit 0 stays set while fakeField is unread, so an empty object {} keeps -1 and takes the
        // reflective path, while {"fakeField":true} gives 0xfffffffe (-2).
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    fakeField = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            return ApiNavigationButton.ApiAuto(fakeField)
        } else {
            val localConstructor = constructorRef ?:
            ApiNavigationButton.ApiAuto::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef =
                    it }

            // The mask tells the defaults constructor which parameters to take from their
            // defaults, and the final null fills its marker parameter.
            return localConstructor.newInstance(
                    fakeField,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ApiNavigationButton.ApiAuto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fakeField")
        nullableBooleanAdapter.toJson(writer, value.fakeField)
        writer.endObject()
    }

    /**
     * 49 is the exact length of GeneratedJsonAdapter(ApiNavigationButton.ApiAuto): 21 + 27 + 1
     * characters.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ApiNavigationButton.ApiAuto").append(')')
    }
}
