/*
 * A key/value pair of extra analytics data that Moshi can serialize. fromTrackingParam copies the
 * param's paymentKey into key and its trackingParam into value.
 */
package nl.elridex.app.tracking

import com.squareup.moshi.JsonClass
import nl.elridex.core.tracking.OpenTrackingParam

@JsonClass(generateAdapter = true)
data class AdditionalAnalyticsParam(
    val key: String,
    val value: String?,
) {
    companion object {
        /**
         * Throws IllegalStateException when the param has no paymentKey.
         */
        fun fromTrackingParam(trackingParam: OpenTrackingParam<*>): AdditionalAnalyticsParam =
            AdditionalAnalyticsParam(
                key = trackingParam.paymentKey
                    ?: error("Missing payment tracking param for item ${trackingParam.key}"),
                value = trackingParam.trackingParam,
            )
    }
}
