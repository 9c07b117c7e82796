package nl.elridex.app.tracking.analytics

import nl.elridex.app.tracking.analytics.lorrovia.LorroviaServiceInterface
import nl.elridex.app.tracking.analytics.qualtrics.QualtricsClientInterface

/**
 * The services the analytics module hands to the app once it is loaded.
 */
interface AnalyticsServiceInterface {
    fun adobe(): AdobeAnalyticsInterface

    fun lorrovia(): LorroviaServiceInterface

    /**
     * A module without the survey client gives null, and the app's survey calls then do nothing.
     */
    fun qualtrics(): QualtricsClientInterface? = null
}
