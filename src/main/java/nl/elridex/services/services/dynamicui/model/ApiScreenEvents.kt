/*
 * Holds the optional onLoad list of side effects; Moshi generates its adapter.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiScreenEvents(
    val onLoad: List<ApiSideEffect>?,
) : Serializable
