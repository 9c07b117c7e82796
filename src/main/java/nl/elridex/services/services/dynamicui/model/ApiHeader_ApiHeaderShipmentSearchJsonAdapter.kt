/*
 * Converts the shipment-search header between JSON objects and ApiHeader.ApiHeaderShipmentSearch
 * instances for Moshi. Reading walks the object once, matches each key against a fixed name table
 * and decodes its value with a child adapter held in a field, while writing emits every property
 * in one fixed order. Every property except rightButtons must be present and non-null. A bit mask
 * records whether rightButtons was seen, and that decides between a plain constructor call and a
 * cached reflective call that lets the class supply its own default.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "UNCHECKED_CAST")
class ApiHeader_ApiHeaderShipmentSearchJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiHeader.ApiHeaderShipmentSearch>() {
    /**
     * The order of these names fixes the indices that selectName returns, from title at 0 to
     * rightButtons at 6, and the when branches in fromJson depend on that order, so the two must
     * change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "heading", "barcodeInput",
        "postalCodeInput", "countryInput", "submitButton", "rightButtons")

    /**
     * One string adapter serves both title and heading, and one text-component adapter serves both
     * barcodeInput and postalCodeInput; the trailing name only labels errors raised while Moshi
     * builds the adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val apiInputTextComponentAdapter: JsonAdapter<ApiInputTextComponent> =
        moshi.adapter(ApiInputTextComponent::class.java, emptySet(), "barcodeInput")

    private val apiInputSelectComponentAdapter: JsonAdapter<ApiInputSelectComponent> =
        moshi.adapter(ApiInputSelectComponent::class.java, emptySet(), "countryInput")

    private val apiStyledButtonAdapter: JsonAdapter<ApiStyledButton> =
        moshi.adapter(ApiStyledButton::class.java, emptySet(), "submitButton")

    /**
     * The type is built as List<ApiButton> so that Moshi resolves the element adapter, and its
     * result may be null; rightButtons is the only property accepted as null.
     */
    private val nullableListOfApiButtonAdapter: JsonAdapter<List<ApiButton>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiButton::class.java), emptySet(),
        "rightButtons")

    @Volatile
    private var constructorRef: Constructor<ApiHeader.ApiHeaderShipmentSearch>? = null

    /**
     * 55 is the exact length: 21 characters for the prefix, 33 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(55) {
		append("GeneratedJsonAdapter(").append("ApiHeader.ApiHeaderShipmentSearch").append(')')
	}

    override fun fromJson(reader: JsonReader): ApiHeader.ApiHeaderShipmentSearch {
        var title: String? = null
        var heading: String? = null
        var barcodeInput: ApiInputTextComponent? = null
        var postalCodeInput: ApiInputTextComponent? = null
        var countryInput: ApiInputSelectComponent? = null
        var submitButton: ApiStyledButton? = null
        var rightButtons: List<ApiButton>? = null
        // Starts with all 32 bits set; bit 6 (value 64) stands for rightButtons, the one parameter
        // with a default, and it stays set while that key is absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, because each branch simply reassigns
            // its local.
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required property fails here with
                    // unexpectedNull, while an absent key is caught only after the loop, with
                    // missingProperty.
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }

                1 -> {
                    heading = stringAdapter.fromJson(reader)
                    if (heading == null) {
                        throw Util.unexpectedNull("heading", "heading", reader)
                    }
                }

                2 -> {
                    barcodeInput = apiInputTextComponentAdapter.fromJson(reader)
                    if (barcodeInput == null) {
                        throw Util.unexpectedNull("barcodeInput", "barcodeInput", reader)
                    }
                }

                3 -> {
                    postalCodeInput = apiInputTextComponentAdapter.fromJson(reader)
                    if (postalCodeInput == null) {
                        throw Util.unexpectedNull("postalCodeInput", "postalCodeInput", reader)
                    }
                }

                4 -> {
                    countryInput = apiInputSelectComponentAdapter.fromJson(reader)
                    if (countryInput == null) {
                        throw Util.unexpectedNull("countryInput", "countryInput", reader)
                    }
                }

                5 -> {
                    submitButton = apiStyledButtonAdapter.fromJson(reader)
                    if (submitButton == null) {
                        throw Util.unexpectedNull("submitButton", "submitButton", reader)
                    }
                }

                6 -> {
                    rightButtons = nullableListOfApiButtonAdapter.fromJson(reader)
                    // Clearing bit 6 marks rightButtons as given even when its JSON value is null,
                    // so an explicit null is passed through rather than replaced by the default:
                    // -1 and 0xffffffbf gives 0xffffffbf, which is -65.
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
        // mask0 can only be -1 or 0xffffffbf at this point; equality means rightButtons was read,
        // so all seven values are known and no default is needed.
        if (mask0 == 0xffffffbf.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            if (title == null) {
                throw Util.missingProperty("title", "title", reader)
            }
            if (heading == null) {
                throw Util.missingProperty("heading", "heading", reader)
            }
            if (barcodeInput == null) {
                throw Util.missingProperty("barcodeInput", "barcodeInput", reader)
            }
            if (postalCodeInput == null) {
                throw Util.missingProperty("postalCodeInput", "postalCodeInput", reader)
            }
            if (countryInput == null) {
                throw Util.missingProperty("countryInput", "countryInput", reader)
            }
            if (submitButton == null) {
                throw Util.missingProperty("submitButton", "submitButton", reader)
            }
            return ApiHeader.ApiHeaderShipmentSearch(
                title = title,
                heading = heading,
                barcodeInput = barcodeInput,
                postalCodeInput = postalCodeInput,
                countryInput = countryInput,
                submitButton =submitButton,
                rightButtons = rightButtons
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor so that unset parameters get their
            // default values.
            val localConstructor: Constructor<ApiHeader.ApiHeaderShipmentSearch> = this.constructorRef ?:
            ApiHeader.ApiHeaderShipmentSearch::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, ApiInputTextComponent::class.java, ApiInputTextComponent::class.java,
                ApiInputSelectComponent::class.java, ApiStyledButton::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

            // Each required property is still checked in this branch, so a missing key fails with
            // missingProperty here too; only rightButtons may take its default.
            val localTitle = if (title == null) {
                throw Util.missingProperty("title", "title", reader)
            } else {
                title
            }
            val localHeading = if (heading == null) {
                throw Util.missingProperty("heading", "heading", reader)
            } else {
                heading
            }
            val localBarcodeInput = if (barcodeInput == null) {
                throw Util.missingProperty("barcodeInput", "barcodeInput", reader)
            } else {
                barcodeInput
            }
            val localPostalCodeInput = if (postalCodeInput == null) {
                throw Util.missingProperty("postalCodeInput", "postalCodeInput", reader)
            } else {
                postalCodeInput
            }
            val localCountryInput = if (countryInput == null) {
                throw Util.missingProperty("countryInput", "countryInput", reader)
            } else {
                countryInput
            }
            val localSubmitButton = if (submitButton == null) {
                throw Util.missingProperty("submitButton", "submitButton", reader)
            } else {
                submitButton
            }
            // The arguments follow the signature looked up above: the seven properties, then mask0
            // (always -1 here, so bit 6 requests the rightButtons default), then null for the
            // DefaultConstructorMarker slot.
            return localConstructor.newInstance(
                localTitle,
                localHeading,
                localBarcodeInput,
                localPostalCodeInput,
                localCountryInput,
                localSubmitButton,
                rightButtons,
                mask0,
                null
            )
        }
    }

    /**
     * Writing needs a non-null value; the nullSafe wrapper deals with null before this method is
     * reached.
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
        // rightButtons is always named, but when its value is null the key appears in the output
        // only if the writer serializes nulls.
        writer.name("rightButtons")
        nullableListOfApiButtonAdapter.toJson(writer, value_.rightButtons)
        writer.endObject()
    }
}
