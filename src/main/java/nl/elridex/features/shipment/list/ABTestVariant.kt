/*
 * Pairs an analytics label for a test variant with its segment.
 */
package nl.elridex.features.shipment.list

import nl.elridex.app.tracking.apsis.ApsisSegment

data class ABTestVariant(val variantAnalyticsString: String, val apsisSegment: ApsisSegment)
