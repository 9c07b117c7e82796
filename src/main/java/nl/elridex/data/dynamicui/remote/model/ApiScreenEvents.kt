/*
 * Holds an optional onLoad list of side effects, or null.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiScreenEvents(
    val onLoad: List<ApiSideEffect>?,
) : Serializable
