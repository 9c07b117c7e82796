/*
 * Reads and writes ApiListItem.ApiStampCodeListItem as a JSON object with six keys, each value
 * handled by an adapter taken from Moshi at construction. fromJson maps keys by their index in
 * options to locals and tracks in mask0 whether localData appeared. It then calls either the plain
 * constructor or a reflective defaults constructor cached in constructorRef. toJson emits all six
 * properties in the order listed in options.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiListItem_ApiStampCodeListItemJsonAdapter(moshi: Moshi) : JsonAdapter<ApiListItem.ApiStampCodeListItem>() {
    /**
     * Indices here match the when branches in fromJson; localData comes first, so it owns bit 0 of
     * mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "localData",
        "id",
        "editors",
        "editId",
        "stampCode",
        "contentDescription"
    )
    private val nullableApiItemLocalDataAdapter: JsonAdapter<ApiItemLocalData?> =
        moshi.adapter(ApiItemLocalData::class.java, emptySet(), "localData")
    /**
     * Used for the required id; nullableStringAdapter handles editId, which may be null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "editors")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "editId")
    private val apiStampCodeAdapter: JsonAdapter<ApiStampCode> =
        moshi.adapter(ApiStampCode::class.java, emptySet(), "stampCode")
    private val contentDescriptionAdapter: JsonAdapter<ContentDescription> =
        moshi.adapter(ContentDescription::class.java, emptySet(), "contentDescription")

    /**
     * Set by the first fromJson call that takes the defaults path and reused afterwards; volatile
     * publishes the reference to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ApiListItem.ApiStampCodeListItem>? = null

    override fun fromJson(reader: JsonReader): ApiListItem.ApiStampCodeListItem {
        var localData: ApiItemLocalData? = null
        var id: String? = null
        var editors: List<String>? = null
        var editId: String? = null
        var stampCode: ApiStampCode? = null
        var contentDescription: ContentDescription? = null
        // A cleared bit marks a parameter with a default value that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Bit 0 is cleared even for an explicit null, so a null localData in the JSON
                // overrides the default.
                0 -> {
                    localData = nullableApiItemLocalDataAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                // id, stampCode and contentDescription have no mask bit; an explicit null throws
                // here, while an absent key throws missingProperty after endObject.
                1 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                // editors and editId leave mask0 untouched, so when absent they stay null in both
                // constructor paths.
                2 -> editors = nullableListOfStringAdapter.fromJson(reader)
                3 -> editId = nullableStringAdapter.fromJson(reader)
                4 -> stampCode = apiStampCodeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("stampCode", "stampCode", reader)

                5 -> contentDescription = contentDescriptionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("contentDescription", "contentDescription", reader)

                -1 -> {
                    // Unknown keys yield -1 and are skipped along with their value; a repeated
                    // known key overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with only bit 0 cleared, so it means localData was present. Without a localData
        // key mask0 stays -1 and the defaults constructor runs instead.
        if (mask0 == -2) {
            // All parameters with defaults are set, so the constructor is called directly
            return ApiListItem.ApiStampCodeListItem(
                localData = localData,
                id = id ?: throw Util.missingProperty("id", "id", reader),
                editors = editors,
                editId = editId,
                stampCode = stampCode ?: throw Util.missingProperty("stampCode", "stampCode", reader),
                contentDescription = contentDescription ?: throw Util.missingProperty(
                    "contentDescription",
                    "contentDescription",
                    reader
                )
            )
        }
        // Otherwise the synthetic defaults constructor fills in the missing values
        val localConstructor: Constructor<ApiListItem.ApiStampCodeListItem> = this.constructorRef
            ?: ApiListItem.ApiStampCodeListItem::class.java.getDeclaredConstructor(
                ApiItemLocalData::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                ApiStampCode::class.java,
                ContentDescription::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // With mask0 = -1, bit 0 is set and the synthetic constructor uses the default for
        // localData while the other arguments pass through as parsed. The final null fills the
        // marker parameter.
        return localConstructor.newInstance(
            localData,
            id ?: throw Util.missingProperty("id", "id", reader),
            editors,
            editId,
            stampCode ?: throw Util.missingProperty("stampCode", "stampCode", reader),
            contentDescription ?: throw Util.missingProperty(
                "contentDescription",
                "contentDescription",
                reader
            ),
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiListItem.ApiStampCodeListItem?) {
        // Null values are refused; callers wrap the adapter with nullSafe to write them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nullable properties are passed to their adapters even when null; whether the key then
        // appears depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("localData")
        nullableApiItemLocalDataAdapter.toJson(writer, value_.localData)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("editors")
        nullableListOfStringAdapter.toJson(writer, value_.editors)
        writer.name("editId")
        nullableStringAdapter.toJson(writer, value_.editId)
        writer.name("stampCode")
        apiStampCodeAdapter.toJson(writer, value_.stampCode)
        writer.name("contentDescription")
        contentDescriptionAdapter.toJson(writer, value_.contentDescription)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiListItem.ApiStampCodeListItem)"
}
