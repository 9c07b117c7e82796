/*
 * Converts between an ApiHeader.ApiHeaderFilter and a JSON object with "title", "icon",
 * "filterInput" and "rightButtons". Of these, only rightButtons may be absent or null. fromJson
 * reads each known name through its own Moshi adapter and skips unknown names. It then builds the
 * result directly if rightButtons was seen. Otherwise it calls a cached, reflected Kotlin defaults
 * constructor with a mask whose bit 3 marks rightButtons as defaulted. toJson writes the four
 * names in a fixed order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiHeader_ApiHeaderFilterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiHeader.ApiHeaderFilter>() {

  @Volatile private var constructorRef: Constructor<ApiHeader.ApiHeaderFilter>? = null

  /**
   * The position of each name here is the number selectName returns in fromJson's branches; names
   * not listed give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "icon", "filterInput",
      "rightButtons")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val apiIconAdapter: JsonAdapter<ApiIcon> = moshi.adapter(ApiIcon::class.java, emptySet(),
      "icon")

  private val apiInputTextComponentAdapter: JsonAdapter<ApiInputTextComponent> =
      moshi.adapter(ApiInputTextComponent::class.java, emptySet(), "filterInput")

  private val nullableListOfApiButtonAdapter: JsonAdapter<List<ApiButton>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiButton::class.java), emptySet(),
      "rightButtons")

  override fun fromJson(reader: JsonReader): ApiHeader.ApiHeaderFilter {
    var result0: ApiHeader.ApiHeaderFilter? = null
    var title0: String? = null
    var icon0: ApiIcon? = null
    var filterInput0: ApiInputTextComponent? = null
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
            // filterInput0
            filterInput0 = apiInputTextComponentAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("filterInput", "filterInput", reader)

          }
          3 -> {
            // rightButtons0
            rightButtons0 = nullableListOfApiButtonAdapter.fromJson(reader)
            // Bit 3 matches rightButtons as the fourth constructor parameter; with all four keys
            // present the mask becomes -9 (0xfffffff7) and the primary constructor is used.
            mask0 = mask0 and (1 shl 3).inv()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // All defaulted properties were present, so the primary constructor can be used.
      if (mask0 == 0xfffffff7.toInt()) {
        result0 = ApiHeader.ApiHeaderFilter(
            title = title0 ?: throw Util.missingProperty("title", "title", reader),
            icon = icon0 ?: throw Util.missingProperty("icon", "icon", reader),
            filterInput = filterInput0 ?: throw Util.missingProperty("filterInput", "filterInput",
                reader),
            rightButtons = rightButtons0
        )
      }
    }
    if (result0 === null) {
      // The required fields are checked again before newInstance, so a missing icon throws
      // missingProperty instead of reaching the constructor. The trailing null argument fills the
      // DefaultConstructorMarker parameter.
      val localConstructor: Constructor<ApiHeader.ApiHeaderFilter> = this.constructorRef ?:
          ApiHeader.ApiHeaderFilter::class.java.getDeclaredConstructor(
              String::class.java, ApiIcon::class.java, ApiInputTextComponent::class.java,
              List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).let {
        this.constructorRef = it
        it
      }
      result0 = localConstructor.newInstance(
          title0 ?: throw Util.missingProperty("title", "title", reader),
          icon0 ?: throw Util.missingProperty("icon", "icon", reader),
          filterInput0 ?: throw Util.missingProperty("filterInput", "filterInput", reader),
          rightButtons0,
          mask0,
          null
      )
    }
    return result0
  }

  override fun toJson(writer: JsonWriter, value: ApiHeader.ApiHeaderFilter?) {
    // Wrapping this adapter with nullSafe() writes a JSON null instead of reaching this throw.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("icon")
    apiIconAdapter.toJson(writer, value.icon)
    writer.name("filterInput")
    apiInputTextComponentAdapter.toJson(writer, value.filterInput)
    // Whether a null rightButtons appears in the output depends on the writer's serializeNulls
    // setting.
    writer.name("rightButtons")
    nullableListOfApiButtonAdapter.toJson(writer, value.rightButtons)
    writer.endObject()
  }

  /**
   * 47 is the exact length: 21 characters for "GeneratedJsonAdapter(", 25 for the type name and 1
   * for the parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ApiHeader.ApiHeaderFilter").append(')') }
}
