/*
 * Pairs a session timestamp with an identifier; generate takes the timestamp from the caller and
 * builds the id from a random UUID string.
 */
package nl.elridex.services.services.profilecloud.model

import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.util.UUID
import org.threeten.bp.Instant

@JsonClass(generateAdapter = true)
internal data class ProfileCloudSession(
    val timeStamp: Instant,
    val sessionId: String,
) : Serializable {

    companion object {
        fun generate(timeStamp: Instant): ProfileCloudSession {
            val sessionId = UUID.randomUUID().toString()
            return ProfileCloudSession(timeStamp, sessionId)
        }
    }
}
