/*
 * Converts ApiTimeLineItem to and from a JSON object with Moshi. The constructor obtains one
 * delegate adapter per property type, and fromJson and toJson reuse these for every field. Reading
 * matches each name against options by index and builds the item only after endObject, so the
 * three required strings must have appeared by then. Writing emits all six names in declaration
 * order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiTimeLineItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiTimeLineItem>() {
    /**
     * The position of each name in this list is the index selectName returns, so the when branches
     * in fromJson must keep the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "editors",
        "localData",
        "editId",
        "dateTime",
        "description",
    )

    /**
     * Shared by the three required fields id, dateTime and description.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "editors",
    )

    private val nullableApiItemLocalDataAdapter: JsonAdapter<ApiItemLocalData?> =
        moshi.adapter(ApiItemLocalData::class.java, emptySet(), "localData")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "editId",
    )

    override fun fromJson(reader: JsonReader): ApiTimeLineItem {
        reader.beginObject()
        // Locals start null so that an absent key can be detected after the loop; a key seen twice
        // keeps its last value.
        var id: String? = null
        var editors: List<String>? = null
        var localData: ApiItemLocalData? = null
        var editId: String? = null
        var dateTime: String? = null
        var description: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required field fails here with unexpectedNull,
                    // while an absent key fails later with missingProperty.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader,
                    )
                }

                // Nullable fields accept both JSON null and absence, and either way end up null.
                1 -> editors = nullableListOfStringAdapter.fromJson(reader)
                2 -> localData = nullableApiItemLocalDataAdapter.fromJson(reader)
                3 -> editId = nullableStringAdapter.fromJson(reader)
                4 -> {
                    dateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "dateTime",
                        "dateTime",
                        reader,
                    )
                }

                5 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "description",
                        "description",
                        reader,
                    )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object holding only id and description reaches this point with dateTime
        // still null and throws missingProperty for dateTime.
        return ApiTimeLineItem(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            editors = editors,
            localData = localData,
            editId = editId,
            dateTime = dateTime ?: throw Util.missingProperty(
                "dateTime",
                "dateTime",
                reader,
            ),
            description = description ?: throw Util.missingProperty(
                "description",
                "description",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiTimeLineItem?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        // Nullable fields still get their name written; a Moshi writer that does not serialize
        // nulls drops the name together with a null value.
        writer.name("editors")
        nullableListOfStringAdapter.toJson(writer, value_.editors)
        writer.name("localData")
        nullableApiItemLocalDataAdapter.toJson(writer, value_.localData)
        writer.name("editId")
        nullableStringAdapter.toJson(writer, value_.editId)
        writer.name("dateTime")
        stringAdapter.toJson(writer, value_.dateTime)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    /**
     * Capacity 37 is the exact length: the 21-character prefix, 15 characters of ApiTimeLineItem
     * and the closing parenthesis.
     */
    override fun toString(): String = StringBuilder(37)
        .append("GeneratedJsonAdapter(").append("ApiTimeLineItem").append(')')
        .toString()
}
