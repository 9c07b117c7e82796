/*
 * Reads and writes ApiListItem.ApiTripInformationListItem as a JSON object using Moshi. Each of
 * the eight fields is handed to a per-type adapter that is taken from the Moshi instance when this
 * adapter is built. fromJson matches keys by their position in options and records in a bit mask
 * whether editors, localData and editId appeared. If all three appeared, it calls the primary
 * constructor; otherwise it uses a defaults constructor found by reflection. toJson writes the
 * same eight names in a fixed order. The only mutable state is the cached constructor, which is
 * filled on the first read that lacks one of those three keys.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class ApiListItem_ApiTripInformationListItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiListItem.ApiTripInformationListItem>() {
    /**
     * The index of each name here is the branch number that selectName returns in fromJson, so
     * reordering these names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "editors", "localData", "editId",
        "etaText", "stopsText", "markers", "contentDescription")
    /**
     * Shared by id and stopsText; a JSON null for either makes fromJson throw rather than store
     * null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(
        List::class.java, String::class.java
    ), emptySet(), "editors")

    private val nullableApiItemLocalDataAdapter: JsonAdapter<ApiItemLocalData?> =
        moshi.adapter(ApiItemLocalData::class.java, emptySet(), "localData")

    /**
     * Shared by editId and etaText, both of which accept a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "editId")

    private val listOfApiMapMarkerAdapter: JsonAdapter<List<ApiMapMarker>> = moshi.adapter(Types.newParameterizedType(
        List::class.java, ApiMapMarker::class.java
    ), emptySet(), "markers")

    private val contentDescriptionAdapter: JsonAdapter<ContentDescription> = moshi.adapter(
        ContentDescription::class.java, emptySet(), "contentDescription")

    /**
     * Stays null until the defaults constructor is first needed, then holds it so later reads skip
     * the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ApiListItem.ApiTripInformationListItem>? = null

    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(")
        append("ApiListItem.ApiTripInformationListItem")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ApiListItem.ApiTripInformationListItem {

        var id: String? = null
        var editors: List<String>? = null
        var localData: ApiItemLocalData? = null
        var editId: String? = null
        var etaText: String? = null
        var stopsText: String? = null
        var markers: List<ApiMapMarker>? = null
        var contentDescription: ContentDescription? = null
        // Each cleared bit marks a parameter with a default value that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null id fails here at once, while an absent id is reported only
                // after the whole object is read; a repeated key simply overwrites the earlier
                // value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    editors = nullableListOfStringAdapter.fromJson(reader)
                    // Bit 1 stands for editors, and bits 2 and 3 below stand for localData and
                    // editId, matching each parameter's position in the constructor.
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
                // etaText clears no mask bit, so leaving it out keeps it null and never forces the
                // defaults constructor.
                4 -> etaText = nullableStringAdapter.fromJson(reader)
                5 -> stopsText = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("stopsText", "stopsText", reader)

                6 -> markers = listOfApiMapMarkerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("markers",
                    "markers",
                    reader)

                7 -> contentDescription = contentDescriptionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("contentDescription", "contentDescription", reader)

                -1 -> {
                    // Keys not listed in options are skipped together with their values, so
                    // unknown fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Starting from -1 (all bits set) and clearing bits 1, 2 and 3 gives binary ...11110001,
        // which is -15, so this branch runs only when editors, localData and editId all appeared.
        if (mask0 == -15) {
            return ApiListItem.ApiTripInformationListItem(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                editors = editors,
                localData = localData,
                editId = editId,
                etaText = etaText,
                stopsText = stopsText ?: throw Util.missingProperty("stopsText", "stopsText", reader),
                markers = markers ?: throw Util.missingProperty("markers", "markers", reader),
                contentDescription = contentDescription
                    ?: throw Util.missingProperty("contentDescription", "contentDescription", reader),
            )
        }

        // Some defaulted parameters are missing, so the synthetic defaults constructor applies their defaults
        val localConstructor = this.constructorRef
            ?: ApiListItem.ApiTripInformationListItem::class.java.getDeclaredConstructor(
                String::class.java, List::class.java, ApiItemLocalData::class.java, String::class.java,
                String::class.java, String::class.java, List::class.java, ContentDescription::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Bits still set in mask0 tell the defaults constructor which parameters take their
        // default values, and the trailing null fills its marker parameter; for example, JSON
        // without localData and editId leaves mask0 at -1 with only bit 1 cleared, which is -3.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            editors,
            localData,
            editId,
            etaText,
            stopsText ?: throw Util.missingProperty("stopsText", "stopsText", reader),
            markers ?: throw Util.missingProperty("markers", "markers", reader),
            contentDescription
                ?: throw Util.missingProperty("contentDescription", "contentDescription", reader),
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiListItem.ApiTripInformationListItem?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Names are written in the same order as options, and nullable fields are passed to their
        // adapters as they are, so how a null comes out depends on the writer's settings.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("editors")
        nullableListOfStringAdapter.toJson(writer, value_.editors)
        writer.name("localData")
        nullableApiItemLocalDataAdapter.toJson(writer, value_.localData)
        writer.name("editId")
        nullableStringAdapter.toJson(writer, value_.editId)
        writer.name("etaText")
        nullableStringAdapter.toJson(writer, value_.etaText)
        writer.name("stopsText")
        stringAdapter.toJson(writer, value_.stopsText)
        writer.name("markers")
        listOfApiMapMarkerAdapter.toJson(writer, value_.markers)
        writer.name("contentDescription")
        contentDescriptionAdapter.toJson(writer, value_.contentDescription)
        writer.endObject()
    }
}
