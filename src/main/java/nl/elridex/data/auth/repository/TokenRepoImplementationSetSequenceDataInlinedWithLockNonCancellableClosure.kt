/*
 * Appends an entry made of session ID, process ID and refresh token to the refresh sequence data
 * held by the repository's encrypted preferences manager. The read, update and write all run under
 * lockOwner's mutex, so writers that take the same mutex cannot interleave and lose an entry. The
 * whole step is capped at 2500 ms.
 */
package nl.elridex.data.auth.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import nl.elridex.domain.repository.local.AkamaiRefreshSequenceData

/** Adds a refresh sequence entry while holding the repository mutex, bounded by a timeout. */
class TokenRepoImplementationSetSequenceDataInlinedWithLockNonCancellableClosure(
    private val lockOwner: TokenRepoImplementation,
    private val repository: TokenRepoImplementation,
    private val sessionId: String,
    private val processId: String,
    private val refreshToken: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        lockOwner.mutex.withLock {
            withTimeout(2500L) {
                // If nothing is stored yet, the update starts from a default
                // AkamaiRefreshSequenceData instance.
                val refreshData = repository.encryptedPrefsManager.refreshData ?: AkamaiRefreshSequenceData()
                val data = refreshData.updateWithNewEntry(
                    sessionId,
                    processId,
                    refreshToken,
                )
                // Without this assignment back to the manager, the new entry would be dropped.
                repository.encryptedPrefsManager.refreshData = data
            }
        }
    }
}
