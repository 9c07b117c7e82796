/*
 * Converts between JSON objects and ApiAction.ApiPresentForm using Moshi. fromJson reads
 * onExecute, formId, formIdDarkMode and customVariables in any order and records in mask0 which of
 * the three defaultable ones appeared. If all three were present, the constructor is called
 * directly. Otherwise the defaults constructor is looked up by reflection, cached in
 * constructorRef, and passed the mask so absent properties use their declared defaults. formId is
 * required in both paths.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiAction_ApiPresentFormJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiAction.ApiPresentForm>() {
    /**
     * Indices 0 to 3 from selectName follow this order, so reordering names means reordering the
     * when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("onExecute", "formId",
            "formIdDarkMode", "customVariables")

    private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
            emptySet(), "onExecute")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "formId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "formIdDarkMode")

    /**
     * Reads customVariables as a string-to-string map; a value of any other JSON type fails in
     * this delegate adapter.
     */
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "customVariables")

    @Volatile
    private var constructorRef: Constructor<ApiAction.ApiPresentForm>? = null

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("ApiAction.ApiPresentForm").append(')') }

    override fun fromJson(reader: JsonReader): ApiAction.ApiPresentForm {
        // Bits 1, 4 and 8 belong to onExecute, formIdDarkMode and customVariables; bit 2 belongs
        // to formId, which has no default and is never cleared.
        var mask0 = -1
        var onExecute: List<ApiSideEffect>? = null
        var formId: String? = null
        var formIdDarkMode: String? = null
        var customVariables: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    onExecute = nullableListOfApiSideEffectAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                // formId is required: a JSON null fails here, and a missing key fails after
                // endObject.
                1 -> formId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("formId", "formId", reader)
                2 -> {
                    formIdDarkMode = nullableStringAdapter.fromJson(reader)
                    // An explicit null also clears the bit, so null overrides any default the
                    // class declares for formIdDarkMode.
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    customVariables = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF2 is -1 with bits 1, 4 and 8 cleared, so only formId's bit 2 remains set. If
        // customVariables is absent, mask0 is 0xFFFFFFFA and the code takes the reflective branch.
        if (mask0 == 0xFFFFFFF2.toInt()) {
            // All defaulted parameters were read, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return ApiAction.ApiPresentForm(
                onExecute = onExecute,
                formId = formId ?: throw Util.missingProperty("formId", "formId", reader),
                formIdDarkMode = formIdDarkMode,
                customVariables = customVariables
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ApiAction.ApiPresentForm> = this.constructorRef ?:
                    ApiAction.ApiPresentForm::class.java.getDeclaredConstructor(List::class.java,
                    String::class.java,
                    String::class.java, Map::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Caches the constructor; a concurrent first call may repeat the lookup
                    // harmlessly before one reference is kept.
                    this.constructorRef = it }
            // Set bits in mask0 tell the defaults constructor which parameters to replace with
            // their defaults; the final null fills the marker parameter.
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

    override fun toJson(writer: JsonWriter, value_: ApiAction.ApiPresentForm?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four properties are written in the same order as options; null values are kept or
        // dropped according to the writer's null-serialization setting.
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
}
