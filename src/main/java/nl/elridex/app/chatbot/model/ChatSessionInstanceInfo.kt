/*
 * Holds the time a chat session was last active and its URI as a string, and can be written out
 * both as JSON and by Java serialization. isActive measures the time since that timestamp against
 * the active timeout plus the ending timeout. isExpired is simply its inverse, and createWith
 * stamps the current time.
 */
package nl.elridex.app.chatbot.model

import android.net.Uri
import com.squareup.moshi.JsonClass
import java.io.Serializable
import org.threeten.bp.Instant

@JsonClass(generateAdapter = true)
data class ChatSessionInstanceInfo(
    val lastTimeActiveMillis: Long,
    val uri: String
) : Serializable {
    /**
     * The limit is 2,100,000 + 300,000 = 2,400,000 ms (40 minutes), and the test is strict: a
     * session last active 39 minutes ago is active, and one at exactly 40 minutes is expired.
     */
    val isActive: Boolean
        get() = Instant.now().toEpochMilli() - lastTimeActiveMillis <
            chatSessionActiveTimeoutMillis + chatSessionEndingTimeoutMillis

    val isExpired: Boolean
        get() = !isActive

    companion object {
        private const val MILLISECONDS = 1000L
        private const val SECONDS = 60L
        private const val TIMEOUT_ACTIVE_DURATION_MINUTES = 35L
        private const val TIMEOUT_ENDING_DURATION_MINUTES = 5L
        private const val DEBUG_TIMEOUT_ACTIVE_DURATION_SECONDS = 15L
        private const val DEBUG_TIMEOUT_ENDING_DURATION_SECONDS = 15L

        val chatSessionActiveTimeoutMillis: Long
            get() {
                // SECONDS is seconds per minute, so 35 * 60 * 1000 = 2,100,000 ms.
                return TIMEOUT_ACTIVE_DURATION_MINUTES * SECONDS * MILLISECONDS
            }

        val chatSessionEndingTimeoutMillis: Long
            get() {
                return TIMEOUT_ENDING_DURATION_MINUTES * SECONDS * MILLISECONDS
            }

        fun createWith(uri: Uri): ChatSessionInstanceInfo =
            ChatSessionInstanceInfo(
                lastTimeActiveMillis = Instant.now().toEpochMilli(),
                uri = uri.toString()
            )
    }
}
