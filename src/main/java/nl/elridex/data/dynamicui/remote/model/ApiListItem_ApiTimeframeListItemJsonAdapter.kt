/*
 * Reads and writes ApiListItem.ApiTimeframeListItem as a JSON object through Moshi. fromJson
 * decodes each known key with its delegate adapter, skips unknown ones, and clears a bit in mask0
 * when filterOptions, timeframe or onAppear appears. If all three appeared, the constructor is
 * called with named arguments; otherwise the mask goes to a default-argument constructor found by
 * reflection and cached in constructorRef. id, markers and contentDescription are required and
 * non-null, and toJson writes all eight keys in the options order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiListItem_ApiTimeframeListItemJsonAdapter(moshi: Moshi) :
  JsonAdapter<ApiListItem.ApiTimeframeListItem>() {

  private val options: JsonReader.Options = JsonReader.Options.of("id", "editors", "editId",
      "filterOptions", "timeframe", "markers", "contentDescription", "onAppear")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "editors")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "editId")

  /**
   * Nullable delegate paired with a mask bit, so an explicit null timeframe is kept as null while
   * an absent one takes the default.
   */
  private val nullableApiTimeframeAdapter: JsonAdapter<ApiTimeframe?> =
      moshi.adapter(ApiTimeframe::class.java, emptySet(), "timeframe")

  /**
   * markers has a non-nullable delegate and no mask bit, so it must be present and not null.
   */
  private val listOfApiTimeframeMarkerAdapter: JsonAdapter<List<ApiTimeframeMarker>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiTimeframeMarker::class.java),
      emptySet(), "markers")

  private val apiContentDescriptionAdapter: JsonAdapter<ApiContentDescription> =
      moshi.adapter(ApiContentDescription::class.java, emptySet(), "contentDescription")

  private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
      emptySet(), "onAppear")

  /**
   * Set on the first read that leaves a default bit set, and reused after that.
   */
  @Volatile
  private var constructorRef: Constructor<ApiListItem.ApiTimeframeListItem>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ApiListItem.ApiTimeframeListItem)"

  override fun fromJson(reader: JsonReader): ApiListItem.ApiTimeframeListItem {
    // Every bit starts set; only bits 3, 4 and 7, the positions of filterOptions, timeframe and
    // onAppear, are ever cleared, and a bit left set makes that parameter use its default.
    var mask0 = -1
    var id: String? = null
    var editors: List<String>? = null
    var editId: String? = null
    var filterOptions: List<String>? = null
    var timeframe: ApiTimeframe? = null
    var markers: List<ApiTimeframeMarker>? = null
    var contentDescription: ApiContentDescription? = null
    var onAppear: List<ApiSideEffect>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // editors and editId touch no bit, so when absent they remain null and null is passed on
        // either path.
        1 -> editors = nullableListOfStringAdapter.fromJson(reader)
        2 -> editId = nullableStringAdapter.fromJson(reader)
        3 -> {
          filterOptions = nullableListOfStringAdapter.fromJson(reader)
          // $mask = $mask and 0x8.inv()
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          timeframe = nullableApiTimeframeAdapter.fromJson(reader)
          // $mask = $mask and 0x10.inv()
          mask0 = mask0 and 0xffffffef.toInt()
        }
        // A null value fails here via unexpectedNull; an absent markers key fails after the loop
        // via missingProperty.
        5 -> markers = listOfApiTimeframeMarkerAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("markers", "markers", reader)
        6 -> contentDescription = apiContentDescriptionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("contentDescription", "contentDescription", reader)
        7 -> {
          onAppear = nullableListOfApiSideEffectAdapter.fromJson(reader)
          // $mask = $mask and 0x80.inv()
          mask0 = mask0 and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffff67 equals -1 minus 0x8, 0x10 and 0x80, so this branch runs only when all three
    // defaulted keys were read, whatever their values.
    if (mask0 == 0xffffff67.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return ApiListItem.ApiTimeframeListItem(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        editors = editors,
        editId = editId,
        filterOptions = filterOptions,
        timeframe = timeframe,
        markers = markers ?: throw Util.missingProperty("markers", "markers", reader),
        contentDescription = contentDescription ?: throw Util.missingProperty("contentDescription",
            "contentDescription", reader),
        onAppear = onAppear
      )
    } else {
      // Example: JSON with filterOptions and timeframe but no onAppear gives mask0 0xffffffe7, so
      // bit 7 stays set and this constructor supplies onAppear's default. The lookup lists the
      // eight property types, then the int mask and the marker type.
      val localConstructor: Constructor<ApiListItem.ApiTimeframeListItem> = this.constructorRef ?:
          ApiListItem.ApiTimeframeListItem::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, String::class.java, List::class.java, ApiTimeframe::class.java,
          List::class.java, ApiContentDescription::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Required properties are checked on this path too; the final null fills the marker
      // parameter.
      return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        editors,
        editId,
        filterOptions,
        timeframe,
        markers ?: throw Util.missingProperty("markers", "markers", reader),
        contentDescription ?: throw Util.missingProperty("contentDescription", "contentDescription",
            reader),
        onAppear,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiListItem.ApiTimeframeListItem?) {
    // Null input throws rather than being written as JSON null, so nullable fields of this type
    // need nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("editors")
    nullableListOfStringAdapter.toJson(writer, value_.editors)
    writer.name("editId")
    nullableStringAdapter.toJson(writer, value_.editId)
    writer.name("filterOptions")
    nullableListOfStringAdapter.toJson(writer, value_.filterOptions)
    writer.name("timeframe")
    nullableApiTimeframeAdapter.toJson(writer, value_.timeframe)
    writer.name("markers")
    listOfApiTimeframeMarkerAdapter.toJson(writer, value_.markers)
    writer.name("contentDescription")
    apiContentDescriptionAdapter.toJson(writer, value_.contentDescription)
    writer.name("onAppear")
    nullableListOfApiSideEffectAdapter.toJson(writer, value_.onAppear)
    writer.endObject()
  }
}
