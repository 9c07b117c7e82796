/*
 * Converts JSON objects to and from ApiListItem.ApiSignatureListItem, taking each property's child
 * adapter from the Moshi instance at construction. fromJson collects values by option index and
 * tracks the five defaulted properties (editors, editId, filterOptions, onAppear and icon) in
 * mask0. It then calls the primary constructor directly when all five were read, and a cached
 * default-argument constructor otherwise. toJson writes the nine properties in a fixed order, and
 * id, title, image and contentDescription must be present and non-null when reading.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NewApi")
class ApiListItem_ApiSignatureListItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiListItem.ApiSignatureListItem>() {
  /**
   * Index order matters: fromJson maps 6 to icon and 7 to image by position.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "editors",
      "editId", "filterOptions", "onAppear", "title", "icon", "image", "contentDescription")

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

  /**
   * Nullable here, so an explicit JSON null icon is accepted.
   */
  private val nullableApiIconAdapter: JsonAdapter<ApiIcon?> = moshi.adapter(ApiIcon::class.java,
      emptySet(), "icon")

  private val apiImageAdapter: JsonAdapter<ApiImage> = moshi.adapter(ApiImage::class.java,
      emptySet(), "image")

  private val apiContentDescriptionAdapter: JsonAdapter<ApiContentDescription> =
      moshi.adapter(ApiContentDescription::class.java, emptySet(), "contentDescription")

  /**
   * Cached reflective constructor, filled on first use so later reads skip the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ApiListItem.ApiSignatureListItem>? = null

  @Suppress("ComplexMethod", "LongMethod", "NestedBlockDepth", "MultipleUnaryOperatorChecks")
  override fun fromJson(reader: JsonReader): ApiListItem.ApiSignatureListItem {
    var id: String? = null
    var editors: List<String>? = null
    var editId: String? = null
    var filterOptions: List<String>? = null
    var onAppear: List<ApiSideEffect>? = null
    var title: String? = null
    var icon: ApiIcon? = null
    var image: ApiImage? = null
    var contentDescription: ApiContentDescription? = null
    // Bits 0x2, 0x4, 0x8, 0x10 and 0x40 match constructor positions 1 to 4 and 6; each is cleared
    // when that property is read, and a set bit tells the constructor to use the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Names outside options are skipped along with their values.
          reader.skipName()
          reader.skipValue()
        }
        // Explicit null fails here, and absence fails after the loop.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          editors = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          editId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          filterOptions = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          onAppear = nullableListOfApiSideEffectAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        // Reading icon, even as null, clears 0x40, so an explicit null overrides the default.
        6 -> {
          icon = nullableApiIconAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        // image is required: null fails here and absence fails at construction.
        7 -> image = apiImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
            "image", reader)
        8 -> contentDescription = apiContentDescriptionAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("contentDescription", "contentDescription", reader)
        else -> {}
      }
    }
    reader.endObject()
    // -95 is -1 with 0x2+0x4+0x8+0x10+0x40 = 94 cleared, meaning every defaulted property was
    // read.
    if (mask0 == -95) {
      @Suppress("UNCHECKED_CAST")
      return ApiListItem.ApiSignatureListItem(id = id ?: throw Util.missingProperty("id", "id",
          reader), editors = editors, editId = editId, filterOptions = filterOptions, onAppear =
          onAppear, title = title ?: throw Util.missingProperty("title", "title", reader), icon =
          icon, image = image ?: throw Util.missingProperty("image", "image", reader),
          contentDescription = contentDescription ?:
          throw Util.missingProperty("contentDescription", "contentDescription", reader))
    }

    // Example: if all but icon were read, mask0 is -31, leaving 0x40 set so icon takes its
    // default.
    @Suppress("unchecked_cast") val localConstructor: Constructor<ApiListItem.ApiSignatureListItem> =
        this.constructorRef ?:
        ApiListItem.ApiSignatureListItem::class.java.getDeclaredConstructor(String::class.java,
        List::class.java, String::class.java, List::class.java, List::class.java, String::class.java,
        ApiIcon::class.java, ApiImage::class.java, ApiContentDescription::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // mask0 and the null marker follow the nine values.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        editors,
        editId,
        filterOptions,
        onAppear,
        title ?: throw Util.missingProperty("title", "title", reader),
        icon,
        image ?: throw Util.missingProperty("image", "image", reader),
        contentDescription ?: throw Util.missingProperty("contentDescription", "contentDescription",
            reader),
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiListItem.ApiSignatureListItem?) {
    // A null item cannot be written without nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Names are written in declaration order, nullable ones included; null entries are kept or
    // dropped according to serializeNulls.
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

    writer.name("title")
    stringAdapter.toJson(writer, value_.title)

    writer.name("icon")
    nullableApiIconAdapter.toJson(writer, value_.icon)

    writer.name("image")
    apiImageAdapter.toJson(writer, value_.image)

    writer.name("contentDescription")
    apiContentDescriptionAdapter.toJson(writer, value_.contentDescription)

    writer.endObject()
  }

  /**
   * 54 is the exact length: 21 for the prefix, 32 for the class name, 1 for the parenthesis.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ApiListItem.ApiSignatureListItem").append(')')
      }
}
