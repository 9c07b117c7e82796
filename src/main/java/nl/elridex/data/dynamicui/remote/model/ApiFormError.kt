/*
 * Holds the message of one form error, readable from JSON by Moshi and Java-serializable.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiFormError(
    val message: String
) : Serializable
