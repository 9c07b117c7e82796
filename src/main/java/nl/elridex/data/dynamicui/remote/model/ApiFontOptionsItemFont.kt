/*
 * Wraps the url of a single font, mapped by Moshi and Java-serializable.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiFontOptionsItemFont(
    val url: String,
) : Serializable
