/*
 * Reads and writes ValidationCodeJson objects with one string adapter for the single
 * validationCode field. Unknown fields are skipped. A missing or null validationCode makes
 * decoding throw, so a decoded object always has a non-null code.
 */
package nl.elridex.services.services.api.json.mymail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

public class ValidationCodeJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ValidationCodeJson>() {
    /**
     * selectName returns 0 for "validationCode" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("validationCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "validationCode",
    )

    override fun toString(): String {
        val sb = StringBuilder(40)
        sb.append("GeneratedJsonAdapter(").append("ValidationCodeJson").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): ValidationCodeJson {
        var validationCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    validationCode = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails right away, naming the field and the reader's
                    // path.
                    if (validationCode == null) {
                        throw Util.unexpectedNull("validationCode", "validationCode", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Reaching the end of the object without having read the field throws a missing-property
        // error.
        return ValidationCodeJson(
            validationCode = validationCode ?: throw Util.missingProperty(
                "validationCode",
                "validationCode",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ValidationCodeJson?) {
        // A null value throws before the object is opened, so no partial output is written.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("validationCode")
        stringAdapter.toJson(writer, value_!!.validationCode)
        writer.endObject()
    }
}
