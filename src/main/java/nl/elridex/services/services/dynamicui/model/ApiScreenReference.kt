/*
 * Holds a screen's required url and title, with a generated JSON adapter and Java serialization.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
public data class ApiScreenReference(
    public val url: String,
    public val title: String,
) : Serializable
