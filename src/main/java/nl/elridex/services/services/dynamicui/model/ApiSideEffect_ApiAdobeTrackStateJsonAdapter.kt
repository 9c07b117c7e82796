/*
 * Reads and writes an ApiSideEffect.ApiAdobeTrackState as a JSON object holding a required "state"
 * string and an optional "data" string map, through Moshi. During fromJson the keys may come in
 * any order and unknown ones are skipped. A mask tracks whether "data" was seen, so that either
 * the direct constructor runs or a reflectively found constructor fills in the class default.
 * toJson emits "state" then "data", and only the looked-up constructor is cached across calls.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ApiSideEffect_ApiAdobeTrackStateJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiSideEffect.ApiAdobeTrackState>() {
    /**
     * Indexes returned by selectName follow this list: 0 is "state", 1 is "data".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("state", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "state")

    private val mapAdapter: JsonAdapter<Map<String, String>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "data")

    /**
     * Shared across threads through the volatile field; a duplicate lookup under a race just
     * stores an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ApiSideEffect.ApiAdobeTrackState>? = null

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("ApiSideEffect.ApiAdobeTrackState").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiSideEffect.ApiAdobeTrackState {
        reader.beginObject()
        var state: String? = null
        var data: Map<String, String>? = null
        // All bits start set; reading "data" clears bit 1, turning -1 into -3.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    state = stringAdapter.fromJson(reader)
                    if (state == null) {
                        // A JSON null for "state" fails at once here, while an absent key fails
                        // later with missingProperty.
                        throw Util.unexpectedNull("state", "state", reader)
                    }
                }
                1 -> {
                    data = mapAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so it overrides the default with
                    // null.
                    mask0 = mask0 and (1 shl 1).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With "data" present no default applies, so the plain constructor is used.
        if (mask0 == -3) {
            @Suppress("UNCHECKED_CAST")
            return ApiSideEffect.ApiAdobeTrackState(
                state = state ?: throw Util.missingProperty("state", "state", reader),
                data = data
            )
        } else {
            // Defaults are filled in through the synthetic constructor, looked up once and cached.
            val localConstructor: Constructor<ApiSideEffect.ApiAdobeTrackState> = this.constructorRef
                ?: ApiSideEffect.ApiAdobeTrackState::class.java.getDeclaredConstructor(String::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Reached only when "data" was absent; the mask tells the constructor to use the
            // default for it, and null fills the marker argument.
            return localConstructor.newInstance(
                state ?: throw Util.missingProperty("state", "state", reader),
                data,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiSideEffect.ApiAdobeTrackState?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("state")
        stringAdapter.toJson(writer, value_.state)
        writer.name("data")
        mapAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
