/*
 * Converts ApiAction.ApiQualtricsPresentSurvey to and from a JSON object with the keys onExecute,
 * surveyUrlLight, surveyUrlDark and customProperties. The constructor gets one delegate adapter
 * per value type from the given Moshi, and fromJson and toJson pass each key through its delegate.
 * While reading, fromJson records in mask0 which parameters that have defaults were present. It
 * then builds the object with the plain constructor, or with a reflective defaults constructor
 * that is looked up once and kept in constructorRef.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiAction_ApiQualtricsPresentSurveyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiAction.ApiQualtricsPresentSurvey>() {
    /**
     * The index of each name here is what selectName returns and what fromJson branches on: 0
     * onExecute, 1 surveyUrlLight, 2 surveyUrlDark, 3 customProperties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("onExecute", "surveyUrlLight", "surveyUrlDark",
        "customProperties")

    private val nullableListOfApiSideEffectAdapter:
            JsonAdapter<List<ApiSideEffect>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        ApiSideEffect::class.java), emptySet(), "onExecute")

    /**
     * Both survey URLs use this one non-null adapter, and fromJson rejects a JSON null for either
     * key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "surveyUrlLight")

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
        emptySet(), "customProperties")

    /**
     * Stays null until fromJson first needs the defaults constructor. Volatile makes a value
     * stored by one thread visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<ApiAction.ApiQualtricsPresentSurvey>? = null

    /**
     * Capacity 57 is the exact length: 21 for "GeneratedJsonAdapter(", 35 for the type name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("ApiAction.ApiQualtricsPresentSurvey").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiAction.ApiQualtricsPresentSurvey {
        var result: ApiAction.ApiQualtricsPresentSurvey? = null
        // A set bit marks a parameter whose Kotlin default should apply, so starting at -1 means
        // every defaulted parameter uses its default until its key is read. Bit 0 is onExecute and
        // bit 3 is customProperties. The two URLs have no bit because they have no default.
        var mask0 = -1
        var onExecute: List<ApiSideEffect>? = null
        var surveyUrlLight: String? = null
        var surveyUrlDark: String? = null
        var customProperties: Map<String, String>? = null

                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.selectName(options)) {
                        -1 -> {
                            // Unknown name, skip it.
                            reader.skipName()
                            reader.skipValue()
                        }
                        0 -> {
                            onExecute = nullableListOfApiSideEffectAdapter.fromJson(reader)
                            // Bit 0 is cleared even when the JSON value is null, so an explicit
                            // null replaces the default instead of falling back to it.
                            mask0 = mask0 and 0xfffffffe.toInt()
                        }
                        1 -> {
                            surveyUrlLight = stringAdapter.fromJson(reader)
                            if (surveyUrlLight == null) {
                                // A key that is present with a JSON null fails here. An absent key
                                // fails later with missingProperty.
                                throw Util.unexpectedNull("surveyUrlLight", "surveyUrlLight", reader)
                            }
                        }
                        2 -> {
                            surveyUrlDark = stringAdapter.fromJson(reader)
                            if (surveyUrlDark == null) {
                                throw Util.unexpectedNull("surveyUrlDark", "surveyUrlDark", reader)
                            }
                        }
                        3 -> {
                            customProperties = nullableMapOfStringStringAdapter.fromJson(reader)
                            mask0 = mask0 and 0xfffffff7.toInt()
                        }
                    }
                }
                reader.endObject()
                // 0xfffffff6 has only bits 0 and 3 cleared, so this branch runs only when both
                // onExecute and customProperties appeared. Example: with only the two URLs
                // present, mask0 stays -1 and the else branch lets the constructor supply both
                // defaults.
                if (mask0 == 0xfffffff6.toInt()) {
                    // All parameters with defaults are set, invoke the constructor directly
                    @Suppress("UNCHECKED_CAST")
                    result = ApiAction.ApiQualtricsPresentSurvey(
                            onExecute = onExecute,
                            surveyUrlLight = surveyUrlLight ?:
                                    throw Util.missingProperty("surveyUrlLight", "surveyUrlLight", reader),
                            surveyUrlDark = surveyUrlDark ?:
                                        throw Util.missingProperty("surveyUrlDark", "surveyUrlDark", reader),
                            customProperties = customProperties
                    )
                } else {
                    // Reflectively invoke the synthetic defaults constructor
                    val localConstructor: Constructor<ApiAction.ApiQualtricsPresentSurvey> = this.constructorRef ?:
                        ApiAction.ApiQualtricsPresentSurvey::class.java.getDeclaredConstructor(List::class.java,
                            String::class.java, String::class.java, Map::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            this.constructorRef = it
                        }
                    // Arguments follow the declared parameter order, then mask0 and a null marker.
                    // A bit that is still set tells the constructor to ignore the passed value and
                    // use that parameter's default.
                    result = localConstructor.newInstance(
                            onExecute, surveyUrlLight ?:
                        throw Util.missingProperty("surveyUrlLight", "surveyUrlLight", reader),
                            surveyUrlDark ?:
                        throw Util.missingProperty("surveyUrlDark", "surveyUrlDark", reader), customProperties,
                        mask0, null)
                }

        // Both branches either assign result or throw, so this assertion is reached only with a
        // value.
        return  result!!
    }

    override fun toJson(writer: JsonWriter, value_: ApiAction.ApiQualtricsPresentSurvey?) {
        // A null value is rejected here. Writing a nullable value needs the nullSafe() wrapper
        // around this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are written in a fixed order, and null lists or maps go to the nullable
        // delegates.
        writer.beginObject()
        writer.name("onExecute")
        nullableListOfApiSideEffectAdapter.toJson(writer, value_.onExecute)
        writer.name("surveyUrlLight")
        stringAdapter.toJson(writer, value_.surveyUrlLight)
        writer.name("surveyUrlDark")
        stringAdapter.toJson(writer, value_.surveyUrlDark)
        writer.name("customProperties")
        nullableMapOfStringStringAdapter.toJson(writer, value_.customProperties)
        writer.endObject()
    }
}
