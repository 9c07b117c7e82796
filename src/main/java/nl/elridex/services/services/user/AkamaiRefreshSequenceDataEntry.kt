/*
 * Holds one refresh attempt: its sequence number, session and process ids, start time and starting
 * refresh token, plus result fields that stay null or false until it is completed. init builds a
 * pending entry stamped with the current time, and updateWithResult returns a completed copy with
 * refreshCompleted set to true.
 */
package nl.elridex.services.services.user

import com.squareup.moshi.JsonClass
import java.io.Serializable
import nl.elridex.services.services.user.authenticationServiceDelegates.timeStamp

@JsonClass(generateAdapter = true)
internal data class AkamaiRefreshSequenceDataEntry(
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
    val refreshTokenEnd: String? = null,
) : Serializable {

    /**
     * Overwrites every result field, so a null traceId or refreshError clears any earlier value;
     * the identity fields, start token and start timestamp are kept.
     */
    fun updateWithResult(
        refreshSuccessful: Boolean,
        refreshError: String?,
        refreshTokenEnd: String,
        traceId: String?,
        timeStampEnd: String,
    ): AkamaiRefreshSequenceDataEntry = copy(
        timeStampEnd = timeStampEnd,
        traceId = traceId,
        refreshCompleted = true,
        refreshSuccessful = refreshSuccessful,
        refreshError = refreshError,
        refreshTokenEnd = refreshTokenEnd,
    )

    companion object {

        fun init(
            sessionId: String,
            processId: String,
            sequenceNumber: Int,
            refreshTokenStart: String,
        ): AkamaiRefreshSequenceDataEntry = AkamaiRefreshSequenceDataEntry(
            sequenceNumber = sequenceNumber,
            sessionId = sessionId,
            processId = processId,
            timeStamp = timeStamp(),
            refreshTokenStart = refreshTokenStart,
        )
    }
}
