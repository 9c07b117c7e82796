/*
 * Reads and writes the ApiScanBarcode barcode-scan action as a JSON object with Moshi, using one
 * sub-adapter per property type. fromJson matches each key against a fixed name table, records
 * whether onExecute was present in a bit mask, and then checks the four required hint and input-id
 * strings. When onExecute was given, the primary constructor is called directly. Otherwise a
 * constructor found by reflection, and cached in constructorRef, receives the mask so that
 * ApiScanBarcode's declared default fills onExecute. toJson writes all twelve properties in a
 * fixed order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import nl.elridex.data.dynamicui.remote.model.ApiAction.ApiScanBarcode

/**
 * All sub-adapters are resolved once, when the adapter is built, and are reused for every read and
 * write.
 */
internal class ApiAction_ApiScanBarcodeJsonAdapter(moshi: Moshi) : JsonAdapter<ApiScanBarcode>() {
    /**
     * The position of each name here is the index that selectName returns, so the branches in
     * fromJson must keep this order; a new property has to be added to both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("onExecute", "autoSubmit",
            "barcodeTypes", "barcodePrefixes", "barcodeRegexes", "hintInitial", "hintRecognized",
            "hintNotRecognized", "barcodeInputId", "postalCodeInputId", "countryInputId",
            "photoScan")

    /**
     * The last argument is the property name that Moshi uses in its error message if no adapter
     * can be found for the type.
     */
    private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
            moshi.adapter(
            Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
            emptySet(), "onExecute")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "autoSubmit")

    private val nullableListOfApiBarcodeScanTypeAdapter:
            JsonAdapter<List<ApiBarcodeScanType>?> = moshi.adapter(
            Types.newParameterizedType(List::class.java, ApiBarcodeScanType::class.java),
            emptySet(), "barcodeTypes")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "barcodePrefixes")

    /**
     * Shared by the four required strings; Moshi's String adapter returns null for a JSON null, so
     * every use is followed by a null check.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "hintInitial")

    /**
     * Shared by postalCodeInputId and countryInputId, which may be absent or null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "postalCodeInputId")

    private val nullableApiPhotoScanAdapter: JsonAdapter<ApiPhotoScan?> =
            moshi.adapter(ApiPhotoScan::class.java, emptySet(), "photoScan")

    @Volatile
    private var constructorRef: Constructor<ApiScanBarcode>? = null

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("ApiAction.ApiScanBarcode").append(')') }

    override fun fromJson(reader: JsonReader): ApiScanBarcode {
        // All bits set (-1) means no defaulted parameter has been seen yet; reading a tracked key
        // clears that parameter's bit.
        var mask = 0xffffffff.toInt()
        var onExecute: List<ApiSideEffect>? = null
        var autoSubmit: Boolean? = null
        var barcodeTypes: List<ApiBarcodeScanType>? = null
        var barcodePrefixes: List<String>? = null
        var barcodeRegexes: List<String>? = null
        var hintInitial: String? = null
        var hintRecognized: String? = null
        var hintNotRecognized: String? = null
        var barcodeInputId: String? = null
        var postalCodeInputId: String? = null
        var countryInputId: String? = null
        var photoScan: ApiPhotoScan? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    onExecute = nullableListOfApiSideEffectAdapter.fromJson(reader)
                    // Bit 0 stands for onExecute; the bit is cleared even when the JSON value is
                    // null, so an explicit null is kept rather than replaced by the default.
                    mask = mask and 0xfffffffe.toInt()
                }
                // These properties are not tracked in the mask: an absent key simply passes null
                // to the constructor.
                1 -> autoSubmit = nullableBooleanAdapter.fromJson(reader)
                2 -> barcodeTypes = nullableListOfApiBarcodeScanTypeAdapter.fromJson(reader)
                3 -> barcodePrefixes = nullableListOfStringAdapter.fromJson(reader)
                4 -> {
                    barcodeRegexes = nullableListOfStringAdapter.fromJson(reader)
                }
                5 -> {
                    hintInitial = stringAdapter.fromJson(reader)
                    // A key that is present with a JSON null fails here with unexpectedNull, which
                    // is a different error from the missingProperty raised later for an absent
                    // key.
                    if (hintInitial == null) {
                        throw Util.unexpectedNull("hintInitial", "hintInitial", reader)
                    }
                }
                6 -> {
                    hintRecognized = stringAdapter.fromJson(reader)
                    if (hintRecognized == null) {
                        throw Util.unexpectedNull("hintRecognized", "hintRecognized", reader)
                    }
                }
                7 -> {
                    hintNotRecognized = stringAdapter.fromJson(reader)
                    if (hintNotRecognized == null) {
                        throw Util.unexpectedNull("hintNotRecognized", "hintNotRecognized", reader)
                    }
                }
                8 -> {
                    barcodeInputId = stringAdapter.fromJson(reader)
                    if (barcodeInputId == null) {
                        throw Util.unexpectedNull("barcodeInputId", "barcodeInputId", reader)
                    }
                }
                9 -> {
                    postalCodeInputId = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    countryInputId = nullableStringAdapter.fromJson(reader)
                }
                11 -> photoScan = nullableApiPhotoScanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"onExecute":[],...} clears bit 0, so mask goes from 0xffffffff to 0xfffffffe,
        // matches, and the plain constructor runs; without onExecute the mask stays 0xffffffff and
        // the else branch runs.
        if (mask == 0xfffffffe.toInt()) {
            if (hintInitial == null) {
                throw Util.missingProperty("hintInitial", "hintInitial", reader)
            }
            if (hintRecognized == null) {
                throw Util.missingProperty("hintRecognized", "hintRecognized", reader)
            }
            if (hintNotRecognized == null) {
                throw Util.missingProperty("hintNotRecognized", "hintNotRecognized", reader)
            }
            if (barcodeInputId == null) {
                throw Util.missingProperty("barcodeInputId", "barcodeInputId", reader)
            }
            return ApiScanBarcode(
                onExecute = onExecute,
                autoSubmit = autoSubmit,
                barcodeTypes = barcodeTypes,
                barcodePrefixes = barcodePrefixes,
                barcodeRegexes = barcodeRegexes,
                hintInitial = hintInitial,
                hintRecognized = hintRecognized,
                hintNotRecognized = hintNotRecognized,
                barcodeInputId = barcodeInputId,
                postalCodeInputId = postalCodeInputId,
                countryInputId = countryInputId,
                photoScan = photoScan
            )
        } else {
            // This is Kotlin's defaults constructor: the twelve properties, then the Int mask,
            // then a marker argument; bit 0 still set tells it to use onExecute's default.
            val localConstructor: Constructor<ApiScanBarcode> = this.constructorRef ?:
                    ApiScanBarcode::class.java.getDeclaredConstructor(List::class.java, Boolean::class.javaObjectType, List::class.java, List::class.java, List::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, ApiPhotoScan::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // The required fields are checked again here because absent keys leave them null and
            // newInstance would not reject them.
            if (hintInitial == null) {
                throw Util.missingProperty("hintInitial", "hintInitial", reader)
            }
            if (hintRecognized == null) {
                throw Util.missingProperty("hintRecognized", "hintRecognized", reader)
            }
            if (hintNotRecognized == null) {
                throw Util.missingProperty("hintNotRecognized", "hintNotRecognized", reader)
            }
            if (barcodeInputId == null) {
                throw Util.missingProperty("barcodeInputId", "barcodeInputId", reader)
            }
            // If the reflective call fails, Constructor.newInstance wraps the error in an
            // InvocationTargetException rather than throwing it directly.
            return localConstructor.newInstance(
                onExecute,
                autoSubmit,
                barcodeTypes,
                barcodePrefixes,
                barcodeRegexes,
                hintInitial,
                hintRecognized,
                hintNotRecognized,
                barcodeInputId,
                postalCodeInputId,
                countryInputId,
                photoScan,
                mask,
                /*DefaultConstructorMarker*/null
            )
        }
    }

    /**
     * A null value is rejected; callers that need null support must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ApiScanBarcode?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every property is named, even when its value is null; Moshi's JsonWriter drops a null
        // property unless serializeNulls is enabled.
        writer.name("onExecute")
        nullableListOfApiSideEffectAdapter.toJson(writer, value_.onExecute)
        writer.name("autoSubmit")
        nullableBooleanAdapter.toJson(writer, value_.autoSubmit)
        writer.name("barcodeTypes")
        nullableListOfApiBarcodeScanTypeAdapter.toJson(writer, value_.barcodeTypes)
        writer.name("barcodePrefixes")
        nullableListOfStringAdapter.toJson(writer, value_.barcodePrefixes)
        writer.name("barcodeRegexes")
        nullableListOfStringAdapter.toJson(writer, value_.barcodeRegexes)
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
