/*
 * A Serializable session record made of a timestamp and an identifier. generate pairs the given
 * instant with a freshly created random UUID string on each call.
 */
package nl.elridex.data.storage.source.preferences

import com.squareup.moshi.JsonClass

import java.io.Serializable
import java.util.UUID

import org.threeten.bp.Instant

@JsonClass(generateAdapter = true)
data class ProfileCloudSession(
    val timeStamp: Instant,
    val sessionId: String,
) : Serializable {

    companion object {

        fun generate(timeStamp: Instant): ProfileCloudSession =
            ProfileCloudSession(timeStamp = timeStamp, sessionId = UUID.randomUUID().toString())
    }
}
