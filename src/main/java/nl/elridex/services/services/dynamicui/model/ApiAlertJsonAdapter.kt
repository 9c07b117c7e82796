/*
 * Reads and writes ApiAlert as a JSON object with title, description and type. Field adapters come
 * from Moshi at construction. fromJson collects the values and records in a bit mask whether type
 * was seen. It then picks between a plain constructor call and a reflective call that lets
 * ApiAlert supply defaults for absent parameters.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiAlertJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiAlert>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "description")

    private val apiAlertTypeAdapter: JsonAdapter<ApiAlertType> = moshi.adapter(ApiAlertType::class.java, emptySet(), "type")

    /**
     * Cached after the first lookup so later reads skip getDeclaredConstructor; volatile so a
     * value stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<ApiAlert>? = null

    override fun fromJson(reader: JsonReader): ApiAlert {
        var title: String? = null
        var description: String? = null
        var type: ApiAlertType? = null
        // All 32 bits start set, and each bit still set marks a constructor parameter that should
        // take its declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Title may be absent or null, and either way it stays null without an error.
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                2 -> {
                    type = apiAlertTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    // Clears bit 2 (value 4), the slot for type as the third constructor
                    // parameter, so -1 becomes 0xfffffffb.
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only when type was read, so every argument is known and the ordinary constructor
        // runs; description is checked for presence in both branches.
        return if (mask0 == 0xfffffffb.toInt()) {
            ApiAlert(
                title = title,
                description = description ?: throw Util.missingProperty("description", "description", reader),
                type = type!!,
            )
        } else {
            // When type is missing, the constructor that takes an extra Int mask and a marker
            // argument fills type from its default because bit 2 is still set.
            val localConstructor: Constructor<ApiAlert> =
                this.constructorRef
                    ?: ApiAlert::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, ApiAlertType::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(
                title,
                description ?: throw Util.missingProperty("description", "description", reader),
                type,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ApiAlert?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("type")
        apiAlertTypeAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiAlert)"
}
