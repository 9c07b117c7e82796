/*
 * Reads the stored refresh sequence data under the owner's mutex, merges a refresh outcome into it
 * and writes the merged object back, all inside a 2,500 ms timeout. The constructor captures the
 * outcome fields, and invoke does the work, returning the updated data or null. Holding the mutex
 * across both the read and the write stops other holders of the same lock from interleaving.
 */
package nl.elridex.data.auth.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.domain.repository.local.AkamaiRefreshSequenceData

/**
 * Updates the stored refresh sequence data with a refresh result while holding the mutex of
 * [lockOwner], bounded by a timeout. Yields null when no sequence data is stored.
 */
class TokenRepoImplementationUpdateSequenceDataWithRefreshResultInlinedWithLockNonCancellableClosure(
    private val lockOwner: TokenRepoImplementation,
    private val repository: TokenRepoImplementation,
    private val refreshSuccessful: Boolean,
    private val refreshError: String?,
    private val refreshTokenEnd: String?,
    private val traceId: String?,
    private val timeStampEnd: String?,
) : suspend (CoroutineScope) -> AkamaiRefreshSequenceData? {

    override suspend fun invoke(scope: CoroutineScope): AkamaiRefreshSequenceData? {
        // The lock is taken before the timeout starts, so waiting for the mutex does not count
        // toward the 2,500 ms.
        lockOwner.mutex.withLock {
            // If the block runs past the limit, withTimeout throws instead of returning null.
            return withTimeout(2_500) {
                val refreshData = repository.encryptedPrefsManager.refreshData
                    ?: run {
                        ElriDexLogger.info(repository.TAG(), TokenRepoImplementation.NoSequenceDataException(), true) {
                            "Cannot update sequence data because no object was found in shared prefs"
                        }
                        // The exception is only handed to the logger and is never thrown, so the
                        // caller just gets null.
                        return@withTimeout null
                    }
                // A null refreshTokenEnd or timeStampEnd becomes an empty string, while
                // refreshError and traceId pass through unchanged.
                refreshData.updateWithResult(
                    refreshSuccessful,
                    refreshError,
                    refreshTokenEnd.orEmpty(),
                    traceId,
                    timeStampEnd.orEmpty(),
                ).also {
                    // The merged data is stored before it is returned, so the result matches what
                    // is persisted.
                    repository.encryptedPrefsManager.refreshData = it
                }
            }
        }
    }
}
