/*
 * Requests and launches the Play in-app review flow, rate-limited by an expiry time kept in
 * preferences. requestReview starts a Play Core review-info request, stores it as a
 * CompletableDeferred in reviewDeferred, and calls the callback once it resolves.
 * launchReviewFlow(fragment) then awaits that same deferred and hands the result to the private
 * overload. That overload launches the flow only if the stored expiry time has passed. When the
 * flow completes, it sets the next expiry and clears reviewDeferred, so the next requestReview
 * fetches fresh info.
 */
package nl.elridex.app.storereviews

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.data.storage.source.preferences.PreferenceService
import nl.elridex.data.storage.source.preferences.getValue
import nl.elridex.data.storage.source.preferences.setValue
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Instant

class StoreReviewUseCase(
    private val application: Application,
    private val preferenceService: PreferenceService,
) {

    private val reviewManager: ReviewManager = ReviewManagerFactory.create(application)
    /**
     * Shared by both public methods; null until requestReview runs and again after a launched flow
     * completes.
     */
    private var reviewDeferred: CompletableDeferred<StoreReviewInfo>? = null
    private val reviewDeferredLock = Mutex()

    private val appRunsInProduction: Boolean = true

    suspend fun requestReview(threshold: Int, callback: () -> Unit) {
        runCatching {
            // NonCancellable lets the deferred be stored and the listener attached even if the
            // caller is cancelled meanwhile.
            withContext(NonCancellable) {
                // A still-pending request is reused instead of starting a second
                // requestReviewFlow; a completed or failed deferred is replaced.
                reviewDeferred?.let { deferred ->
                    if (deferred.isActive) return@withContext deferred
                }

                val deferred = CompletableDeferred<StoreReviewInfo>().also { deferred ->
                    reviewDeferred = deferred
                }
                reviewManager.requestReviewFlow().apply {
                    addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            val reviewInfo = task.result
                            // The threshold travels with the review info and later becomes the
                            // expiry offset in seconds.
                            deferred.complete(StoreReviewInfo(reviewInfo, threshold))
                        } else {
                            // Falls back to PlayStoreReviewException when the failed task carries
                            // no exception, so await always throws something.
                            deferred.completeExceptionally(task.exception ?: PlayStoreReviewException())
                        }
                    }
                }
                deferred
            }

            // If the request failed, await throws, the callback is skipped and the failure is
            // logged below.
            reviewDeferred?.let { deferred ->
                val reviewInfoResponse = deferred.await()
                if (reviewInfoResponse != null) callback()
            }
        }.onFailure { throwable -> ElriDexLogger.error(TAG, throwable) { "Unable to request in app store review info" } }
    }

    suspend fun launchReviewFlow(fragment: Fragment) {
        runCatching {
            // Null here means requestReview was never called or the flow already completed; await
            // suspends until the Play request finishes.
            reviewDeferred?.await()?.let { reviewInfo ->
                val activity = fragment.activity ?: run {
                    ElriDexLogger.error(
                        TAG,
                        ActivityNotFoundException()
                    ) { "Unable to launch in app store review because the fragment is not attached to an Activity" }
                    // Non-local return through the inline lambdas exits without launching.
                    return
                }
                launchReviewFlow(activity, reviewInfo)
            } ?: run { ElriDexLogger.debug(TAG) { "StoreReview debug: no review info object requested" } }
        }.onFailure { throwable -> ElriDexLogger.error(TAG, throwable) { "Unable to launch in app store review" } }
    }

    private suspend fun launchReviewFlow(activity: Activity, reviewInfoResponse: StoreReviewInfo) {
        runCatching {
            // Serializes the expiry read and the launch call across concurrent callers.
            reviewDeferredLock.withLock {
                val currentTime = Instant.now()
                val reviewExpiryTime = preferenceService.STORE_REVIEW_EXPIRY_TIME.getValue()
                // No stored expiry means no flow has completed yet, so the review is allowed.
                val timeToRequestReview = reviewExpiryTime?.let { currentTime.isAfter(reviewExpiryTime) } ?: true

                if (appRunsInProduction && timeToRequestReview) {
                    reviewManager.launchReviewFlow(activity, reviewInfoResponse.reviewInfo).apply {
                        addOnCompleteListener {
                            // Written when the flow completes, whatever its outcome, measured from
                            // the time captured before launch; a threshold of 86400 blocks
                            // relaunch for one day.
                            preferenceService.STORE_REVIEW_EXPIRY_TIME.setValue(
                                currentTime.plusSeconds(reviewInfoResponse.threshold.toLong()))
                            // The CancellationAfterSuccess type lets the failure handler below
                            // tell this cancellation apart from others.
                            reviewDeferred?.cancel(CancellationAfterSuccess("ReviewFlow already completed"))
                            reviewDeferred = null
                            ElriDexLogger.info(TAG) { "Store review flow completed" }
                        }
                    }
                } else if (!timeToRequestReview) {
                    ElriDexLogger.debug(TAG) { "Unable to request review because the review expiry time hasn't been exceeded yet: ${reviewExpiryTime?.let { DateTimeUtils.toDate(it) }}" }
                } else {
                    Toast.makeText(application, "Store review triggered", Toast.LENGTH_LONG).show()
                }
            }
        }.onFailure { throwable ->
            // Make sure a cancellation doesn't leave the lock held
            if (throwable is CancellationException && throwable !is CancellationAfterSuccess) reviewDeferredLock.tryUnlock()
            ElriDexLogger.error(TAG, throwable) { "Unable to request a review" }
        }
    }
}
