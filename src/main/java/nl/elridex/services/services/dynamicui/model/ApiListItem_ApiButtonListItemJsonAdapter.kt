/*
 * Reads and writes ApiListItem.ApiButtonListItem as a JSON object with Moshi. fromJson collects
 * the five keys into nullable locals, rejects a null or missing id or button, and uses a bitmask
 * to track which of editors, localData and editId were present. When all three were seen it calls
 * the constructor directly; otherwise a cached reflective constructor applies the defaults for the
 * bits still set. toJson emits all five keys in a fixed order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiListItem_ApiButtonListItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiListItem.ApiButtonListItem>() {
  /**
   * Indexes 0 to 4 here are the branch values in fromJson's when, so reordering the keys needs
   * matching branch changes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "editors", "localData",
      "editId", "button")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "editors")

  private val nullableApiItemLocalDataAdapter: JsonAdapter<ApiItemLocalData?> =
      moshi.adapter(ApiItemLocalData::class.java, emptySet(), "localData")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "editId")

  private val apiStyledButtonAdapter: JsonAdapter<ApiStyledButton> =
      moshi.adapter(ApiStyledButton::class.java, emptySet(), "button")

  @Volatile
  private var constructorRef: Constructor<ApiListItem.ApiButtonListItem>? = null

  override fun fromJson(reader: JsonReader): ApiListItem.ApiButtonListItem {
    var id: String? = null
    var editors: List<String>? = null
    var localData: ApiItemLocalData? = null
    var editId: String? = null
    var button: ApiStyledButton? = null
    // Bits 1, 2 and 3 stand for editors, localData and editId, matching their parameter positions.
    // id and button need no bit because they must be present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> {
          editors = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000002.inv())
        }
        2 -> {
          localData = nullableApiItemLocalDataAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000004.inv())
        }
        3 -> {
          editId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000008.inv())
        }
        // button must be a non-null object: an explicit null throws here, and an absent key throws
        // after the loop.
        4 -> button = apiStyledButtonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("button",
            "button", reader)
      }
    }
    reader.endObject()
    // 0xfffffff1 is -1 with bits 1 to 3 cleared (mask 0xe). It means editors, localData and editId
    // were all present, even if their values were null.
    if (mask0 == 0xfffffff1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApiListItem.ApiButtonListItem(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          editors = editors,
          localData = localData,
          editId = editId,
          button = button ?: throw Util.missingProperty("button", "button", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor = this.constructorRef ?:
          ApiListItem.ApiButtonListItem::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, ApiItemLocalData::class.java, String::class.java,
          ApiStyledButton::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: JSON with only id and button leaves mask0 at -1, so every defaulted parameter
      // takes its default. The final null fills the marker parameter.
      return localConstructor.newInstance(
      id ?: throw Util.missingProperty("id", "id", reader),
      editors,
      localData,
      editId,
      button ?: throw Util.missingProperty("button", "button", reader),
      mask0,
      null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiListItem.ApiButtonListItem?) {
    // Null items are refused; nullable slots must go through nullSafe().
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
    writer.name("button")
    apiStyledButtonAdapter.toJson(writer, value_.button)
    writer.endObject()
  }

  /**
   * 51 is the exact length of the text built: 21 for the prefix, 29 for the type name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ApiListItem.ApiButtonListItem").append(')')
  }
}
