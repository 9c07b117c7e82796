/*
 * Sealed root of a layout's items. A rectangle item holds its id, frame and content description,
 * plus an optional canvas and placeholder text.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
public sealed class ApiLayoutOptionsItem : Serializable {
  @JsonClass(generateAdapter = true)
  public data class ApiRectangleItem(
    public val id: String,
    public val frame: ApiFrame,
    public val canvas: ApiCardPhotoCanvas?,
    public val placeholder: String?,
    public val contentDescription: ApiContentDescription
  ) : ApiLayoutOptionsItem()
}
