/*
 * Converts ApiSegment to and from a JSON object with title, action and contentDescription. title
 * and contentDescription are required and may not be null, while action may be null or absent.
 * fromJson records in a bit mask whether action appeared. It uses the primary constructor when
 * action appeared, or a cached reflective defaults constructor when it did not. toJson writes all
 * three keys every time.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ApiSegmentJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSegment>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "action", "contentDescription")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    /**
     * Nullable adapter: a JSON null for action is accepted and stored as null, unlike the other
     * two fields.
     */
    private val nullableApiActionAdapter: JsonAdapter<ApiAction?> = moshi.adapter(ApiAction::class.java, emptySet(),
            "action")

    private val apiContentDescriptionAdapter: JsonAdapter<ApiContentDescription> =
            moshi.adapter(ApiContentDescription::class.java, emptySet(), "contentDescription")

    /**
     * The reflective constructor is looked up only on first need and then reused; volatile makes
     * the cached reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ApiSegment>? = null

    override fun fromJson(reader: JsonReader): ApiSegment {
        var title: String? = null
        var action: ApiAction? = null
        var contentDescription: ApiContentDescription? = null
        // Each set bit marks a parameter that should take its default; -1 starts with every bit
        // set, meaning nothing supplied yet.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                        reader)
                1 -> {
                    action = nullableApiActionAdapter.fromJson(reader)
                    // Clearing bit 1 (action is the second parameter) records that the key was
                    // present, even when its value was null: -1 becomes 0xfffffffd.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> contentDescription = apiContentDescriptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentDescription", "contentDescription", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Worked case: with action present the mask equals 0xfffffffd and the plain constructor
        // runs; without it the mask stays -1 and the other branch is taken.
        return if (mask0 == 0xfffffffd.toInt()) {
            ApiSegment(
                    title = title ?: throw Util.missingProperty("title", "title", reader),
                    action = action,
                    contentDescription = contentDescription ?: throw Util.missingProperty("contentDescription", "contentDescription", reader)
            )
        } else {
            // "action" was absent: use the synthetic defaults constructor so its default value applies
            val localConstructor: Constructor<ApiSegment> = this.constructorRef ?: ApiSegment::class.java.getDeclaredConstructor(String::class.java, ApiAction::class.java, ApiContentDescription::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the constructor signature looked up above: the three fields, the
            // mask telling which defaults apply, and null for the marker parameter.
            localConstructor.newInstance(
                    title ?: throw Util.missingProperty("title", "title", reader), action,
                    contentDescription ?: throw Util.missingProperty("contentDescription", "contentDescription",
                            reader), mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiSegment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("action")
        nullableApiActionAdapter.toJson(writer, value_.action)
        writer.name("contentDescription")
        apiContentDescriptionAdapter.toJson(writer, value_.contentDescription)
        writer.endObject()
    }

    /**
     * Capacity 32 is 21 prefix characters, 10 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ApiSegment").append(')')
    }
}
