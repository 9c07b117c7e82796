/*
 * Converts JSON objects to and from ApiListItem.ApiPopularHoursListItem with Moshi, delegating
 * each property to a child adapter fetched from the Moshi instance at construction. Reading
 * collects values in locals, fails on a null or missing id or days, and then calls the constructor
 * directly with named arguments. Unlike the phase adapter, it keeps no default mask and does no
 * reflection.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ApiListItem_ApiPopularHoursListItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiListItem.ApiPopularHoursListItem>() {
  /**
   * The index of each name is what selectName returns, and it must match branches 0 to 5 in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "editors",
      "localData",
      "editId",
      "feedbackButton",
      "days"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "editors")

  private val nullableApiItemLocalDataAdapter: JsonAdapter<ApiItemLocalData?> =
      moshi.adapter(ApiItemLocalData::class.java, emptySet(), "localData")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "editId")

  private val nullableApiStyledButtonAdapter: JsonAdapter<ApiStyledButton?> =
      moshi.adapter(ApiStyledButton::class.java, emptySet(), "feedbackButton")

  /**
   * This list adapter is non-null, so an explicit null for days is rejected rather than stored.
   */
  private val listOfApiPopularHoursDayAdapter: JsonAdapter<List<ApiPopularHoursDay>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiPopularHoursDay::class.java),
      emptySet(), "days")

  /**
   * Unknown names are skipped together with their values. If a name appears more than once, the
   * last value read wins, because each branch simply overwrites its local.
   */
  public override fun fromJson(reader: JsonReader): ApiListItem.ApiPopularHoursListItem {
    var id: String? = null
    var editors: List<String>? = null
    var localData: ApiItemLocalData? = null
    var editId: String? = null
    var feedbackButton: ApiStyledButton? = null
    var days: List<ApiPopularHoursDay>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> editors = nullableListOfStringAdapter.fromJson(reader)
        2 -> localData = nullableApiItemLocalDataAdapter.fromJson(reader)
        3 -> editId = nullableStringAdapter.fromJson(reader)
        4 -> feedbackButton = nullableApiStyledButtonAdapter.fromJson(reader)
        // An explicit null is reported here, while a days key that never appears is reported after
        // endObject.
        5 -> days = listOfApiPopularHoursDayAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("days", "days", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each nullable property is passed explicitly, so an absent one becomes null in the object.
    return ApiListItem.ApiPopularHoursListItem(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        editors = editors,
        localData = localData,
        editId = editId,
        feedbackButton = feedbackButton,
        days = days ?: throw Util.missingProperty("days", "days", reader)
    )
  }

  /**
   * A null value throws at once; callers that need null output must use the nullSafe wrapper.
   */
  public override fun toJson(writer: JsonWriter, value: ApiListItem.ApiPopularHoursListItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("editors")
    nullableListOfStringAdapter.toJson(writer, value.editors)
    writer.name("localData")
    nullableApiItemLocalDataAdapter.toJson(writer, value.localData)
    writer.name("editId")
    nullableStringAdapter.toJson(writer, value.editId)
    writer.name("feedbackButton")
    nullableApiStyledButtonAdapter.toJson(writer, value.feedbackButton)
    writer.name("days")
    listOfApiPopularHoursDayAdapter.toJson(writer, value.days)
    writer.endObject()
  }

  /**
   * 57 is the exact length: 21 characters for "GeneratedJsonAdapter(", 35 for the class name and 1
   * for the parenthesis.
   */
  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("ApiListItem.ApiPopularHoursListItem").append(')') }
}
