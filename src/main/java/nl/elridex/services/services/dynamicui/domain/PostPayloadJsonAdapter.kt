/*
 * Moshi adapter that reads and writes PostPayload as a JSON object with "type" and "value" keys.
 * fromJson matches keys through a prebuilt Options table, passes "type" to the DeeplinkType
 * adapter and "value" to the String adapter, and builds the payload only after the object closes
 * with both fields seen. toJson writes the same two keys in fixed order and rejects a null
 * payload.
 */
package nl.elridex.services.services.dynamicui.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import nl.elridex.services.services.dynamicui.model.DeeplinkType

class PostPayloadJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostPayload>() {
    /**
     * Order matters: selectName returns 0 for "type" and 1 for "value", matching the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "value")

    private val deeplinkTypeAdapter: JsonAdapter<DeeplinkType> = moshi.adapter(
        DeeplinkType::class.java,
        emptySet(),
        "type",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "value",
    )

    override fun fromJson(reader: JsonReader): PostPayload {
        var type: DeeplinkType? = null
        var value: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their value, so extra fields are
            // tolerated; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                /*
                 * Non-nullable properties that come back `null`
                 * throw an unexpected null exception.
                 */
                0 -> type = deeplinkTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> value = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        /*
         * Non-nullable properties absent from the payload
         * throw a missing property exception.
         */
        return PostPayload(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostPayload?) {
        // Null payloads are refused, so a nullable field must use this adapter through nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()

        writer.name("type")
        deeplinkTypeAdapter.toJson(writer, value_.type)

        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    /**
     * 33 is only the StringBuilder's starting capacity; the resulting text is
     * "GeneratedJsonAdapter(PostPayload)".
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(")
            .append("PostPayload")
            .append(')')
    }
}
