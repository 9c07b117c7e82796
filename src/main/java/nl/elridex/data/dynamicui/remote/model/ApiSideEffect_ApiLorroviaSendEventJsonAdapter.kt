/*
 * Converts ApiSideEffect.ApiLorroviaSendEvent to and from JSON. It has a required string, event,
 * and an optional string-to-string map, customVariables, whose Kotlin default applies when that
 * field is absent. fromJson scans names in any order, skips unknown ones, and tracks whether
 * customVariables appeared with a bit mask. If it appeared, the direct constructor is used; if
 * not, the reflective synthetic defaults constructor cached in constructorRef is used. toJson
 * writes both names in a fixed order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiSideEffect_ApiLorroviaSendEventJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiSideEffect.ApiLorroviaSendEvent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("event", "customVariables")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "event")
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                String::class.java,
            ),
            emptySet(),
            "customVariables",
        )

    @Volatile
    private var constructorRef: Constructor<ApiSideEffect.ApiLorroviaSendEvent>? = null

    override fun fromJson(reader: JsonReader): ApiSideEffect.ApiLorroviaSendEvent {
        var event: String? = null
        var customVariables: Map<String, String>? = null
        // Bit 1 stands for customVariables, matching its constructor position. Bit 0 belongs to
        // event, which has no default and is never cleared.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> event = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("event", "event", reader)
                1 -> {
                    // A JSON null counts as present, so the object gets null rather than the
                    // declared default.
                    customVariables = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"event": "x", "customVariables": {}}, bit 1 is cleared, giving 0xfffffffd and the
        // direct call. For {"event": "x"}, the mask stays at -1, so the synthetic constructor gets
        // the default flag for every parameter, and only customVariables has a default to use.
        if (mask == 0xfffffffd.toInt()) {
            // All defaulted parameters were present, so the constructor can be called directly
            return ApiSideEffect.ApiLorroviaSendEvent(
                event ?: throw Util.missingProperty("event", "event", reader),
                customVariables,
            )
        }
        // The volatile field is read once into a local, so the null check and the call use the
        // same reference.
        val localVarConstructor = constructorRef
        return if (localVarConstructor == null) {
            // Lazily fetch the constructor only if we need to for efficiency
            val localVarConstructor: Constructor<ApiSideEffect.ApiLorroviaSendEvent> =
                ApiSideEffect.ApiLorroviaSendEvent::class.java.getDeclaredConstructor(
                    String::class.java,
                    Map::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // event is checked for null before the reflective call, so a missing event fails with
            // missingProperty instead of passing null into the constructor.
            localVarConstructor.newInstance(
                event ?: throw Util.missingProperty("event", "event", reader),
                customVariables,
                mask,
                null,
            )
        } else {
            localVarConstructor.newInstance(
                event ?: throw Util.missingProperty("event", "event", reader),
                customVariables,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: ApiSideEffect.ApiLorroviaSendEvent?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("event")
        stringAdapter.toJson(writer, value.event)
        writer.name("customVariables")
        nullableMapOfStringStringAdapter.toJson(writer, value.customVariables)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiSideEffect.ApiLorroviaSendEvent)"
}
