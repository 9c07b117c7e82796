/*
 * Converts ApiHeader.ApiHeaderSearch to and from JSON objects with Moshi, in the same way as the
 * filter header. It reads five keys. Of these, title, icon and action are required and non-null,
 * placeholder may be absent or null, and rightButtons is optional with a class default. The bit
 * mask tracks only rightButtons, so an absent placeholder simply stays null and never forces the
 * reflective path. toJson writes all five names in declaration order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiHeader_ApiHeaderSearchJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiHeader.ApiHeaderSearch>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "icon", "placeholder",
      "action", "rightButtons")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val apiIconAdapter: JsonAdapter<ApiIcon> = moshi.adapter(ApiIcon::class.java, emptySet(),
      "icon")

  /**
   * Separate from stringAdapter because placeholder accepts JSON null, while title does not.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "placeholder")

  private val apiActionAdapter: JsonAdapter<ApiAction> = moshi.adapter(ApiAction::class.java,
      emptySet(), "action")

  private val nullableListOfApiButtonAdapter: JsonAdapter<List<ApiButton>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiButton::class.java),
      emptySet(), "rightButtons")

  @Volatile
  private var constructorRef: Constructor<ApiHeader.ApiHeaderSearch>? = null

  override fun fromJson(reader: JsonReader): ApiHeader.ApiHeaderSearch {
    var title: String? = null
    var icon: ApiIcon? = null
    var placeholder: String? = null
    var action: ApiAction? = null
    var rightButtons: List<ApiButton>? = null
    // Only bit 4 (value 16) is ever cleared, matching rightButtons at position 4; placeholder has
    // no bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> icon = apiIconAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon",
            reader)
        // No null check: both a JSON null and an absent key leave placeholder null.
        2 -> placeholder = nullableStringAdapter.fromJson(reader)
        3 -> action = apiActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
            "action", reader)
        4 -> {
          rightButtons = nullableListOfApiButtonAdapter.fromJson(reader)
          // -1 and 0xffffffef gives 0xffffffef (-17); for example,
          // {"title":…,"icon":…,"action":…,"rightButtons":[]} reaches this value and takes the
          // direct branch.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only when rightButtons was read; a body without it, even with every other key, goes to the
    // reflective branch with mask -1.
    if (mask0 == 0xffffffef.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return ApiHeader.ApiHeaderSearch(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
        placeholder = placeholder,
        action = action ?: throw Util.missingProperty("action", "action", reader),
        rightButtons = rightButtons
      )
    } else {
      // The parameter types must match the declared order title, icon, placeholder, action,
      // rightButtons, then the mask and marker, or the lookup throws NoSuchMethodException.
      val localConstructor: Constructor<ApiHeader.ApiHeaderSearch> = this.constructorRef ?:
          ApiHeader.ApiHeaderSearch::class.java.getDeclaredConstructor(String::class.java,
          ApiIcon::class.java, String::class.java, ApiAction::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      return localConstructor.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          icon ?: throw Util.missingProperty("icon", "icon", reader),
          placeholder,
          action ?: throw Util.missingProperty("action", "action", reader),
          rightButtons,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null model; placeholder and rightButtons are always named, and their null values
   * go to their adapters unchanged.
   */
  override fun toJson(writer: JsonWriter, value_: ApiHeader.ApiHeaderSearch?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("icon")
    apiIconAdapter.toJson(writer, value_.icon)
    writer.name("placeholder")
    nullableStringAdapter.toJson(writer, value_.placeholder)
    writer.name("action")
    apiActionAdapter.toJson(writer, value_.action)
    writer.name("rightButtons")
    nullableListOfApiButtonAdapter.toJson(writer, value_.rightButtons)
    writer.endObject()
  }

  /**
   * 47 = 21 prefix characters + 25 for "ApiHeader.ApiHeaderSearch" + 1 parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ApiHeader.ApiHeaderSearch").append(')') }
}
