/*
 * Reads and writes ApiListItem.ApiStampCodeListItem as a JSON object through Moshi. fromJson
 * matches each key against the options list and decodes its value with a per-type delegate
 * adapter. It also records in mask0 which of the defaulted parameters filterOptions and onAppear
 * arrived, and that mask picks between the plain constructor and the Kotlin default-argument
 * constructor, which is looked up by reflection and kept in constructorRef. toJson writes all
 * seven properties back in the same key order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiListItem_ApiStampCodeListItemJsonAdapter(moshi: Moshi) :
  JsonAdapter<ApiListItem.ApiStampCodeListItem>() {

  /**
   * selectName returns the position of a key in this list, so this order must match the numbered
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "editors", "editId",
      "filterOptions", "onAppear", "stampCode", "contentDescription")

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

  private val apiStampCodeAdapter: JsonAdapter<ApiStampCode> = moshi.adapter(ApiStampCode::class.java,
      emptySet(), "stampCode")

  private val apiContentDescriptionAdapter: JsonAdapter<ApiContentDescription> =
      moshi.adapter(ApiContentDescription::class.java, emptySet(), "contentDescription")

  /**
   * Holds the default-argument constructor once it has been looked up; concurrent first reads may
   * each look it up, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<ApiListItem.ApiStampCodeListItem>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ApiListItem.ApiStampCodeListItem)"

  override fun fromJson(reader: JsonReader): ApiListItem.ApiStampCodeListItem {
    // Starts with every bit set; bit n stands for constructor parameter n, and a set bit makes the
    // default-argument constructor use that parameter's default.
    var mask0 = -1
    var id: String? = null
    var editors: List<String>? = null
    var editId: String? = null
    var filterOptions: List<String>? = null
    var onAppear: List<ApiSideEffect>? = null
    var stampCode: ApiStampCode? = null
    var contentDescription: ApiContentDescription? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A key present with JSON null fails here via unexpectedNull; an absent key is caught
        // after the loop via missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // editors and editId clear no mask bit, so when absent they stay null and null is passed
        // on either path.
        1 -> editors = nullableListOfStringAdapter.fromJson(reader)
        2 -> editId = nullableStringAdapter.fromJson(reader)
        3 -> {
          // The bit is cleared even for an explicit JSON null, so null is passed instead of the
          // default.
          filterOptions = nullableListOfStringAdapter.fromJson(reader)
          // $mask = $mask and 0x8.inv()
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          onAppear = nullableListOfApiSideEffectAdapter.fromJson(reader)
          // $mask = $mask and 0x10.inv()
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> stampCode = apiStampCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stampCode",
            "stampCode", reader)
        6 -> contentDescription = apiContentDescriptionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("contentDescription", "contentDescription", reader)
      }
    }
    reader.endObject()
    // 0xffffffe7 is -1 with bits 3 and 4 cleared, which holds only when both filterOptions and
    // onAppear were read, so no default is needed.
    if (mask0 == 0xffffffe7.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return ApiListItem.ApiStampCodeListItem(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        editors = editors,
        editId = editId,
        filterOptions = filterOptions,
        onAppear = onAppear,
        stampCode = stampCode ?: throw Util.missingProperty("stampCode", "stampCode", reader),
        contentDescription = contentDescription ?: throw Util.missingProperty("contentDescription",
            "contentDescription", reader)
      )
    } else {
      // Example: JSON with filterOptions but no onAppear leaves mask0 at 0xfffffff7, so bit 4
      // stays set and the default-argument constructor fills onAppear. Its signature is the seven
      // property types, then the int mask and the marker type.
      val localConstructor: Constructor<ApiListItem.ApiStampCodeListItem> = this.constructorRef ?:
          ApiListItem.ApiStampCodeListItem::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, String::class.java, List::class.java, List::class.java,
          ApiStampCode::class.java, ApiContentDescription::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter; required properties are checked on this path
      // as well.
      return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        editors,
        editId,
        filterOptions,
        onAppear,
        stampCode ?: throw Util.missingProperty("stampCode", "stampCode", reader),
        contentDescription ?: throw Util.missingProperty("contentDescription", "contentDescription",
            reader),
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiListItem.ApiStampCodeListItem?) {
    // Null is rejected rather than written as JSON null, so nullable uses need nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
    writer.name("stampCode")
    apiStampCodeAdapter.toJson(writer, value_.stampCode)
    writer.name("contentDescription")
    apiContentDescriptionAdapter.toJson(writer, value_.contentDescription)
    writer.endObject()
  }
}
