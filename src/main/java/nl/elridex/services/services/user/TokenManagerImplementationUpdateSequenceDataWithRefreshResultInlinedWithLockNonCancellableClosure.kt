/*
 * Updates sequence data with a refresh result while holding a token manager's mutex, and limits
 * the update itself to 2500 ms.
 */
package nl.elridex.services.services.user

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout

/**
 * The mutex comes from lockOwner, while tokenManager and the refresh values are passed to the
 * inner closure.
 */
class TokenManagerImplementationUpdateSequenceDataWithRefreshResultInlinedWithLockNonCancellableClosure(
    private val lockOwner: TokenManagerImplementation,
    private val tokenManager: TokenManagerImplementation,
    private val refreshSuccessful: Boolean,
    private val refreshError: String,
    private val refreshTokenEnd: String,
    private val traceId: String,
    private val timeStampEnd: String,
) : suspend (CoroutineScope) -> AkamaiRefreshSequenceData? {
    override suspend fun invoke(scope: CoroutineScope): AkamaiRefreshSequenceData? =
        lockOwner.mutex.withLock {
            // Timing starts only after the lock is acquired; on timeout withTimeout throws, and
            // withLock still releases the mutex.
            withTimeout(
                2500L,
                TokenManagerImplementationUpdateSequenceDataWithRefreshResultInlinedWithLockNonCancellableClosure1x1(
                    tokenManager,
                    refreshSuccessful,
                    refreshError,
                    refreshTokenEnd,
                    traceId,
                    timeStampEnd,
                ),
            )
        }
}
