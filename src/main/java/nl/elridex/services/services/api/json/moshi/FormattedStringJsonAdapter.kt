/*
 * Maps FormattedString to and from a plain JSON string. readJsonValue consumes the whole value, so
 * a non-string value is read past rather than left in the reader.
 */
package nl.elridex.services.services.api.json.moshi

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

public class FormattedStringJsonAdapter : SinglePropertyJsonAdapter<FormattedString>() {
    /**
     * A null reader or a JSON value that is not a string yields null rather than an error.
     */
    override fun fromJson(reader: JsonReader?): FormattedString? = reader
        ?.readJsonValue()
        ?.let { it as? String }
        ?.let(::FormattedString)

    override fun toJson(writer: JsonWriter?, value: FormattedString?) {
        // Writes rawValue. A null value writes JSON null, and a null writer writes nothing.
        writer?.value(value?.rawValue)
    }
}
