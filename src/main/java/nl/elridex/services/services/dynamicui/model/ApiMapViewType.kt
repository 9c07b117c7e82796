/*
 * Models how a map screen is shown: a sealed set of view types that each carry a title and
 * optional onSelect side effects, with the list variant adding an image and a description.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
sealed class ApiMapViewType : Serializable {
  abstract val title: String

  abstract val onSelect: List<ApiSideEffect>?

  @JsonClass(generateAdapter = true)
  data class ApiListView(
    override val title: String,
    override val onSelect: List<ApiSideEffect>? = null,
    val image: ApiImage,
    val description: String
  ) : ApiMapViewType()

  @JsonClass(generateAdapter = true)
  data class ApiMapView(
    override val title: String,
    override val onSelect: List<ApiSideEffect>? = null
  ) : ApiMapViewType()

  /**
   * Fallback for unknown types, with an empty title and no side effects.
   */
  object ApiUnknownMapViewType : ApiMapViewType() {
    override val title = ""

    override val onSelect: List<ApiSideEffect>? = null
  }
}
