/*
 * Converts between an ApiHeader.ApiHeaderSearch and a JSON object with "title", "icon",
 * "placeholder", "action" and "rightButtons". title, icon and action must be present and non-null.
 * placeholder may be null, and rightButtons may be null or absent. fromJson collects fields in any
 * order and skips unknown names. It then picks the primary constructor when rightButtons was seen,
 * or otherwise a reflected defaults constructor cached in constructorRef, passing a mask with bit
 * 4 set. toJson writes all five names in declaration order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiHeader_ApiHeaderSearchJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiHeader.ApiHeaderSearch>() {

  @Volatile private var constructorRef: Constructor<ApiHeader.ApiHeaderSearch>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("title", "icon", "placeholder",
      "action", "rightButtons")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val apiIconAdapter: JsonAdapter<ApiIcon> = moshi.adapter(ApiIcon::class.java, emptySet(),
      "icon")

  /**
   * A separate nullable adapter lets a JSON null placeholder be accepted, whereas the same null
   * for title throws.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "placeholder")

  private val apiActionAdapter: JsonAdapter<ApiAction> = moshi.adapter(ApiAction::class.java,
      emptySet(), "action")

  private val nullableListOfApiButtonAdapter: JsonAdapter<List<ApiButton>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiButton::class.java), emptySet(),
      "rightButtons")

  override fun fromJson(reader: JsonReader): ApiHeader.ApiHeaderSearch {
    var result0: ApiHeader.ApiHeaderSearch? = null
    var title0: String? = null
    var icon0: ApiIcon? = null
    var placeholder0: String? = null
    var action0: ApiAction? = null
    var rightButtons0: List<ApiButton>? = null
    var mask0 = -1
    if (result0 === null) {
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            // title0
            title0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                reader)

          }
          1 -> {
            // icon0
            icon0 = apiIconAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon",
                reader)

          }
          2 -> {
            // placeholder0
            placeholder0 = nullableStringAdapter.fromJson(reader)
          }
          3 -> {
            // action0
            action0 = apiActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
                "action", reader)

          }
          4 -> {
            // rightButtons0
            rightButtons0 = nullableListOfApiButtonAdapter.fromJson(reader)
            // Bit 4 matches rightButtons as the fifth parameter. For example, title, icon, action
            // and rightButtons present without placeholder give mask -17 (0xffffffef), which
            // selects the primary constructor with a null placeholder.
            mask0 = mask0 and (1 shl 4).inv()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Extra keys in the JSON are discarded here rather than causing an error.
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // All defaulted properties were present, so the primary constructor can be used.
      if (mask0 == 0xffffffef.toInt()) {
        result0 = ApiHeader.ApiHeaderSearch(
            title = title0 ?: throw Util.missingProperty("title", "title", reader),
            icon = icon0 ?: throw Util.missingProperty("icon", "icon", reader),
            placeholder = placeholder0,
            action = action0 ?: throw Util.missingProperty("action", "action", reader),
            rightButtons = rightButtons0
        )
      }
    }
    if (result0 === null) {
      // For example, JSON without rightButtons leaves the mask at -1 and reaches here. The
      // reflected constructor takes seven arguments: the five fields, the int mask and the marker.
      val localConstructor: Constructor<ApiHeader.ApiHeaderSearch> = this.constructorRef ?:
          ApiHeader.ApiHeaderSearch::class.java.getDeclaredConstructor(
              String::class.java, ApiIcon::class.java, String::class.java, ApiAction::class.java,
              List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).let {
        this.constructorRef = it
        it
      }
      result0 = localConstructor.newInstance(
          title0 ?: throw Util.missingProperty("title", "title", reader),
          icon0 ?: throw Util.missingProperty("icon", "icon", reader),
          placeholder0,
          action0 ?: throw Util.missingProperty("action", "action", reader),
          rightButtons0,
          mask0,
          null
      )
    }
    return result0
  }

  override fun toJson(writer: JsonWriter, value: ApiHeader.ApiHeaderSearch?) {
    // Wrapping this adapter with nullSafe() writes a JSON null instead of reaching this throw.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("icon")
    apiIconAdapter.toJson(writer, value.icon)
    writer.name("placeholder")
    nullableStringAdapter.toJson(writer, value.placeholder)
    writer.name("action")
    apiActionAdapter.toJson(writer, value.action)
    writer.name("rightButtons")
    nullableListOfApiButtonAdapter.toJson(writer, value.rightButtons)
    writer.endObject()
  }

  /**
   * 47 is the exact length: 21 characters for "GeneratedJsonAdapter(", 25 for the type name and 1
   * for the parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ApiHeader.ApiHeaderSearch").append(')') }
}
