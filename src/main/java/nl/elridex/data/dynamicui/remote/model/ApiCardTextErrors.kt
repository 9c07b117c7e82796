/*
 * Holds the required overflow text of card text errors and is serializable, with a Moshi-built
 * adapter.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
public data class ApiCardTextErrors(public val overflow: String) : Serializable
