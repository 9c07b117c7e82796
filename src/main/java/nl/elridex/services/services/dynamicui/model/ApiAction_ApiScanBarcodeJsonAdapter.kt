/*
 * Converts JSON objects to and from ApiAction.ApiScanBarcode with Moshi, passing each property to
 * a sub-adapter that is obtained once from the Moshi instance at construction. fromJson walks the
 * object's keys against the options table and keeps each value in a local. It also records in an
 * int mask whether onExecute appeared. After the object closes, it calls the plain constructor,
 * or, when onExecute was absent, a defaults constructor found by reflection and cached in
 * constructorRef. toJson writes every property back under the same key names in a fixed order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
public class ApiAction_ApiScanBarcodeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiAction.ApiScanBarcode>() {
  /**
   * The key order here fixes the indices that selectName returns, so each when branch in fromJson
   * must use the same position; moving a name without renumbering its branch would send its value
   * into the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("onExecute", "autoSubmit",
      "barcodeTypes", "barcodePrefixes", "hintInitial", "hintRecognized", "hintNotRecognized",
      "barcodeInputId", "postalCodeInputId", "countryInputId", "photoScan")

  private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
      emptySet(), "onExecute")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "autoSubmit")

  private val nullableListOfApiBarcodeScanTypeAdapter: JsonAdapter<List<ApiBarcodeScanType>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiBarcodeScanType::class.java),
      emptySet(), "barcodeTypes")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "barcodePrefixes")

  /**
   * The four required string fields hintInitial, hintRecognized, hintNotRecognized and
   * barcodeInputId share this adapter, and fromJson rejects a JSON null read through it rather
   * than storing it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "hintInitial")

  /**
   * Shared by postalCodeInputId and countryInputId, which both accept null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "postalCodeInputId")

  private val nullableApiPhotoScanAdapter: JsonAdapter<ApiPhotoScan?> =
      moshi.adapter(ApiPhotoScan::class.java, emptySet(), "photoScan")

  @Volatile
  private var constructorRef: Constructor<ApiAction.ApiScanBarcode>? = null

  /**
   * The capacity of 46 is the exact length of the built text: 21 + 24 + 1 characters.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ApiAction.ApiScanBarcode").append(')') }

  @Suppress("LongMethod", "CyclomaticComplexMethod")
  override fun fromJson(reader: JsonReader): ApiAction.ApiScanBarcode {
    reader.beginObject()
    // Every bit starts set, meaning "use the default"; only bit 0, for onExecute, is ever cleared,
    // when that key is read.
    var mask = -1
    var onExecute: List<ApiSideEffect>? = null
    var autoSubmit: Boolean? = null
    var barcodeTypes: List<ApiBarcodeScanType>? = null
    var barcodePrefixes: List<String>? = null
    var hintInitial: String? = null
    var hintRecognized: String? = null
    var hintNotRecognized: String? = null
    var barcodeInputId: String? = null
    var postalCodeInputId: String? = null
    var countryInputId: String? = null
    var photoScan: ApiPhotoScan? = null
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name not in the table, whose
      // name and value are then skipped so unknown keys do no harm.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          onExecute = nullableListOfApiSideEffectAdapter.fromJson(reader)
          // Clearing bit 0 marks onExecute as supplied even when its JSON value is null, so an
          // explicit null overrides the default while an absent key keeps it.
          mask = mask and 0x0000_0001.inv()
        }
        1 -> {
          autoSubmit = nullableBooleanAdapter.fromJson(reader)
        }
        2 -> {
          barcodeTypes = nullableListOfApiBarcodeScanTypeAdapter.fromJson(reader)
        }
        3 -> {
          barcodePrefixes = nullableListOfStringAdapter.fromJson(reader)
        }
        4 -> {
          // An explicit JSON null for a required string fails here with unexpectedNull; a key that
          // never appears is caught after the loop by missingProperty instead.
          hintInitial = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hintInitial",
              "hintInitial", reader)
        }
        5 -> {
          hintRecognized = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hintRecognized",
              "hintRecognized", reader)
        }
        6 -> {
          hintNotRecognized = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hintNotRecognized",
              "hintNotRecognized", reader)
        }
        7 -> {
          barcodeInputId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("barcodeInputId",
              "barcodeInputId", reader)
        }
        8 -> {
          postalCodeInputId = nullableStringAdapter.fromJson(reader)
        }
        9 -> {
          countryInputId = nullableStringAdapter.fromJson(reader)
        }
        10 -> {
          photoScan = nullableApiPhotoScanAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // Example: with onExecute present, mask becomes -1 and not 1, which is 0xfffffffe, and the
    // plain constructor runs; with onExecute absent, mask stays -1 and the else branch runs.
    return if (mask == 0xffff_fffe.toInt()) {
      // All parameters with default values are present, call the constructor directly
      ApiAction.ApiScanBarcode(
        onExecute = onExecute,
        autoSubmit = autoSubmit,
        barcodeTypes = barcodeTypes,
        barcodePrefixes = barcodePrefixes,
        hintInitial = hintInitial ?: throw Util.missingProperty("hintInitial", "hintInitial", reader),
        hintRecognized = hintRecognized ?: throw Util.missingProperty("hintRecognized",
            "hintRecognized", reader),
        hintNotRecognized = hintNotRecognized ?: throw Util.missingProperty("hintNotRecognized",
            "hintNotRecognized", reader),
        barcodeInputId = barcodeInputId ?: throw Util.missingProperty("barcodeInputId", "barcodeInputId",
            reader),
        postalCodeInputId = postalCodeInputId,
        countryInputId = countryInputId,
        photoScan = photoScan
      )
    } else {
      // Use the synthetic defaults constructor so missing parameters get their default values
      val constructor = this.constructorRef ?: ApiAction.ApiScanBarcode::class.java.getDeclaredConstructor(
          List::class.java,
          Boolean::class.javaObjectType,
          List::class.java,
          List::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          ApiPhotoScan::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The Kotlin defaults constructor takes the eleven property values, then the mask, whose set
      // bit 0 makes it use onExecute's default, then a null marker; any absent required string
      // throws missingProperty before the call.
      constructor.newInstance(
        onExecute,
        autoSubmit,
        barcodeTypes,
        barcodePrefixes,
        hintInitial ?: throw Util.missingProperty("hintInitial", "hintInitial", reader),
        hintRecognized ?: throw Util.missingProperty("hintRecognized", "hintRecognized", reader),
        hintNotRecognized ?: throw Util.missingProperty("hintNotRecognized", "hintNotRecognized",
            reader),
        barcodeInputId ?: throw Util.missingProperty("barcodeInputId", "barcodeInputId", reader),
        // param 8
        postalCodeInputId,
        // param 9
        countryInputId,
        // param 10
        photoScan,
        // param 11
        mask,
        // param 12
        null)
    }
  }

  /**
   * A null value throws instead of being written as JSON null; callers that need nulls must wrap
   * the adapter with nullSafe(), as the message says.
   */
  override fun toJson(writer: JsonWriter, value_: ApiAction.ApiScanBarcode?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("onExecute")
    nullableListOfApiSideEffectAdapter.toJson(writer, value_.onExecute)
    writer.name("autoSubmit")
    nullableBooleanAdapter.toJson(writer, value_.autoSubmit)
    writer.name("barcodeTypes")
    nullableListOfApiBarcodeScanTypeAdapter.toJson(writer, value_.barcodeTypes)
    writer.name("barcodePrefixes")
    nullableListOfStringAdapter.toJson(writer, value_.barcodePrefixes)
    writer.name("hintInitial")
    stringAdapter.toJson(writer, value_.hintInitial)
    writer.name("hintRecognized")
    stringAdapter.toJson(writer, value_.hintRecognized)
    writer.name("hintNotRecognized")
    stringAdapter.toJson(writer, value_.hintNotRecognized)
    writer.name("barcodeInputId")
    stringAdapter.toJson(writer, value_.barcodeInputId)
    writer.name("postalCodeInputId")
    nullableStringAdapter.toJson(writer, value_.postalCodeInputId)
    writer.name("countryInputId")
    nullableStringAdapter.toJson(writer, value_.countryInputId)
    writer.name("photoScan")
    nullableApiPhotoScanAdapter.toJson(writer, value_.photoScan)
    writer.endObject()
  }
}
