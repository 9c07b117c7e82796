/*
 * Converts OnboardingSlidesSeenState to and from a JSON object with one "slides" array. The list
 * itself is handled by a Moshi List<String> adapter built once in the constructor. Reading matches
 * property names against a prebuilt options table and skips unknown keys. It throws when "slides"
 * is null or absent. Writing emits only that one field.
 */
package nl.elridex.data.storage.source.preferences.modelsmovedwithpreferences

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("Unchecked")
internal class OnboardingSlidesSeenStateJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OnboardingSlidesSeenState>() {
    /**
     * selectName returns 0 for "slides" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("slides")

    @Suppress("Unchecked")
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            String::class.java
        ),
        setOf<Annotation>(),
        "slides"
    )

    override fun fromJson(reader: JsonReader): OnboardingSlidesSeenState {
        reader.beginObject()
        var slides: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    slides = listOfStringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected because the property is non-null.
                    if (slides == null) {
                        throw Util.unexpectedNull(
                            "slides",
                            "slides",
                            reader
                        )
                    }
                }
                -1 -> {
                    // Both name and value are consumed so the loop lands on the next property;
                    // {"slides":["a"],"x":1} yields slides ["a"].
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the object never contained "slides", the variable is still null and missingProperty
        // throws.
        return OnboardingSlidesSeenState(
            slides = slides ?: throw Util.missingProperty(
                "slides", "slides", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: OnboardingSlidesSeenState?) {
        // A null value is refused here.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slides")
        listOfStringAdapter.toJson(writer, value_.slides)
        writer.endObject()
    }

    override fun toString(): String = buildString(capacity = 47) {
        append("GeneratedJsonAdapter(OnboardingSlidesSeenState)")
    }
}
