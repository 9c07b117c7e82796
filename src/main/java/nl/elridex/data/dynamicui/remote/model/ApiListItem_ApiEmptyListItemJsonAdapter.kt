/*
 * Converts ApiListItem.ApiEmptyListItem to and from a JSON object, using child adapters that are
 * taken from Moshi when the adapter is built. fromJson collects fields by option index, tracks in
 * mask0 which of editors, editId, filterOptions and onAppear were supplied, and then calls either
 * the primary constructor or a cached reflective defaults constructor. id, image, description and
 * contentDescription are required and non-null. toJson emits every property in a fixed order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiListItem_ApiEmptyListItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiListItem.ApiEmptyListItem>() {
    /**
     * selectName returns the index of a name in this list, and the branches in fromJson rely on
     * it, so reordering the names here would mix up the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "editors", "editId",
        "filterOptions", "onAppear", "image", "description", "contentDescription")

    /**
     * Used for both id and description, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * Shared by editors and filterOptions.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "editors")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "editId")

    private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
            emptySet(), "onAppear")

    private val apiImageAdapter: JsonAdapter<ApiImage> = moshi.adapter(ApiImage::class.java,
        emptySet(), "image")

    private val apiContentDescriptionAdapter: JsonAdapter<ApiContentDescription> =
        moshi.adapter(ApiContentDescription::class.java, emptySet(), "contentDescription")

    /**
     * Cached after the first use of the defaults path; concurrent first calls may each perform the
     * lookup, and the last one is the one stored.
     */
    @Volatile
    private var constructorRef: Constructor<ApiListItem.ApiEmptyListItem>? = null

    override fun fromJson(reader: JsonReader): ApiListItem.ApiEmptyListItem {
        reader.beginObject()
        var id: String? = null
        var editors: List<String>? = null
        var editId: String? = null
        var filterOptions: List<String>? = null
        var onAppear: List<ApiSideEffect>? = null
        var image: ApiImage? = null
        var description: String? = null
        var contentDescription: ApiContentDescription? = null
        // Bits 1 to 4 match the parameter positions of editors, editId, filterOptions and
        // onAppear. A set bit makes the defaults constructor use that parameter's default.
        var mask0 = -1
        while (reader.hasNext()) {
            // Unknown names return -1 and are skipped together with their values; if a key appears
            // twice, its last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    editors = nullableListOfStringAdapter.fromJson(reader)
                    // Clearing the bit on any read, including an explicit null, means JSON null
                    // overrides the default for editors.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    editId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    filterOptions = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    onAppear = nullableListOfApiSideEffectAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    image = apiImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
                        "image", reader)
                }
                6 -> {
                    // description is non-null, so an explicit null throws here rather than falling
                    // back to anything.
                    description = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("description", "description", reader)
                }
                7 -> {
                    contentDescription =
                        apiContentDescriptionAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("contentDescription",
                            "contentDescription", reader)
                }
            }
        }
        reader.endObject()
        // All defaulted properties were present: call the primary constructor directly
        if (mask0 == 0xffffffe1.toInt()) {
            return ApiListItem.ApiEmptyListItem(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                image = image ?: throw Util.missingProperty("image", "image", reader),
                description = description ?: throw Util.missingProperty("description",
                    "description", reader),
                contentDescription = contentDescription ?:
                        throw Util.missingProperty("contentDescription", "contentDescription",
                    reader),
                editors = editors,
                editId = editId,
                filterOptions = filterOptions,
                onAppear = onAppear
            )
        } else {
            // Example: a body with the four required keys plus "editId": null gives mask0 =
            // 0xfffffffb. That is not 0xffffffe1, so this path is taken: editId is passed as null,
            // and editors, filterOptions and onAppear take their defaults.
            val localConstructor = constructorRef
                ?: ApiListItem.ApiEmptyListItem::class.java.getDeclaredConstructor(
                String::class.java, List::class.java, String::class.java,
                List::class.java, List::class.java, ApiImage::class.java,
                String::class.java, ApiContentDescription::class.java,
                Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it }
            // The argument order must match the parameter list above, with mask0 and then null for
            // the marker last. A required property that was never seen raises missingProperty
            // before invocation.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                editors,
                editId,
                filterOptions,
                onAppear,
                image ?: throw Util.missingProperty("image", "image", reader),
                description ?: throw Util.missingProperty("description", "description", reader),
                contentDescription ?: throw Util.missingProperty("contentDescription",
                    "contentDescription", reader),
                mask0,
                null
            )
        }
    }

    /**
     * A null root value throws, because only nullSafe() wrapping allows null. Optional properties
     * that are null are written through their nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value_: ApiListItem.ApiEmptyListItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("editors")
        nullableListOfStringAdapter.toJson(writer, value_.editors)
        writer.name("editId")
        nullableStringAdapter.toJson(writer, value_.editId)
        writer.name("filterOptions")
        nullableListOfStringAdapter.toJson(writer, value_.filterOptions)
        writer.name("onAppear")
        nullableListOfApiSideEffectAdapter.toJson(writer, value_.onAppear)
        writer.name("image")
        apiImageAdapter.toJson(writer, value_.image)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("contentDescription")
        apiContentDescriptionAdapter.toJson(writer, value_.contentDescription)
        writer.endObject()
    }

    /**
     * The capacity passed to buildString is only an initial size hint and does not limit the text.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ApiListItem.ApiEmptyListItem")
        append(')')
    }
}
