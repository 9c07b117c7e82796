/*
 * Holds one refresh attempt's record as an immutable, serializable value. The companion's init
 * creates the starting state and updateWithResult produces the finished state, so a caller
 * normally calls them in that order. Moshi reads and writes the record as JSON through its paired
 * adapter.
 */
package nl.elridex.domain.repository.local

import com.squareup.moshi.JsonClass
import java.io.Serializable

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
         * Fills only the start fields, so the new entry has refreshCompleted false and every end
         * field null until updateWithResult is applied.
         */
        fun init(
            sessionId: String,
            processId: String,
            sequenceNumber: Int,
            refreshTokenStart: String
        ) =
            AkamaiRefreshSequenceDataEntry(
                sequenceNumber = sequenceNumber,
                sessionId = sessionId,
                processId = processId,
                timeStamp = timeStamp(),
                refreshTokenStart = refreshTokenStart
             )
    }

    /**
     * Returns a new copy and leaves the receiver unchanged. refreshCompleted becomes true even
     * when refreshSuccessful is false, so "completed" means only that a result was recorded.
     */
    fun updateWithResult(
        refreshSuccessful: Boolean,
        refreshError: String?,
        refreshTokenEnd: String,
        traceId: String?,
        timeStampEnd: String
    ) = copy(
        timeStampEnd = timeStampEnd,
        traceId = traceId,
        refreshCompleted = true,
        refreshSuccessful = refreshSuccessful,
        refreshError = refreshError,
        refreshTokenEnd = refreshTokenEnd
    )
}
