/*
 * Pairs a list view type with an id and picks the analytics string to report for it, asking the
 * Apsis service on the IO dispatcher when the type carries an A/B test variant.
 */
package nl.elridex.features.shipment.list

import kotlinx.coroutines.withContext

import nl.elridex.app.tracking.TrackingService
import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger

open class SimpleModel(
    val type: ViewType,
    val id: Long,
) {
    // Uses the variant's analytics string only when the user is in the variant's Apsis segment.
    suspend fun getAnalyticsString(service: TrackingService): String? {
        type.abTestVariant?.let {
            val isVariant = try {
                withContext(ElriDexDispatchers.IO) {
                    service.apsisService.getSegment(
                        it.apsisSegment
                    )
                }
            } catch (exception: Exception) {
                // A failed lookup is logged and treated as not in the segment, so the type's
                // default string is returned.
                ElriDexLogger.error(TAG(), exception) { "Couldnt retrieve apsis segment" }
                false
            }
            return if (isVariant) it.variantAnalyticsString else type.analyticsString
        }
        return type.analyticsString
    }

    /**
     * Only type and id appear; the abTestVariant details are left out.
     */
    override fun toString(): String = "SimpleModel(type=$type, id=$id)"
}
