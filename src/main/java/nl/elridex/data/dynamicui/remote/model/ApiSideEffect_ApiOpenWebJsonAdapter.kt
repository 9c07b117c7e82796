/*
 * Maps ApiSideEffect.ApiOpenWeb to and from JSON with two required fields, "url" and "delay", a
 * number. Neither has a default, so the public constructor is always used and no bitmask or cached
 * constructor is kept. Unknown keys are skipped, and a null or missing field throws.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiSideEffect_ApiOpenWebJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSideEffect.ApiOpenWeb>() {

    private val options: JsonReader.Options = JsonReader.Options.of("url", "delay")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")
    /**
     * javaPrimitiveType is typed nullable in Kotlin, but for Double it is the primitive double
     * class, so !! does not fail.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "delay")

    override fun fromJson(reader: JsonReader): ApiSideEffect.ApiOpenWeb {
        reader.beginObject()
        var url: String? = null
        var delay: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                // The adapter for the primitive double never accepts a JSON null, so the elvis
                // only makes the value non-null for Kotlin.
                1 -> delay = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("delay", "delay", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so with both fields missing the url error is the one
        // reported.
        return ApiSideEffect.ApiOpenWeb(
            url ?: throw Util.missingProperty("url", "url", reader),
            delay ?: throw Util.missingProperty("delay", "delay", reader),
        )
    }

    @Suppress("ParameterNaming")
    override fun toJson(writer: JsonWriter, model: ApiSideEffect.ApiOpenWeb?) {
        if (model == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, model.url)
        writer.name("delay")
        // delay is always written as a number; no null case exists for this field.
        doubleAdapter.toJson(writer, model.delay)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(46) {
            append("GeneratedJsonAdapter(")
            append("ApiSideEffect.ApiOpenWeb")
            append(')')
        }
}
