/*
 * Models how an area is described: by a subtype labelled User, by a coordinate or by an address
 * string. ApiUnknownAreaDescriptor is the fallback for unrecognized labels. The sealed generator
 * setting hands JSON decoding to a polymorphic adapter keyed on "type".
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(
    generateAdapter = true,
    generator = "sealed:type")
public sealed class ApiAreaDescriptor : Serializable {
  @JsonClass(generateAdapter = true)
  public data class ApiAreaDescriptorUser(
      /**
       * Placeholder property; the User descriptor carries no data of its own.
       */
      val unused: Boolean,
  ) : ApiAreaDescriptor()

  @JsonClass(generateAdapter = true)
  public data class ApiAreaDescriptorCoordinate(
      val coordinate: ApiCoordinate,
  ) : ApiAreaDescriptor()

  @JsonClass(generateAdapter = true)
  public data class ApiAreaDescriptorAddress(
      val address: String,
  ) : ApiAreaDescriptor()

  public object ApiUnknownAreaDescriptor : ApiAreaDescriptor()
}
