/*
 * A serializable button model with a title and an action, defaulting to the Primary style and no
 * icon.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
public data class ApiStyledButton(
    public val title: String,
    public val action: ApiAction,
    public val style: ApiStyle = ApiStyle.Primary,
    public val icon: ApiIcon? = null,
) : Serializable
