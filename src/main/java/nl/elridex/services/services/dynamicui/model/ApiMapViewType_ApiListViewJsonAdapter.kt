/*
 * Reads and writes ApiMapViewType.ApiListView as a JSON object with title, onSelect, image and
 * description. fromJson collects the keys in any order, requires title, image and description to
 * be present and non-null, and tracks in a bit mask whether onSelect appeared. When it did, the
 * normal constructor is called; when it did not, the Kotlin default-argument constructor is found
 * by reflection and cached, so onSelect takes its declared default.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiMapViewType_ApiListViewJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiMapViewType.ApiListView>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "onSelect",
      "image", "description")

  /**
   * One String adapter serves both title and description.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
      emptySet(), "onSelect")

  private val apiImageAdapter: JsonAdapter<ApiImage> = moshi.adapter(ApiImage::class.java,
      emptySet(), "image")

  /**
   * Filled on the first call that lacks onSelect; it is volatile so other threads see the stored
   * constructor, and a race only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ApiMapViewType.ApiListView>? = null

  override fun fromJson(reader: JsonReader): ApiMapViewType.ApiListView {
    reader.beginObject()
    var title: String? = null
    var onSelect: List<ApiSideEffect>? = null
    var image: ApiImage? = null
    var description: String? = null
    // All bits start set; a set bit tells the default-argument constructor to use that parameter's
    // default, and bit 1 belongs to onSelect.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> {
          onSelect = nullableListOfApiSideEffectAdapter.fromJson(reader)
          // Clearing bit 1 marks onSelect as given, even when its JSON value is null: -1 and
          // 0xfffffffd leaves 0xfffffffd.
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
    // This is equal only if onSelect was read, so every argument is known and no reflection is
    // needed.
    if (mask0 == 0xfffffffd.toInt()) {
      return ApiMapViewType.ApiListView(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          onSelect = onSelect,
          image = image ?: throw Util.missingProperty("image", "image", reader),
          description = description ?: throw Util.missingProperty("description", "description",
              reader)
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          (ApiMapViewType.ApiListView::class.java.getDeclaredConstructor(String::class.java, List::class.java, ApiImage::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })
      // The mask is still -1 here, and the trailing null fills the marker parameter; missing
      // required keys throw before the call is made.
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

  override fun toJson(writer: JsonWriter, value_: ApiMapViewType.ApiListView?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("onSelect")
    nullableListOfApiSideEffectAdapter.toJson(writer, value_.onSelect)
    writer.name("image")
    apiImageAdapter.toJson(writer, value_.image)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ApiMapViewType.ApiListView").append(')') }
}
