/*
 * Hands out the two injected services unchanged, so callers reach them only through the app-facing
 * interface types.
 */
package nl.elridex.analytics

import nl.elridex.analytics.adobe.services.AdobeAnalyticsService
import nl.elridex.analytics.lorrovia.services.LorroviaService
import nl.elridex.app.tracking.analytics.AdobeAnalyticsInterface
import nl.elridex.app.tracking.analytics.AnalyticsServiceInterface
import nl.elridex.app.tracking.analytics.lorrovia.LorroviaServiceInterface

/**
 * Thin facade that exposes the injected Adobe and Lorrovia services through the app-facing
 * interface.
 */
class AnalyticsService(
    private val adobeAnalyticsService: AdobeAnalyticsService,
    private val lorroviaService: LorroviaService
) : AnalyticsServiceInterface {
    /**
     * Returns the same injected instance on every call, with no wrapping.
     */
    override fun adobe(): AdobeAnalyticsInterface {
        return adobeAnalyticsService
    }

    override fun lorrovia(): LorroviaServiceInterface {
        return lorroviaService
    }
}
