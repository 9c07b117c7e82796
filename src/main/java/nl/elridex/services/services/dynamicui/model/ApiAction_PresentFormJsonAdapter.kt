/*
 * Reads and writes ApiAction.PresentForm as a JSON object with the keys onExecute, formId,
 * formIdDarkMode and customVariables. fromJson reads each known key through its own adapter and
 * skips unknown keys. formId is required: a JSON null for it fails at once, and an absent formId
 * fails after the object has been consumed. The object is then built through the Kotlin
 * default-argument constructor, looked up once and cached in constructorRef, with a bitmask whose
 * set bits leave parameters at their defaults. toJson writes all four keys every time and rejects
 * a null value.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ApiAction_PresentFormJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiAction.PresentForm>() {
    private val options: JsonReader.Options = JsonReader.Options.of("onExecute", "formId", "formIdDarkMode", "customVariables")

    private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ApiSideEffect::class.java,
            ),
            emptySet(),
            "onExecute",
        )

    /**
     * Typed non-null because formId is required; fromJson turns a null from this adapter into an
     * error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "formId",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "formIdDarkMode",
        )

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                String::class.java,
            ),
            emptySet(),
            "customVariables",
        )

    /**
     * Holds the constructor after the first lookup so reflection runs once per adapter; volatile
     * makes the stored value visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<ApiAction.PresentForm>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ApiAction.PresentForm)"

    override fun fromJson(reader: JsonReader): ApiAction.PresentForm {
        var onExecute: List<ApiSideEffect>? = null
        var formId: String? = null
        var formIdDarkMode: String? = null
        var customVariables: Map<String, String>? = null
        // Set bits tell the synthetic constructor to use the parameter's default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    onExecute = nullableListOfApiSideEffectAdapter.fromJson(reader)
                }
                1 -> {
                    // A null result means the JSON value was null, which formId does not accept,
                    // so parsing fails with the field name and the reader's path.
                    formId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("formId", "formId", reader)
                }
                2 -> {
                    formIdDarkMode = nullableStringAdapter.fromJson(reader)
                    // Bit 2 is the third constructor parameter, and -1 and 0xfffffffb gives -5, so
                    // formIdDarkMode keeps the value read, null included, instead of its default.
                    mask0 = mask0 and (0xfffffffb).toInt()
                }
                3 -> {
                    customVariables = nullableMapOfStringStringAdapter.fromJson(reader)
                    // Bit 3 covers customVariables; when both optional keys are present, the mask
                    // becomes -1 with bits 2 and 3 cleared, which is -13.
                    mask0 = mask0 and (0xfffffff7).toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<ApiAction.PresentForm> =
            constructorRef
                ?: ApiAction.PresentForm::class.java.getDeclaredConstructor(
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    Map::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
        // formId is checked here, after endObject, so a missing key is reported only once the
        // whole object has been read; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            onExecute,
            formId ?: throw Util.missingProperty("formId", "formId", reader),
            formIdDarkMode,
            customVariables,
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        presentForm: ApiAction.PresentForm?,
    ) {
        if (presentForm == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("onExecute")
        nullableListOfApiSideEffectAdapter.toJson(writer, presentForm.onExecute)
        writer.name("formId")
        stringAdapter.toJson(writer, presentForm.formId)
        writer.name("formIdDarkMode")
        nullableStringAdapter.toJson(writer, presentForm.formIdDarkMode)
        writer.name("customVariables")
        nullableMapOfStringStringAdapter.toJson(writer, presentForm.customVariables)
        writer.endObject()
    }
}
