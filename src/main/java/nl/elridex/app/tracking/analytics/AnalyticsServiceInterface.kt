/*
 * Three accessors into the module: every implementation must supply Adobe and Lorrovia, while
 * Qualtrics has a default body returning null.
 */
package nl.elridex.app.tracking.analytics

import nl.elridex.app.tracking.analytics.lorrovia.LorroviaServiceInterface
import nl.elridex.app.tracking.analytics.qualtrics.QualtricsClientInterface

/**
 * What the on-demand analytics module offers the app.
 */
interface AnalyticsServiceInterface {
    fun adobe(): AdobeAnalyticsInterface
    fun lorrovia(): LorroviaServiceInterface

    /**
     * Null where the module brings no Qualtrics client.
     */
    fun qualtrics(): QualtricsClientInterface? = null
}
