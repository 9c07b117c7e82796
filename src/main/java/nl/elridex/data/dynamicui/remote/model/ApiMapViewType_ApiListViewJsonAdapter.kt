/*
 * Converts ApiMapViewType.ApiListView to and from JSON, including the default for onSelect.
 * fromJson records in a bit mask which defaulted parameters it has seen. When onSelect is present
 * it calls the normal constructor. Otherwise it calls the Kotlin default-arguments constructor
 * through reflection, so the declared default applies. Title, image and description are required
 * and reject null.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class ApiMapViewType_ApiListViewJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiMapViewType.ApiListView>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "onSelect", "image",
      "description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
          emptySet(), "onSelect")

  private val apiImageAdapter: JsonAdapter<ApiImage> = moshi.adapter(ApiImage::class.java,
      emptySet(), "image")

  @Volatile
  private var constructorRef: Constructor<ApiMapViewType.ApiListView>? = null
  override fun fromJson(reader: JsonReader): ApiMapViewType.ApiListView {
    var title: String? = null
    var onSelect: List<ApiSideEffect>? = null
    var image: ApiImage? = null
    var description: String? = null
    // A set bit means the parameter at that index still needs its default; starting at -1 marks
    // every parameter as defaulted.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> {
          onSelect = nullableListOfApiSideEffectAdapter.fromJson(reader)
          // Clears bit 1, since onSelect is parameter index 1: -1 and 0xfffffffd gives 0xfffffffd.
          // This records that the key appeared, even if its value was null.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> image = apiImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
            reader)
        3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equality means onSelect was read, so every argument is known and the plain constructor is
    // used; an explicit null onSelect stays null.
    if (mask0 == 0xfffffffd.toInt()) {
      return ApiMapViewType.ApiListView(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          onSelect = onSelect,
          image = image ?: throw Util.missingProperty("image", "image", reader),
          description = description ?: throw Util.missingProperty("description", "description",
              reader)
      )
    } else {
      // The synthetic constructor takes the four fields, then the Int mask, then a
      // DEFAULT_CONSTRUCTOR_MARKER slot passed as null. With bit 1 still set, it uses the declared
      // default null for onSelect.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiMapViewType.ApiListView> = this.constructorRef ?:
          ApiMapViewType.ApiListView::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, ApiImage::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          onSelect,
          image ?: throw Util.missingProperty("image", "image", reader),
          description ?: throw Util.missingProperty("description", "description", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, view: ApiMapViewType.ApiListView?) {
    if (view == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, view.title)
    writer.name("onSelect")
    nullableListOfApiSideEffectAdapter.toJson(writer, view.onSelect)
    writer.name("image")
    apiImageAdapter.toJson(writer, view.image)
    writer.name("description")
    stringAdapter.toJson(writer, view.description)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ApiMapViewType.ApiListView").append(')') }
}
