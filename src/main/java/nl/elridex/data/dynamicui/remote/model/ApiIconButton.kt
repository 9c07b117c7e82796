/*
 * Moshi-annotated, Serializable data model pairing an ApiIcon with its ApiContentDescription.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiIconButton(
    val icon: ApiIcon,
    val contentDescription: ApiContentDescription,
) : Serializable
