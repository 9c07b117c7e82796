/*
 * A data model holding a required grid of strings, serializable through Moshi.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
public data class ApiStampCode(
    val code: List<List<String>>,
) : Serializable
