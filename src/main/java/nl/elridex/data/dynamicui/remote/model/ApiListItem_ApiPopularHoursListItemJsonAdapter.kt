/*
 * Reads and writes a popular-hours list item as a JSON object with seven fields. fromJson gathers
 * each field into a local, and in mask0 it tracks whether filterOptions, the one parameter handled
 * as defaultable, was present. After the object closes, it either calls the constructor directly
 * or, when filterOptions was absent, calls the synthetic defaults constructor by reflection so
 * that the class's own default is used. The reflected constructor is looked up once and cached in
 * constructorRef. toJson writes all seven names in the declared order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import nl.elridex.data.dynamicui.remote.model.ApiListItem.ApiPopularHoursListItem
import java.io.IOException
import java.lang.reflect.Constructor

public class ApiListItem_ApiPopularHoursListItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiPopularHoursListItem>() {
  /**
   * Each name's position is its selectName index, and indices 0 to 6 map to the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "editors", "localData",
      "editId", "feedbackButton", "days", "filterOptions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * This single adapter serves both editors and filterOptions, since both are nullable string
   * lists.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "editors")

  private val nullableApiItemLocalDataAdapter: JsonAdapter<ApiItemLocalData?> =
      moshi.adapter(ApiItemLocalData::class.java, emptySet(), "localData")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "editId")

  private val nullableApiStyledButtonAdapter: JsonAdapter<ApiStyledButton?> =
      moshi.adapter(ApiStyledButton::class.java, emptySet(), "feedbackButton")

  private val listOfApiPopularHoursDayAdapter: JsonAdapter<List<ApiPopularHoursDay>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiPopularHoursDay::class.java),
      emptySet(), "days")

  /**
   * Volatile makes a cached constructor visible to other threads. If two threads race, both
   * perform the same lookup and store an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ApiPopularHoursListItem>? = null

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ApiPopularHoursListItem {
    var id: String? = null
    var editors: List<String>? = null
    var localData: ApiItemLocalData? = null
    var editId: String? = null
    var feedbackButton: ApiStyledButton? = null
    var days: List<ApiPopularHoursDay>? = null
    var filterOptions: List<String>? = null
    // All bits start set, and a set bit means "use the default". Bit 6 (0x40) belongs to
    // filterOptions, the seventh parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // id and days are required: a JSON null throws at once, and a missing key throws when the
        // item is built.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> editors = nullableListOfStringAdapter.fromJson(reader)
        2 -> localData = nullableApiItemLocalDataAdapter.fromJson(reader)
        3 -> editId = nullableStringAdapter.fromJson(reader)
        4 -> feedbackButton = nullableApiStyledButtonAdapter.fromJson(reader)
        5 -> {
          days = listOfApiPopularHoursDayAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("days", "days", reader)
        }
        6 -> {
          filterOptions = nullableListOfStringAdapter.fromJson(reader)
          // Clearing bit 6 turns -1 into 0xffffffbf. An explicit JSON null also clears the bit, so
          // null is passed on instead of the default.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only bit 6 ever changes, so this test is true exactly when the filterOptions key appeared,
    // and the else branch runs only when it was absent.
    if (mask0 == 0xffffffbf.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApiPopularHoursListItem(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          editors = editors,
          localData = localData,
          editId = editId,
          feedbackButton = feedbackButton,
          days = days ?: throw Util.missingProperty("days", "days", reader),
          filterOptions = filterOptions
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // The parameter types must match the seven constructor parameters in order, followed by
        // the int mask and the DefaultConstructorMarker type that Kotlin appends to its synthetic
        // defaults constructor.
        localConstructor =
            ApiPopularHoursListItem::class.java.getDeclaredConstructor(String::class.java,
            List::class.java, ApiItemLocalData::class.java, String::class.java,
            ApiStyledButton::class.java, List::class.java, List::class.java, Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // mask0 still has bit 6 set here, so the constructor substitutes filterOptions' default
      // value for the null passed in.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          editors,
          localData,
          editId,
          feedbackButton,
          days ?: throw Util.missingProperty("days", "days", reader),
          filterOptions,
          mask0,
          /* DefaultConstructorMarker */ null
          )
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: ApiPopularHoursListItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("editors")
    nullableListOfStringAdapter.toJson(writer, value_.editors)
    writer.name("localData")
    nullableApiItemLocalDataAdapter.toJson(writer, value_.localData)
    writer.name("editId")
    nullableStringAdapter.toJson(writer, value_.editId)
    writer.name("feedbackButton")
    nullableApiStyledButtonAdapter.toJson(writer, value_.feedbackButton)
    writer.name("days")
    listOfApiPopularHoursDayAdapter.toJson(writer, value_.days)
    writer.name("filterOptions")
    nullableListOfStringAdapter.toJson(writer, value_.filterOptions)
    writer.endObject()
  }

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("ApiListItem.ApiPopularHoursListItem")
      append(')')
    }
}
