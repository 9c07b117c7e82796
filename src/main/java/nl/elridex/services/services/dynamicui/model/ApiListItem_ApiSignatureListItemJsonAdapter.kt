/*
 * Reads and writes ApiListItem.ApiSignatureListItem as a JSON object with eight named keys,
 * handing each value to an adapter obtained from the Moshi instance at construction. fromJson
 * matches each key by its index in options and stores its value in a local. It also records in
 * mask0 which defaulted parameters appeared. After the object ends it calls either the plain
 * constructor or a reflective defaults constructor cached in constructorRef, while toJson writes
 * every property back in a fixed order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiListItem_ApiSignatureListItemJsonAdapter(moshi: Moshi) : JsonAdapter<ApiListItem.ApiSignatureListItem>() {
    /**
     * The position of each name is the index that selectName returns and that the when branches in
     * fromJson match, so adding or reordering names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "editors",
        "localData",
        "editId",
        "title",
        "icon",
        "image",
        "contentDescription"
    )
    /**
     * Shared by the required id and title values; a JSON null for either is rejected in fromJson,
     * not by this adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "editors")
    private val nullableApiItemLocalDataAdapter: JsonAdapter<ApiItemLocalData?> =
        moshi.adapter(ApiItemLocalData::class.java, emptySet(), "localData")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "editId")
    private val nullableApiIconAdapter: JsonAdapter<ApiIcon?> = moshi.adapter(ApiIcon::class.java, emptySet(), "icon")
    private val apiImageAdapter: JsonAdapter<ApiImage> = moshi.adapter(ApiImage::class.java, emptySet(), "image")
    private val contentDescriptionAdapter: JsonAdapter<ContentDescription> =
        moshi.adapter(ContentDescription::class.java, emptySet(), "contentDescription")

    /**
     * Set by the first fromJson call that needs the defaults constructor and reused afterwards, so
     * the reflective lookup normally happens once per adapter; volatile makes the stored reference
     * visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ApiListItem.ApiSignatureListItem>? = null

    override fun fromJson(reader: JsonReader): ApiListItem.ApiSignatureListItem {
        var id: String? = null
        var editors: List<String>? = null
        var localData: ApiItemLocalData? = null
        var editId: String? = null
        var title: String? = null
        var icon: ApiIcon? = null
        var image: ApiImage? = null
        var contentDescription: ContentDescription? = null
        // A cleared bit marks a parameter with a default value that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Names not in options yield -1 and are skipped along with their value; a key repeated
            // in the object overwrites the earlier value.
            when (reader.selectName(options)) {
                // id, title, image and contentDescription have no bit in mask0; an explicit null
                // throws here, while an absent key is only detected after endObject.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> {
                    // An explicit null is kept and still clears bit 1, so the constructor receives
                    // null rather than the default.
                    editors = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    localData = nullableApiItemLocalDataAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    editId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)

                5 -> {
                    icon = nullableApiIconAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> image = apiImageAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("image", "image", reader)

                7 -> contentDescription = contentDescriptionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("contentDescription", "contentDescription", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -47 is -1 with bits 1, 2, 3 and 5 cleared (2+4+8+32 = 46), meaning editors, localData,
        // editId and icon all appeared. For example, JSON with only id, editors, title, image and
        // contentDescription leaves mask0 at -3, so the defaults path runs.
        if (mask0 == -47) {
            // All parameters with defaults are set, so the constructor is called directly
            return ApiListItem.ApiSignatureListItem(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                editors = editors,
                localData = localData,
                editId = editId,
                title = title ?: throw Util.missingProperty("title", "title", reader),
                icon = icon,
                image = image ?: throw Util.missingProperty("image", "image", reader),
                contentDescription = contentDescription ?: throw Util.missingProperty(
                    "contentDescription",
                    "contentDescription",
                    reader
                )
            )
        }
        // Otherwise the synthetic defaults constructor fills in the missing values
        val localConstructor: Constructor<ApiListItem.ApiSignatureListItem> = this.constructorRef
            ?: ApiListItem.ApiSignatureListItem::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                ApiItemLocalData::class.java,
                String::class.java,
                String::class.java,
                ApiIcon::class.java,
                ApiImage::class.java,
                ContentDescription::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The set bits of mask0 tell the synthetic constructor which parameters to replace with
        // defaults; with mask0 = -3, localData, editId and icon get defaults while editors keeps
        // the parsed value. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            editors,
            localData,
            editId,
            title ?: throw Util.missingProperty("title", "title", reader),
            icon,
            image ?: throw Util.missingProperty("image", "image", reader),
            contentDescription ?: throw Util.missingProperty(
                "contentDescription",
                "contentDescription",
                reader
            ),
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiListItem.ApiSignatureListItem?) {
        // Null values are refused; callers that need them wrap the adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order; null nullable properties still go through their
        // adapters, and whether the name/null pair appears then depends on the writer's
        // serializeNulls setting.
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
        writer.name("icon")
        nullableApiIconAdapter.toJson(writer, value_.icon)
        writer.name("image")
        apiImageAdapter.toJson(writer, value_.image)
        writer.name("contentDescription")
        contentDescriptionAdapter.toJson(writer, value_.contentDescription)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiListItem.ApiSignatureListItem)"
}
