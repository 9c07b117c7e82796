/*
 * Holds an hour and its rating, serialized through a generated Moshi adapter.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiPopularHoursHour(
    val hour: Int,
    val rating: Int,
) : Serializable
