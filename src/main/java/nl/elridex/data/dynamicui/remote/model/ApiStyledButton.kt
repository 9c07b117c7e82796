/*
 * Button model with a generated adapter; title and action are required, a missing style becomes
 * Primary, and icon and content description become null.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
public data class ApiStyledButton(
    public val title: String,
    public val action: ApiAction,
    public val style: ApiButtonStyle = ApiButtonStyle.Primary,
    public val icon: ApiIcon? = null,
    public val contentDescription: ApiContentDescription? = null,
) : Serializable
