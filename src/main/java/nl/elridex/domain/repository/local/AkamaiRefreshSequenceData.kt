/*
 * Keeps a rolling, Moshi-serializable log of recent refresh attempts, newest first, plus a running
 * sequence counter, and never changes in place. updateWithNewEntry bumps the counter and puts a
 * new entry at the head. updateWithResult must follow it: it fills in the result on the head entry
 * only while that entry's sequence number still equals the counter.
 */
package nl.elridex.domain.repository.local

import com.squareup.moshi.JsonClass
import java.io.Serializable
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger

@JsonClass(generateAdapter = true)
data class AkamaiRefreshSequenceData(
    val sequenceNumberCounter: Int? = null,
    val entries: List<AkamaiRefreshSequenceDataEntry> = emptyList()
) : Serializable {

    @Suppress("MagicNumber")
    fun updateWithNewEntry(
        sessionId: String,
        processId: String,
        refreshToken: String
    ) = run {
        // A null counter starts at 0, and any other value goes up by one, so 4 becomes 5.
        val newSequenceNumberCounter = sequenceNumberCounter?.let { it + 1 } ?: 0

        val newEntries = entries.toMutableList().run {
            add(
                0,
                AkamaiRefreshSequenceDataEntry.init(
                    sessionId = sessionId,
                    processId = processId,
                    sequenceNumber = newSequenceNumberCounter,
                    refreshTokenStart = refreshToken
                )
            )
            // take(5) is the result of the run block, so only the five newest entries are kept and
            // the oldest is dropped.
            take(5)
        }

        copy(
            sequenceNumberCounter = newSequenceNumberCounter,
            entries = newEntries
        )
    }

    fun updateWithResult(
        statusCode: Boolean,
        httpStatus: String?,
        refreshTokenEnd: String,
        refreshToken: String?,
        timeStampEnd: String
    ): AkamaiRefreshSequenceData {
        // Only the head entry, the most recent one, is ever updated, and an empty list leaves the
        // data unchanged.
        val entry = entries.firstOrNull()
        val newEntry = entry?.updateWithResult(
            statusCode,
            httpStatus,
            refreshTokenEnd,
            refreshToken,
            timeStampEnd
        )

        if (newEntry != null) {
            // Only store the result when it belongs to the latest sequence number.
            return if (newEntry.sequenceNumber == sequenceNumberCounter) {
                val newEntries = entries.toMutableList()
                newEntries[0] = newEntry
                copy(entries = newEntries.toList())
            } else {
                ElriDexLogger.info(TAG(), null, true) {
                    "Unable to update refresh sequence data entry " +
                        "because the sequence number does not match the current sequence number counter value"
                }
                this
            }
        } else {
            ElriDexLogger.info(TAG(), null, true) { "Unable to update refresh sequence data entry because none exists" }
            return this
        }
    }
}
