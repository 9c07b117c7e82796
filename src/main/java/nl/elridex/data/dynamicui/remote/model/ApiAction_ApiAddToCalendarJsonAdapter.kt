/*
 * Converts the JSON object for an add-to-calendar action to and from ApiAction.ApiAddToCalendar
 * using Moshi. fromJson streams the object's names, matches each one against the options table by
 * index, and keeps one local per field. It builds the instance only after endObject has consumed
 * the closing brace. toJson writes the four names back in a fixed order. The child adapters are
 * fetched from the Moshi instance once, at construction, and reused on every call; startDate and
 * endDate share one OffsetDateTime adapter.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import org.threeten.bp.OffsetDateTime

public class ApiAction_ApiAddToCalendarJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiAction.ApiAddToCalendar>() {
  /**
   * Option indices 0 to 3 are the branch numbers matched in fromJson, so reordering these names
   * means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("onExecute", "startDate",
      "endDate", "title")

  private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
      emptySet(), "onExecute")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "startDate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  public override fun fromJson(reader: JsonReader): ApiAction.ApiAddToCalendar {
    var onExecute: List<ApiSideEffect>? = null
    var startDate: OffsetDateTime? = null
    var endDate: OffsetDateTime? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> onExecute = nullableListOfApiSideEffectAdapter.fromJson(reader)
        // A key that is present with a JSON null is rejected here for the three non-null fields,
        // while an absent key is caught only after the loop. A repeated key simply overwrites the
        // earlier value.
        1 -> startDate = offsetDateTimeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("startDate", "startDate", reader)
        2 -> endDate = offsetDateTimeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("endDate", "endDate", reader)
        3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // onExecute may be absent or null and is then passed as null. For example, an object with both
    // dates but no title throws missingProperty for title.
    return ApiAction.ApiAddToCalendar(
        onExecute = onExecute,
        startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
        endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader)
    )
  }

  /**
   * A null onExecute still goes through the list adapter, and Moshi's writer drops that name
   * unless serializeNulls is enabled.
   */
  public override fun toJson(writer: JsonWriter, value_: ApiAction.ApiAddToCalendar?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("onExecute")
    nullableListOfApiSideEffectAdapter.toJson(writer, value_.onExecute)
    writer.name("startDate")
    offsetDateTimeAdapter.toJson(writer, value_.startDate)
    writer.name("endDate")
    offsetDateTimeAdapter.toJson(writer, value_.endDate)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  /**
   * 48 is the exact length of the result: 21 prefix characters, 26 in the type name and the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ApiAction.ApiAddToCalendar").append(')') }
}
