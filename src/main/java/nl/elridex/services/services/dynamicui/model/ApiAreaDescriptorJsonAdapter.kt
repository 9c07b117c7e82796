/*
 * Reads and writes the sealed ApiAreaDescriptor by delegating to a Moshi polymorphic adapter built
 * once at construction. The JSON key type chooses the subclass: Address, Coordinate or User. Each
 * subclass is then handled by its own adapter from the same Moshi, and an unrecognised label
 * decodes to ApiUnknownAreaDescriptor.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class ApiAreaDescriptorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiAreaDescriptor>() {
    /**
     * The factory's create returns an adapter of unchecked type, hence the cast.
     */
    @Suppress("UNCHECKED_CAST")
    private val runtimeAdapter: JsonAdapter<ApiAreaDescriptor> =
        PolymorphicJsonAdapterFactory.of(ApiAreaDescriptor::class.java, "type")
            .withSubtype(ApiAreaDescriptor.ApiAreaDescriptorAddress::class.java, "Address")
            .withSubtype(ApiAreaDescriptor.ApiAreaDescriptorCoordinate::class.java, "Coordinate")
            .withSubtype(ApiAreaDescriptor.ApiAreaDescriptorUser::class.java, "User")
            .withDefaultValue(ApiAreaDescriptor.ApiUnknownAreaDescriptor)
            .create(ApiAreaDescriptor::class.java, emptySet(), moshi) as JsonAdapter<ApiAreaDescriptor>

    override fun fromJson(reader: JsonReader): ApiAreaDescriptor? {
        return runtimeAdapter.fromJson(reader)
    }

    override fun toJson(writer: JsonWriter, value: ApiAreaDescriptor?) {
        return runtimeAdapter.toJson(writer, value)
    }
}
