/*
 * Converts ApiHeader.ApiHeaderFilter to and from JSON objects with Moshi. fromJson reads the
 * object once and passes each known key to that field's adapter. A bit mask records whether the
 * optional rightButtons key appeared, while title, icon and filterInput must be present and
 * non-null. If rightButtons was read, the model is built directly; otherwise a cached reflective
 * constructor lets the class default apply. toJson writes the four fields back in a fixed order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiHeader_ApiHeaderFilterJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiHeader.ApiHeaderFilter>() {
  /**
   * selectName returns a key's position in this list, so this order fixes the indices 0 to 3
   * matched in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "icon", "filterInput",
      "rightButtons")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val apiIconAdapter: JsonAdapter<ApiIcon> = moshi.adapter(ApiIcon::class.java, emptySet(),
      "icon")

  private val apiInputTextComponentAdapter: JsonAdapter<ApiInputTextComponent> =
      moshi.adapter(ApiInputTextComponent::class.java, emptySet(), "filterInput")

  /**
   * Unlike the other three fields, a JSON null here yields a null list instead of an error.
   */
  private val nullableListOfApiButtonAdapter: JsonAdapter<List<ApiButton>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiButton::class.java),
      emptySet(), "rightButtons")

  /**
   * Looked up on the first default-argument read and reused after that; two threads may both look
   * it up, and either stores an equal constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ApiHeader.ApiHeaderFilter>? = null

  override fun fromJson(reader: JsonReader): ApiHeader.ApiHeaderFilter {
    var title: String? = null
    var icon: ApiIcon? = null
    var filterInput: ApiInputTextComponent? = null
    var rightButtons: List<ApiButton>? = null
    // All bits start set; bit 3 (value 8) stands for rightButtons, the parameter at position 3.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key keeps its last value; a JSON null for a required field throws here, while
      // an absent one is caught after the loop.
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> icon = apiIconAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon",
            reader)
        2 -> filterInput = apiInputTextComponentAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("filterInput", "filterInput", reader)
        3 -> {
          rightButtons = nullableListOfApiButtonAdapter.fromJson(reader)
          // -1 and 0xfffffff7 gives 0xfffffff7 (-9), the value the check below looks for.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffff7.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return ApiHeader.ApiHeaderFilter(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
        filterInput = filterInput ?: throw Util.missingProperty("filterInput", "filterInput", reader),
        rightButtons = rightButtons
      )
    } else {
      // mask0 is still -1 here, so Kotlin's default-argument constructor, whose last two
      // parameters are the mask and a marker, supplies rightButtons' default.
      val localConstructor: Constructor<ApiHeader.ApiHeaderFilter> = this.constructorRef ?:
          ApiHeader.ApiHeaderFilter::class.java.getDeclaredConstructor(String::class.java,
          ApiIcon::class.java, ApiInputTextComponent::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      return localConstructor.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          icon ?: throw Util.missingProperty("icon", "icon", reader),
          filterInput ?: throw Util.missingProperty("filterInput", "filterInput", reader),
          rightButtons,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiHeader.ApiHeaderFilter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("icon")
    apiIconAdapter.toJson(writer, value_.icon)
    writer.name("filterInput")
    apiInputTextComponentAdapter.toJson(writer, value_.filterInput)
    writer.name("rightButtons")
    nullableListOfApiButtonAdapter.toJson(writer, value_.rightButtons)
    writer.endObject()
  }

  /**
   * 47 is the exact length: 21 prefix characters, 25 for the type name, 1 parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ApiHeader.ApiHeaderFilter").append(')') }
}
