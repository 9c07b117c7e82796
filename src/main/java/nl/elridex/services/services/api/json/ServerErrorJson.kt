/*
 * Carries an error body of five optional strings, each defaulting to null, serialized through the
 * Moshi-generated adapter.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ServerErrorJson(
    var message: String? = null,
    var type: String? = null,
    var exceptionMessage: String? = null,
    var exceptionType: String? = null,
    var stackTrace: String? = null
) : Serializable
