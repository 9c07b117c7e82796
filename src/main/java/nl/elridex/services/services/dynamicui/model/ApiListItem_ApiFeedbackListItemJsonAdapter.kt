/*
 * Converts JSON objects to and from ApiListItem.ApiFeedbackListItem through Moshi, handing each
 * field's value to an adapter for its type that is obtained once when the adapter is built.
 * fromJson reads keys in any order into local variables and records in a bit mask which of
 * editors, localData and editId appeared. It then builds the item with the ordinary constructor,
 * or with the Kotlin defaults constructor, found by reflection and cached, when any of those three
 * was absent. id, title, positiveButton, negativeButton and contentDescription must be present and
 * non-null.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for reading and writing Json of object [ApiListItem.ApiFeedbackListItem].
 */
@OptIn(ExperimentalStdlibApi::class)
public class ApiListItem_ApiFeedbackListItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiListItem.ApiFeedbackListItem>() {
  /**
   * selectName returns a matched key's position in this list, or -1 for any other key, so this
   * order must match the branch numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "editors", "localData",
      "editId", "title", "positiveButton", "negativeButton", "contentDescription")

  /**
   * Shared by id and title; a JSON null read through it comes back as null, which fromJson turns
   * into an error.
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

  private val apiButtonAdapter: JsonAdapter<ApiButton> = moshi.adapter(ApiButton::class.java,
      emptySet(), "positiveButton")

  private val contentDescriptionAdapter: JsonAdapter<ContentDescription> =
      moshi.adapter(ContentDescription::class.java, emptySet(), "contentDescription")

  @Volatile
  private var constructorRef: Constructor<ApiListItem.ApiFeedbackListItem>? = null

  /**
   * The capacity 53 is the exact length: 21 for the prefix, 31 for the type name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ApiListItem.ApiFeedbackListItem").append(')') }

  override fun fromJson(reader: JsonReader): ApiListItem.ApiFeedbackListItem {
    var id: String? = null
    var editors: List<String>? = null
    var localData: ApiItemLocalData? = null
    var editId: String? = null
    var title: String? = null
    var positiveButton: ApiButton? = null
    var negativeButton: ApiButton? = null
    var contentDescription: ContentDescription? = null
    // Starts with every bit set; bits 1, 2 and 3 are cleared when the editors, localData and
    // editId keys are seen, matching their parameter positions.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present key holding JSON null fails here through unexpectedNull, while an absent key
        // fails later through missingProperty; a repeated key overwrites the earlier value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          editors = nullableListOfStringAdapter.fromJson(reader)
          // The bit is cleared when the key is present, so an explicit null is passed on as null
          // rather than replaced by the parameter's default.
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
        4 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)

        5 -> positiveButton = apiButtonAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("positiveButton", "positiveButton", reader)

        6 -> negativeButton = apiButtonAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("negativeButton", "negativeButton", reader)

        7 -> contentDescription = contentDescriptionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("contentDescription", "contentDescription", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name must be skipped before its value so the reader moves past the whole unknown
          // entry.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff1 is -1 with only bits 1 to 3 cleared, meaning all three defaulted fields were
    // seen; with only editors present, mask0 is 0xfffffffd and the else branch runs.
    if (mask0 == 0xfffffff1.toInt()) {
      // All parameters with defaults are set, call the constructor directly.
      val localEditors = editors
      val localLocalData = localData
      val localEditId = editId
      return ApiListItem.ApiFeedbackListItem(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          editors = localEditors,
          localData = localLocalData,
          editId = localEditId,
          title = title ?: throw Util.missingProperty("title", "title", reader),
          positiveButton = positiveButton ?: throw Util.missingProperty("positiveButton",
              "positiveButton", reader),
          negativeButton = negativeButton ?: throw Util.missingProperty("negativeButton",
              "negativeButton", reader),
          contentDescription = contentDescription ?: throw Util.missingProperty(
              "contentDescription", "contentDescription", reader)
      )
    } else {
      // Kotlin's defaults constructor takes the eight parameters in declaration order, then an Int
      // whose set bits select the default for that position, then a marker, so the lookup must
      // list exactly these types.
      @Suppress("UNCHECKED_CAST")
      // At least one parameter with a default is missing, use the synthetic defaults constructor
      val localConstructor: Constructor<ApiListItem.ApiFeedbackListItem> =
          this.constructorRef ?: ApiListItem.ApiFeedbackListItem::class.java.getDeclaredConstructor(
          String::class.java, List::class.java, ApiItemLocalData::class.java, String::class.java,
          String::class.java, ApiButton::class.java, ApiButton::class.java,
          ContentDescription::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // In the editors-only example, bits 2 and 3 stay set, so localData and editId take their
      // defaults while editors keeps the value read; the trailing null fills the marker slot.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          editors,
          localData,
          editId,
          title ?: throw Util.missingProperty("title", "title", reader),
          positiveButton ?: throw Util.missingProperty("positiveButton", "positiveButton", reader),
          negativeButton ?: throw Util.missingProperty("negativeButton", "negativeButton", reader),
          contentDescription ?: throw Util.missingProperty("contentDescription",
              "contentDescription", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiListItem.ApiFeedbackListItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes every property in constructor order; whether null-valued ones such as editors appear
    // in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("editors")
    nullableListOfStringAdapter.toJson(writer, value_.editors)
    writer.name("localData")
    nullableApiItemLocalDataAdapter.toJson(writer, value_.localData)
    writer.name("editId")
    nullableStringAdapter.toJson(writer, value_.editId)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("positiveButton")
    apiButtonAdapter.toJson(writer, value_.positiveButton)
    writer.name("negativeButton")
    apiButtonAdapter.toJson(writer, value_.negativeButton)
    writer.name("contentDescription")
    contentDescriptionAdapter.toJson(writer, value_.contentDescription)
    writer.endObject()
  }
}
