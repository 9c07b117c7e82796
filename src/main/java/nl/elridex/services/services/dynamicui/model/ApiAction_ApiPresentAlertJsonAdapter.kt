/*
 * Converts between JSON objects and ApiAction.ApiPresentAlert using Moshi, with one delegate
 * adapter per property type, each obtained from the supplied Moshi instance. fromJson reads keys
 * in any order into locals and clears one bit of mask0 for each defaultable property it sees.
 * After the object closes, the mask picks the path: if every defaultable property was present, the
 * public constructor is called directly. Otherwise the Kotlin defaults constructor is looked up
 * once by reflection, cached, and given the mask so missing properties take their declared
 * defaults. toJson writes all eight properties back in a fixed order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiAction_ApiPresentAlertJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiAction.ApiPresentAlert>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson, so the
     * order must match the when branches 0 through 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("onExecute", "style", "image",
            "title", "message", "inputText", "cancelButton", "confirmButton")

    private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
            emptySet(), "onExecute")

    private val nullableApiAlertStyleAdapter: JsonAdapter<ApiAlertStyle?> =
            moshi.adapter(ApiAlertStyle::class.java, emptySet(), "style")

    private val nullableApiImageAdapter: JsonAdapter<ApiImage?> =
            moshi.adapter(ApiImage::class.java, emptySet(), "image")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    /**
     * Unlike nullableStringAdapter above, this adapter has a non-null type, so fromJson can treat
     * a null result for message as an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    private val nullableApiInputTextComponentAdapter: JsonAdapter<ApiInputTextComponent?> =
            moshi.adapter(ApiInputTextComponent::class.java, emptySet(), "inputText")

    /**
     * Used for both cancelButton and confirmButton, since both have the same type.
     */
    private val nullableApiAlertButtonAdapter: JsonAdapter<ApiAlertButton?> =
            moshi.adapter(ApiAlertButton::class.java, emptySet(), "cancelButton")

    @Volatile
    private var constructorRef: Constructor<ApiAction.ApiPresentAlert>? = null

    /**
     * The capacity of 47 is exactly the length of the resulting text.
     */
    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("ApiAction.ApiPresentAlert").append(')') }

    override fun fromJson(reader: JsonReader): ApiAction.ApiPresentAlert {
        // Starts with all bits set; each defaultable property that is read clears its own bit, and
        // a set bit later tells the defaults constructor to use that parameter's default.
        var mask0 = -1
        var onExecute: List<ApiSideEffect>? = null
        var style: ApiAlertStyle? = null
        var image: ApiImage? = null
        var title: String? = null
        var message: String? = null
        var inputText: ApiInputTextComponent? = null
        var cancelButton: ApiAlertButton? = null
        var confirmButton: ApiAlertButton? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Matches the current key against options and returns its index, or -1 for a name not
            // in the list.
            when (reader.selectName(options)) {
                0 -> {
                    onExecute = nullableListOfApiSideEffectAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so null is passed to the
                    // constructor instead of the property's default.
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    style = nullableApiAlertStyleAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    image = nullableApiImageAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                // message has no mask bit because it is required: a JSON null fails here, and an
                // absent key fails after the object closes. If a key appears twice, the last value
                // wins.
                4 -> message = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("message", "message", reader)
                5 -> {
                    inputText = nullableApiInputTextComponentAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    cancelButton = nullableApiAlertButtonAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    confirmButton = nullableApiAlertButtonAdapter.fromJson(reader)
                    mask0 = mask0 and (128.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, or the reader would be left
                    // out of position for the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFF10 is -1 with bits 1, 2, 4, 8, 32, 64 and 128 cleared, leaving only message's
        // unused bit 16 set. If only style is missing, mask0 is 0xFFFFFF12, so the code takes the
        // reflective branch.
        if (mask0 == 0xFFFFFF10.toInt()) {
            // All defaulted parameters were read, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return ApiAction.ApiPresentAlert(
                onExecute = onExecute,
                style = style,
                image = image,
                title = title,
                message = message ?: throw Util.missingProperty("message", "message", reader),
                inputText = inputText,
                cancelButton = cancelButton,
                confirmButton = confirmButton,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ApiAction.ApiPresentAlert> = this.constructorRef ?:
                    ApiAction.ApiPresentAlert::class.java.getDeclaredConstructor(List::class.java,
                    ApiAlertStyle::class.java, ApiImage::class.java, String::class.java,
                    String::class.java,
                    ApiInputTextComponent::class.java, ApiAlertButton::class.java,
                    ApiAlertButton::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Two threads racing here may each do the lookup, but both store an equivalent
                    // constructor, so only the work is repeated.
                    this.constructorRef = it }
            // The trailing mask0 and null fill the extra int and marker parameters of the defaults
            // constructor; message is still checked first, so a missing message fails before any
            // reflection call.
            return localConstructor.newInstance(
                onExecute,
                style,
                image,
                title,
                message ?: throw Util.missingProperty("message", "message", reader),
                inputText,
                cancelButton,
                confirmButton,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiAction.ApiPresentAlert?) {
        // Only non-null values are accepted here; a nullable property of this type needs the
        // nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including null ones; whether a null value actually appears in
        // the output depends on the writer's null-serialization setting.
        writer.beginObject()
        writer.name("onExecute")
        nullableListOfApiSideEffectAdapter.toJson(writer, value_.onExecute)
        writer.name("style")
        nullableApiAlertStyleAdapter.toJson(writer, value_.style)
        writer.name("image")
        nullableApiImageAdapter.toJson(writer, value_.image)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("inputText")
        nullableApiInputTextComponentAdapter.toJson(writer, value_.inputText)
        writer.name("cancelButton")
        nullableApiAlertButtonAdapter.toJson(writer, value_.cancelButton)
        writer.name("confirmButton")
        nullableApiAlertButtonAdapter.toJson(writer, value_.confirmButton)
        writer.endObject()
    }
}
