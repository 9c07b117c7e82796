/*
 * Converts JSON objects to ApiDescriptionListItem instances and back, using the Moshi streaming
 * reader and writer. fromJson matches each key against a fixed name table and hands its value to a
 * per-type delegate adapter. It collects the results in locals and records in a bit mask whether
 * termColumnSize appeared. It then builds the item with the normal constructor or a cached
 * reflective default-argument constructor. toJson writes the seven properties back in the same key
 * order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import nl.elridex.services.services.dynamicui.model.ApiListItem.ApiDescriptionListItem

class ApiListItem_ApiDescriptionListItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiDescriptionListItem>() {
  /**
   * The position of each name here is the index selectName returns, and the numbered cases in
   * fromJson depend on it, so reordering these names means renumbering those cases.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "editors", "localData",
      "editId", "descriptions", "termColumnSize", "contentDescription")

  /**
   * Reads and writes the non-null id; fromJson turns a null result from it into an unexpectedNull
   * error.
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

  private val listOfApiDescriptionItemAdapter: JsonAdapter<List<ApiDescriptionItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiDescriptionItem::class.java),
      emptySet(), "descriptions")

  private val nullableApiDescriptionTermColumnSizeAdapter: JsonAdapter<ApiDescriptionTermColumnSize?>
      = moshi.adapter(ApiDescriptionTermColumnSize::class.java, emptySet(), "termColumnSize")

  private val contentDescriptionAdapter: JsonAdapter<ContentDescription> =
      moshi.adapter(ContentDescription::class.java, emptySet(), "contentDescription")

  /**
   * Holds the reflective default-argument constructor after its first lookup. Volatile makes a
   * stored reference visible to other threads; two threads racing on the first call may each look
   * it up and store an equal value.
   */
  @Volatile
  private var constructorRef: Constructor<ApiDescriptionListItem>? = null

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("ApiListItem.ApiDescriptionListItem").append(')') }

  override fun fromJson(reader: JsonReader): ApiDescriptionListItem {
    var id: String? = null
    var editors: List<String>? = null
    var localData: ApiItemLocalData? = null
    var editId: String? = null
    var descriptions: List<ApiDescriptionItem>? = null
    var termColumnSize: ApiDescriptionTermColumnSize? = null
    var contentDescription: ContentDescription? = null
    // Every bit starts set (-1), and a set bit tells the Kotlin default-argument constructor to
    // use that parameter's default. Only bit 0x20, the sixth parameter termColumnSize, is ever
    // cleared here.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A -1 result means the key is not in options; skipping both name and value lets unknown
      // keys pass without error. A repeated known key simply overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for id fails here. An id key that never appears is reported
          // after the loop by missingProperty.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          editors = nullableListOfStringAdapter.fromJson(reader)
        }
        2 -> {
          localData = nullableApiItemLocalDataAdapter.fromJson(reader)
        }
        3 -> {
          editId = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          descriptions = listOfApiDescriptionItemAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("descriptions", "descriptions", reader)
        }
        5 -> {
          termColumnSize = nullableApiDescriptionTermColumnSizeAdapter.fromJson(reader)
          // Mark this parameter as present so its default is not used
          mask0 = mask0 and 0x00000020.inv()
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
    // -33 is -1 with only 0x20 cleared, meaning termColumnSize was present and no default is
    // needed. For example, JSON without termColumnSize leaves mask0 at -1, so control falls
    // through to the reflective path.
    if (mask0 == -33) {
        // All parameters with defaults are set, invoke the constructor directly
        @Suppress("UNCHECKED_CAST")
        return ApiDescriptionListItem(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            editors = editors,
            localData = localData,
            editId = editId,
            descriptions = descriptions ?: throw Util.missingProperty("descriptions", "descriptions", reader),
            termColumnSize = termColumnSize,
            contentDescription = contentDescription ?:
                throw Util.missingProperty("contentDescription", "contentDescription", reader)
        )
    }
    // The signature is the seven properties plus an Int mask and the default-constructor marker
    // type. The lookup happens once and is then reused from constructorRef.
    val localConstructor = this.constructorRef ?:
        ApiDescriptionListItem::class.java.getDeclaredConstructor(String::class.java, List::class.java,
        ApiItemLocalData::class.java, String::class.java, List::class.java,
        ApiDescriptionTermColumnSize::class.java, ContentDescription::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the declared parameter order. mask0 selects which defaults apply, and the
    // trailing null fills the marker slot.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        editors,
        localData,
        editId,
        descriptions ?: throw Util.missingProperty("descriptions", "descriptions", reader),
        termColumnSize,
        contentDescription ?: throw Util.missingProperty("contentDescription", "contentDescription",
            reader),
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiDescriptionListItem?) {
    // Null is rejected instead of being written; callers that need null output must wrap this
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All seven keys are written on every call, including nullable ones, each through the same
    // delegate adapter fromJson uses.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("editors")
    nullableListOfStringAdapter.toJson(writer, value_.editors)
    writer.name("localData")
    nullableApiItemLocalDataAdapter.toJson(writer, value_.localData)
    writer.name("editId")
    nullableStringAdapter.toJson(writer, value_.editId)
    writer.name("descriptions")
    listOfApiDescriptionItemAdapter.toJson(writer, value_.descriptions)
    writer.name("termColumnSize")
    nullableApiDescriptionTermColumnSizeAdapter.toJson(writer, value_.termColumnSize)
    writer.name("contentDescription")
    contentDescriptionAdapter.toJson(writer, value_.contentDescription)
    writer.endObject()
  }
}
