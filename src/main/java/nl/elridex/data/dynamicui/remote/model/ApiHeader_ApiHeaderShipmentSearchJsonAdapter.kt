/*
 * Converts ApiHeader.ApiHeaderShipmentSearch to and from JSON objects with Moshi. It handles a
 * title, a heading, two text inputs, a select input, a submit button and optional right buttons.
 * Each field type has one adapter, so title and heading share stringAdapter, and barcodeInput and
 * postalCodeInput share the text-input adapter. fromJson needs the first six keys present and
 * non-null, and clears one mask bit when rightButtons is read. That mask chooses between the
 * direct constructor and a cached reflective one that applies the class default. toJson writes all
 * seven fields in a fixed order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiHeader_ApiHeaderShipmentSearchJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiHeader.ApiHeaderShipmentSearch>() {
  /**
   * Indices 0 to 6 in this order are what the when in fromJson branches on; inserting a name
   * shifts every later index and the mask bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "heading",
      "barcodeInput", "postalCodeInput", "countryInput", "submitButton", "rightButtons")

  /**
   * The name argument only labels lookup errors; this adapter also reads and writes heading.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Shared by barcodeInput and postalCodeInput, which differ only in the key they are read from.
   */
  private val apiInputTextComponentAdapter: JsonAdapter<ApiInputTextComponent> =
      moshi.adapter(ApiInputTextComponent::class.java, emptySet(), "barcodeInput")

  private val apiInputSelectComponentAdapter: JsonAdapter<ApiInputSelectComponent> =
      moshi.adapter(ApiInputSelectComponent::class.java, emptySet(), "countryInput")

  private val apiStyledButtonAdapter: JsonAdapter<ApiStyledButton> =
      moshi.adapter(ApiStyledButton::class.java, emptySet(), "submitButton")

  private val nullableListOfApiButtonAdapter: JsonAdapter<List<ApiButton>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiButton::class.java),
      emptySet(), "rightButtons")

  /**
   * Holds the nine-parameter default-argument constructor once found, so the lookup is paid only
   * on the first body without rightButtons.
   */
  @Volatile
  private var constructorRef: Constructor<ApiHeader.ApiHeaderShipmentSearch>? = null

  override fun fromJson(reader: JsonReader): ApiHeader.ApiHeaderShipmentSearch {
    var title: String? = null
    var heading: String? = null
    var barcodeInput: ApiInputTextComponent? = null
    var postalCodeInput: ApiInputTextComponent? = null
    var countryInput: ApiInputSelectComponent? = null
    var submitButton: ApiStyledButton? = null
    var rightButtons: List<ApiButton>? = null
    // Bit 6 (value 64) stands for rightButtons at position 6; the six required fields have no
    // cleared bits because they get no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Each required key throws on JSON null with its own name; an absent required key is
      // reported later by missingProperty, before any instance exists.
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> heading = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heading",
            "heading", reader)
        2 -> barcodeInput = apiInputTextComponentAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("barcodeInput", "barcodeInput", reader)
        3 -> postalCodeInput = apiInputTextComponentAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("postalCodeInput", "postalCodeInput", reader)
        4 -> countryInput = apiInputSelectComponentAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("countryInput", "countryInput", reader)
        5 -> submitButton = apiStyledButtonAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("submitButton", "submitButton", reader)
        6 -> {
          rightButtons = nullableListOfApiButtonAdapter.fromJson(reader)
          // -1 and 0xffffffbf gives 0xffffffbf (-65).
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body with all seven keys ends at -65 and uses the named-argument constructor; one lacking
    // only rightButtons keeps -1 and falls through.
    if (mask0 == 0xffffffbf.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return ApiHeader.ApiHeaderShipmentSearch(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        heading = heading ?: throw Util.missingProperty("heading", "heading", reader),
        barcodeInput = barcodeInput ?: throw Util.missingProperty("barcodeInput", "barcodeInput", reader),
        postalCodeInput = postalCodeInput ?: throw Util.missingProperty("postalCodeInput", "postalCodeInput", reader),
        countryInput = countryInput ?: throw Util.missingProperty("countryInput", "countryInput", reader),
        submitButton = submitButton ?: throw Util.missingProperty("submitButton", "submitButton", reader),
        rightButtons = rightButtons
      )
    } else {
      // The argument list must stay in step with the class: seven field types, then Int for the
      // mask and the marker type.
      val localConstructor: Constructor<ApiHeader.ApiHeaderShipmentSearch> = this.constructorRef
          ?: ApiHeader.ApiHeaderShipmentSearch::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, ApiInputTextComponent::class.java, ApiInputTextComponent::class.java,
          ApiInputSelectComponent::class.java, ApiStyledButton::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // The arguments run in the same order as the types above; the final null fills the marker
      // slot.
      return localConstructor.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          heading ?: throw Util.missingProperty("heading", "heading", reader),
          barcodeInput ?: throw Util.missingProperty("barcodeInput", "barcodeInput", reader),
          postalCodeInput ?: throw Util.missingProperty("postalCodeInput", "postalCodeInput", reader),
          countryInput ?: throw Util.missingProperty("countryInput", "countryInput", reader),
          submitButton ?: throw Util.missingProperty("submitButton", "submitButton", reader),
          rightButtons,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null model rather than writing JSON null; a null rightButtons is handed to its
   * adapter, which decides how to write it.
   */
  override fun toJson(writer: JsonWriter, value_: ApiHeader.ApiHeaderShipmentSearch?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("heading")
    stringAdapter.toJson(writer, value_.heading)
    writer.name("barcodeInput")
    apiInputTextComponentAdapter.toJson(writer, value_.barcodeInput)
    writer.name("postalCodeInput")
    apiInputTextComponentAdapter.toJson(writer, value_.postalCodeInput)
    writer.name("countryInput")
    apiInputSelectComponentAdapter.toJson(writer, value_.countryInput)
    writer.name("submitButton")
    apiStyledButtonAdapter.toJson(writer, value_.submitButton)
    writer.name("rightButtons")
    nullableListOfApiButtonAdapter.toJson(writer, value_.rightButtons)
    writer.endObject()
  }

  /**
   * 55 = 21 prefix characters + 33 for "ApiHeader.ApiHeaderShipmentSearch" + 1 parenthesis.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("ApiHeader.ApiHeaderShipmentSearch").append(')') }
}
