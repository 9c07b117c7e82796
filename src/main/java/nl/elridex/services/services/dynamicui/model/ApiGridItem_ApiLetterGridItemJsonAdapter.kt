/*
 * Converts JSON objects to and from ApiGridItem.ApiLetterGridItem, with one field-specific
 * delegate adapter per property, all obtained from the supplied Moshi instance. fromJson reads
 * keys in any order into local variables and records in a bit mask which defaultable properties
 * appeared. It then calls the primary constructor directly or, if something was absent, a
 * reflective constructor that fills in defaults. toJson writes all eleven properties back in a
 * fixed order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiGridItem_ApiLetterGridItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiGridItem.ApiLetterGridItem>() {
    /**
     * The position of each name is the index that selectName returns, so cases 0 to 10 in fromJson
     * must stay in this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "editors",
        "localData",
        "editId",
        "image",
        "isUnread",
        "label",
        "title",
        "action",
        "style",
        "contentDescription")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * Reads a null as null, so an explicit null for editors is accepted, unlike the id, image,
     * isUnread, action, style and contentDescription fields.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "editors")

    private val nullableApiItemLocalDataAdapter:
        JsonAdapter<ApiItemLocalData?> = moshi.adapter(ApiItemLocalData::class.java,
        emptySet(), "localData")

    /**
     * Shared by editId, label and title, which are all nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "editId")

    private val apiImageAdapter: JsonAdapter<ApiImage> = moshi.adapter(ApiImage::class.java,
        emptySet(), "image")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isUnread")

    private val apiActionAdapter: JsonAdapter<ApiAction> = moshi.adapter(ApiAction::class.java,
        emptySet(), "action")

    private val apiLetterStyleAdapter: JsonAdapter<ApiLetterStyle> =
        moshi.adapter(ApiLetterStyle::class.java, emptySet(), "style")

    private val contentDescriptionAdapter: JsonAdapter<ContentDescription> =
        moshi.adapter(ContentDescription::class.java, emptySet(), "contentDescription")

    /**
     * Caches the reflective defaults constructor after its first lookup. Volatile makes the stored
     * reference visible across threads; concurrent first calls may each look it up, and whichever
     * stores last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<ApiGridItem.ApiLetterGridItem>? = null

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ApiGridItem.ApiLetterGridItem").append(')')
    }

    /**
     * Throws if a required property (id, image, isUnread, action, contentDescription) is explicit
     * null or absent, or if style is explicit null; absent defaultable properties go through the
     * defaults constructor.
     */
    override fun fromJson(reader: JsonReader): ApiGridItem.ApiLetterGridItem {
        reader.beginObject()
        var localData: ApiItemLocalData? = null
        var style: ApiLetterStyle? = null
        var id: String? = null
        var editors: List<String>? = null
        var editId: String? = null
        var image: ApiImage? = null
        var isUnread: Boolean? = null
        var label: String? = null
        var title: String? = null
        var action: ApiAction? = null
        var contentDescription: ContentDescription? = null
        // Bit set of properties that were not read and must take their default value
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Distinguishes a present-but-null value (unexpectedNull here) from an absent
                    // key (missingProperty after the loop).
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                // No mask bit is cleared here, so editors does not affect which constructor path
                // is taken.
                1 -> editors = nullableListOfStringAdapter.fromJson(reader)
                2 -> {
                    localData = nullableApiItemLocalDataAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    editId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> image = apiImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
                    "image", reader)
                5 -> isUnread = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isUnread",
                        "isUnread", reader)
                6 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> action = apiActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
                    "action", reader)
                9 -> {
                    // The bit is cleared only after a non-null style is read, which is why the
                    // fast path below can cast style without a null check.
                    style = apiLetterStyleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("style", "style", reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> contentDescription = contentDescriptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentDescription", "contentDescription", reader)
            }
        }
        reader.endObject()
        // -717 means all five defaultable properties were present, so the primary constructor can
        // be called with plain values. Example: with title missing, mask0 = -717 or 128 = -589,
        // which takes the reflective path.
        if (mask0 == -717) {
            @Suppress("UNCHECKED_CAST")
            return ApiGridItem.ApiLetterGridItem(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                editors = editors,
                localData = localData,
                editId = editId,
                image = image ?: throw Util.missingProperty("image", "image", reader),
                isUnread = isUnread ?: throw Util.missingProperty("isUnread", "isUnread", reader),
                label = label,
                title = title,
                action = action ?: throw Util.missingProperty("action", "action", reader),
                style = style as ApiLetterStyle,
                contentDescription = contentDescription ?: throw Util.missingProperty("contentDescription", "contentDescription", reader)
            )
        } else {
            // The looked-up signature is the eleven properties followed by an int mask and the
            // marker parameter; changing a property type or order requires changing this list too.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ApiGridItem.ApiLetterGridItem> = this.constructorRef ?:
                ApiGridItem.ApiLetterGridItem::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, ApiItemLocalData::class.java, String::class.java, ApiImage::class.java,
                    Boolean::class.javaPrimitiveType, String::class.java, String::class.java, ApiAction::class.java,
                    ApiLetterStyle::class.java, ContentDescription::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Passes the mask as received, so each set bit tells the constructor to use that
            // parameter's default; the nulls passed for absent properties are placeholders that
            // get replaced. The trailing null fills the marker slot.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                editors,
                localData,
                editId,
                image ?: throw Util.missingProperty("image", "image", reader),
                isUnread ?: throw Util.missingProperty("isUnread", "isUnread", reader),
                label,
                title,
                action ?: throw Util.missingProperty("action", "action", reader),
                style,
                contentDescription ?: throw Util.missingProperty("contentDescription", "contentDescription", reader),
                mask0,
                null
            )
        }
    }

    /**
     * Only non-null values are accepted here; nullable values need the adapter wrapped with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ApiGridItem.ApiLetterGridItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every property name in declaration order. Nullable properties go through the
        // nullable adapters, which hand null values to the writer.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("editors")
        nullableListOfStringAdapter.toJson(writer, value_.editors)
        writer.name("localData")
        nullableApiItemLocalDataAdapter.toJson(writer, value_.localData)
        writer.name("editId")
        nullableStringAdapter.toJson(writer, value_.editId)
        writer.name("image")
        apiImageAdapter.toJson(writer, value_.image)
        writer.name("isUnread")
        booleanAdapter.toJson(writer, value_.isUnread)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("action")
        apiActionAdapter.toJson(writer, value_.action)
        writer.name("style")
        apiLetterStyleAdapter.toJson(writer, value_.style)
        writer.name("contentDescription")
        contentDescriptionAdapter.toJson(writer, value_.contentDescription)
        writer.endObject()
    }
}
