/*
 * Wraps the Flagship SDK so that callers read feature modifications only after the SDK has
 * started, a visitor id has been set and modifications have been synchronised. initialise starts
 * the SDK, and its ready callback runs one synchronisation before completing isReady. Each
 * getSynchronisedModification call goes through synchronized, which reuses modifications fetched
 * within the last hour and otherwise sets the visitor id and then synchronises. Deferreds carry
 * each outcome, and main-looper Handlers complete them with false after a timeout.
 */
package nl.elridex.app.flagship

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.abtasty.flagship.main.Flagship
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.elridex.app.R
import nl.elridex.app.tracking.analytics.AnalyticsUseCase
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.core.utils.SynchronizedCompletableDeferred
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit

class FlagshipService(private val coroutineScope: CoroutineScope) {
    /**
     * Set through setAnalyticsUseCase. While it is null, no visitor id is requested and only the
     * timeout completes didSetVisitorId.
     */
    private var analyticsUseCase: AnalyticsUseCase? = null
    /**
     * A CompletableDeferred completes only once, so after the first success or timeout, later
     * setVisitorId calls return that first result at once.
     */
    @JvmField
    var didSetVisitorId = CompletableDeferred<Boolean>()
    val isReady = CompletableDeferred<Boolean>()
    private val synchronize = SynchronizedCompletableDeferred<Boolean>()
    /**
     * Each step has its own Handler because removeCallbacksAndMessages(null) clears every pending
     * task on a Handler, so a shared one would let one step cancel the other's timeout.
     */
    private val setIdTimeoutHandler: Handler = Handler(Looper.getMainLooper())
    private val synchronizeTimeoutHandler: Handler = Handler(Looper.getMainLooper())
    internal var lastSynchronize: Instant? = null

    private suspend fun setVisitorId() {
        ElriDexLogger.debug(TAG()) { "Flagship setting visitor id" }

        // Races the analytics callback: whichever completes didSetVisitorId first decides the
        // result, and the other complete call has no effect.
        setIdTimeoutHandler.postDelayed({
            ElriDexLogger.warn(TAG()) { "Flagship setting visitor id failed: adobeAnalyticsService.getVisitorId did not return a value in time." }
            didSetVisitorId.complete(false)
        }, VisitorIdFetchTimeout)

        analyticsUseCase?.getVisitorId { visitorId ->
            ElriDexLogger.debug(TAG()) { "Flagship setting visitor id completed" }
            Flagship.setVisitorId(visitorId)
            didSetVisitorId.complete(true)
            setIdTimeoutHandler.removeCallbacksAndMessages(null)
        }

        didSetVisitorId.await()
    }

    private fun synchronizeModifications(deferred: CompletableDeferred<Boolean>) {
        try {
            ElriDexLogger.debug(deferred.TAG()) { "Flagship synchronizing data" }
            Flagship.synchronizeModifications {
                ElriDexLogger.debug(deferred.TAG()) { "Flagship synchronize data completed" }
                deferred.complete(true)
                lastSynchronize = Instant.now()
                synchronizeTimeoutHandler.removeCallbacksAndMessages(null)
            }
            // The completion callback and this timeout both complete the same deferred, and only
            // the first result counts.
            synchronizeTimeoutHandler.postDelayed({
                ElriDexLogger.warn(deferred.TAG()) { "Flagship failed to synchronize before timeout" }
                deferred.complete(false)
            }, SynchronizationTimeout)
        } catch (e: Throwable) {
            // An exception from the SDK call still resolves the deferred to false, so waiters are
            // not left suspended.
            deferred.complete(false)
            ElriDexLogger.warn(deferred.TAG(), e) { "Flagship did not synchronize" }
        }
    }

    private suspend fun synchronized(forceSynchronise: Boolean = false): Boolean = synchronize
        .synchronized(
            {
                // This branch only awaits the deferred it is given and starts no work of its own.
                ElriDexLogger.debug(it.TAG()) { "Flagship data already synchronizing" }
                it.await()
            },
            {
                // Synchronized data stays valid for an hour unless a refresh is forced
                val synchronizedLastHour = lastSynchronize?.isBefore(Instant.now().minus(60, ChronoUnit.MINUTES)) == false
                if (synchronizedLastHour && !forceSynchronise) {
                    ElriDexLogger.debug(it.TAG()) { "Flagship data still valid. No synchronization needed" }
                    it.complete(true)
                } else {
                    ElriDexLogger.debug(it.TAG()) { "Flagship data expired or was never set" }
                    // A failed or timed-out visitor id attempt does not stop the synchronisation
                    // that follows.
                    setVisitorId()
                    synchronizeModifications(it)
                }
            },
        )

    suspend fun <T> doOnSynchronizationFinished(function: () -> T): T {
        // isReady completes with false as well as true, so function runs once initialise has
        // either succeeded or failed.
        isReady.await()
        return function()
    }

    /**
     * The remote value once the modifications are synchronised, else the declared default.
     */
    suspend fun <T> getSynchronisedModification(modification: FlagshipModificationObject<T>): T {
        if (synchronized()) return Flagship.getModification(modification.key, modification.defaultValue)
        // getCompleted throws on an unfinished deferred, so the short-circuiting && checks
        // isCompleted first.
        val visitorIdReady = didSetVisitorId.isCompleted && didSetVisitorId.getCompleted()
        ElriDexLogger.warn(TAG(), message = FlagshipServiceGetSynchronisedModificationClosure4(this, visitorIdReady))
        return modification.defaultValue
    }

    fun initialise(applicationContext: Context) {
        val loggingMode = Flagship.LogMode.NONE
        try {
            Flagship.builder(
                applicationContext,
                applicationContext.getString(R.string.abtastyEnvironmentId),
                applicationContext.getString(R.string.abtastyApiKey),
            )
            .withTimeout(InitialisationTimeout, TimeUnit.SECONDS)
            .withFlagshipMode(Flagship.Mode.BUCKETING)
            .withLogEnabled(loggingMode)
            .withReadyCallback {
                // isReady completes with true after this first synchronisation, whatever that
                // synchronisation returned.
                coroutineScope.launch {
                    synchronized()
                    isReady.complete(true)
                }
            }
            .start()
        } catch (e: Throwable) {
            ElriDexLogger.warn(TAG(), e) { "Flagship initialise failed" }
            isReady.complete(false)
        }
    }

    fun setAnalyticsUseCase(analyticsUseCase: AnalyticsUseCase) {
        this.analyticsUseCase = analyticsUseCase
    }

    abstract class FlagshipModificationObject<T>(open val key: String, open val defaultValue: T)

    companion object {
        /**
         * Both timeouts here are milliseconds for postDelayed, while InitialisationTimeout is in
         * seconds, as passed to withTimeout.
         */
        private const val SynchronizationTimeout = 5_000L
        private const val VisitorIdFetchTimeout = 5_000L
        private const val InitialisationTimeout = 3L
    }
}
