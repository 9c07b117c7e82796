/*
 * Reads and writes ApiInputSelectComponent as a JSON object with Moshi. fromJson matches each key
 * against the options table and hands its value to that field's delegate adapter. For each
 * optional key it sees, it clears a bit in mask0, and after the loop the mask picks between the
 * plain constructor and a cached reflective defaults constructor. toJson writes all eight keys in
 * a fixed order through the same delegates. The delegate adapters and constructorRef live on the
 * adapter instance and are shared by every call.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ApiInputSelectComponentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiInputSelectComponent>() {
    /**
     * Order matters: selectName returns a key's position in this table, and the when branches in
     * fromJson depend on these positions, from 0 for inputId to 7 for contentDescription.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("inputId", "error", "value",
        "persistenceId", "defaultValue", "placeholder", "button", "contentDescription")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(),
        "inputId")

    private val nullableApiFormErrorAdapter: JsonAdapter<ApiFormError?> = moshi.adapter(ApiFormError::class.java,
        emptySet<Annotation>(), "error")

    /**
     * Used for value, persistenceId, defaultValue and placeholder, while inputId goes through the
     * non-null stringAdapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(),
        "value")

    private val apiStyledButtonAdapter: JsonAdapter<ApiStyledButton> = moshi.adapter(ApiStyledButton::class.java,
        emptySet<Annotation>(), "button")

    private val contentDescriptionAdapter: JsonAdapter<ContentDescription> = moshi.adapter(ContentDescription::class.java,
        emptySet<Annotation>(), "contentDescription")

    @Volatile
    private var constructorRef: Constructor<ApiInputSelectComponent>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ApiInputSelectComponent").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiInputSelectComponent {
        var inputId: String? = null
        var value_: String? = null
        var error: ApiFormError? = null
        var persistenceId: String? = null
        var defaultValue: String? = null
        var placeholder: String? = null
        var button: ApiStyledButton? = null
        var contentDescription: ContentDescription? = null
        // Each bit cleared marks an optional property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for inputId, button or contentDescription throws at once through
                // unexpectedNull, while an absent key for them is only reported after the loop
                // through missingProperty.
                0 -> inputId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inputId", "inputId",
                    reader)
                1 -> {
                    error = nullableApiFormErrorAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    value_ = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    persistenceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    defaultValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    placeholder = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> button = apiStyledButtonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("button", "button",
                    reader)
                7 -> contentDescription = contentDescriptionAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("contentDescription", "contentDescription", reader)
            }
        }
        reader.endObject()
        // Bits 1 to 5 (2+4+8+16+32 = 62) stand for the five optional keys, so -1 with all of them
        // cleared is -63; the plain constructor is used only when every optional key appeared,
        // even with a null value. For example, JSON holding just inputId, button and
        // contentDescription leaves mask0 at -1 and takes the else branch.
        return if (mask0 == -63) {
            @Suppress("UNCHECKED_CAST")
            ApiInputSelectComponent(
                inputId = inputId ?: throw Util.missingProperty("inputId", "inputId", reader),
                error = error,
                value = value_,
                persistenceId = persistenceId,
                defaultValue = defaultValue,
                placeholder = placeholder,
                button = button ?: throw Util.missingProperty("button", "button", reader),
                contentDescription = contentDescription ?: throw Util.missingProperty("contentDescription",
                    "contentDescription", reader)
            )
        } else {
            // The synthetic constructor takes the eight properties plus the int mask and a marker,
            // and set bits make it use the class defaults for those parameters; an absent optional
            // key therefore gets its declared default, while an explicit JSON null stays null.
            val localConstructor: Constructor<ApiInputSelectComponent> = this.constructorRef
                ?: ApiInputSelectComponent::class.java.getDeclaredConstructor(String::class.java,
                    ApiFormError::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, ApiStyledButton::class.java, ContentDescription::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(inputId ?: throw Util.missingProperty("inputId", "inputId", reader),
                error, value_, persistenceId, defaultValue, placeholder, button ?: throw Util.missingProperty("button",
                    "button", reader), contentDescription ?: throw Util.missingProperty("contentDescription",
                    "contentDescription", reader), mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiInputSelectComponent?) {
        // A null component is treated as an error here instead of being written as a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, nullable ones included, in the same order as the options table;
        // whether null values appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("inputId")
        stringAdapter.toJson(writer, value_.inputId)
        writer.name("error")
        nullableApiFormErrorAdapter.toJson(writer, value_.error)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("persistenceId")
        nullableStringAdapter.toJson(writer, value_.persistenceId)
        writer.name("defaultValue")
        nullableStringAdapter.toJson(writer, value_.defaultValue)
        writer.name("placeholder")
        nullableStringAdapter.toJson(writer, value_.placeholder)
        writer.name("button")
        apiStyledButtonAdapter.toJson(writer, value_.button)
        writer.name("contentDescription")
        contentDescriptionAdapter.toJson(writer, value_.contentDescription)
        writer.endObject()
    }
}
