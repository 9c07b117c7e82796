/*
 * Converts `ApiAction.ApiPresentForm` to and from a JSON object with four keys, and skips unknown
 * keys. Only `formId` is required, and it may not be null. The other three values may be null or
 * absent. While reading, `mask0` records which of those three keys were seen. If all three
 * appeared, the constructor is called directly. Otherwise the synthetic defaults constructor is
 * called by reflection, so absent values take their Kotlin defaults. That constructor is looked up
 * once and then cached. Writing always emits all four names.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ApiAction_ApiPresentFormJsonAdapter(moshi: Moshi) : JsonAdapter<ApiAction.ApiPresentForm>() {
    /**
     * The order here fixes the indexes 0 to 3 that `selectName` returns in `fromJson`.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("onExecute", "formId", "formIdDarkMode",
            "customVariables")

    private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java), emptySet(),
            "onExecute")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "formId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "formIdDarkMode")

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            emptySet(), "customVariables")

    @Volatile
    private var constructorRef: Constructor<ApiAction.ApiPresentForm>? = null

    override fun fromJson(reader: JsonReader): ApiAction.ApiPresentForm {
        var onExecute: List<ApiSideEffect>? = null
        var formId: String? = null
        var formIdDarkMode: String? = null
        var customVariables: Map<String, String>? = null

        // All bits start set. Reading a defaulted key clears its bit: bit 0 is `onExecute`, 2 is
        // `formIdDarkMode`, 3 is `customVariables`.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so null is passed to the
                    // constructor rather than the default value.
                    onExecute = nullableListOfApiSideEffectAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                // An explicit null throws here with the JSON path. A key that never appears is
                // caught later as a missing property.
                1 -> formId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formId", "formId", reader)
                2 -> {
                    formIdDarkMode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    customVariables = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff2 is -1 with bits 0, 2 and 3 cleared. Bit 1 is never cleared, because `formId`
        // is passed explicitly either way. Example: `{"formId":"a","onExecute":[]}` leaves mask
        // 0xfffffffe. That takes the reflective path, where bits 2 and 3 select the defaults for
        // the two missing keys.
        if (mask0 == 0xfffffff2.toInt()) {
            // All parameters with defaults were read; call the constructor directly.
            return ApiAction.ApiPresentForm(
                onExecute = onExecute,
                formId = formId ?: throw Util.missingProperty("formId", "formId", reader),
                formIdDarkMode = formIdDarkMode,
                customVariables = customVariables,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ApiAction.ApiPresentForm> =
                this.constructorRef ?:
                    ApiAction.ApiPresentForm::class.java.getDeclaredConstructor(
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    Map::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The mask tells the constructor which arguments to replace with defaults. The
            // trailing null fills the `DEFAULT_CONSTRUCTOR_MARKER` slot.
            return localConstructor.newInstance(
                onExecute,
                formId ?: throw Util.missingProperty("formId", "formId", reader),
                formIdDarkMode,
                customVariables,
                mask0,
                null
            )
        }
    }

    /**
     * A null value is rejected rather than written as JSON null. Callers needing that must wrap
     * the adapter with `nullSafe()`.
     */
    override fun toJson(writer: JsonWriter, value_: ApiAction.ApiPresentForm?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The nullable fields are written with their names even when null. Whether a null actually
        // appears depends on the writer's `serializeNulls` setting.
        writer.beginObject()
        writer.name("onExecute")
        nullableListOfApiSideEffectAdapter.toJson(writer, value_.onExecute)
        writer.name("formId")
        stringAdapter.toJson(writer, value_.formId)
        writer.name("formIdDarkMode")
        nullableStringAdapter.toJson(writer, value_.formIdDarkMode)
        writer.name("customVariables")
        nullableMapOfStringStringAdapter.toJson(writer, value_.customVariables)
        writer.endObject()
    }

    /**
     * The capacity 46 is the exact length of "GeneratedJsonAdapter(ApiAction.ApiPresentForm)".
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter").append('(').append("ApiAction.ApiPresentForm").append(')') }
}
