/*
 * Converts between JSON objects and ApiLocation with Moshi. fromJson reads the required
 * "coordinate" and "items" keys in any order and skips any others. It builds the object only when
 * both keys were present and non-null. toJson writes the two properties back in that order. The
 * list adapter hands each element to the adapter that Moshi supplies for ApiLocationItem.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiLocationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiLocation>() {

    /**
     * "coordinate" maps to index 0 and "items" to index 1 in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("coordinate", "items"))

    private val apiCoordinateAdapter: JsonAdapter<ApiCoordinate> =
        moshi.adapter(ApiCoordinate::class.java, emptySet(), "coordinate")

    private val listOfApiLocationItemAdapter: JsonAdapter<List<ApiLocationItem>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ApiLocationItem::class.java), emptySet(), "items"
    )

    override fun toString(): String =
        buildString(capacity = 33) {
            append("GeneratedJsonAdapter(").append("ApiLocation")
            append(')')
        }

    override fun fromJson(reader: JsonReader): ApiLocation {
        var coordinate: ApiCoordinate? = null
        var items: List<ApiLocationItem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> coordinate = apiCoordinateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "coordinate", "coordinate", reader
                )
                // An empty JSON array is accepted as an empty list; only a JSON null or an absent
                // key fails.
                1 -> items = listOfApiLocationItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "items", "items", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Presence is checked in argument order, so an object with neither key reports coordinate
        // as missing.
        return ApiLocation(
            coordinate = coordinate ?: throw Util.missingProperty("coordinate", "coordinate", reader),
            items = items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: ApiLocation?) {
        // Null is rejected before anything is written, so no partial object is emitted.
        if (value_ == null) {throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")}
        writer.beginObject()
        writer.name("coordinate")
        apiCoordinateAdapter.toJson(writer, value_.coordinate)

        writer.name("items")
        listOfApiLocationItemAdapter.toJson(writer, value_.items)

        writer.endObject()
    }
}
