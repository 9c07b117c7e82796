/*
 * Keeps a log of refresh attempts, newest first, with a counter that numbers them.
 * updateWithNewEntry opens an entry, bumps the counter and keeps at most five entries.
 * updateWithResult later closes the newest entry, but only when its number still equals the
 * counter. Neither changes the receiver, and a rejected result returns it as is.
 */
package nl.elridex.services.services.auth

import com.squareup.moshi.JsonClass
import java.io.Serializable
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger

@JsonClass(generateAdapter = true)
data class AkamaiRefreshSequenceData(
    val sequenceNumberCounter: Int? = null,
    val entries: List<AkamaiRefreshSequenceDataEntry> = listOf(),
) : Serializable {
    fun updateWithNewEntry(sessionId: String, processId: String, refreshToken: String): AkamaiRefreshSequenceData {
        // A null counter starts at 0 and any other value increments, so null gives 0 and 4 gives
        // 5.
        val newSequenceCounter = (sequenceNumberCounter?.plus(1) ?: 0)

        val newEntry = AkamaiRefreshSequenceDataEntry.init(
            sessionId = sessionId,
            processId = processId,
            sequenceNumber = newSequenceCounter,
            refreshTokenStart = refreshToken
        )
        // The new entry goes to index 0 and take(5) drops the tail, so a sixth attempt evicts the
        // oldest.
        val newEntries = entries.toMutableList().apply {
            add(0, newEntry)
        }.take(5)

        return this.copy(sequenceNumberCounter = newSequenceCounter, entries = newEntries)
    }

    fun updateWithResult(
        success: Boolean,
        error: String?,
        refreshTokenEnd: String,
        traceId: String?,
        timeStampEnd: String
    ): AkamaiRefreshSequenceData {
        // Only the first, newest entry is ever completed, and an empty list yields null here.
        val entry: AkamaiRefreshSequenceDataEntry? = entries.firstOrNull()?.updateWithResult(
            success,
            error,
            refreshTokenEnd,
            traceId,
            timeStampEnd
        )

        // Example: with counter 3 and a newest entry numbered 3 the result is stored, while a null
        // counter or an entry numbered 2 leaves the data unchanged.
        return when {
            entry == null -> {
                ElriDexLogger.info(
                    TAG(),
                ) { "Unable to update refresh sequence data entry because none exists" }
                return this //Keep the original, the result was not updated
            }

            // Make sure the entry to be updated is related to the current entry, and not a new process
            this.sequenceNumberCounter == null || entry.sequenceNumber != this.sequenceNumberCounter -> {
                ElriDexLogger.info(
                    TAG(),
                ) { "Unable to update refresh sequence data entry because the sequence number does not match the current sequence number counter value" }
                return this //Keep the original, the result was not updated
            }

            else -> this.copy(entries = entries.toMutableList().apply { set(0, entry) }.toList())
        }
    }
}
