/*
 * Section header with a required id and title and an optional button that defaults to null.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiSectionHeader(
    val id: String,
    val title: String,
    val button: ApiButton? = null
) : Serializable
