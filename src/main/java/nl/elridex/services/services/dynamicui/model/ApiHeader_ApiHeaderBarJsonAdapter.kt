/*
 * Converts between an ApiHeader.ApiHeaderBar and a JSON object with "title" and "rightButtons"
 * keys. It reads each field through Moshi adapters that are fetched once when the adapter is
 * built. fromJson records in a bit mask whether rightButtons was present. If it was, the primary
 * constructor is called. If not, a reflected Kotlin defaults constructor is looked up, cached in
 * constructorRef and called with that mask, so rightButtons takes its declared default.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiHeader_ApiHeaderBarJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiHeader.ApiHeaderBar>() {

  /**
   * Set on the first fromJson without rightButtons; racing threads may each look it up, but they
   * store the same constructor.
   */
  @Volatile private var constructorRef: Constructor<ApiHeader.ApiHeaderBar>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("title", "rightButtons")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableListOfApiButtonAdapter: JsonAdapter<List<ApiButton>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiButton::class.java), emptySet(),
      "rightButtons")

  override fun fromJson(reader: JsonReader): ApiHeader.ApiHeaderBar {
    var result0: ApiHeader.ApiHeaderBar? = null
    var title0: String? = null
    var rightButtons0: List<ApiButton>? = null
    // All bits start set, and a set bit tells the defaults constructor to use that parameter's
    // default; only bit 1, for rightButtons, is ever cleared.
    var mask0 = -1
    if (result0 === null) {
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          // An explicit JSON null for title throws unexpectedNull here, while a missing title
          // throws missingProperty after the loop.
          0 -> {
            // title0
            title0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                reader)

          }
          1 -> {
            // rightButtons0
            rightButtons0 = nullableListOfApiButtonAdapter.fromJson(reader)
            // This runs even for an explicit null, so {"title":"Home","rightButtons":null} gives
            // mask -3 (0xfffffffd) and a null list, while omitting the key leaves -1 and the
            // default.
            mask0 = mask0 and (1 shl 1).inv()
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
      if (mask0 == 0xfffffffd.toInt()) {
        result0 = ApiHeader.ApiHeaderBar(
            title = title0 ?: throw Util.missingProperty("title", "title", reader),
            rightButtons = rightButtons0
        )
      }
    }
    if (result0 === null) {
      val localConstructor: Constructor<ApiHeader.ApiHeaderBar> = this.constructorRef ?:
          ApiHeader.ApiHeaderBar::class.java.getDeclaredConstructor(
              String::class.java, List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).let {
        this.constructorRef = it
        it
      }
      result0 = localConstructor.newInstance(
          title0 ?: throw Util.missingProperty("title", "title", reader),
          rightButtons0,
          mask0,
          null
      )
    }
    return result0
  }

  override fun toJson(writer: JsonWriter, value: ApiHeader.ApiHeaderBar?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("rightButtons")
    nullableListOfApiButtonAdapter.toJson(writer, value.rightButtons)
    writer.endObject()
  }

  /**
   * 44 is the exact length: 21 characters for "GeneratedJsonAdapter(", 22 for the type name and 1
   * for the parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ApiHeader.ApiHeaderBar").append(')') }
}
