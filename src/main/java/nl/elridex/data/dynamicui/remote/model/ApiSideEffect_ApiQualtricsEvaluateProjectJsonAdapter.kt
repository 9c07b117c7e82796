/*
 * Maps ApiSideEffect.ApiQualtricsEvaluateProject to and from a JSON object whose only known key is
 * the optional "customProperties" string map. A present key, even with a null value, goes straight
 * to the public constructor. An absent key, as in {}, goes through a cached reflective
 * default-argument constructor that applies the class's default.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiSideEffect_ApiQualtricsEvaluateProjectJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSideEffect.ApiQualtricsEvaluateProject>() {

    private val options: JsonReader.Options = JsonReader.Options.of("customProperties")
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "customProperties")

    /**
     * Filled on the first object read without "customProperties" and reused for later ones.
     */
    @Volatile private var constructorRef: Constructor<ApiSideEffect.ApiQualtricsEvaluateProject>? = null

    override fun fromJson(reader: JsonReader): ApiSideEffect.ApiQualtricsEvaluateProject {
        var customProperties: Map<String, String>? = null
        // The single parameter is bit 0; reading "customProperties" clears it, turning -1 into -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Null values inside the map depend on the Moshi map adapter; a null for the
                    // whole map yields null here.
                    customProperties = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask0 = -2
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means the key was seen, so {"customProperties":null} builds the model with null
        // instead of the default.
        return if (mask0 == -2) {
            ApiSideEffect.ApiQualtricsEvaluateProject(customProperties)
        } else {
            val localConstructor: Constructor<ApiSideEffect.ApiQualtricsEvaluateProject> =
                constructorRef
                    ?: (ApiSideEffect.ApiQualtricsEvaluateProject::class.java.getDeclaredConstructor(
                        Map::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it })
            // Mask -1 keeps bit 0 set, so the constructor ignores the null passed and uses the
            // default map value.
            localConstructor.newInstance(customProperties, mask0, null)
        }
    }

    @Suppress("ParameterNaming")
    override fun toJson(writer: JsonWriter, model: ApiSideEffect.ApiQualtricsEvaluateProject?) {
        if (model == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customProperties")
        // The key is always named; a null map is written or dropped according to the writer's
        // serializeNulls setting.
        nullableMapOfStringStringAdapter.toJson(writer, model.customProperties)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(63) {
            append("GeneratedJsonAdapter(")
            append("ApiSideEffect.ApiQualtricsEvaluateProject")
            append(')')
        }
}
