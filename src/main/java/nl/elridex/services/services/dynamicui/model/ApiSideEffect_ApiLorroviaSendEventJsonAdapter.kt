/*
 * Converts JSON objects with a required string "event" and an optional string-to-string map
 * "customVariables" to and from ApiSideEffect.ApiLorroviaSendEvent. fromJson reads fields by name
 * into locals and records in a bit mask whether customVariables appeared. It then calls either the
 * primary constructor or a cached reflective one that applies defaults.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("ClassName")
public class ApiSideEffect_ApiLorroviaSendEventJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSideEffect.ApiLorroviaSendEvent>() {
    /**
     * Index order matches the branches in fromJson: 0 is event, 1 is customVariables, and -1 is
     * any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("event", "customVariables")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "event")

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "customVariables")

    @Volatile
    private var constructorRef: Constructor<ApiSideEffect.ApiLorroviaSendEvent>? = null

    override fun fromJson(reader: JsonReader): ApiSideEffect.ApiLorroviaSendEvent {
        var result0: String? = null
        var result1: Map<String, String>? = null
        // A cleared bit marks a property that was present; set bits fall back to constructor defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails here, an absent key fails later as missing, and a repeated
                    // key overwrites the earlier value.
                    result0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("event", "event", reader)
                }
                1 -> {
                    result1 = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffd is -1 with only bit 1 cleared, so customVariables was present and result1 is
        // passed as is, even when null. An absent key leaves mask0 at -1, and the else branch lets
        // the declared default apply.
        if (mask0 == 0xfffffffd.toInt()) {
            return ApiSideEffect.ApiLorroviaSendEvent(
                event = result0 ?: throw Util.missingProperty("event", "event", reader),
                customVariables = result1
            )
        } else {
            var constructor = constructorRef
            if (constructor == null) {
                constructor = ApiSideEffect.ApiLorroviaSendEvent::class.java.getDeclaredConstructor(String::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = constructor
            }
            return constructor.newInstance(result0 ?: throw Util.missingProperty("event", "event", reader), result1, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiSideEffect.ApiLorroviaSendEvent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("event")
        stringAdapter.toJson(writer, value_.event)
        // A null map goes through the nullable adapter; whether the name is written then depends
        // on the writer's serializeNulls setting.
        writer.name("customVariables")
        nullableMapOfStringStringAdapter.toJson(writer, value_.customVariables)
        writer.endObject()
    }

    /**
     * 56 is the exact length: 21 for the prefix, 34 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("ApiSideEffect.ApiLorroviaSendEvent").append(')')
    }
}
