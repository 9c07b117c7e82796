/*
 * Maps ApiSideEffect.ApiAdobeTrackAction to and from a JSON object with a required "action" string
 * and an optional "data" string map. fromJson uses a bitmask to record whether "data" appeared. If
 * it did, the public constructor gets the parsed value, even a JSON null. If it did not, a
 * default-argument constructor, found by reflection and cached in constructorRef, supplies the
 * class's default for data. toJson always writes both keys.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiSideEffect_ApiAdobeTrackActionJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSideEffect.ApiAdobeTrackAction>() {

    private val options: JsonReader.Options = JsonReader.Options.of("action", "data")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "action")
    private val nullableMapOfStringNullableStringAdapter: JsonAdapter<Map<String, String?>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.javaObjectType), emptySet(), "data")

    @Volatile private var constructorRef: Constructor<ApiSideEffect.ApiAdobeTrackAction>? = null

    override fun fromJson(reader: JsonReader): ApiSideEffect.ApiAdobeTrackAction {
        var action: String? = null
        var data: Map<String, String?>? = null
        // -1 has all bits set, so every defaultable parameter takes its default; reading "data"
        // clears bit 1 (value 2), and -1 without that bit is -3.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                1 -> {
                    data = nullableMapOfStringNullableStringAdapter.fromJson(reader)
                    mask0 = -3
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask is -3 only when "data" was present, so "data": null reaches the constructor as
        // null, while an absent key takes the else branch and gets the default.
        return if (mask0 == -3) {
            ApiSideEffect.ApiAdobeTrackAction(action ?: throw Util.missingProperty("action", "action", reader), data as Map<String, String>?)
        } else {
            val localConstructor: Constructor<ApiSideEffect.ApiAdobeTrackAction> =
                constructorRef
                    ?: (ApiSideEffect.ApiAdobeTrackAction::class.java.getDeclaredConstructor(
                        String::class.java,
                        Map::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it })
            // Arguments follow the lookup order: action, data (still null), mask -1 whose set bit
            // 1 selects data's default, and null in the marker slot.
            localConstructor.newInstance(action ?: throw Util.missingProperty("action", "action", reader), data, mask0, null)
        }
    }

    @Suppress("ParameterNaming")
    override fun toJson(writer: JsonWriter, model: ApiSideEffect.ApiAdobeTrackAction?) {
        if (model == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, model.action)
        writer.name("data")
        // A null map goes through the adapter's null handling, so whether "data": null is emitted
        // depends on the writer's serializeNulls setting.
        nullableMapOfStringNullableStringAdapter.toJson(writer, model.data)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(55) {
            append("GeneratedJsonAdapter(")
            append("ApiSideEffect.ApiAdobeTrackAction")
            append(')')
        }
}
