/*
 * Keeps an immutable, serializable log of refresh attempts, newest first, plus a running sequence
 * counter. A refresh is recorded in two calls: updateWithNewEntry adds a pending entry before the
 * refresh, and updateWithResult completes it afterwards. Each call returns a new copy, so callers
 * must keep the returned value.
 */
package nl.elridex.services.services.user

import com.squareup.moshi.JsonClass
import java.io.Serializable
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger

@JsonClass(generateAdapter = true)
internal data class AkamaiRefreshSequenceData(
    val sequenceNumberCounter: Int? = null,
    val entries: List<AkamaiRefreshSequenceDataEntry> = listOf(),
) : Serializable {

    fun updateWithNewEntry(
        sessionId: String,
        processId: String,
        refreshToken: String,
    ): AkamaiRefreshSequenceData {
        // A null counter starts at 0; otherwise it advances by one, so 3 gives 4.
        val newSequenceNumber = sequenceNumberCounter?.plus(1) ?: 0

        val mutableEntries = entries.toMutableList()

        val entry = AkamaiRefreshSequenceDataEntry.init(
            sessionId = sessionId,
            processId = processId,
            sequenceNumber = newSequenceNumber,
            refreshTokenStart = refreshToken,
        )

        // Index 0 is the newest entry; when five already exist, the oldest is dropped by the take
        // below.
        mutableEntries.add(0, entry)

        // Newest entry first, only the five most recent are kept
        return copy(
            sequenceNumberCounter = newSequenceNumber,
            entries = mutableEntries.take(5),
        )
    }

    fun updateWithResult(
        refreshSuccessful: Boolean,
        refreshError: String?,
        refreshTokenEnd: String,
        traceId: String?,
        timeStampEnd: String,
    ): AkamaiRefreshSequenceData {
        // Only the newest entry can be completed, and the completed copy is discarded if the
        // sequence check below fails.
        entries.firstOrNull()?.let { currentEntry ->
            currentEntry.updateWithResult(
                refreshSuccessful = refreshSuccessful,
                refreshError = refreshError,
                refreshTokenEnd = refreshTokenEnd,
                traceId = traceId,
                timeStampEnd = timeStampEnd,
            )?.let { newEntry ->

                val entryPreviousSequenceNumber = newEntry.sequenceNumber
                val currentSequenceNumberCounter = sequenceNumberCounter

                // A null counter, or a first entry whose number differs from it (entry 3 while the
                // counter is 4), leaves the data unchanged.
                if (currentSequenceNumberCounter == null || entryPreviousSequenceNumber != currentSequenceNumberCounter) {
                    ElriDexLogger.info(TAG(), remote = true) {
                        "Unable to update refresh sequence data entry because the sequence number does not match the current sequence number counter value"
                    }
                    return this
                }

                val mutableEntries = entries.toMutableList()

                mutableEntries[0] = newEntry

                return copy(
                    entries = mutableEntries.toList(),
                )
            }
        }

        // Reached only when entries is empty, since every path inside the block returns.
        ElriDexLogger.info(TAG(), remote = true) { "Unable to update refresh sequence data entry because none exists" }

        return this
    }
}
