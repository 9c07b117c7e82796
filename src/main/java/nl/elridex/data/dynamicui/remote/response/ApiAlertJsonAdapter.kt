/*
 * Reads and writes ApiAlert JSON using the keys title, description and type, and hands each value
 * to a per-type adapter that is fetched from Moshi once. fromJson gathers the fields into locals
 * and records in mask0 whether type was supplied. It then calls the plain constructor, or, when
 * type is missing, a reflective constructor so that the Kotlin default applies. That reflective
 * constructor is looked up on first need and cached in a volatile field.
 */
package nl.elridex.data.dynamicui.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiAlertJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiAlert>() {
    /**
     * selectName returns the position of the matched name in this list (0 title, 1 description, 2
     * type), or -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "title",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "description",
    )

    private val apiAlertTypeAdapter: JsonAdapter<ApiAlertType> = moshi.adapter(
        ApiAlertType::class.java, emptySet(),
        "type",
    )

    @Volatile
    private var constructorRef: Constructor<ApiAlert>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ApiAlert)"

    override fun fromJson(reader: JsonReader): ApiAlert {
        var title: String? = null
        var description: String? = null
        var type: ApiAlertType? = null
        // Bit 2 (value 4) marks type as still needing its default. Reading type clears that bit,
        // which turns -1 into -5.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields in the JSON do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = nullableStringAdapter.fromJson(reader)
                // A description that is present but null throws here. A description that is
                // missing entirely is caught after the loop by missingProperty.
                1 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "description",
                        "description",
                        reader,
                    )
                2 -> {
                    type = apiAlertTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "type",
                            "type",
                            reader,
                        )
                    mask0 = mask0 and -5
                }
            }
        }
        reader.endObject()
        // -5 means type was read, so every argument is known. type!! cannot fail here, because a
        // null type would already have thrown inside the loop.
        if (mask0 == -5) {
            return ApiAlert(title, description ?: throw Util.missingProperty(
                "description", "description", reader), type!!)
        } else {
            // The constructor looked up here takes the three properties plus the mask and a
            // marker. Passing mask0 with bit 2 still set makes it use the NonBlocking default for
            // type.
            val localConstructor: Constructor<ApiAlert> = this.constructorRef ?:
            ApiAlert::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                ApiAlertType::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            return localConstructor.newInstance(
                title,
                description ?: throw Util.missingProperty("description", "description", reader),
                type, mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiAlert?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All three keys are always written; a null title is written as JSON null.
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("type")
        apiAlertTypeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
