/*
 * Converts between a JSON object and an ApiListItem.ApiImageListItem, delegating each property to
 * a Moshi adapter for its type. fromJson reads names in any order into local variables. It records
 * in a bit mask which of the three optional properties appeared. It then builds the item through
 * the ordinary constructor when all three appeared, or otherwise through Kotlin's defaults
 * constructor, which is found by reflection and cached. toJson writes the six properties in a
 * fixed order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

public class ApiListItem_ApiImageListItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiListItem.ApiImageListItem>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches in
   * fromJson must keep the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "editors", "localData",
      "editId", "image", "contentDescription")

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
   * This is looked up on the first read that lacks an optional property. Concurrent first reads
   * may each look it up and overwrite one another, but the result is the same either way.
   */
  @Volatile
  private var constructorRef: Constructor<ApiListItem.ApiImageListItem>? = null

  public override fun fromJson(reader: JsonReader): ApiListItem.ApiImageListItem {
    var id: String? = null
    var editors: List<String>? = null
    var localData: ApiItemLocalData? = null
    var editId: String? = null
    var image: ApiImage? = null
    var contentDescription: ContentDescription? = null
    // Every bit starts set. Bits 1, 2 and 3 (editors, localData, editId) are cleared when their
    // name appears, even with an explicit JSON null, so a null in the input overrides the declared
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The required properties id, image and contentDescription reject an explicit JSON null
        // here. If the name is absent altogether, that is caught only after the object ends.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          editors = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xfffffffd).toInt()
        }
        2 -> {
          localData = nullableApiItemLocalDataAdapter.fromJson(reader)
          mask0 = mask0 and (0xfffffffb).toInt()
        }
        3 -> {
          editId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xfffffff7).toInt()
        }
        4 -> image = apiImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
              reader)
        5 ->
            contentDescription = contentDescriptionAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("contentDescription", "contentDescription", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader positioned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff1 is -1 with only bits 1 to 3 cleared, meaning all three optional names were read.
    // For example, JSON carrying only editors among them leaves 0xfffffffd, so the reflective
    // branch runs.
    if (mask0 == 0xfffffff1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApiListItem.ApiImageListItem(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        editors = editors,
        localData = localData,
        editId = editId,
        image = image ?: throw Util.missingProperty("image", "image", reader),
        contentDescription = contentDescription ?: throw Util.missingProperty("contentDescription",
            "contentDescription", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<ApiListItem.ApiImageListItem>? = this.constructorRef
      // The parameter types mirror the primary constructor, followed by the int mask and the
      // marker type that Kotlin appends to a defaults constructor.
      if (localConstructor == null) {
        localConstructor = ApiListItem.ApiImageListItem::class.java.getDeclaredConstructor(
            String::class.java, List::class.java, ApiItemLocalData::class.java, String::class.java,
            ApiImage::class.java, ContentDescription::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // Each parameter whose bit is still set receives its declared default, and the trailing null
      // fills the marker slot.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          editors,
          localData,
          editId,
          image ?: throw Util.missingProperty("image", "image", reader),
          contentDescription ?: throw Util.missingProperty("contentDescription",
              "contentDescription", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Writes all six names in the same order as options, taking values straight from the item with
   * no defaults applied.
   */
  public override fun toJson(writer: JsonWriter, value_: ApiListItem.ApiImageListItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
    writer.name("contentDescription")
    contentDescriptionAdapter.toJson(writer, value_.contentDescription)
    writer.endObject()
  }

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ApiListItem.ApiImageListItem").append(')') }
}
