/*
 * Converts between JSON objects and ApiListItem.ApiTripInformationListItem with Moshi. Each
 * property goes to a child adapter that the Moshi instance supplies once, when this adapter is
 * built. fromJson reads keys in any order into local variables and records in a bit mask which of
 * four properties were present. It then builds the object through the primary constructor, or
 * reflectively through Kotlin's defaults constructor when any of the four was absent. toJson
 * writes all nine properties in a fixed order, and the only mutable state shared between calls is
 * the cached defaults constructor.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ApiListItem_ApiTripInformationListItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiListItem.ApiTripInformationListItem>() {
    /**
     * The position of each key is the index selectName returns, so the cases in fromJson must stay
     * aligned with it: "id" is 0 and "contentDescription" is 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf(
            "id", "editors", "editId", "filterOptions", "onAppear",
            "etaText", "stopsText", "markers", "contentDescription"
        ))

    /**
     * Shared by both non-null string properties, id and stopsText.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Used for both editors and filterOptions.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "editors"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "editId")

    private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
            emptySet(),
            "onAppear"
        )

    private val listOfApiMapMarkerAdapter: JsonAdapter<List<ApiMapMarker>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ApiMapMarker::class.java),
        emptySet(),
        "markers"
    )

    private val apiContentDescriptionAdapter: JsonAdapter<ApiContentDescription> =
        moshi.adapter(ApiContentDescription::class.java, emptySet(), "contentDescription")

    @Volatile
    private var constructorRef: Constructor<ApiListItem.ApiTripInformationListItem>? = null

    override fun toString(): String =
        buildString(capacity = 60) {
            append("GeneratedJsonAdapter(").append("ApiListItem.ApiTripInformationListItem")
            append(')')
        }

    override fun fromJson(reader: JsonReader): ApiListItem.ApiTripInformationListItem {
        var editors: List<String>? = null
        var onAppear: List<ApiSideEffect>? = null
        var editId: String? = null
        var etaText: String? = null
        var filterOptions: List<String>? = null
        var id: String? = null
        var stopsText: String? = null
        var markers: List<ApiMapMarker>? = null
        var contentDescription: ApiContentDescription? = null
        // Starts with every bit set; editors (bit 1), editId (bit 2), filterOptions (bit 3) and
        // onAppear (bit 4) each clear their bit when their key is read, even if the value is JSON
        // null.
        var mask = 0xffffffff.toInt()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required property fails here at once, while an absent key is
                // reported only after endObject. If a key repeats, the later value wins.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )
                1 -> {
                    editors = nullableListOfStringAdapter.fromJson(reader    )
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    editId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    filterOptions = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    onAppear = nullableListOfApiSideEffectAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                // etaText has no mask bit, so an absent key simply passes null to the constructor.
                5 -> etaText = nullableStringAdapter.fromJson(reader)
                6 -> stopsText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "stopsText", "stopsText", reader
                )
                7 -> markers =
                    listOfApiMapMarkerAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "markers", "markers", reader
                    )
                8 -> contentDescription =
                    apiContentDescriptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "contentDescription", "contentDescription", reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xffffffe1 is all ones with bits 1 to 4 cleared, which means all four tracked properties
        // were present, so the primary constructor can be called directly. If editId is missing,
        // bit 2 stays set, mask becomes 0xffffffe5 and the reflective path runs.
        return if (mask == 0xffffffe1.toInt()) {
            ApiListItem.ApiTripInformationListItem(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                editors = editors,
                editId = editId,
                filterOptions = filterOptions,
                onAppear = onAppear,
                etaText = etaText,
                stopsText = stopsText ?: throw Util.missingProperty(
                    "stopsText", "stopsText", reader
                ),
                markers = markers ?: throw Util.missingProperty("markers", "markers", reader),
                contentDescription = contentDescription ?: throw Util.missingProperty(
                    "contentDescription", "contentDescription", reader
                )
            )
        } else {
            // The parameter types mirror the primary constructor, followed by the int mask and the
            // DefaultConstructorMarker. Kotlin uses the set bits of the mask to pick which
            // parameters take their declared defaults, so this order must match the class exactly.
            @Suppress("UNCHECKED_CAST")
            constructorRef ?: ApiListItem.ApiTripInformationListItem::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                String::class.java,
                List::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                ApiContentDescription::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Required properties are still checked for presence on this path, and the marker
            // argument is passed as null.
            constructorRef!!.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                editors,
                editId,
                filterOptions,
                onAppear,
                etaText,
                stopsText ?: throw Util.missingProperty("stopsText", "stopsText", reader),
                markers ?: throw Util.missingProperty("markers", "markers", reader),
                contentDescription ?: throw Util.missingProperty(
                    "contentDescription", "contentDescription", reader
                ),
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiListItem.ApiTripInformationListItem?) {
        if (value_ == null) {throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")}

        // Every key is written in the same order as options, whichever keys were present when
        // read; nullable values go to their nullable adapters unchanged.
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

        writer.name("etaText")
        nullableStringAdapter.toJson(writer, value_.etaText)

        writer.name("stopsText")
        stringAdapter.toJson(writer, value_.stopsText)

        writer.name("markers")
        listOfApiMapMarkerAdapter.toJson(writer, value_.markers)

        writer.name("contentDescription")
        apiContentDescriptionAdapter.toJson(writer, value_.contentDescription)

        writer.endObject()
    }
}
