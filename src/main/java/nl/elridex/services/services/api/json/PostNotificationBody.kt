/*
 * Request body that carries a set of ids to exclude.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PostNotificationBody(
    val excludedIds: Set<Long>,
) : Serializable
