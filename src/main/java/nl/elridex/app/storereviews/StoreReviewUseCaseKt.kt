/*
 * Unlocks a Mutex, logging at debug instead of throwing when it isn't locked or the owner doesn't
 * match.
 */
@file:JvmName("StoreReviewUseCaseKt")

package nl.elridex.app.storereviews

import kotlinx.coroutines.sync.Mutex
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger

internal fun Mutex.tryUnlock(owner: Any? = null) {
    runCatching { unlock(owner) }.onFailure { ElriDexLogger.debug(TAG) { "Unable to unlock lock" } }
}
