/*
 * Moshi JsonAdapter that reads and writes ApiInputDateComponent as a JSON object with twelve named
 * fields. The delegate adapters for each type are fetched once from the Moshi instance when the
 * adapter is built, then reused on every call. fromJson gathers each field into a local and throws
 * if inputId, availableDates, icon or contentDescription is null or absent. It also records in a
 * bit mask which defaulted fields were present, then calls the primary constructor if all of them
 * were present, or otherwise calls the Kotlin defaults constructor through cached reflection.
 * toJson writes every field in declaration order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

internal class ApiInputDateComponentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiInputDateComponent>() {
    /**
     * selectName returns the index of the matched key in this list, so this order must match the
     * when branches in fromJson; keys not in the list yield -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "inputId",
        "value",
        "error",
        "persistenceId",
        "defaultValue",
        "placeholder",
        "availableDates",
        "hint",
        "size",
        "submitAction",
        "icon",
        "contentDescription",
    )

    /**
     * Same String type as nullableStringAdapter; for the required inputId, a null result is
     * rejected by the explicit check in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "inputId"
    )

    /**
     * Shared by the five nullable String fields: value, persistenceId, defaultValue, placeholder
     * and hint.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "value")

    private val nullableApiFormErrorAdapter: JsonAdapter<ApiFormError?> = moshi.adapter(
        ApiFormError::class.java,
        emptySet(),
        "error"
    )

    /**
     * Built from a parameterized List<String> type, so each element is read as a string.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java,
        ),
        emptySet(),
        "availableDates"
    )

    private val nullableApiInputTextComponentSizeAdapter:
        JsonAdapter<ApiInputTextComponentSize?> = moshi.adapter(
        ApiInputTextComponentSize::class.java,
        emptySet(),
        "size"
    )

    private val nullableApiSubmitAdapter: JsonAdapter<ApiAction.ApiSubmit?> =
        moshi.adapter(ApiAction.ApiSubmit::class.java, emptySet(), "submitAction")

    private val apiIconAdapter: JsonAdapter<ApiIcon> =
        moshi.adapter(ApiIcon::class.java, emptySet(), "icon")

    private val apiContentDescriptionAdapter: JsonAdapter<ApiContentDescription> = moshi.adapter(
        ApiContentDescription::class.java,
        emptySet(),
        "contentDescription"
    )

    @Volatile
    private var constructorRef: Constructor<ApiInputDateComponent>? = null
    override fun fromJson(reader: JsonReader): ApiInputDateComponent {
        var inputId: String? = null
        var value: String? = null
        var error: ApiFormError? = null
        var persistenceId: String? = null
        var defaultValue: String? = null
        var placeholder: String? = null
        var availableDates: List<String>? = null
        var hint: String? = null
        var size: ApiInputTextComponentSize? = null
        var submitAction: ApiAction.ApiSubmit? = null
        var icon: ApiIcon? = null
        var contentDescription: ApiContentDescription? = null
        // Starts with every bit set. Each defaulted field that is present clears the bit at its
        // constructor position (value is bit 1, hint bit 7, submitAction bit 9), while the
        // required positions 0, 6, 10 and 11 never change it.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, since each branch simply reassigns its
            // local.
            when (reader.selectName(options)) {
                // A JSON null for a required field fails here at once, with the reader's path,
                // whereas an absent field only fails after the loop.
                0 -> {
                    inputId = stringAdapter.fromJson(reader)
                    if (inputId == null) {
                        throw unexpectedNull("inputId", "inputId", reader)
                    }
                }
                1 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the field counts as supplied
                    // with null rather than left to its default.
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    error = nullableApiFormErrorAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    persistenceId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    defaultValue = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    placeholder = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    availableDates = listOfStringAdapter.fromJson(reader)
                    if (availableDates == null) {
                        throw unexpectedNull("availableDates", "availableDates", reader)
                    }
                }
                7 -> {
                    hint = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    size = nullableApiInputTextComponentSizeAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    submitAction = nullableApiSubmitAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    icon = apiIconAdapter.fromJson(reader)
                    if (icon == null) {
                        throw unexpectedNull("icon", "icon", reader)
                    }
                }
                11 -> {
                    contentDescription = apiContentDescriptionAdapter.fromJson(reader)
                    if (contentDescription == null) {
                        throw unexpectedNull("contentDescription", "contentDescription", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName consumes the unrecognized key and skipValue discards its whole
                    // value, nested objects included, so parsing resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffc41 is -1 with the eight defaulted bits 0x3BE cleared, meaning every defaulted
        // field appeared in the JSON. For example, with only hint missing the mask is 0xfffffcc1,
        // which fails this test and takes the reflective path.
        if (mask == 0xfffffc41.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return ApiInputDateComponent(
                inputId = inputId ?: throw missingProperty("inputId", "inputId", reader),
                value = value,
                error = error,
                persistenceId = persistenceId,
                defaultValue = defaultValue,
                placeholder = placeholder,
                availableDates = availableDates
                    ?: throw missingProperty("availableDates", "availableDates", reader),
                hint = hint,
                size = size,
                submitAction = submitAction,
                icon = icon ?: throw missingProperty("icon", "icon", reader),
                contentDescription = contentDescription ?: throw missingProperty(
                    "contentDescription",
                    "contentDescription",
                    reader
                )
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ApiInputDateComponent> = this.constructorRef ?:
                ApiInputDateComponent::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, ApiFormError::class.java,
                    String::class.java, String::class.java, String::class.java,
                    List::class.java, String::class.java, ApiInputTextComponentSize::class.java,
                    ApiAction.ApiSubmit::class.java, ApiIcon::class.java,
                    ApiContentDescription::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing mask tells the defaults constructor which parameters to replace with
            // their declared defaults (a set bit means use the default), and the final null fills
            // the marker parameter; the parameter type list above must match this argument order.
            return localConstructor.newInstance(
                inputId ?: throw missingProperty("inputId", "inputId", reader),
                value,
                error,
                persistenceId,
                defaultValue,
                placeholder,
                availableDates ?: throw missingProperty(
                    "availableDates",
                    "availableDates",
                    reader
                ),
                hint,
                size,
                submitAction,
                icon ?: throw missingProperty("icon", "icon", reader),
                contentDescription ?: throw missingProperty(
                    "contentDescription",
                    "contentDescription",
                    reader
                ),
                mask,
                null
            )
        }
    }

    /**
     * Writes names in declaration order and passes null fields to their adapters; whether those
     * nulls appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ApiInputDateComponent?) {
        // A null component is rejected here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("inputId")
        stringAdapter.toJson(writer, value_.inputId)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("error")
        nullableApiFormErrorAdapter.toJson(writer, value_.error)
        writer.name("persistenceId")
        nullableStringAdapter.toJson(writer, value_.persistenceId)
        writer.name("defaultValue")
        nullableStringAdapter.toJson(writer, value_.defaultValue)
        writer.name("placeholder")
        nullableStringAdapter.toJson(writer, value_.placeholder)
        writer.name("availableDates")
        listOfStringAdapter.toJson(writer, value_.availableDates)
        writer.name("hint")
        nullableStringAdapter.toJson(writer, value_.hint)
        writer.name("size")
        nullableApiInputTextComponentSizeAdapter.toJson(writer, value_.size)
        writer.name("submitAction")
        nullableApiSubmitAdapter.toJson(writer, value_.submitAction)
        writer.name("icon")
        apiIconAdapter.toJson(writer, value_.icon)
        writer.name("contentDescription")
        apiContentDescriptionAdapter.toJson(writer, value_.contentDescription)
        writer.endObject()
    }

    /**
     * The capacity 43 equals the length of GeneratedJsonAdapter(ApiInputDateComponent).
     */
    override fun toString(): String =
        buildString(43) {
            append("GeneratedJsonAdapter(").append("ApiInputDateComponent").append(')')
        }
}
