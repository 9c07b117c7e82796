/*
 * Converts ApiInputTextComponent to and from a JSON object with Moshi. fromJson matches each key
 * against one options table and hands the value to a per-field adapter. It also records in a
 * bitmask which optional keys appeared. The mask then picks either the plain constructor or a
 * reflective defaults-aware constructor cached in constructorRef. toJson writes all thirteen keys
 * in the same order, and inputId is the only field that must be present and non-null.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Field adapters are resolved from the given Moshi once, when the adapter is built, and reused for
 * every read and write.
 */
public class ApiInputTextComponentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiInputTextComponent>() {
    /**
     * Key order here fixes the index that selectName returns: "inputId" is 0 and "keyboardType" is
     * 12. That index is also the mask bit cleared for the field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "inputId",
        "value",
        "error",
        "persistenceId",
        "defaultValue",
        "placeholder",
        "maxLength",
        "hint",
        "button",
        "transformers",
        "size",
        "submitAction",
        "keyboardType",
    )

    /**
     * It is typed nullable so that a JSON null for inputId can be read and then rejected with a
     * named error.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "inputId",
    )

    /**
     * value, persistenceId, defaultValue, placeholder and hint all share this adapter; the "value"
     * name only labels it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "value")

    private val nullableApiFormErrorAdapter: JsonAdapter<ApiFormError?> =
        moshi.adapter(ApiFormError::class.java, emptySet(), "error")

    /**
     * javaObjectType yields the boxed Integer, so maxLength can hold null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "maxLength")

    private val nullableApiStyledButtonAdapter: JsonAdapter<ApiStyledButton?> =
        moshi.adapter(ApiStyledButton::class.java, emptySet(), "button")

    /**
     * On the JVM, MutableList and List are the same class, so this type matches both the
     * List<ApiInputTransform> property and the constructor's list parameter.
     */
    private val nullableListOfApiInputTransformAdapter: JsonAdapter<List<ApiInputTransform>?> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, ApiInputTransform::class.java),
            emptySet(),
            "transformers",
        )

    private val nullableApiInputTextComponentSizeAdapter: JsonAdapter<ApiInputTextComponentSize?> =
        moshi.adapter(
            ApiInputTextComponentSize::class.java,
            emptySet(),
            "size",
        )

    private val nullableApiSubmitAdapter: JsonAdapter<ApiAction.ApiSubmit?> = moshi.adapter(
        ApiAction.ApiSubmit::class.java,
        emptySet(),
        "submitAction",
    )

    private val nullableApiKeyboardTypeAdapter: JsonAdapter<ApiKeyboardType?> =
        moshi.adapter(
            ApiKeyboardType::class.java,
            emptySet(),
            "keyboardType",
        )

    /**
     * Holds the reflective constructor found by the first read that needs defaults. Concurrent
     * first reads may each look it up, and either result is the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ApiInputTextComponent>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ApiInputTextComponent").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiInputTextComponent {
        var inputId: String? = null
        var value: String? = null
        var error: ApiFormError? = null
        var persistenceId: String? = null
        var defaultValue: String? = null
        var placeholder: String? = null
        var maxLength: Int? = null
        var hint: String? = null
        var button: ApiStyledButton? = null
        var transformers: List<ApiInputTransform>? = null
        var size: ApiInputTextComponentSize? = null
        var submitAction: ApiAction.ApiSubmit? = null
        var keyboardType: ApiKeyboardType? = null
        // All bits start set, and bit i (1 to 12) is cleared when the key at options index i is
        // read, even if its value is null. So an explicit null overrides the declared default,
        // while an absent key keeps it. Bit 0 (inputId) is never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // body do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    inputId = stringAdapter.fromJson(reader)
                    // A JSON null for inputId fails here, while a missing inputId fails only after
                    // the whole object has been read.
                    if (inputId == null) {
                        throw Util.unexpectedNull("inputId", "inputId", reader)
                    }
                }

                1 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv().and(0xFFFFFFFF.toInt())
                }

                2 -> {
                    error = nullableApiFormErrorAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv().and(0xFFFFFFFF.toInt())
                }

                3 -> {
                    persistenceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv().and(0xFFFFFFFF.toInt())
                }

                4 -> {
                    defaultValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv().and(0xFFFFFFFF.toInt())
                }

                5 -> {
                    placeholder = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv().and(0xFFFFFFFF.toInt())
                }

                6 -> {
                    maxLength = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv().and(0xFFFFFFFF.toInt())
                }

                7 -> {
                    hint = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv().and(0xFFFFFFFF.toInt())
                }

                8 -> {
                    button = nullableApiStyledButtonAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv().and(0xFFFFFFFF.toInt())
                }

                9 -> {
                    transformers = nullableListOfApiInputTransformAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv().and(0xFFFFFFFF.toInt())
                }

                10 -> {
                    size = nullableApiInputTextComponentSizeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv().and(0xFFFFFFFF.toInt())
                }

                11 -> {
                    submitAction = nullableApiSubmitAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv().and(0xFFFFFFFF.toInt())
                }

                12 -> {
                    keyboardType = nullableApiKeyboardTypeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv().and(0xFFFFFFFF.toInt())
                }
            }
        }
        reader.endObject()
        // 0xFFFFE001 is -1 with bits 1 through 12 cleared, so equality means all twelve optional
        // keys appeared. For example, a body with only inputId and value leaves the mask at
        // 0xFFFFFFFD and takes the else branch.
        if (mask0 == 0xFFFFE001.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ApiInputTextComponent(
                inputId = inputId ?: throw Util.missingProperty("inputId", "inputId", reader),
                value = value,
                error = error,
                persistenceId = persistenceId,
                defaultValue = defaultValue,
                placeholder = placeholder,
                maxLength = maxLength,
                hint = hint,
                button = button,
                transformers = transformers,
                size = size,
                submitAction = submitAction,
                keyboardType = keyboardType,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, looked up once and cached
            val localConstructor: Constructor<ApiInputTextComponent> = this.constructorRef
                ?: ApiInputTextComponent::class.java.getDeclaredConstructor(String::class.java, String::class.java, ApiFormError::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, String::class.java, ApiStyledButton::class.java, MutableList::class.java, ApiInputTextComponentSize::class.java, ApiAction.ApiSubmit::class.java, ApiKeyboardType::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The trailing mask tells the Kotlin defaults constructor which parameters to replace
            // with their declared defaults, where a set bit means use the default. The final null
            // fills the marker parameter.
            return localConstructor.newInstance(
                inputId ?: throw Util.missingProperty("inputId", "inputId", reader),
                value,
                error,
                persistenceId,
                defaultValue,
                placeholder,
                maxLength,
                hint,
                button,
                transformers,
                size,
                submitAction,
                keyboardType,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiInputTextComponent?) {
        // Only non-null values are accepted, so callers with nullable values must go through
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written in options order, including null ones through the nullable
        // adapters, so the output uses the same keys fromJson reads.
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
        writer.name("maxLength")
        nullableIntAdapter.toJson(writer, value_.maxLength)
        writer.name("hint")
        nullableStringAdapter.toJson(writer, value_.hint)
        writer.name("button")
        nullableApiStyledButtonAdapter.toJson(writer, value_.button)
        writer.name("transformers")
        nullableListOfApiInputTransformAdapter.toJson(writer, value_.transformers)
        writer.name("size")
        nullableApiInputTextComponentSizeAdapter.toJson(writer, value_.size)
        writer.name("submitAction")
        nullableApiSubmitAdapter.toJson(writer, value_.submitAction)
        writer.name("keyboardType")
        nullableApiKeyboardTypeAdapter.toJson(writer, value_.keyboardType)
        writer.endObject()
    }
}
