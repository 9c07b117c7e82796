/*
 * Converts JSON objects to and from ApiListItem.ApiPhaseListItem with Moshi, delegating each
 * property to a child adapter fetched once from the Moshi instance at construction. Reading
 * records each recognised property in a local variable and tracks which of editors, localData and
 * editId appeared in a bit mask. If all three appeared it calls the constructor directly;
 * otherwise it calls the Kotlin synthetic defaults constructor by reflection and caches it.
 * Writing emits every property, in the same order as the options table.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiListItem_ApiPhaseListItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiListItem.ApiPhaseListItem>() {
  /**
   * The position of each name here is the index selectName returns, so this order must match the
   * when branches 0 to 8 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "editors",
      "localData",
      "editId",
      "message",
      "phaseCount",
      "activePhaseIndex",
      "activePhaseState",
      "contentDescription"
  )

  /**
   * One non-null String adapter serves both id and message; the last argument only names the
   * property in Moshi's error messages.
   */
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
      "phaseCount")

  /**
   * Int::class.javaObjectType asks for a boxed Int adapter so that activePhaseIndex can hold null,
   * unlike the primitive intAdapter used for phaseCount.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "activePhaseIndex")

  private val nullableApiPhaseStateAdapter: JsonAdapter<ApiPhaseState?> =
      moshi.adapter(ApiPhaseState::class.java, emptySet(), "activePhaseState")

  private val contentDescriptionAdapter: JsonAdapter<ContentDescription> =
      moshi.adapter(ContentDescription::class.java, emptySet(), "contentDescription")

  @Volatile
  private var constructorRef: Constructor<ApiListItem.ApiPhaseListItem>? = null

  public override fun fromJson(reader: JsonReader): ApiListItem.ApiPhaseListItem {
    var id: String? = null
    var editors: List<String>? = null
    var localData: ApiItemLocalData? = null
    var editId: String? = null
    var message: String? = null
    var phaseCount: Int? = null
    var activePhaseIndex: Int? = null
    var activePhaseState: ApiPhaseState? = null
    var contentDescription: ContentDescription? = null
    // Bits are cleared for each parameter with a default value that was read
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required property fails here with unexpectedNull, while a
        // property that is missing entirely is reported only after endObject, by missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          editors = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          localData = nullableApiItemLocalDataAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          editId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        5 -> phaseCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phaseCount",
            "phaseCount", reader)
        // These nullable properties are not tracked in the mask, so an absent value is passed to
        // the constructor as null.
        6 -> activePhaseIndex = nullableIntAdapter.fromJson(reader)
        7 -> activePhaseState = nullableApiPhaseStateAdapter.fromJson(reader)
        8 -> contentDescription = contentDescriptionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("contentDescription", "contentDescription", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 1, 2 and 3 from -1 leaves 0xfffffff1. If only editors was present, mask0 is
    // 0xfffffffd, which does not match, so the reflective branch runs.
    if (mask0 == 0xfffffff1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApiListItem.ApiPhaseListItem(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          editors = editors,
          localData = localData,
          editId = editId,
          message = message ?: throw Util.missingProperty("message", "message", reader),
          phaseCount = phaseCount ?: throw Util.missingProperty("phaseCount", "phaseCount", reader),
          activePhaseIndex = activePhaseIndex,
          activePhaseState = activePhaseState,
          contentDescription = contentDescription ?: throw
              Util.missingProperty("contentDescription", "contentDescription", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ApiListItem.ApiPhaseListItem> = this.constructorRef ?:
          ApiListItem.ApiPhaseListItem::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, ApiItemLocalData::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaObjectType, ApiPhaseState::class.java,
          ContentDescription::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask travels as the extra int argument, and the constructor uses a default for each
      // parameter whose bit is still set. Required properties are checked for null before the
      // call, just as in the direct branch.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          editors,
          localData,
          editId,
          message ?: throw Util.missingProperty("message", "message", reader),
          phaseCount ?: throw Util.missingProperty("phaseCount", "phaseCount", reader),
          activePhaseIndex,
          activePhaseState,
          contentDescription ?: throw Util.missingProperty("contentDescription",
              "contentDescription", reader),
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Every name is always written; null values go to the writer, whose serializeNulls setting
   * decides whether such a name appears in the output.
   */
  public override fun toJson(writer: JsonWriter, value: ApiListItem.ApiPhaseListItem?) {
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
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("phaseCount")
    intAdapter.toJson(writer, value.phaseCount)
    writer.name("activePhaseIndex")
    nullableIntAdapter.toJson(writer, value.activePhaseIndex)
    writer.name("activePhaseState")
    nullableApiPhaseStateAdapter.toJson(writer, value.activePhaseState)
    writer.name("contentDescription")
    contentDescriptionAdapter.toJson(writer, value.contentDescription)
    writer.endObject()
  }

  /**
   * The capacity 50 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 28 for
   * the class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ApiListItem.ApiPhaseListItem").append(')') }
}
