/*
 * Converts between JSON objects and ApiListItem.ApiActionCard values with Moshi, handing each
 * property to a child adapter taken from the Moshi instance when this adapter is built. fromJson
 * matches keys against a fixed name table and collects values in locals. An Int bitmask records
 * which parameters with defaults appeared. After the object closes it calls the primary
 * constructor, or the Kotlin synthetic defaults constructor found by reflection and cached when
 * some of those keys were absent. toJson writes all eleven properties in a fixed order, and the
 * only mutable field is the cached constructor.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Child adapters are resolved from moshi once, here, so a property type with no registered adapter
 * fails when this adapter is created rather than on the first parse.
 */
public class ApiListItem_ApiActionCardJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiListItem.ApiActionCard>() {
    /**
     * selectName returns a name's position in this table, and the when branches in fromJson test
     * those positions, so reordering or inserting names means renumbering the branches in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "editors",
        "editId", "filterOptions", "title", "body", "image", "primaryButton",
        "contentDescription", "style", "onAppear")

    /**
     * Shared by the non-null String properties id, title and body; a null it returns is turned
     * into an unexpectedNull error in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "id")

    /**
     * One instance serves both editors and filterOptions, which share the List<String>? type.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "editors")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "editId")

    private val nullableApiImageAdapter: JsonAdapter<ApiImage?> =
        moshi.adapter<ApiImage?>(ApiImage::class.java, emptySet(), "image")

    private val apiButtonAdapter: JsonAdapter<ApiButton> = moshi.adapter<ApiButton>(ApiButton::class.java,
        emptySet(), "primaryButton")

    private val apiContentDescriptionAdapter: JsonAdapter<ApiContentDescription> =
        moshi.adapter<ApiContentDescription>(ApiContentDescription::class.java, emptySet(),
        "contentDescription")

    private val apiComponentStyleAdapter: JsonAdapter<ApiComponentStyle> =
        moshi.adapter<ApiComponentStyle>(ApiComponentStyle::class.java, emptySet(), "style")

    private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
        moshi.adapter<List<ApiSideEffect>?>(Types.newParameterizedType(List::class.java,
        ApiSideEffect::class.java), emptySet(), "onAppear")

    @Volatile
    private var constructorRef: Constructor<ApiListItem.ApiActionCard>? = null

    /**
     * A JSON null for a required property throws at once via unexpectedNull, while a missing
     * required key throws missingProperty only after the whole object has been read; a repeated
     * key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): ApiListItem.ApiActionCard {
        var id: String? = null
        var editors: List<String>? = null
        var editId: String? = null
        var filterOptions: List<String>? = null
        var title: String? = null
        var body: String? = null
        var image: ApiImage? = null
        var primaryButton: ApiButton? = null
        var contentDescription: ApiContentDescription? = null
        var style: ApiComponentStyle? = null
        var onAppear: List<ApiSideEffect>? = null
        // Starts with every bit set; bit n stands for constructor parameter n, and a cleared bit
        // means that key was present; only bits 1, 2, 6 and 10 (editors, editId, image, onAppear)
        // are ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)

                1 -> {
                    editors = nullableListOfStringAdapter.fromJson(reader)
                    // 0xfffffffd has only bit 1 clear, marking editors as supplied even when its
                    // JSON value is null.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    editId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                // Unlike the other nullable cases, this branch leaves mask0 untouched, so whether
                // filterOptions is present never changes which constructor path runs.
                3 -> filterOptions = nullableListOfStringAdapter.fromJson(reader)
                4 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)

                5 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body",
                        "body", reader)

                6 -> {
                    image = nullableApiImageAdapter.fromJson(reader)
                    // Clears bit 6, matching image's position as parameter 6.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> primaryButton = apiButtonAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("primaryButton", "primaryButton", reader)

                8 -> contentDescription = apiContentDescriptionAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("contentDescription", "contentDescription",
                        reader)

                9 -> style = apiComponentStyleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("style", "style", reader)

                10 -> {
                    onAppear = nullableListOfApiSideEffectAdapter.fromJson(reader)
                    // Clears bit 10 for onAppear, the last parameter.
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including any nested object or array, so
                    // the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffbb9 is -1 with bits 1, 2, 6 and 10 cleared (0x2 + 0x4 + 0x40 + 0x400 = 0x446), so
        // this holds only when editors, editId, image and onAppear all appeared, whatever their
        // values.
        if (mask0 == 0xfffffbb9.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ApiListItem.ApiActionCard(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                editors = editors,
                editId = editId,
                filterOptions = filterOptions,
                title = title ?: throw Util.missingProperty("title", "title", reader),
                body = body ?: throw Util.missingProperty("body", "body", reader),
                image = image,
                primaryButton = primaryButton ?: throw Util.missingProperty("primaryButton",
                    "primaryButton", reader),
                contentDescription = contentDescription ?: throw
                        Util.missingProperty("contentDescription", "contentDescription", reader),
                style = style ?: throw Util.missingProperty("style", "style", reader),
                onAppear = onAppear
            )
        } else {
            // Reflectively invoke the synthetic constructor with only the arguments corresponding to null
            // masks.
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The descriptor lists the eleven property types in constructor order, then the
                // Int mask and the DefaultConstructorMarker, the signature Kotlin gives its
                // synthetic defaults constructor; any change to the class's parameter list must be
                // mirrored here.
                localConstructor =
                    ApiListItem.ApiActionCard::class.java.getDeclaredConstructor(String::class.java,
                        List::class.java, String::class.java, List::class.java, String::class.java,
                        String::class.java, ApiImage::class.java, ApiButton::class.java,
                        ApiContentDescription::class.java, ApiComponentStyle::class.java,
                        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // mask0 is passed through so that every parameter whose bit is still set takes its
            // default; for example, JSON lacking "image" leaves bit 6 set (mask 0xfffffbf9), so
            // image gets its declared default, and the trailing null fills the marker slot.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                editors,
                editId,
                filterOptions,
                title ?: throw Util.missingProperty("title", "title", reader),
                body ?: throw Util.missingProperty("body", "body", reader),
                image,
                primaryButton ?: throw Util.missingProperty("primaryButton", "primaryButton",
                    reader),
                contentDescription ?: throw Util.missingProperty("contentDescription",
                    "contentDescription", reader),
                style ?: throw Util.missingProperty("style", "style", reader),
                onAppear,
                mask0,
                /* DefaultConstructorMarker */ null)
        }
    }

    /**
     * A null top-level value is rejected; every property is written under its JSON name in a fixed
     * order, and whether null-valued keys appear at all depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: ApiListItem.ApiActionCard?) {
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
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("image")
        nullableApiImageAdapter.toJson(writer, value_.image)
        writer.name("primaryButton")
        apiButtonAdapter.toJson(writer, value_.primaryButton)
        writer.name("contentDescription")
        apiContentDescriptionAdapter.toJson(writer, value_.contentDescription)
        writer.name("style")
        apiComponentStyleAdapter.toJson(writer, value_.style)
        writer.name("onAppear")
        nullableListOfApiSideEffectAdapter.toJson(writer, value_.onAppear)
        writer.endObject()
    }

    /**
     * Capacity 47 is the exact result length: 21 for the prefix, 25 for the class name and 1 for
     * the closing parenthesis.
     */
    public override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("ApiListItem.ApiActionCard").append(')')
        }
}
