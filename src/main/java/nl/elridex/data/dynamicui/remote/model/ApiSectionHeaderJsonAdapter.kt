/*
 * Converts ApiSectionHeader to and from a JSON object with string fields "id" and "title" and an
 * optional "button". Reading collects the fields in any order and skips unknown keys. It then
 * builds the header through the primary constructor, or, when "button" was absent, through
 * Kotlin's synthetic default-argument constructor, which it finds by reflection and caches.
 * Writing emits all three keys.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiSectionHeaderJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSectionHeader>() {
    /**
     * Index order here fixes the selectName branch numbers used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "button")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val nullableApiButtonAdapter: JsonAdapter<ApiButton?> = moshi.adapter<ApiButton?>(ApiButton::class.java,
        emptySet(), "button")

    // Cache the most recently-used constructor (usually just one since classes usually have one
    // constructor).
    @Volatile
    private var constructorRef: Constructor<ApiSectionHeader>? = null

    override fun fromJson(reader: JsonReader): ApiSectionHeader {
        var id: String? = null
        var title: String? = null
        var button: ApiButton? = null
        // A set bit i means constructor parameter i takes its default. Only bit 2 (button) matters
        // here, and it is cleared once "button" appears in the JSON, even as an explicit null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("title", "title", reader)
                2 -> {
                    button = nullableApiButtonAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with "button" present, -1 and 0xfffffffb gives 0xfffffffb (-5), so the ordinary
        // constructor runs. Without "button", mask0 stays -1 and the reflective path below gives
        // button its default.
        if (mask0 == 0xfffffffb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ApiSectionHeader(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                button = button
            )
        }
        // The synthetic constructor takes the arguments, the mask and a marker placeholder. It is
        // looked up once and cached in the volatile field; concurrent first calls at worst both
        // look it up.
        val localConstructor = this.constructorRef ?:
            ApiSectionHeader::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                ApiButton::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            title ?: throw Util.missingProperty("title", "title", reader),
            button,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiSectionHeader?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("button")
        nullableApiButtonAdapter.toJson(writer, value_.button)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter").append('(').append("ApiSectionHeader").append(')')
    }
}
