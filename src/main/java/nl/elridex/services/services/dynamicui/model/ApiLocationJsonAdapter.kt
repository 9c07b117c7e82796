/*
 * Reads and writes an ApiLocation as a JSON object with a required coordinate and a required list
 * of items. The list adapter is built for the parameterized type List<ApiLocationItem>, so Moshi
 * decodes each element with the adapter it resolves for ApiLocationItem. Unknown keys are skipped,
 * and toJson writes both keys in a fixed order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiLocationJsonAdapter(moshi: Moshi) : JsonAdapter<ApiLocation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("coordinate", "items")

  private val apiCoordinateAdapter: JsonAdapter<ApiCoordinate> =
      moshi.adapter(ApiCoordinate::class.java, emptySet(), "coordinate")

  /**
   * Types.newParameterizedType keeps the element type, which a plain List class would lose.
   */
  private val listOfApiLocationItemAdapter: JsonAdapter<List<ApiLocationItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiLocationItem::class.java),
      emptySet(), "items")

  override fun fromJson(reader: JsonReader): ApiLocation {
    reader.beginObject()
    var coordinate: ApiCoordinate? = null
    var items: List<ApiLocationItem>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> coordinate = apiCoordinateAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("coordinate", "coordinate", reader)
        // An empty array gives an empty list and is accepted; only null or an absent key fails.
        1 -> items = listOfApiLocationItemAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("items", "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With {"items":[]} the coordinate check throws missingProperty before the items are looked
    // at.
    return ApiLocation(
        coordinate = coordinate ?: throw Util.missingProperty("coordinate", "coordinate", reader),
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiLocation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coordinate")
    apiCoordinateAdapter.toJson(writer, value_.coordinate)
    writer.name("items")
    listOfApiLocationItemAdapter.toJson(writer, value_.items)
    writer.endObject()
  }

  /**
   * The prefix has 21 characters, ApiLocation has 11, and the closing parenthesis adds 1, giving
   * 33.
   */
  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("ApiLocation").append(')') }
}
