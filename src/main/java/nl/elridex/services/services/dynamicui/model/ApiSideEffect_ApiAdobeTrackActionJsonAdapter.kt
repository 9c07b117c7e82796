/*
 * Converts an ApiSideEffect.ApiAdobeTrackAction to and from a JSON object with an "action" string
 * and a "data" map of strings, using Moshi. fromJson reads the keys in any order into locals and
 * skips unknown ones. A bit mask records whether "data" appeared, and that picks either the plain
 * constructor or a reflective one that lets the class apply its own default for "data". toJson
 * writes both keys in a fixed order, and the cached constructor is the only state kept between
 * calls.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ApiSideEffect_ApiAdobeTrackActionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiSideEffect.ApiAdobeTrackAction>() {
    /**
     * The order here matters: selectName returns 0 for "action" and 1 for "data", which the when
     * branches below rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "action")

    private val mapAdapter: JsonAdapter<Map<String, String>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "data")

    /**
     * Volatile so a constructor stored by one thread is visible to others; two first calls racing
     * may both look it up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ApiSideEffect.ApiAdobeTrackAction>? = null

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("ApiSideEffect.ApiAdobeTrackAction").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiSideEffect.ApiAdobeTrackAction {
        var action: String? = null
        var data: Map<String, String>? = null
        // Each set bit marks a parameter that still needs its default; -1 has every bit set, and
        // clearing bit 1 when "data" is read gives -3.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    action = stringAdapter.fromJson(reader)
                    if (action == null) {
                        throw Util.unexpectedNull("action", "action", reader)
                    }
                }
                1 -> {
                    data = mapAdapter.fromJson(reader)
                    // The bit is cleared even when "data" is JSON null, so an explicit null counts
                    // as present and reaches the class as null rather than as the default.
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
        // -3 means "data" was read, so no default is needed and the ordinary constructor is
        // called; a missing "action" still throws on either path.
        if (mask0 == -3) {
            @Suppress("UNCHECKED_CAST")
            return ApiSideEffect.ApiAdobeTrackAction(
                action = action ?: throw Util.missingProperty("action", "action", reader),
                data = data
            )
        } else {
            // Defaults are filled in through the synthetic constructor, looked up once and cached.
            val localConstructor: Constructor<ApiSideEffect.ApiAdobeTrackAction> = this.constructorRef
                ?: ApiSideEffect.ApiAdobeTrackAction::class.java.getDeclaredConstructor(String::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Bit 1 is still set in the mask here, so the constructor uses the default for "data";
            // the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                action ?: throw Util.missingProperty("action", "action", reader),
                data,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiSideEffect.ApiAdobeTrackAction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("data")
        mapAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
