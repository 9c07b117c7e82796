/*
 * Turns a JSON object into an ApiNone and back, reading only the fakeField name and skipping every
 * other one. A flag set while reading records whether that name appeared at all. The flag then
 * decides between the two constructor calls at the end.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi codegen adapter for [ApiDismissAlert.ApiNone].
 */
internal class ApiDismissAlert_ApiNoneJsonAdapter(moshi: Moshi) : JsonAdapter<ApiDismissAlert.ApiNone>() {
    private val options: JsonReader.Options = JsonReader.Options.of("fakeField")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "fakeField")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): ApiDismissAlert.ApiNone {
        var fakeField: Boolean? = null
        // The flag is needed because fakeField is nullable. {"fakeField":null} must give
        // ApiNone(fakeField = null), whereas {} must leave the field to the constructor.
        var fakeField_set = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    fakeField = nullableBooleanAdapter.fromJson(reader)
                    fakeField_set = true
                }
                -1 -> {
                    // The name is skipped first because selectName leaves an unmatched name
                    // unread.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return if (fakeField_set) {
            ApiDismissAlert.ApiNone(
                fakeField = fakeField
            )
        } else {
            // Let the constructor apply its default value
            ApiDismissAlert.ApiNone()
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiDismissAlert.ApiNone?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("fakeField")
        // With a writer that drops nulls, a null fakeField yields an empty object.
        nullableBooleanAdapter.toJson(writer, value_.fakeField)

        writer.endObject()
    }

    /**
     * 45 is the exact length: 21 prefix characters, 23 for the type name and one parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ApiDismissAlert.ApiNone").append(')')
    }
}
