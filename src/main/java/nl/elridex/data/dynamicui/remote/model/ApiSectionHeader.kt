/*
 * Header data with a required id and title and an optional button; a generated Moshi adapter
 * converts it.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
public data class ApiSectionHeader(
    public val id: String,
    public val title: String,
    public val button: ApiButton? = null
) : Serializable
