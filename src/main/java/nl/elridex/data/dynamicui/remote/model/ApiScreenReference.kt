/*
 * Pairs a required url and title as a Serializable value that Moshi decodes through
 * ApiScreenReferenceJsonAdapter.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiScreenReference(
    val url: String,
    val title: String,
) : Serializable
