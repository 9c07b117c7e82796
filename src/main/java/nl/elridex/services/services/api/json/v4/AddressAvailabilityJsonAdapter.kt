/*
 * Reads and writes AddressAvailability JSON with Moshi, using one field adapter per property, each
 * fetched once from the Moshi instance at construction. Reading walks the object, matches names
 * against a fixed options table and collects values in locals before building the result, so key
 * order in the input does not matter. canAddAddress is required, while the list and the current
 * address may be null or absent.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import java.util.Objects

class AddressAvailabilityJsonAdapter(moshi: Moshi) : JsonAdapter<AddressAvailability>() {
    /**
     * selectName returns the index in this list, so the when branches 0 to 2 must follow this
     * order.
     */
    private val options = JsonReader.Options.of("canAddAddress", "availableAddresses", "currentDeliveryAddress")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "canAddAddress")

    /**
     * The parameterized type lets each element be decoded by the Address adapter.
     */
    private val nullableListOfAddressAdapter = moshi.adapter<List<Address>?>(
        Types.newParameterizedType(
            List::class.java,
            Address::class.java,
        ),
        emptySet(),
        "availableAddresses",
    )

    private val nullableAddressAdapter = moshi.adapter<Address?>(Address::class.java, emptySet(), "currentDeliveryAddress")

    override fun toString(): String = "GeneratedJsonAdapter(${"AddressAvailability"})"

    override fun fromJson(reader: JsonReader): AddressAvailability {
        var canAddAddress: Boolean? = null

        var availableAddresses: List<Address>? = null

        var currentDeliveryAddress: Address? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // Unknown keys give -1, and their name and value are skipped, so extra fields do not
            // make parsing fail.
            when (reader.selectName(options)) {
                // An explicit null here fails with unexpectedNull, whereas a missing key is caught
                // later by missingProperty.
                0 -> canAddAddress =
                    booleanAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "canAddAddress",
                            "canAddAddress",
                            reader,
                        )
                1 -> availableAddresses = nullableListOfAddressAdapter.fromJson(reader)
                2 -> currentDeliveryAddress = nullableAddressAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return AddressAvailability(
            canAddAddress = canAddAddress
                ?: throw com.squareup.moshi.internal.Util.missingProperty(
                    "canAddAddress",
                    "canAddAddress",
                    reader,
                ),
            availableAddresses = availableAddresses,
            currentDeliveryAddress = currentDeliveryAddress,
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: AddressAvailability?) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        // Nullable fields are still named here. Whether a null pair is emitted depends on the
        // writer's serializeNulls setting.
        writer.name("canAddAddress")
        booleanAdapter.toJson(writer, value.canAddAddress)

        writer.name("availableAddresses")
        nullableListOfAddressAdapter.toJson(writer, value.availableAddresses)

        writer.name("currentDeliveryAddress")
        nullableAddressAdapter.toJson(writer, value.currentDeliveryAddress)

        writer.endObject()
    }
}
