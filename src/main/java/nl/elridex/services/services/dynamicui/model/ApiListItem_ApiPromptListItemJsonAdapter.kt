/*
 * Reads and writes one ApiPromptListItem as a JSON object through Moshi, handing each property to
 * a child adapter taken from the Moshi instance at construction. fromJson matches each name
 * against a fixed options table and keeps each value in a local. It also tracks in a bit mask
 * which optional parameters appeared. It then builds the item either directly or through the
 * synthetic defaults constructor, which it looks up once and caches. toJson writes the nine
 * properties back in the same order, and required properties that are absent or null raise errors
 * instead of producing an item.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import nl.elridex.services.services.dynamicui.model.ApiListItem.ApiPromptListItem

class ApiListItem_ApiPromptListItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiPromptListItem>() {
    /**
     * Positions here are the indices selectName returns, so the when branches in fromJson depend
     * on this order; inserting a name shifts every later branch.
     */
    private val options = JsonReader.Options.of(
        "id",
        "editors",
        "localData",
        "editId",
        "title",
        "image",
        "primaryButton",
        "secondaryButton",
        "contentDescription",
    )

    /**
     * Shared by id and title, both non-null strings; it can still return null for a JSON null,
     * which fromJson rejects with unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java,
        ),
        emptySet(),
        "editors",
    )

    private val nullableApiItemLocalDataAdapter: JsonAdapter<ApiItemLocalData?> = moshi.adapter(
        ApiItemLocalData::class.java,
        emptySet(),
        "localData",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "editId")

    private val nullableApiImageAdapter: JsonAdapter<ApiImage?> = moshi.adapter(ApiImage::class.java, emptySet(), "image")

    /**
     * Kept apart from the nullable button adapter because primaryButton is required while
     * secondaryButton may be null.
     */
    private val apiButtonAdapter: JsonAdapter<ApiButton> = moshi.adapter(ApiButton::class.java, emptySet(), "primaryButton")

    private val nullableApiButtonAdapter: JsonAdapter<ApiButton?> = moshi.adapter(ApiButton::class.java, emptySet(), "secondaryButton")

    private val contentDescriptionAdapter: JsonAdapter<ContentDescription> = moshi.adapter(ContentDescription::class.java, emptySet(), "contentDescription")

    /**
     * Synthetic constructor, filled on the first read that leaves an optional property out.
     * Volatile so other threads see the stored reference; two racing threads may both look it up,
     * each storing the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ApiPromptListItem>? =
        null

    override fun fromJson(reader: JsonReader): ApiListItem.ApiPromptListItem {
        var id: String? = null
        var editors: List<String>? = null
        var localData: ApiItemLocalData? = null

        // Starts with all bits set. Each optional parameter clears its own bit when its name
        // appears: editors 1, localData 2, editId 3, image 5 and secondaryButton 7.
        var mask0 = -1
        var editId: String? = null

        var title: String? = null

        var image: ApiImage? = null

        var primaryButton: ApiButton? = null
        var secondaryButton: ApiButton? = null
        var contentDescription: ContentDescription? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their values, so extra fields don't
                    // fail the read.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A present but null id fails here, while an absent id fails later with
                    // missingProperty; a repeated name simply overwrites the earlier value.
                    id =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }

                1 -> {
                    editors = nullableListOfStringAdapter.fromJson(reader)
                    // An explicit JSON null also clears the bit, so null is passed to the
                    // constructor rather than its default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    localData = nullableApiItemLocalDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    editId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    title =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
                }

                5 -> {
                    image = nullableApiImageAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    primaryButton = apiButtonAdapter.fromJson(
                        reader,
                    ) ?: throw unexpectedNull("primaryButton", "primaryButton", reader)
                }

                7 -> {
                    secondaryButton = nullableApiButtonAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    contentDescription = contentDescriptionAdapter.fromJson(
                        reader,
                    ) ?: throw unexpectedNull(
                        "contentDescription",
                        "contentDescription",
                        reader,
                    )
                }
            }
        }
        reader.endObject()
        // 0xffffff51 has bits 1, 2, 3, 5 and 7 cleared, meaning every optional name was present.
        // Example: JSON without image leaves bit 5 set, giving 0xffffff71, so the reflective path
        // runs and the constructor's default for image applies.
        return if (mask0 == 0xffffff51.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ApiPromptListItem(
                id = id ?: throw missingProperty("id", "id", reader),
                editors = editors,
                localData = localData,
                editId = editId,
                title = title ?: throw missingProperty("title", "title", reader),
                image = image,
                primaryButton = primaryButton
                    ?: throw missingProperty("primaryButton", "primaryButton", reader),
                secondaryButton = secondaryButton,
                contentDescription = contentDescription
                    ?: throw missingProperty("contentDescription", "contentDescription", reader),
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ApiPromptListItem> =
                this.constructorRef ?: ApiPromptListItem::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    ApiItemLocalData::class.java,
                    String::class.java,
                    String::class.java,
                    ApiImage::class.java,
                    ApiButton::class.java,
                    ApiButton::class.java,
                    ContentDescription::class.java,
                    Int::class.javaPrimitiveType,
                    DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Argument order must match the getDeclaredConstructor parameter list. The mask tells
            // the synthetic constructor which parameters to replace with their defaults, and the
            // trailing null fills the marker slot.
            localConstructor.newInstance(
                id ?: throw missingProperty("id", "id", reader), // id: String
                editors, // editors: List<String>?
                localData, // localData: ApiItemLocalData?
                editId, // editId: String?
                title ?: throw missingProperty("title", "title", reader), // title: String
                image, // image: ApiImage?
                primaryButton
                    ?: throw missingProperty("primaryButton", "primaryButton", reader), // primaryButton: ApiButton
                secondaryButton, // secondaryButton: ApiButton?
                contentDescription
                    ?: throw missingProperty("contentDescription", "contentDescription", reader), // contentDescription: ContentDescription
                mask0, // defaults mask
                null, // DefaultConstructorMarker
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ApiListItem.ApiPromptListItem?,
    ) {
        // Null items are rejected here; callers that need them must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        // Names are written in the same order as options, and optional values, null or not, go
        // through their nullable adapters.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("editors")
        nullableListOfStringAdapter.toJson(writer, value_.editors)

        writer.name("localData")
        nullableApiItemLocalDataAdapter.toJson(writer, value_.localData)

        writer.name("editId")
        nullableStringAdapter.toJson(writer, value_.editId)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("image")
        nullableApiImageAdapter.toJson(writer, value_.image)

        writer.name("primaryButton")
        apiButtonAdapter.toJson(writer, value_.primaryButton)

        writer.name("secondaryButton")
        nullableApiButtonAdapter.toJson(writer, value_.secondaryButton)

        writer.name("contentDescription")
        contentDescriptionAdapter.toJson(writer, value_.contentDescription)

        writer.endObject()
    }

    /**
     * Capacity 51 is the exact length of the built text: 21 for the prefix, 29 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ApiListItem.ApiPromptListItem").append(')')
    }
}
