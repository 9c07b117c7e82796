/*
 * Converts ApiInputDateComponent to and from JSON objects through Moshi, delegating each property
 * to a per-type adapter obtained once at construction. fromJson reads properties in any order into
 * locals and rejects explicit nulls or absence for the four non-nullable ones. It also tracks in
 * an int mask which optional properties were present. When every optional property appeared it
 * calls the primary constructor; otherwise it calls Kotlin's defaults constructor, found by
 * reflection and cached, so absent properties take the class's default values. toJson writes all
 * twelve properties in a fixed order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class ApiInputDateComponentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiInputDateComponent>() {

    /**
     * selectName returns the index of a matched name in this list, so the order here must match
     * the branches of the when in fromJson.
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

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "inputId",
    )

    /**
     * One instance serves value, persistenceId, defaultValue, placeholder and hint.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "value",
    )

    private val nullableApiFormErrorAdapter: JsonAdapter<ApiFormError?> = moshi.adapter(
        ApiFormError::class.java,
        emptySet(),
        "error",
    )

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java,
        ),
        emptySet(),
        "availableDates",
    )

    private val nullableApiInputTextComponentSizeAdapter: JsonAdapter<ApiInputTextComponentSize?> = moshi.adapter(
        ApiInputTextComponentSize::class.java,
        emptySet(),
        "size",
    )

    private val nullableApiSubmitAdapter: JsonAdapter<ApiAction.ApiSubmit?> = moshi.adapter(
        ApiAction.ApiSubmit::class.java,
        emptySet(),
        "submitAction",
    )

    private val apiIconAdapter: JsonAdapter<ApiIcon> = moshi.adapter(
        ApiIcon::class.java,
        emptySet(),
        "icon",
    )

    private val contentDescriptionAdapter: JsonAdapter<ContentDescription> = moshi.adapter(
        ContentDescription::class.java,
        emptySet(),
        "contentDescription",
    )

    @Volatile
    private var constructorRef: Constructor<ApiInputDateComponent>? = null

    override fun fromJson(reader: JsonReader): ApiInputDateComponent {
        reader.beginObject()
        // Bit n stands for constructor parameter n and starts set, meaning use the default.
        // Reading an optional property clears its bit even when the JSON value is null, so an
        // explicit null is passed rather than the default; required properties never clear their
        // bits.
        var i = -1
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
        var contentDescription: ContentDescription? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    inputId = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a non-nullable property fails here at once, while
                    // an absent one fails only after the whole object is read.
                    if (inputId == null) {
                        throw unexpectedNull("inputId", "inputId", reader)
                    }
                }
                1 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    // value is parameter 1, so its bit is 0x2 and the mask goes from -1 to
                    // 0xFFFFFFFD.
                    i = i and 0x2.inv()
                }
                2 -> {
                    error = nullableApiFormErrorAdapter.fromJson(reader)
                    i = i and 0x4.inv()
                }
                3 -> {
                    persistenceId = nullableStringAdapter.fromJson(reader)
                    i = i and 0x8.inv()
                }
                4 -> {
                    defaultValue = nullableStringAdapter.fromJson(reader)
                    i = i and 0x10.inv()
                }
                5 -> {
                    placeholder = nullableStringAdapter.fromJson(reader)
                    i = i and 0x20.inv()
                }
                6 -> {
                    availableDates = listOfStringAdapter.fromJson(reader)
                    if (availableDates == null) {
                        throw unexpectedNull("availableDates", "availableDates", reader)
                    }
                }
                7 -> {
                    hint = nullableStringAdapter.fromJson(reader)
                    i = i and 0x80.inv()
                }
                8 -> {
                    size = nullableApiInputTextComponentSizeAdapter.fromJson(reader)
                    i = i and 0x100.inv()
                }
                9 -> {
                    submitAction = nullableApiSubmitAdapter.fromJson(reader)
                    i = i and 0x200.inv()
                }
                10 -> {
                    icon = apiIconAdapter.fromJson(reader)
                    if (icon == null) {
                        throw unexpectedNull("icon", "icon", reader)
                    }
                }
                11 -> {
                    contentDescription = contentDescriptionAdapter.fromJson(reader)
                    if (contentDescription == null) {
                        throw unexpectedNull("contentDescription", "contentDescription", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returned -1 without consuming the name, so both the name and its
                    // value are skipped to leave the reader on the next property.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffc41 is -1 with the eight optional bits 0x2, 0x4, 0x8, 0x10, 0x20, 0x80, 0x100 and
        // 0x200 cleared, so equality means every optional property was read. JSON with only the
        // four required properties plus value leaves i at 0xFFFFFFFD and takes the else branch.
        if (i == 0xfffffc41.toInt()) {
            // These checks report missing required properties and let the compiler treat the
            // locals as non-null for the direct constructor call.
            if (inputId == null) {
                throw missingProperty("inputId", "inputId", reader)
            }
            if (availableDates == null) {
                throw missingProperty("availableDates", "availableDates", reader)
            }
            if (icon == null) {
                throw missingProperty("icon", "icon", reader)
            }
            if (contentDescription == null) {
                throw missingProperty("contentDescription", "contentDescription", reader)
            }
            return ApiInputDateComponent(
                inputId,
                value,
                error,
                persistenceId,
                defaultValue,
                placeholder,
                availableDates,
                hint,
                size,
                submitAction,
                icon,
                contentDescription,
            )
        } else {
            // After the twelve property types the lookup appends an Int for the mask and the
            // DefaultConstructorMarker class, the shape of the constructor Kotlin emits for a
            // class with default parameter values.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ApiInputDateComponent> = this.constructorRef ?: ApiInputDateComponent::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                ApiFormError::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                ApiInputTextComponentSize::class.java,
                ApiAction.ApiSubmit::class.java,
                ApiIcon::class.java,
                ContentDescription::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it

            }
            // Required properties are checked again so a missing one raises missingProperty
            // instead of reaching the constructor; i tells it which parameters get defaults, and
            // the marker argument is null.
            return localConstructor.newInstance(
                inputId ?: throw missingProperty("inputId", "inputId", reader),
                value,
                error,
                persistenceId,
                defaultValue,
                placeholder,
                availableDates ?: throw missingProperty("availableDates", "availableDates", reader),
                hint,
                size,
                submitAction,
                icon ?: throw missingProperty("icon", "icon", reader),
                contentDescription ?: throw missingProperty("contentDescription", "contentDescription", reader),
                i,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ApiInputDateComponent?) {
        // Only a non-null component can be written here; wrapping the adapter with nullSafe() lets
        // a null be written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every property is written, nullable ones included; whether a null appears as JSON null
        // depends on the writer's serializeNulls setting.
        writer.name("inputId")
        stringAdapter.toJson(writer, value.inputId)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)
        writer.name("error")
        nullableApiFormErrorAdapter.toJson(writer, value.error)
        writer.name("persistenceId")
        nullableStringAdapter.toJson(writer, value.persistenceId)
        writer.name("defaultValue")
        nullableStringAdapter.toJson(writer, value.defaultValue)
        writer.name("placeholder")
        nullableStringAdapter.toJson(writer, value.placeholder)
        writer.name("availableDates")
        listOfStringAdapter.toJson(writer, value.availableDates)
        writer.name("hint")
        nullableStringAdapter.toJson(writer, value.hint)
        writer.name("size")
        nullableApiInputTextComponentSizeAdapter.toJson(writer, value.size)
        writer.name("submitAction")
        nullableApiSubmitAdapter.toJson(writer, value.submitAction)
        writer.name("icon")
        apiIconAdapter.toJson(writer, value.icon)
        writer.name("contentDescription")
        contentDescriptionAdapter.toJson(writer, value.contentDescription)
        writer.endObject()
    }

    /**
     * 43 is the exact length of GeneratedJsonAdapter(ApiInputDateComponent), so the builder never
     * grows.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ApiInputDateComponent").append(')')
    }
}
