/*
 * Converts an ApiTextListItem to and from a JSON object through Moshi. The constructor resolves
 * one delegate adapter per property type from the given Moshi instance. fromJson maps each name to
 * its index in options and records, in a bit mask, which optional properties were seen. It then
 * either calls the Kotlin constructor directly or calls a cached reflective constructor that fills
 * in defaults for the properties that were missing. toJson writes all six properties in a fixed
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
import nl.elridex.services.services.dynamicui.model.ApiListItem.ApiTextListItem

public class ApiListItem_ApiTextListItemJsonAdapter(moshi: Moshi) :
  JsonAdapter<ApiTextListItem>() {
  /**
   * The index of each name here is the branch number used by the when in fromJson, so reordering
   * these names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "editors", "localData",
      "editId", "paragraphs", "interParagraphSpacingMode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * The type is declared nullable, so a JSON null for editors is accepted and kept as null instead
   * of raising an error.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "editors")

  private val nullableApiItemLocalDataAdapter: JsonAdapter<ApiItemLocalData?> =
      moshi.adapter(ApiItemLocalData::class.java, emptySet(), "localData")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "editId")

  /**
   * The list type is non-nullable, but fromJson still checks for a null result and fails with
   * unexpectedNull.
   */
  private val listOfApiParagraphAdapter: JsonAdapter<List<ApiParagraph>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiParagraph::class.java),
      emptySet(), "paragraphs")

  private val nullableApiInterParagraphSpacingModeAdapter: JsonAdapter<ApiInterParagraphSpacingMode?>
      = moshi.adapter(ApiInterParagraphSpacingMode::class.java, emptySet(),
      "interParagraphSpacingMode")

  @Volatile
  private var constructorRef: Constructor<ApiTextListItem>? = null

  /**
   * The initial capacity of 49 is the exact length of
   * "GeneratedJsonAdapter(ApiListItem.ApiTextListItem)".
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ApiListItem.ApiTextListItem").append(')')
    }

  public override fun fromJson(reader: JsonReader): ApiTextListItem {
    var localData: ApiItemLocalData? = null
    var editId: String? = null
    // Starts with all bits set; reading editors clears bit 1, localData clears bit 2 and editId
    // clears bit 3, matching their constructor positions, and any bit still set tells the defaults
    // constructor to use that parameter's default.
    var mask0 = -1
    var id: String? = null
    var editors: List<String>? = null
    var paragraphs: List<ApiParagraph>? = null
    var interParagraphSpacingMode: ApiInterParagraphSpacingMode? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here with unexpectedNull, while an absent id only fails
        // after the loop with missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          editors = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          localData = nullableApiItemLocalDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          editId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> paragraphs = listOfApiParagraphAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("paragraphs", "paragraphs", reader)
        // This property clears no mask bit, so on both construction paths it is passed as read, or
        // null when absent.
        5 -> interParagraphSpacingMode = nullableApiInterParagraphSpacingModeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the next hasNext/selectName would
          // land on the leftover value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff1 is -1 with bits 1, 2 and 3 cleared, meaning editors, localData and editId all
    // appeared. If only editors and editId appear, mask0 is 0xfffffff5, bit 2 stays set, and the
    // reflective constructor, given the six values, the mask and a null marker, applies
    // localData's default.
    return if (mask0 == 0xfffffff1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ApiTextListItem(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          editors = editors,
          localData = localData,
          editId = editId,
          paragraphs = paragraphs ?: throw Util.missingProperty("paragraphs", "paragraphs", reader),
          interParagraphSpacingMode = interParagraphSpacingMode
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, then update with following values
      @Suppress("UNCHECKED_CAST")
      (this.constructorRef ?: ApiTextListItem::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, ApiItemLocalData::class.java, String::class.java, List::class.java,
          ApiInterParagraphSpacingMode::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also
          { this.constructorRef = it }).newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          editors,
          localData,
          editId,
          paragraphs ?: throw Util.missingProperty("paragraphs", "paragraphs", reader),
          interParagraphSpacingMode,
          mask0,
          null
      )
    }
  }

  /**
   * Writes each property unconditionally in declaration order; whether null values appear in the
   * output depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: ApiTextListItem?): Unit {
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
    writer.name("paragraphs")
    listOfApiParagraphAdapter.toJson(writer, value_.paragraphs)
    writer.name("interParagraphSpacingMode")
    nullableApiInterParagraphSpacingModeAdapter.toJson(writer, value_.interParagraphSpacingMode)
    writer.endObject()
  }
}
