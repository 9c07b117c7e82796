/*
 * Converts ApiListItem.ApiPromptListItem to and from JSON objects with Moshi, handing each
 * property to an adapter taken from the Moshi instance once, at construction. toJson writes all
 * ten properties in the options order. fromJson reads names in any order, skips unknown ones,
 * checks required properties, and clears a bit in mask0 for each defaultable property present. If
 * every such property appeared, the primary constructor is called; otherwise the defaults-aware
 * constructor is looked up by reflection, cached, and given the mask so missing parameters take
 * their defaults.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

public class ApiListItem_ApiPromptListItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiListItem.ApiPromptListItem>() {
    /**
     * Here filterOptions and onAppear sit at positions 3 and 4, so indices and mask bits differ
     * from other item adapters; index, bit and constructor parameter position must stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "editors", "editId",
            "filterOptions", "onAppear", "title", "image", "primaryButton", "secondaryButton",
            "contentDescription")

    /**
     * Serves both id and title, which are required strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "editors")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "editId")

    private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
        emptySet(), "onAppear")

    private val nullableApiImageAdapter: JsonAdapter<ApiImage?> = moshi.adapter(ApiImage::class.java,
        emptySet(), "image")

    /**
     * primaryButton is required in this item, so it gets the non-null adapter while
     * secondaryButton uses the nullable one below.
     */
    private val apiButtonAdapter: JsonAdapter<ApiButton> = moshi.adapter(ApiButton::class.java,
        emptySet(), "primaryButton")

    private val nullableApiButtonAdapter: JsonAdapter<ApiButton?> =
        moshi.adapter(ApiButton::class.java, emptySet(), "secondaryButton")

    private val apiContentDescriptionAdapter: JsonAdapter<ApiContentDescription> =
        moshi.adapter(ApiContentDescription::class.java, emptySet(), "contentDescription")

    @Volatile
    private var constructorRef: Constructor<ApiListItem.ApiPromptListItem>? = null

    /**
     * 51 = 21 characters of prefix + 29 of type name + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ApiListItem.ApiPromptListItem").append(')')
    }

    override fun toJson(writer: JsonWriter, value_: ApiListItem.ApiPromptListItem?): Unit {
        // Writing a null item needs nullSafe(); without it this throws.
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
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("image")
        nullableApiImageAdapter.toJson(writer, value_.image)
        writer.name("primaryButton")
        apiButtonAdapter.toJson(writer, value_.primaryButton)
        writer.name("secondaryButton")
        nullableApiButtonAdapter.toJson(writer, value_.secondaryButton)
        writer.name("contentDescription")
        apiContentDescriptionAdapter.toJson(writer, value_.contentDescription)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ApiListItem.ApiPromptListItem {
        // Starts with all bits set; a bit left set at the end marks a parameter to be filled with
        // its default.
        var mask0 = -1
        var id: String? = null
        var editors: List<String>? = null
        var editId: String? = null
        var filterOptions: List<String>? = null
        var onAppear: List<ApiSideEffect>? = null
        var title: String? = null
        var image: ApiImage? = null
        var primaryButton: ApiButton? = null
        var secondaryButton: ApiButton? = null
        var contentDescription: ApiContentDescription? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unlisted names give -1 and are skipped together with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("id", "id", reader)
                1 -> {
                    editors = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    editId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    filterOptions = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    onAppear = nullableListOfApiSideEffectAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> title = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("title", "title", reader)
                6 -> {
                    image = nullableApiImageAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                // A JSON null for primaryButton throws at once; absence is caught after the loop,
                // since it has no default and no mask bit.
                7 -> primaryButton = apiButtonAdapter.fromJson(reader) ?:
                        throw unexpectedNull("primaryButton", "primaryButton", reader)
                8 -> {
                    // A JSON null counts as present: the bit clears and null is passed instead of
                    // the default.
                    secondaryButton = nullableApiButtonAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> contentDescription = apiContentDescriptionAdapter.fromJson(reader) ?:
                        throw unexpectedNull("contentDescription", "contentDescription",
                            reader)
            }
        }
        reader.endObject()
        // -351 is -1 with bits 1, 2, 3, 4, 6 and 8 cleared (2+4+8+16+64+256 = 350). JSON lacking
        // only secondaryButton leaves bit 8 set, giving -95, so the reflective path runs and
        // secondaryButton takes its default.
        if (mask0 == -351) {
            // All parameters with defaults are set, invoke the constructor directly
            return ApiListItem.ApiPromptListItem(
                id = id?.let { it } ?: throw missingProperty("id", "id", reader),
                editors = editors,
                editId = editId,
                filterOptions = filterOptions,
                onAppear = onAppear,
                title = title?.let { it } ?: throw missingProperty("title", "title", reader),
                image = image,
                primaryButton = primaryButton ?: throw missingProperty("primaryButton",
                    "primaryButton", reader),
                secondaryButton = secondaryButton,
                contentDescription = contentDescription?.let { it } ?:
                        throw missingProperty("contentDescription", "contentDescription", reader)
            )
        } else {
            // Ten property types, then the Int mask and the DefaultConstructorMarker, matching
            // Kotlin's defaults-aware constructor; it must track any change to the property list.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                ApiListItem.ApiPromptListItem::class.java.getDeclaredConstructor(
                String::class.java, List::class.java, String::class.java,
                List::class.java, List::class.java, String::class.java,
                ApiImage::class.java, ApiButton::class.java, ApiButton::class.java,
                ApiContentDescription::class.java, Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
                it
            }
            // Required values are checked for absence before the call; mask0 selects the defaulted
            // parameters and the final null fills the marker parameter.
            return localConstructor.newInstance(
                id?.let { it } ?: throw missingProperty("id", "id", reader),
                editors,
                editId,
                filterOptions,
                onAppear,
                title?.let { it } ?: throw missingProperty("title", "title", reader),
                image,
                primaryButton ?: throw missingProperty("primaryButton", "primaryButton", reader),
                secondaryButton,
                contentDescription?.let { it } ?:
                        throw missingProperty("contentDescription", "contentDescription", reader),
                mask0,
                null
            )
        }
    }
}
