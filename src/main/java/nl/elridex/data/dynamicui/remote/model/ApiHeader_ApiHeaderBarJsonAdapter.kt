/*
 * Converts ApiHeaderBar to and from JSON field by field. Reading collects title and rightButtons
 * and uses a bit mask to track whether the defaulted field appeared. It then builds the object
 * with the normal constructor, or, when rightButtons was absent, with Kotlin's defaults
 * constructor, which is found by reflection and cached.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiHeader_ApiHeaderBarJsonAdapter(moshi: Moshi) : JsonAdapter<ApiHeader.ApiHeaderBar>() {
    /**
     * Names are matched by index: 0 for title and 1 for rightButtons, while selectName returns -1
     * for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "rightButtons")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableListOfApiButtonAdapter: JsonAdapter<List<ApiButton>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiButton::class.java), emptySet(), "rightButtons")

    @Volatile
    private var constructorRef: Constructor<ApiHeader.ApiHeaderBar>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ApiHeader.ApiHeaderBar").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiHeader.ApiHeaderBar {
        var title: String? = null
        var rightButtons: List<ApiButton>? = null
        // All bits start set, meaning "use the default"; bit 1 (value 2) belongs to rightButtons,
        // the second parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null title fails here, while a title missing from the JSON fails
                // later with missingProperty.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> {
                    rightButtons = nullableListOfApiButtonAdapter.fromJson(reader)
                    // Clear the bit of rightButtons: it was present in the JSON
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields do not stop
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffffd only when rightButtons was read; for example, {"title":"A"}
        // leaves it at -1 and takes the else branch, so rightButtons gets its default of null.
        if (mask0 == 0xfffffffd.toInt()) {
            return ApiHeader.ApiHeaderBar(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                rightButtons = rightButtons
            )
        } else {
            // Use the synthetic defaults constructor for properties missing from the JSON
            val localConstructor: Constructor<ApiHeader.ApiHeaderBar> = this.constructorRef
                ?: ApiHeader.ApiHeaderBar::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask tells this constructor which parameters to default, and the trailing null
            // fills the DEFAULT_CONSTRUCTOR_MARKER slot.
            return localConstructor.newInstance(
                title ?: throw Util.missingProperty("title", "title", reader),
                rightButtons,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiHeader.ApiHeaderBar?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        // rightButtons is handed to its adapter even when it is null.
        writer.name("rightButtons")
        nullableListOfApiButtonAdapter.toJson(writer, value_.rightButtons)
        writer.endObject()
    }
}
