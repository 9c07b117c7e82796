/*
 * Moshi adapter that reads and writes one barcode sub component field by field. fromJson walks the
 * object once, matching each key to its index in options, and keeps one nullable local per field.
 * The required fields are checked only after the whole object has been read, so a missing key is
 * reported at the end. toJson writes all six keys in a fixed order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiSubComponent_ApiBarcodeSubComponentJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiSubComponent.ApiBarcodeSubComponent>() {
  /**
   * The order here fixes the indexes matched in fromJson; adding or moving a name means updating
   * the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("barcodeType", "value", "label",
      "title", "button", "contentDescription")

  private val apiBarcodeDisplayTypeAdapter: JsonAdapter<ApiBarcodeDisplayType> =
      moshi.adapter(ApiBarcodeDisplayType::class.java, emptySet(), "barcodeType")

  /**
   * Shared by value and label; the name passed here is used only in error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  /**
   * A nullable adapter, so an explicit JSON null for title is accepted.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableApiButtonAdapter: JsonAdapter<ApiButton?> =
      moshi.adapter(ApiButton::class.java, emptySet(), "button")

  private val apiContentDescriptionAdapter: JsonAdapter<ApiContentDescription> =
      moshi.adapter(ApiContentDescription::class.java, emptySet(), "contentDescription")

  /**
   * Reads a single JSON object; the reader must be positioned at its start, because beginObject
   * fails otherwise.
   */
  public override fun fromJson(reader: JsonReader): ApiSubComponent.ApiBarcodeSubComponent {
    var barcodeType: ApiBarcodeDisplayType? = null
    var value_: String? = null
    var label: String? = null
    var title: String? = null
    var button: ApiButton? = null
    var contentDescription: ApiContentDescription? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice keeps its last value, since each match simply reassigns the
      // local.
      when (reader.selectName(options)) {
        // An explicit null for a required field fails at once, for example {"barcodeType": null}.
        0 -> barcodeType = apiBarcodeDisplayTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("barcodeType", "barcodeType", reader)
        1 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        2 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        // title and button end up null whether they are absent or explicitly null.
        3 -> title = nullableStringAdapter.fromJson(reader)
        4 -> button = nullableApiButtonAdapter.fromJson(reader)
        5 -> contentDescription = apiContentDescriptionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("contentDescription", "contentDescription", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their values, so extra fields from the server
          // do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys fail here; an object with only value and label reports barcodeType,
    // because it is checked first.
    return ApiSubComponent.ApiBarcodeSubComponent(
        barcodeType = barcodeType ?: throw Util.missingProperty("barcodeType", "barcodeType",
            reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader),
        label = label ?: throw Util.missingProperty("label", "label", reader),
        title = title,
        button = button,
        contentDescription = contentDescription ?: throw
            Util.missingProperty("contentDescription", "contentDescription", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiSubComponent.ApiBarcodeSubComponent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("barcodeType")
    apiBarcodeDisplayTypeAdapter.toJson(writer, value_.barcodeType)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    // A null title or button is dropped from the output unless the writer has serializeNulls on,
    // because JsonWriter by default omits a name that is followed by a null value.
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("button")
    nullableApiButtonAdapter.toJson(writer, value_.button)
    writer.name("contentDescription")
    apiContentDescriptionAdapter.toJson(writer, value_.contentDescription)
    writer.endObject()
  }

  /**
   * 60 is only the builder's initial capacity; the resulting text is the adapter's debug name.
   */
  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("ApiSubComponent.ApiBarcodeSubComponent").append(')')
    }
}
