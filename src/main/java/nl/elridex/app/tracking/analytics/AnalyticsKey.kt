package nl.elridex.app.tracking.analytics

/**
 * The later generation reads the analytics keys under this package; there is one enum of them, in
 * nl.elridex.app.tracking.
 */
typealias AnalyticsKey = nl.elridex.app.tracking.AnalyticsKey
