/*
 * Converts between JSON objects and ApiLocationItem with Moshi. All five properties are required
 * and non-null. fromJson reads keys in any order into nullable locals, skips unknown ones, and
 * checks every local before calling the constructor. toJson writes all five properties in a fixed
 * order. Child adapters for the nested types come from the Moshi instance once, when this adapter
 * is built, and are reused for every call.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiLocationItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiLocationItem>() {

    /**
     * The position of each key is the index selectName returns, matching the cases in fromJson:
     * "icon" is 0 and "contentDescription" is 4.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(*arrayOf("icon", "title", "description", "action", "contentDescription"))

    private val apiIconAdapter: JsonAdapter<ApiIcon> =
        moshi.adapter(ApiIcon::class.java, emptySet(), "icon")

    /**
     * Serves both title and description.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val apiActionAdapter: JsonAdapter<ApiAction> =
        moshi.adapter(ApiAction::class.java, emptySet(), "action")

    private val apiContentDescriptionAdapter: JsonAdapter<ApiContentDescription> =
        moshi.adapter(ApiContentDescription::class.java, emptySet(), "contentDescription")

    override fun toString(): String =
        buildString(capacity = 37) {
            append("GeneratedJsonAdapter(").append("ApiLocationItem")
            append(')')
        }

    override fun fromJson(reader: JsonReader): ApiLocationItem {
        var icon: ApiIcon? = null
        var title: String? = null
        var description: String? = null
        var action: ApiAction? = null
        var contentDescription: ApiContentDescription? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws unexpectedNull immediately, and a repeated key
                // overwrites the earlier value.
                0 -> icon = apiIconAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "icon", "icon", reader
                )
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title", "title", reader
                )
                2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "description", "description", reader
                )
                3 -> action = apiActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "action", "action", reader
                )
                4 -> contentDescription =
                    apiContentDescriptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "contentDescription", "contentDescription", reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Keys never seen leave their local null, so the first absent one in this argument order
        // throws missingProperty. If both title and action are missing, the error names title.
        return ApiLocationItem(
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            action = action ?: throw Util.missingProperty("action", "action", reader),
            contentDescription = contentDescription ?: throw Util.missingProperty(
                "contentDescription", "contentDescription", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiLocationItem?) {
        // A null value is rejected outright rather than written as JSON null, so nullable uses
        // need nullSafe().
        if (value_ == null) {throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")}
        // Properties are written in the same order as the keys in options.
        writer.beginObject()
        writer.name("icon")
        apiIconAdapter.toJson(writer, value_.icon)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("description")
        stringAdapter.toJson(writer, value_.description)

        writer.name("action")
        apiActionAdapter.toJson(writer, value_.action)

        writer.name("contentDescription")
        apiContentDescriptionAdapter.toJson(writer, value_.contentDescription)

        writer.endObject()
    }
}
