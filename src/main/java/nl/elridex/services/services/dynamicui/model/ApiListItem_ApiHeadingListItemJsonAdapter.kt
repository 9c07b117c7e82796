/*
 * Converts JSON objects to and from ApiListItem.ApiHeadingListItem through Moshi, with one adapter
 * per field type obtained when the adapter is built. fromJson collects keys in any order and
 * tracks in a bit mask whether editors, localData and editId appeared. It builds the item with the
 * ordinary constructor when all three did, and otherwise with the cached Kotlin defaults
 * constructor. id, title and contentDescription must be present and non-null, while subtitle and
 * button may be absent or null.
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
 * JsonAdapter for reading and writing Json of object [ApiListItem.ApiHeadingListItem].
 */
@OptIn(ExperimentalStdlibApi::class)
public class ApiListItem_ApiHeadingListItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiListItem.ApiHeadingListItem>() {
  /**
   * The branch numbers in fromJson are positions in this list, so the two must stay in the same
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "editors", "localData",
      "editId", "title", "subtitle", "button", "contentDescription")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "editors")

  private val nullableApiItemLocalDataAdapter: JsonAdapter<ApiItemLocalData?> =
      moshi.adapter(ApiItemLocalData::class.java, emptySet(), "localData")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "editId")

  /**
   * Nullable, unlike contentDescription, so a JSON null for button is accepted instead of raising
   * an error.
   */
  private val nullableApiButtonAdapter: JsonAdapter<ApiButton?> =
      moshi.adapter(ApiButton::class.java, emptySet(), "button")

  private val contentDescriptionAdapter: JsonAdapter<ContentDescription> =
      moshi.adapter(ContentDescription::class.java, emptySet(), "contentDescription")

  @Volatile
  private var constructorRef: Constructor<ApiListItem.ApiHeadingListItem>? = null

  /**
   * The capacity 52 is the exact length: 21 for the prefix, 30 for the type name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ApiListItem.ApiHeadingListItem").append(')') }

  override fun fromJson(reader: JsonReader): ApiListItem.ApiHeadingListItem {
    var id: String? = null
    var editors: List<String>? = null
    var localData: ApiItemLocalData? = null
    var editId: String? = null
    var title: String? = null
    var subtitle: String? = null
    var button: ApiButton? = null
    var contentDescription: ContentDescription? = null
    // Bits 1 to 3 mirror the parameter positions of editors, localData and editId and are cleared
    // only when those keys appear.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // JSON null for a required key fails here; an absent required key fails later through
        // missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          editors = nullableListOfStringAdapter.fromJson(reader)
          // Presence alone clears the bit, so "editors": null yields null rather than the declared
          // default.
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

        // Unlike editId, subtitle and button clear no mask bit, so they never change which
        // constructor is used; an absent or null value is passed as null.
        5 -> subtitle = nullableStringAdapter.fromJson(reader)
        6 -> button = nullableApiButtonAdapter.fromJson(reader)
        7 -> contentDescription = contentDescriptionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("contentDescription", "contentDescription", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With localData and editId present but editors absent, mask0 is 0xfffffff3 because bit 1 is
    // still set, so the else branch runs.
    if (mask0 == 0xfffffff1.toInt()) {
      // All parameters with defaults are set, call the constructor directly.
      val localEditors = editors
      val localLocalData = localData
      val localEditId = editId
      return ApiListItem.ApiHeadingListItem(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          editors = localEditors,
          localData = localLocalData,
          editId = localEditId,
          title = title ?: throw Util.missingProperty("title", "title", reader),
          subtitle = subtitle,
          button = button,
          contentDescription = contentDescription ?: throw Util.missingProperty(
              "contentDescription", "contentDescription", reader)
      )
    } else {
      // The reflective signature lists the eight parameter types in declaration order, then the
      // Int mask and the marker type Kotlin's defaults constructor expects.
      @Suppress("UNCHECKED_CAST")
      // At least one parameter with a default is missing, use the synthetic defaults constructor
      val localConstructor: Constructor<ApiListItem.ApiHeadingListItem> =
          this.constructorRef ?: ApiListItem.ApiHeadingListItem::class.java.getDeclaredConstructor(
          String::class.java, List::class.java, ApiItemLocalData::class.java, String::class.java,
          String::class.java, String::class.java, ApiButton::class.java,
          ContentDescription::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // Set bits in mask0 tell the constructor to use defaults for those positions; the final null
      // fills the marker parameter.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          editors,
          localData,
          editId,
          title ?: throw Util.missingProperty("title", "title", reader),
          subtitle,
          button,
          contentDescription ?: throw Util.missingProperty("contentDescription",
              "contentDescription", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiListItem.ApiHeadingListItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys go out in a fixed order; subtitle, button and the other nullable fields may be dropped
    // when null, depending on the writer's serializeNulls setting.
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
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("button")
    nullableApiButtonAdapter.toJson(writer, value_.button)
    writer.name("contentDescription")
    contentDescriptionAdapter.toJson(writer, value_.contentDescription)
    writer.endObject()
  }
}
