/*
 * Records one refresh attempt: which session and process started it, its sequence number, start
 * time and refresh token, and, once it finishes, the outcome. init stamps the start time from
 * timeStamp(), and updateWithResult returns a copy marked completed with the end data.
 */
package nl.elridex.services.services.auth

import com.squareup.moshi.JsonClass
import java.io.Serializable
import nl.elridex.services.services.auth.authenticationServiceDelegates.timeStamp

@JsonClass(generateAdapter = true)
data class AkamaiRefreshSequenceDataEntry(
    val sequenceNumber: Int,
    val sessionId: String,
    val processId: String,
    val timeStamp: String,
    val timeStampEnd: String? = null,
    val traceId: String? = null,
    val refreshCompleted: Boolean = false,
    val refreshSuccessful: Boolean? = null,
    val refreshError: String? = null,
    val refreshTokenStart: String,
    val refreshTokenEnd: String? = null
) : Serializable {
    companion object {
        /**
         * Every result field is left at its default, so refreshCompleted is false and
         * refreshSuccessful is null until updateWithResult runs.
         */
        fun init(
            sessionId: String,
            processId: String,
            sequenceNumber: Int,
            refreshTokenStart: String
        ): AkamaiRefreshSequenceDataEntry =
            AkamaiRefreshSequenceDataEntry(
                sequenceNumber = sequenceNumber,
                sessionId = sessionId,
                processId = processId,
                timeStamp = timeStamp(),
                refreshTokenStart = refreshTokenStart
            )
    }

    /**
     * All result fields are overwritten even when already completed, and the start data is kept.
     */
    fun updateWithResult(
        success: Boolean,
        error: String?,
        refreshTokenEnd: String,
        traceId: String?,
        timeStampEnd: String
    ): AkamaiRefreshSequenceDataEntry = this.copy(
        timeStampEnd = timeStampEnd,
        traceId = traceId,
        refreshCompleted = true,
        refreshSuccessful = success,
        refreshError = error,
        refreshTokenEnd = refreshTokenEnd
    )
}
