/*
 * Maps ApiSideEffect.ApiAdobeTrackState to and from JSON with a required "state" string and an
 * optional "data" string map. The flow matches the action variant. A bitmask marks whether "data"
 * was read. That decides between the direct constructor and a cached reflective default-argument
 * constructor that supplies data's default. Unknown keys are skipped, and a null or missing state
 * throws.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiSideEffect_ApiAdobeTrackStateJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSideEffect.ApiAdobeTrackState>() {

    private val options: JsonReader.Options = JsonReader.Options.of("state", "data")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "state")
    private val nullableMapOfStringNullableStringAdapter: JsonAdapter<Map<String, String?>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.javaObjectType), emptySet(), "data")

    /**
     * Holds the default-argument constructor after the first object without "data" is read, so
     * later reads skip the reflective lookup.
     */
    @Volatile private var constructorRef: Constructor<ApiSideEffect.ApiAdobeTrackState>? = null

    override fun fromJson(reader: JsonReader): ApiSideEffect.ApiAdobeTrackState {
        var state: String? = null
        var data: Map<String, String?>? = null
        // Starts with all bits set; only the "data" branch changes it, to -3 (bit 1 cleared).
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null state throws here while parsing; an absent state is reported only after
                // the whole object is consumed.
                0 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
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
        // With "data" present, even as null, the default-argument constructor is never needed;
        // {"state":"s"} leaves mask0 at -1 and takes the else branch.
        return if (mask0 == -3) {
            ApiSideEffect.ApiAdobeTrackState(state ?: throw Util.missingProperty("state", "state", reader), data as Map<String, String>?)
        } else {
            val localConstructor: Constructor<ApiSideEffect.ApiAdobeTrackState> =
                constructorRef
                    ?: (ApiSideEffect.ApiAdobeTrackState::class.java.getDeclaredConstructor(
                        String::class.java,
                        Map::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it })
            // The parameter types passed to getDeclaredConstructor must match the class's
            // synthetic constructor (String, Map, int, marker), or the lookup throws.
            localConstructor.newInstance(state ?: throw Util.missingProperty("state", "state", reader), data, mask0, null)
        }
    }

    @Suppress("ParameterNaming")
    override fun toJson(writer: JsonWriter, model: ApiSideEffect.ApiAdobeTrackState?) {
        if (model == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("state")
        stringAdapter.toJson(writer, model.state)
        writer.name("data")
        // Both keys are written in a fixed order regardless of how the input ordered them.
        nullableMapOfStringNullableStringAdapter.toJson(writer, model.data)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(54) {
            append("GeneratedJsonAdapter(")
            append("ApiSideEffect.ApiAdobeTrackState")
            append(')')
        }
}
