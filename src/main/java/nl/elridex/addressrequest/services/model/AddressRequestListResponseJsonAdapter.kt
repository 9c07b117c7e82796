/*
 * Converts an AddressRequestListResponse to and from a JSON object with the keys
 * totalNumberOfAddressReplies and requests. Reading matches each key against a prebuilt options
 * table, passes each value to an adapter taken from the Moshi instance, and builds the response
 * only once the object is closed. Writing emits both keys in a fixed order. Both fields are
 * required and must be non-null in each direction.
 */
package nl.elridex.addressrequest.services.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AddressRequestListResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<AddressRequestListResponse>() {
    /**
     * The position of each name is the index that selectName returns: 0 for the count and 1 for
     * the list. Reordering these names would send values to the wrong branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("totalNumberOfAddressReplies", "requests")
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "totalNumberOfAddressReplies")
    /**
     * Built from the parameterized type List<AddressRequest>, so each element is handled by
     * whatever adapter Moshi supplies for AddressRequest.
     */
    private val listOfAddressRequestAdapter: JsonAdapter<List<AddressRequest>> =
            moshi.adapter<List<AddressRequest>>(Types.newParameterizedType(List::class.java,
            AddressRequest::class.java), emptySet(), "requests")

    override fun fromJson(reader: JsonReader): AddressRequestListResponse {
        // Null here means the key has not been seen yet. If a key repeats, the last value wins.
        var totalNumberOfAddressReplies: Int? = null
        var requests: List<AddressRequest>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once instead of being stored, which keeps null
                // meaning "absent" for the check after endObject.
                0 -> totalNumberOfAddressReplies = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("totalNumberOfAddressReplies",
                        "totalNumberOfAddressReplies", reader)
                1 -> requests = listOfAddressRequestAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("requests", "requests", reader)
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields from
                    // the server are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared fails here. For example, {"requests":[]} throws
        // missingProperty for totalNumberOfAddressReplies.
        return AddressRequestListResponse(
            totalNumberOfAddressReplies
                    ?: throw Util.missingProperty("totalNumberOfAddressReplies",
                    "totalNumberOfAddressReplies", reader),
            requests ?: throw Util.missingProperty("requests", "requests", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AddressRequestListResponse?) {
        // Null is refused rather than written as JSON null. Callers that need null output must use
        // the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalNumberOfAddressReplies")
        intAdapter.toJson(writer, value.totalNumberOfAddressReplies)
        writer.name("requests")
        listOfAddressRequestAdapter.toJson(writer, value.requests)
        writer.endObject()
    }

    override fun toString(): String =
            buildString(48) {
                append("GeneratedJsonAdapter(").append("AddressRequestListResponse").append(')')
            }
}
