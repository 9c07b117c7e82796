/*
 * Reads and writes ApiListItem.ApiTextListItem as a JSON object through Moshi. fromJson walks the
 * keys and decodes each known one with its delegate adapter. It clears a bit in mask0 for each of
 * editors, editId, filterOptions and onAppear it meets. When all four were seen, the constructor
 * is called directly; otherwise a reflectively found default-argument constructor fills the rest
 * from their defaults. id and paragraphs must be present and non-null, and toJson writes all seven
 * keys in the options order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiListItem_ApiTextListItemJsonAdapter(moshi: Moshi) :
  JsonAdapter<ApiListItem.ApiTextListItem>() {

  private val options: JsonReader.Options = JsonReader.Options.of("id", "editors", "editId",
      "filterOptions", "paragraphs", "interParagraphSpacingMode", "onAppear")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "editors")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "editId")

  /**
   * Non-nullable delegate: paragraphs has no mask bit, so fromJson rejects both a null value and a
   * missing key.
   */
  private val listOfApiParagraphAdapter: JsonAdapter<List<ApiParagraph>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiParagraph::class.java),
      emptySet(), "paragraphs")

  private val nullableApiInterParagraphSpacingModeAdapter: JsonAdapter<ApiInterParagraphSpacingMode?>
      = moshi.adapter(ApiInterParagraphSpacingMode::class.java, emptySet(),
      "interParagraphSpacingMode")

  private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
      emptySet(), "onAppear")

  /**
   * Filled on the first read that needs defaults and reused afterwards.
   */
  @Volatile
  private var constructorRef: Constructor<ApiListItem.ApiTextListItem>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ApiListItem.ApiTextListItem)"

  override fun fromJson(reader: JsonReader): ApiListItem.ApiTextListItem {
    // All bits start set; bits 1, 2, 3 and 6 match the parameter positions of editors, editId,
    // filterOptions and onAppear, and a bit still set when the default-argument constructor runs
    // means that parameter takes its default.
    var mask0 = -1
    var id: String? = null
    var editors: List<String>? = null
    var editId: String? = null
    var filterOptions: List<String>? = null
    var paragraphs: List<ApiParagraph>? = null
    var interParagraphSpacingMode: ApiInterParagraphSpacingMode? = null
    var onAppear: List<ApiSideEffect>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not in options are skipped along with their whole value, nested objects included.
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          editors = nullableListOfStringAdapter.fromJson(reader)
          // $mask = $mask and 0x2.inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          editId = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and 0x4.inv()
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          filterOptions = nullableListOfStringAdapter.fromJson(reader)
          // $mask = $mask and 0x8.inv()
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        // An explicit null fails here via unexpectedNull; a missing paragraphs key fails after the
        // loop via missingProperty.
        4 -> paragraphs = listOfApiParagraphAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("paragraphs", "paragraphs", reader)
        // interParagraphSpacingMode clears no bit, so when absent it stays null and null is passed
        // rather than any default.
        5 -> interParagraphSpacingMode = nullableApiInterParagraphSpacingModeAdapter.fromJson(reader)
        6 -> {
          onAppear = nullableListOfApiSideEffectAdapter.fromJson(reader)
          // $mask = $mask and 0x40.inv()
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffb1 is -1 with bits 1, 2, 3 and 6 cleared (0x4e removed), which is reached only when
    // all four defaulted keys appeared, even with null values.
    if (mask0 == 0xffffffb1.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return ApiListItem.ApiTextListItem(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        editors = editors,
        editId = editId,
        filterOptions = filterOptions,
        paragraphs = paragraphs ?: throw Util.missingProperty("paragraphs", "paragraphs", reader),
        interParagraphSpacingMode = interParagraphSpacingMode,
        onAppear = onAppear
      )
    } else {
      // Example: JSON holding only id and paragraphs leaves mask0 at -1, so the reflective path
      // runs and all four defaulted parameters take their defaults, while
      // interParagraphSpacingMode is passed as null.
      val localConstructor: Constructor<ApiListItem.ApiTextListItem> = this.constructorRef ?:
          ApiListItem.ApiTextListItem::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, String::class.java, List::class.java, List::class.java,
          ApiInterParagraphSpacingMode::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameter order, then the mask and a null for the marker
      // parameter.
      return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        editors,
        editId,
        filterOptions,
        paragraphs ?: throw Util.missingProperty("paragraphs", "paragraphs", reader),
        interParagraphSpacingMode,
        onAppear,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiListItem.ApiTextListItem?) {
    // Null input throws instead of producing JSON null; wrap the adapter with nullSafe() for
    // nullable uses.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("editors")
    nullableListOfStringAdapter.toJson(writer, value_.editors)
    writer.name("editId")
    nullableStringAdapter.toJson(writer, value_.editId)
    writer.name("filterOptions")
    nullableListOfStringAdapter.toJson(writer, value_.filterOptions)
    writer.name("paragraphs")
    listOfApiParagraphAdapter.toJson(writer, value_.paragraphs)
    writer.name("interParagraphSpacingMode")
    nullableApiInterParagraphSpacingModeAdapter.toJson(writer, value_.interParagraphSpacingMode)
    writer.name("onAppear")
    nullableListOfApiSideEffectAdapter.toJson(writer, value_.onAppear)
    writer.endObject()
  }
}
