/*
 * Reads and writes any ApiAreaDescriptor by dispatching on the "type" field of the JSON object.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/** ktlint-disable */
internal class ApiAreaDescriptorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiAreaDescriptor>() {
  /**
   * Built once for each instance. The labels "Address", "Coordinate" and "User" map to subtypes,
   * and each subtype is decoded by the adapter that Moshi returns for it. Any other label yields
   * ApiUnknownAreaDescriptor instead of an error. A new subtype needs a matching withSubtype call
   * here.
   */
  @Suppress("UNCHECKED_CAST")
  private val runtimeAdapter: JsonAdapter<ApiAreaDescriptor> =
      PolymorphicJsonAdapterFactory.of(ApiAreaDescriptor::class.java, "type")
      .withSubtype(ApiAreaDescriptor.ApiAreaDescriptorAddress::class.java, "Address")
      .withSubtype(ApiAreaDescriptor.ApiAreaDescriptorCoordinate::class.java, "Coordinate")
      .withSubtype(ApiAreaDescriptor.ApiAreaDescriptorUser::class.java, "User")
      .withDefaultValue(ApiAreaDescriptor.ApiUnknownAreaDescriptor)
      .create(ApiAreaDescriptor::class.java, emptySet(), moshi) as JsonAdapter<ApiAreaDescriptor>

  public override fun fromJson(reader: JsonReader): ApiAreaDescriptor? {
    return runtimeAdapter.fromJson(reader)
  }

  public override fun toJson(writer: JsonWriter, descriptor: ApiAreaDescriptor?) {
    return runtimeAdapter.toJson(writer, descriptor)
  }
}
