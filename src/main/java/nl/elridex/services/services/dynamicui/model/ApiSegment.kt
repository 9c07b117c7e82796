/*
 * Serializable segment with title and content description, action defaulting to null; Moshi
 * generates its JSON adapter.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
public data class ApiSegment(val title: String, val action: ApiAction? = null, val contentDescription: ContentDescription) : Serializable
