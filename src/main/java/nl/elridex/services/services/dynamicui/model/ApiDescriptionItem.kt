/*
 * Pairs a term with its description; both are required non-null strings.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiDescriptionItem(
    val term: String,
    val description: String,
) : Serializable
