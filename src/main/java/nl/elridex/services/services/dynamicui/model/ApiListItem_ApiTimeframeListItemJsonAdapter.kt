/*
 * Converts an ApiTimeframeListItem to and from a JSON object through Moshi. The constructor
 * resolves one delegate adapter per property type. fromJson reads each property by its index in
 * options and fails if id, markers or contentDescription is null or missing. It tracks in a bit
 * mask whether the two defaulted properties were seen, and that mask decides between the direct
 * constructor and a cached reflective constructor that applies defaults. toJson writes all seven
 * properties in a fixed order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import nl.elridex.services.services.dynamicui.model.ApiListItem.ApiTimeframeListItem

public class ApiListItem_ApiTimeframeListItemJsonAdapter(moshi: Moshi) :
  JsonAdapter<ApiTimeframeListItem>() {
  /**
   * Each name's position here is its branch number in fromJson, so the two lists must change
   * together.
   */
  private val options: JsonReader.Options = 
      JsonReader.Options.of("localData", "id", "editors", "editId", "timeframe", "markers",
      "contentDescription")

  private val nullableApiItemLocalDataAdapter: JsonAdapter<ApiItemLocalData?> =
      moshi.adapter(ApiItemLocalData::class.java, emptySet(), "localData")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "editors")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "editId")

  private val nullableApiTimeframeAdapter: JsonAdapter<ApiTimeframe?> =
      moshi.adapter(ApiTimeframe::class.java, emptySet(), "timeframe")

  private val listOfApiTimeframeMarkerAdapter: JsonAdapter<List<ApiTimeframeMarker>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiTimeframeMarker::class.java),
      emptySet(), "markers")

  /**
   * This type is non-nullable, and fromJson treats both a JSON null and an absent key as an error,
   * so every input object must carry a contentDescription.
   */
  private val contentDescriptionAdapter: JsonAdapter<ContentDescription> =
      moshi.adapter(ContentDescription::class.java, emptySet(), "contentDescription")

  @Volatile
  private var constructorRef: Constructor<ApiTimeframeListItem>? = null

  /**
   * The initial capacity of 54 is the exact length of
   * "GeneratedJsonAdapter(ApiListItem.ApiTimeframeListItem)".
   */
  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ApiListItem.ApiTimeframeListItem").append(')')
    }

  public override fun fromJson(reader: JsonReader): ApiTimeframeListItem {
    var localData: ApiItemLocalData? = null
    var editId: String? = null
    var timeframe: ApiTimeframe? = null
    // Reading localData, the first constructor parameter, clears bit 0, and reading timeframe, the
    // fifth, clears bit 4; all other bits stay set throughout.
    var mask0 = -1
    var id: String? = null
    var editors: List<String>? = null
    var markers: List<ApiTimeframeMarker>? = null
    var contentDescription: ContentDescription? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          localData = nullableApiItemLocalDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // editors and editId clear no mask bit, so when absent they reach the constructor as null
        // rather than as any declared default.
        2 -> editors = nullableListOfStringAdapter.fromJson(reader)
        3 -> editId = nullableStringAdapter.fromJson(reader)
        4 -> {
          timeframe = nullableApiTimeframeAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        // A null list is rejected here; an empty JSON array is accepted and gives an empty list.
        5 -> markers = listOfApiTimeframeMarkerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("markers",
            "markers", reader)
        // A present but null value fails here with unexpectedNull, while an absent key fails later
        // with missingProperty.
        6 -> contentDescription = contentDescriptionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("contentDescription", "contentDescription", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown names must have both their name and value consumed before the loop asks
          // hasNext again.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffee is -1 with bits 0 and 4 cleared, meaning both localData and timeframe appeared.
    // If only localData appears, mask0 is 0xfffffffe, so the reflective path runs; it passes the
    // seven values, the mask and a null marker, and the constructor applies timeframe's default
    // because bit 4 is still set.
    return if (mask0 == 0xffffffee.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ApiTimeframeListItem(
          localData = localData,
          id = id ?: throw Util.missingProperty("id", "id", reader),
          editors = editors,
          editId = editId,
          timeframe = timeframe,
          markers = markers ?: throw Util.missingProperty("markers", "markers", reader),
          contentDescription = contentDescription ?: throw Util.missingProperty("contentDescription",
              "contentDescription", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, then update with following values
      @Suppress("UNCHECKED_CAST")
      (this.constructorRef ?:
          ApiTimeframeListItem::class.java.getDeclaredConstructor(ApiItemLocalData::class.java,
          String::class.java, List::class.java, String::class.java, ApiTimeframe::class.java,
          List::class.java, ContentDescription::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }).newInstance(
          localData,
          id ?: throw Util.missingProperty("id", "id", reader),
          editors,
          editId,
          timeframe,
          markers ?: throw Util.missingProperty("markers", "markers", reader),
          contentDescription ?: throw Util.missingProperty("contentDescription", "contentDescription",
              reader),
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws before anything is written, so callers that need to serialize null must
   * wrap this adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: ApiTimeframeListItem?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("localData")
    nullableApiItemLocalDataAdapter.toJson(writer, value_.localData)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("editors")
    nullableListOfStringAdapter.toJson(writer, value_.editors)
    writer.name("editId")
    nullableStringAdapter.toJson(writer, value_.editId)
    writer.name("timeframe")
    nullableApiTimeframeAdapter.toJson(writer, value_.timeframe)
    writer.name("markers")
    listOfApiTimeframeMarkerAdapter.toJson(writer, value_.markers)
    writer.name("contentDescription")
    contentDescriptionAdapter.toJson(writer, value_.contentDescription)
    writer.endObject()
  }
}
