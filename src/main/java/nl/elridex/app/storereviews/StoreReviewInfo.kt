/*
 * Pairs a Play review handle with an integer threshold.
 */
package nl.elridex.app.storereviews

import com.google.android.play.core.review.ReviewInfo

data class StoreReviewInfo(
    val reviewInfo: ReviewInfo,
    val threshold: Int,
)
