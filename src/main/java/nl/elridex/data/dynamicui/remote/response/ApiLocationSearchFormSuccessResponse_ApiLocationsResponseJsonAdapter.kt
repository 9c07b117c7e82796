/*
 * Converts between JSON objects and ApiLocationsResponse values with Moshi. Reading walks the
 * object's keys once, keeps the list found under "locations", and builds the response only after
 * endObject, so an absent or null list fails instead of producing a partial value. Writing emits
 * the single "locations" key through the same list adapter.
 */
package nl.elridex.data.dynamicui.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import nl.elridex.data.dynamicui.remote.model.ApiLocation

internal class ApiLocationSearchFormSuccessResponse_ApiLocationsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiLocationSearchFormSuccessResponse.ApiLocationsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("locations")

    /**
     * The adapter is requested for the parameterized type List<ApiLocation> so Moshi resolves the
     * element adapter; the "locations" argument only labels errors.
     */
    private val listOfApiLocationAdapter: JsonAdapter<List<ApiLocation>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiLocation::class.java),
        emptySet(), "locations")

    override fun fromJson(reader: JsonReader):
            ApiLocationSearchFormSuccessResponse.ApiLocationsResponse {
        var locations: List<ApiLocation>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"locations":[],"extra":1}, "locations" matches index 0 and "extra" returns -1.
            // selectName leaves an unmatched name unread, hence skipName before skipValue. A
            // repeated key overwrites the earlier list.
            when (reader.selectName(options)) {
                0 -> locations = listOfApiLocationAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("locations", "locations", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiLocationSearchFormSuccessResponse.ApiLocationsResponse(
            locations = locations ?: throw Util.missingProperty("locations", "locations", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
        response: ApiLocationSearchFormSuccessResponse.ApiLocationsResponse?) {
        // Null is rejected here; callers that need JSON null must wrap this adapter with
        // nullSafe().
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("locations")
        listOfApiLocationAdapter.toJson(writer, response.locations)
        writer.endObject()
    }

    override fun toString(): String = buildString(79) {
        append("GeneratedJsonAdapter(").append("ApiLocationSearchFormSuccessResponse.ApiLocationsResponse").append(')')
    }
}
