/*
 * Sealed hierarchy of map view variants that share a title and optional onSelect side effects.
 * ApiListView adds an image and a description. ApiMapView carries only the shared fields.
 * ApiUnknownMapViewType is a fixed fallback with an empty title.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(
  generateAdapter = true,
  generator = "sealed:type",
)
sealed class ApiMapViewType : Serializable {
  abstract val title: String
  abstract val onSelect: List<ApiSideEffect>?

  @JsonClass(generateAdapter = true)
  data class ApiListView(
    override val title: String,
    override val onSelect: List<ApiSideEffect>? = null,
    val image: ApiImage,
    val description: String,
  ) : ApiMapViewType()

  @JsonClass(generateAdapter = true)
  data class ApiMapView(
    override val title: String,
    override val onSelect: List<ApiSideEffect>? = null,
  ) : ApiMapViewType()

  /**
   * ApiMapViewTypeJsonAdapter returns this object when the type label is not one it recognizes.
   */
  object ApiUnknownMapViewType : ApiMapViewType() {
    override val title: String = ""

    override val onSelect: List<ApiSideEffect>? = null
  }
}
