/*
 * Holds a segment's title, optional action and content description, with a Moshi JSON adapter
 * requested and Java serialization allowed.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
public data class ApiSegment(
    public val title: String,
    public val action: ApiAction? = null,
    public val contentDescription: ApiContentDescription,
) : Serializable
