/*
 * Reads and writes ApiInputRadioGroupListItem JSON through per-type Moshi adapters created once
 * from the given Moshi instance. fromJson collects keys in any order and records in a bit mask
 * which of editors, editId, filterOptions and onAppear were present. It uses the primary
 * constructor when all four appeared and the cached reflected default-argument constructor
 * otherwise. toJson emits the nine properties in options order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import nl.elridex.data.dynamicui.remote.model.ApiListItem.ApiInputRadioGroupListItem

public class ApiListItem_ApiInputRadioGroupListItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiInputRadioGroupListItem>() {
  /**
   * A key's index here is its branch number in fromJson's when, so the two must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "editors", "inputId", "value",
      "error", "editId", "filterOptions", "onAppear", "radioButtons")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "editors")

  /**
   * Shared by value and editId, both nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "value")

  private val nullableApiFormErrorAdapter: JsonAdapter<ApiFormError?> =
      moshi.adapter(ApiFormError::class.java, emptySet(), "error")

  private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
      emptySet(), "onAppear")

  /**
   * Non-null list adapter, because radioButtons is required.
   */
  private val listOfApiRadioButtonAdapter: JsonAdapter<List<ApiRadioButton>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiRadioButton::class.java),
      emptySet(), "radioButtons")

  @Volatile
  private var constructorRef: Constructor<ApiInputRadioGroupListItem>? = null

  override fun fromJson(reader: JsonReader): ApiInputRadioGroupListItem {
    var editors: List<String>? = null
    var inputId: String? = null
    var value_: String? = null
    var error: ApiFormError? = null
    var editId: String? = null
    var filterOptions: List<String>? = null
    var onAppear: List<ApiSideEffect>? = null
    var id: String? = null
    var radioButtons: List<ApiRadioButton>? = null
    // Bits 1, 5, 6 and 7 match the constructor positions of editors, editId, filterOptions and
    // onAppear; each bit is cleared when its key is read, whether its value is null or not.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          editors = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          inputId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inputId", "inputId",
              reader)
        }
        3 -> {
          // value_ clears no mask bit, so its presence never changes which constructor path is
          // taken.
          value_ = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          error = nullableApiFormErrorAdapter.fromJson(reader)
        }
        5 -> {
          editId = nullableStringAdapter.fromJson(reader)
          // 0xffffffdf clears 0x20, bit 5, the position of editId.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          filterOptions = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          onAppear = nullableListOfApiSideEffectAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          // A JSON null here throws unexpectedNull immediately, while an absent key throws
          // missingProperty only after the object ends.
          radioButtons = listOfApiRadioButtonAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("radioButtons", "radioButtons", reader)
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xffffff1d is -1 with bits 1, 5, 6 and 7 cleared (0xe2). Example: JSON with editors, editId
    // and onAppear but no filterOptions leaves mask0 at 0xffffff5d, so the reflective constructor
    // supplies filterOptions' default.
    if (mask0 == 0xffffff1d.toInt()) {
      // All parameters with defaults were present, we can call the constructor
      return ApiInputRadioGroupListItem(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          editors = editors,
          inputId = inputId ?: throw Util.missingProperty("inputId", "inputId", reader),
          value = value_,
          error = error,
          editId = editId,
          filterOptions = filterOptions,
          onAppear = onAppear,
          radioButtons = radioButtons ?: throw Util.missingProperty("radioButtons", "radioButtons",
              reader)
      )
    }
    // Reflection fallback necessary for default parameters.
    val localConstructor: Constructor<ApiInputRadioGroupListItem> = this.constructorRef ?:
        ApiInputRadioGroupListItem::class.java.getDeclaredConstructor(String::class.java,
        List::class.java, String::class.java, String::class.java, ApiFormError::class.java,
        String::class.java, List::class.java, List::class.java, List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // Arguments follow the constructor order, then mask0, whose set bits select defaults, then
    // null for the DefaultConstructorMarker slot of Kotlin's synthetic constructor.
    return localConstructor.newInstance(
        /* id = */
        id ?: throw Util.missingProperty("id", "id", reader),
        /* editors = */
        editors,
        /* inputId = */
        inputId ?: throw Util.missingProperty("inputId", "inputId", reader),
        /* value = */
        value_,
        /* error = */
        error,
        /* editId = */
        editId,
        /* filterOptions = */
        filterOptions,
        /* onAppear = */
        onAppear,
        /* radioButtons = */
        radioButtons ?: throw Util.missingProperty("radioButtons", "radioButtons", reader),
        /* mask0 = */
        mask0,
        /* DefaultConstructorMarker = */
        null)
  }

  /**
   * Null items are refused rather than written; wrapping with nullSafe() allows them.
   */
  override fun toJson(writer: JsonWriter, value_: ApiInputRadioGroupListItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("editors")
    nullableListOfStringAdapter.toJson(writer, value_.editors)
    writer.name("inputId")
    stringAdapter.toJson(writer, value_.inputId)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("error")
    nullableApiFormErrorAdapter.toJson(writer, value_.error)
    writer.name("editId")
    nullableStringAdapter.toJson(writer, value_.editId)
    writer.name("filterOptions")
    nullableListOfStringAdapter.toJson(writer, value_.filterOptions)
    writer.name("onAppear")
    nullableListOfApiSideEffectAdapter.toJson(writer, value_.onAppear)
    writer.name("radioButtons")
    listOfApiRadioButtonAdapter.toJson(writer, value_.radioButtons)
    writer.endObject()
  }

  /**
   * Capacity 60 is 21 prefix characters plus 38 for the type name plus 1 for the parenthesis.
   */
  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("ApiListItem.ApiInputRadioGroupListItem")
      .append(')')
    }
}
