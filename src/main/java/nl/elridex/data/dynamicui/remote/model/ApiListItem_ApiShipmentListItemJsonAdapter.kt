/*
 * Converts JSON objects to and from ApiListItem.ApiShipmentListItem, handing each property to a
 * child adapter that the Moshi instance supplies at construction. fromJson matches names through
 * the options table and fills one local per property. It also records in mask0 which of editors,
 * editId, filterOptions and onAppear appeared. It then calls the primary constructor when all four
 * were present, and a cached reflective default-argument constructor otherwise. toJson writes the
 * properties back in a fixed order, and an absent or explicitly null id, title, icon or
 * contentDescription fails reading.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NewApi")
class ApiListItem_ApiShipmentListItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiListItem.ApiShipmentListItem>() {
  /**
   * The position of each name fixes the index selectName returns (0 is id, 10 is subComponents),
   * and the when branches in fromJson match on those indices, so both must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "editors",
      "editId", "filterOptions", "onAppear", "title", "icon", "description", "action",
      "contentDescription", "subComponents")

  /**
   * Shared by id and title; fromJson turns a null result from it into an unexpectedNull error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "editors")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "editId")

  private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
      emptySet(), "onAppear")

  private val apiIconAdapter: JsonAdapter<ApiIcon> = moshi.adapter(ApiIcon::class.java, emptySet(),
      "icon")

  private val nullableApiActionAdapter: JsonAdapter<ApiAction?> =
      moshi.adapter(ApiAction::class.java, emptySet(), "action")

  private val apiContentDescriptionAdapter: JsonAdapter<ApiContentDescription> =
      moshi.adapter(ApiContentDescription::class.java, emptySet(), "contentDescription")

  private val nullableListOfApiSubComponentAdapter: JsonAdapter<List<ApiSubComponent>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiSubComponent::class.java),
      emptySet(), "subComponents")

  @Volatile
  private var constructorRef: Constructor<ApiListItem.ApiShipmentListItem>? = null

  @Suppress("ComplexMethod", "LongMethod", "NestedBlockDepth", "MultipleUnaryOperatorChecks")
  override fun fromJson(reader: JsonReader): ApiListItem.ApiShipmentListItem {
    var id: String? = null
    var editors: List<String>? = null
    var editId: String? = null
    var filterOptions: List<String>? = null
    var onAppear: List<ApiSideEffect>? = null
    var title: String? = null
    var icon: ApiIcon? = null
    var description: String? = null
    var contentDescription: ApiContentDescription? = null
    var subComponents: List<ApiSubComponent>? = null
    var action: ApiAction? = null
    // All bits start set; reading editors, editId, filterOptions or onAppear clears 0x2, 0x4, 0x8
    // or 0x10 (their constructor positions), so a bit still set marks a property to take its
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown names are skipped with their values instead of failing the read.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null fails here, while an absent id fails later as a missing property; if a
        // name repeats, the last value wins.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          editors = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          editId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          filterOptions = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          onAppear = nullableListOfApiSideEffectAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        6 -> icon = apiIconAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon",
            reader)
        // description, action and subComponents are not tracked in mask0; when absent they stay
        // null and are passed as null.
        7 -> description = nullableStringAdapter.fromJson(reader)
        8 -> action = nullableApiActionAdapter.fromJson(reader)
        9 -> contentDescription = apiContentDescriptionAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("contentDescription", "contentDescription", reader)
        10 -> subComponents = nullableListOfApiSubComponentAdapter.fromJson(reader)
        else -> {}
      }
    }
    reader.endObject()
    // -31 is -1 with 0x2+0x4+0x8+0x10 = 30 cleared, so this path runs only when all four defaulted
    // properties were read.
    if (mask0 == -31) {
      @Suppress("UNCHECKED_CAST")
      return ApiListItem.ApiShipmentListItem(id = id ?: throw Util.missingProperty("id", "id",
          reader), editors = editors, editId = editId, filterOptions = filterOptions, onAppear =
          onAppear, title = title ?: throw Util.missingProperty("title", "title", reader), icon =
          icon ?: throw Util.missingProperty("icon", "icon", reader), description = description,
          action = action, contentDescription = contentDescription ?:
          throw Util.missingProperty("contentDescription", "contentDescription", reader),
          subComponents = subComponents)
    }

    // Example: if only editors was present, mask0 is -3, leaving 0x4, 0x8 and 0x10 set so editId,
    // filterOptions and onAppear take their declared defaults.
    @Suppress("unchecked_cast") val localConstructor: Constructor<ApiListItem.ApiShipmentListItem> =
        this.constructorRef ?:
        ApiListItem.ApiShipmentListItem::class.java.getDeclaredConstructor(String::class.java,
        List::class.java, String::class.java, List::class.java, List::class.java, String::class.java,
        ApiIcon::class.java, String::class.java, ApiAction::class.java,
        ApiContentDescription::class.java, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the default-constructor marker parameter.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        editors,
        editId,
        filterOptions,
        onAppear,
        title ?: throw Util.missingProperty("title", "title", reader),
        icon ?: throw Util.missingProperty("icon", "icon", reader),
        description,
        action,
        contentDescription ?: throw Util.missingProperty("contentDescription", "contentDescription",
            reader),
        subComponents,
        mask0,
        null
    )
  }

  @Suppress("ComplexMethod", "LongMethod", "NestedBlockDepth", "MultipleUnaryOperatorChecks")
  override fun toJson(writer: JsonWriter, value_: ApiListItem.ApiShipmentListItem?) {
    // A null item is rejected rather than written; nullSafe() is needed to emit JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Nullable properties are written too; whether a null keeps its name depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)

    writer.name("editors")
    nullableListOfStringAdapter.toJson(writer, value_.editors)

    writer.name("editId")
    nullableStringAdapter.toJson(writer, value_.editId)

    writer.name("filterOptions")
    nullableListOfStringAdapter.toJson(writer, value_.filterOptions)

    writer.name("onAppear")
    nullableListOfApiSideEffectAdapter.toJson(writer, value_.onAppear)

    writer.name("title")
    stringAdapter.toJson(writer, value_.title)

    writer.name("icon")
    apiIconAdapter.toJson(writer, value_.icon)

    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)

    writer.name("action")
    nullableApiActionAdapter.toJson(writer, value_.action)

    writer.name("contentDescription")
    apiContentDescriptionAdapter.toJson(writer, value_.contentDescription)

    writer.name("subComponents")
    nullableListOfApiSubComponentAdapter.toJson(writer, value_.subComponents)

    writer.endObject()
  }

  /**
   * 53 is the exact length: 21 for the prefix, 31 for the class name, 1 for the parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ApiListItem.ApiShipmentListItem").append(')')
      }
}
