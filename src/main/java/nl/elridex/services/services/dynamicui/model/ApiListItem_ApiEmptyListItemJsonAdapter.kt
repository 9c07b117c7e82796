/*
 * Converts JSON objects to ApiEmptyListItem instances and back through Moshi's streaming API.
 * fromJson walks the object's keys and decodes each value with a delegate adapter. It tracks in a
 * bit mask which of editors, localData and editId were present. The item is built directly when
 * all three appeared, and otherwise through a cached constructor that fills defaults for the
 * missing ones. toJson emits every property in the option-table order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import nl.elridex.services.services.dynamicui.model.ApiListItem.ApiEmptyListItem

class ApiListItem_ApiEmptyListItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiEmptyListItem>() {
  /**
   * selectName returns the index of a matched name in this table, and fromJson's case numbers rely
   * on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "editors", "localData",
      "editId", "image", "description", "contentDescription")

  /**
   * Shared by the id and description keys, since both are non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "editors")

  private val nullableApiItemLocalDataAdapter: JsonAdapter<ApiItemLocalData?> =
      moshi.adapter(ApiItemLocalData::class.java, emptySet(), "localData")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "editId")

  private val apiImageAdapter: JsonAdapter<ApiImage> = moshi.adapter(ApiImage::class.java,
      emptySet(), "image")

  private val contentDescriptionAdapter: JsonAdapter<ContentDescription> =
      moshi.adapter(ContentDescription::class.java, emptySet(), "contentDescription")

  /**
   * Caches the reflective default-argument constructor after its first lookup. Volatile publishes
   * the reference across threads; simultaneous first calls may both perform the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ApiEmptyListItem>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ApiListItem.ApiEmptyListItem").append(')') }

  override fun fromJson(reader: JsonReader): ApiEmptyListItem {
    var id: String? = null
    var editors: List<String>? = null
    var localData: ApiItemLocalData? = null
    var editId: String? = null
    var image: ApiImage? = null
    var description: String? = null
    var contentDescription: ContentDescription? = null
    // Starts at -1 with all bits set. Bits 0x02, 0x04 and 0x08 correspond to the second, third and
    // fourth constructor parameters and are cleared when those keys are read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          editors = nullableListOfStringAdapter.fromJson(reader)
          // Mark this parameter as present so its default is not used
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          localData = nullableApiItemLocalDataAdapter.fromJson(reader)
          // Mark this parameter as present so its default is not used
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          editId = nullableStringAdapter.fromJson(reader)
          // Mark this parameter as present so its default is not used
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          // A JSON null for image is rejected immediately; an absent image is caught after the
          // loop.
          image = apiImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
              reader)
        }
        5 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
        }
        6 -> {
          contentDescription = contentDescriptionAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("contentDescription", "contentDescription", reader)
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // -15 equals -1 with 0x02, 0x04 and 0x08 all cleared. For example, JSON carrying editors and
    // localData but no editId gives -1 & ~2 & ~4 = -7, which is not -15, so the reflective path
    // supplies editId's default.
    if (mask0 == -15) {
        // All parameters with defaults are set, invoke the constructor directly
        @Suppress("UNCHECKED_CAST")
        return ApiEmptyListItem(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            editors = editors,
            localData = localData,
            editId = editId,
            image = image ?: throw Util.missingProperty("image", "image", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                reader),
            contentDescription = contentDescription ?:
                throw Util.missingProperty("contentDescription", "contentDescription", reader)
        )
    }
    // The signature adds an Int mask and the default-constructor marker after the seven
    // properties. It is looked up once and then kept in constructorRef.
    val localConstructor = this.constructorRef ?:
        ApiEmptyListItem::class.java.getDeclaredConstructor(String::class.java, List::class.java,
        ApiItemLocalData::class.java, String::class.java, ApiImage::class.java, String::class.java,
        ContentDescription::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Required values are still checked here. A set bit in mask0 makes the constructor ignore the
    // passed null and use that parameter's default, and the final null fills the marker argument.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        editors,
        localData,
        editId,
        image ?: throw Util.missingProperty("image", "image", reader),
        description ?: throw Util.missingProperty("description", "description", reader),
        contentDescription ?: throw Util.missingProperty("contentDescription", "contentDescription",
            reader),
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiEmptyListItem?) {
    // Rejects null instead of writing it; wrap with nullSafe() to allow null output.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all seven keys every time, in the same order as options, passing nullable values to
    // their delegates unchanged.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("editors")
    nullableListOfStringAdapter.toJson(writer, value_.editors)
    writer.name("localData")
    nullableApiItemLocalDataAdapter.toJson(writer, value_.localData)
    writer.name("editId")
    nullableStringAdapter.toJson(writer, value_.editId)
    writer.name("image")
    apiImageAdapter.toJson(writer, value_.image)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("contentDescription")
    contentDescriptionAdapter.toJson(writer, value_.contentDescription)
    writer.endObject()
  }
}
