/*
 * Converts between JSON objects and ApiListItem.ApiSegmentListItem with Moshi. fromJson matches
 * each name to an index in options and decodes the value with a delegate adapter. It clears a bit
 * in mask0 for each optional property (editors, localData, editId) it sees. It builds the item
 * with the primary constructor when all three were present, and otherwise through a reflected
 * defaults constructor cached in constructorRef. id, selectedSegmentIndex and segments are
 * required, so a JSON null or a missing name for any of them throws; toJson writes all six
 * properties in the order of options.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiListItem_ApiSegmentListItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiListItem.ApiSegmentListItem>() {
  /**
   * Index order must match the when branches in fromJson, which in turn follow the constructor
   * parameter order behind the mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "editors", "localData",
      "editId", "selectedSegmentIndex", "segments")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "editors")

  private val nullableApiItemLocalDataAdapter: JsonAdapter<ApiItemLocalData?> =
      moshi.adapter(ApiItemLocalData::class.java, emptySet(), "localData")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "editId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "selectedSegmentIndex")

  private val listOfApiSegmentAdapter: JsonAdapter<List<ApiSegment>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiSegment::class.java),
      emptySet(), "segments")

  @Volatile
  private var constructorRef: Constructor<ApiListItem.ApiSegmentListItem>? = null

  public override fun toString(): String = buildString(52) { append("GeneratedJsonAdapter(").append("ApiListItem.ApiSegmentListItem").append(')') }

  public override fun fromJson(reader: JsonReader): ApiListItem.ApiSegmentListItem {
    // Each cleared bit marks an optional property that was present in the JSON.
    var mask0 = -1
    var id: String? = null
    var editors: List<String>? = null
    var localData: ApiItemLocalData? = null
    var editId: String? = null
    var selectedSegmentIndex: Int? = null
    var segments: List<ApiSegment>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Names not in options give -1 and are skipped with their values; a repeated name overwrites
      // the earlier value.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          editors = nullableListOfStringAdapter.fromJson(reader)
          // editors is constructor parameter 1, so bit value 2; localData clears 4 and editId
          // clears 8 in the same way, even when the JSON value is null.
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          localData = nullableApiItemLocalDataAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          editId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        // Required: an explicit JSON null throws here, so a null after the loop means the name was
        // absent.
        4 -> selectedSegmentIndex = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("selectedSegmentIndex", "selectedSegmentIndex", reader)
        5 -> segments = listOfApiSegmentAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("segments", "segments", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Worked: 2+4+8 = 14, and -1 with those bits cleared is -15; if editId were absent, bit 8
    // stays set and mask0 is -7, taking the else branch.
    if (mask0 == -15) {
      // All optional properties were present, so no defaults are needed.
      return ApiListItem.ApiSegmentListItem(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          editors = editors,
          localData = localData,
          editId = editId,
          selectedSegmentIndex = selectedSegmentIndex ?: throw
              Util.missingProperty("selectedSegmentIndex", "selectedSegmentIndex", reader),
          segments = segments ?: throw Util.missingProperty("segments", "segments", reader)
      )
    } else {
      // Use the synthetic defaults constructor so absent optional properties get their defaults.
      val localConstructor: Constructor<ApiListItem.ApiSegmentListItem> =
          this.constructorRef ?: ApiListItem.ApiSegmentListItem::class.java
          .getDeclaredConstructor(String::class.java, List::class.java, ApiItemLocalData::class.java,
          String::class.java, Int::class.javaPrimitiveType, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Passes the six values, then mask0 and a null marker; each bit still set in mask0 makes the
      // constructor use that parameter's declared default instead of the null passed.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          editors,
          localData,
          editId,
          selectedSegmentIndex ?: throw Util.missingProperty("selectedSegmentIndex",
              "selectedSegmentIndex", reader),
          segments ?: throw Util.missingProperty("segments", "segments", reader),
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes all six properties, null optional ones included; a null item throws, and nullSafe() is
   * the way to accept null.
   */
  public override fun toJson(writer: JsonWriter, value_: ApiListItem.ApiSegmentListItem?) {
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
    writer.name("selectedSegmentIndex")
    intAdapter.toJson(writer, value_.selectedSegmentIndex)
    writer.name("segments")
    listOfApiSegmentAdapter.toJson(writer, value_.segments)
    writer.endObject()
  }
}
