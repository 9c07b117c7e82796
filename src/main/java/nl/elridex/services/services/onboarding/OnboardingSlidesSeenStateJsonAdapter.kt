/*
 * Converts OnboardingSlidesSeenState to and from a JSON object with a single "slides" array of
 * strings. Reading matches names against a prebuilt options table and hands the array to a Moshi
 * list adapter; writing emits the same key through that adapter.
 */
package nl.elridex.services.services.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OnboardingSlidesSeenStateJsonAdapter(moshi: Moshi) :
    JsonAdapter<OnboardingSlidesSeenState>() {
    private val options: JsonReader.Options = JsonReader.Options.of("slides")
    private val listOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            setOf<Annotation>(),
            "slides"
        )

    override fun fromJson(reader: JsonReader): OnboardingSlidesSeenState? {
        var slides: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "slides" and -1 for any other name, whose value is skipped; a
            // repeated "slides" key overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> slides = listOfStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                else -> continue
            }
            // An explicit null value fails here, while an absent key fails after the loop.
            if (slides == null) {
                throw Util.unexpectedNull("slides", "slides", reader)
            }
            continue
        }
        reader.endObject()
        if (slides == null) {
            throw Util.missingProperty("slides", "slides", reader)
        }
        return OnboardingSlidesSeenState(slides)
    }

    override fun toJson(writer: JsonWriter, value: OnboardingSlidesSeenState?) {
        // Null values are rejected; callers that need null must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slides")
        listOfStringAdapter.toJson(writer, value.slides)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("OnboardingSlidesSeenState").append(')')
        }
    }
}
