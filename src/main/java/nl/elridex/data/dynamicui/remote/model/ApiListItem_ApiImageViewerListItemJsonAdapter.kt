/*
 * Reads and writes an ApiListItem.ApiImageViewerListItem as a JSON object through Moshi, with one
 * adapter per property type resolved when the adapter is built. fromJson requires id, image and
 * contentDescription to be present and non-null, and tracks the four optional properties in a bit
 * mask. When all four were present it calls the constructor directly; otherwise it uses a
 * reflected defaults constructor, cached in constructorRef after the first use, so that absent
 * properties get their Kotlin defaults. toJson writes the seven keys in a fixed order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiListItem_ApiImageViewerListItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiListItem.ApiImageViewerListItem>() {
  /**
   * selectName returns each name's index here. Because onAppear comes before image, its index is 4
   * and its bit is 16, unlike in the ApiImageListItem adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "editors", "editId",
      "filterOptions", "onAppear", "image", "contentDescription")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Used for both editors and filterOptions.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "editors")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "editId")

  private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
      emptySet(), "onAppear")

  private val apiImageAdapter: JsonAdapter<ApiImage> = moshi.adapter(ApiImage::class.java,
      emptySet(), "image")

  private val apiContentDescriptionAdapter: JsonAdapter<ApiContentDescription> =
      moshi.adapter(ApiContentDescription::class.java, emptySet(), "contentDescription")

  /**
   * Caches the reflected defaults constructor so the lookup happens only when it is still null.
   */
  @Volatile
  private var constructorRef: Constructor<ApiListItem.ApiImageViewerListItem>? = null

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("ApiListItem.ApiImageViewerListItem").append(')') }

  override fun fromJson(reader: JsonReader): ApiListItem.ApiImageViewerListItem {
    var id: String? = null
    var editors: List<String>? = null
    var editId: String? = null
    var filterOptions: List<String>? = null
    var onAppear: List<ApiSideEffect>? = null
    var image: ApiImage? = null
    var contentDescription: ApiContentDescription? = null
    // Cleared bits mark defaulted properties that were present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and unmatched names return -1.
      when (reader.selectName(options)) {
        // A JSON null throws unexpectedNull here; a key that never appears is reported after the
        // loop by missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          editors = nullableListOfStringAdapter.fromJson(reader)
          // Clearing bit 1 shl n marks constructor parameter n as supplied; editors is parameter
          // 1.
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          editId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          filterOptions = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          onAppear = nullableListOfApiSideEffectAdapter.fromJson(reader)
          // onAppear is parameter 4, hence bit 16.
          mask0 = mask0 and 16.inv()
        }
        5 -> image = apiImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
            reader)
        6 -> contentDescription = apiContentDescriptionAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("contentDescription", "contentDescription", reader)
        -1 -> {
          // Extra fields are skipped along with their values rather than treated as errors.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -31 is -1 with bits 2, 4, 8 and 16 cleared (they sum to 30), so all four optional keys were
    // present and no default is required.
    if (mask0 == -31) {
      return ApiListItem.ApiImageViewerListItem(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        editors = editors,
        editId = editId,
        filterOptions = filterOptions,
        onAppear = onAppear,
        image = image ?: throw Util.missingProperty("image", "image", reader),
        contentDescription = contentDescription ?: throw Util.missingProperty("contentDescription",
            "contentDescription", reader)
      )
    } else {
      // For example, JSON carrying every key except onAppear gives mask0 = -15, so this path runs
      // and only onAppear takes its default.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiListItem.ApiImageViewerListItem> =
          this.constructorRef ?:
          ApiListItem.ApiImageViewerListItem::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, String::class.java, List::class.java, List::class.java,
          ApiImage::class.java, ApiContentDescription::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The order must match the parameter types passed to getDeclaredConstructor, followed by the
      // mask and a null marker.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          editors,
          editId,
          filterOptions,
          onAppear,
          image ?: throw Util.missingProperty("image", "image", reader),
          contentDescription ?: throw Util.missingProperty("contentDescription", "contentDescription",
              reader),
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null value; nullSafe must be used where null has to be written.
   */
  override fun toJson(writer: JsonWriter, value_: ApiListItem.ApiImageViewerListItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is emitted in declaration order; null values are kept or dropped according to the
    // writer's serializeNulls setting.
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
    writer.name("image")
    apiImageAdapter.toJson(writer, value_.image)
    writer.name("contentDescription")
    apiContentDescriptionAdapter.toJson(writer, value_.contentDescription)
    writer.endObject()
  }
}
