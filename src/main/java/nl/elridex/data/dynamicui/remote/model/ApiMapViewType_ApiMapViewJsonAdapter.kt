/*
 * Reads and writes one ApiMapView as a JSON object with the keys "title" and "onSelect". Each
 * value goes through an adapter taken from the Moshi instance. fromJson records in a bit mask
 * whether "onSelect" appeared. It then builds the object through the plain constructor, or, when
 * the key was absent, through a cached reflective constructor that lets ApiMapView fill in its own
 * default. toJson writes both keys in a fixed order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import nl.elridex.data.dynamicui.remote.model.ApiMapViewType.ApiMapView

class ApiMapViewType_ApiMapViewJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiMapView>() {
  /**
   * selectName returns 0 for "title", 1 for "onSelect" and -1 for any other key, and the when
   * below relies on these indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "onSelect")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
      emptySet(), "onSelect")

  @Volatile
  private var constructorRef: Constructor<ApiMapView>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ApiMapViewType.ApiMapView").append(')') }

  override fun fromJson(reader: JsonReader): ApiMapView {
    var title: String? = null
    var onSelect: List<ApiSideEffect>? = null
    // All bits start set. Bit 1 (value 2) is cleared once "onSelect" is read, even as an explicit
    // null, and no other bit ever changes.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for "title" fails here at once, while an absent "title" fails only after
          // the object has ended.
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        1 -> {
          onSelect = nullableListOfApiSideEffectAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only 0xfffffffd, meaning "onSelect" was present, takes the plain constructor. For example,
    // {"title":"A"} keeps the mask at -1 and goes to the reflective branch.
    if (mask0 == 0xfffffffd.toInt()) {
      return ApiMapViewType.ApiMapView(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        onSelect = onSelect
      )
    } else {
      // The constructor with the extra Int mask and marker lets Kotlin apply ApiMapView's declared
      // default to each parameter whose bit is still set. It is looked up once and kept in the
      // volatile field for later calls.
      val localConstructor: Constructor<ApiMapView> = this.constructorRef ?:
          ApiMapView::class.java.getDeclaredConstructor(String::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
        title ?: throw Util.missingProperty("title", "title", reader),
        onSelect,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiMapView?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("onSelect")
    nullableListOfApiSideEffectAdapter.toJson(writer, value_.onSelect)
    writer.endObject()
  }
}
