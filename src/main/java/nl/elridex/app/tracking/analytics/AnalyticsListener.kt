package nl.elridex.app.tracking.analytics

/**
 * The listener stands once, in nl.elridex.app.tracking; this name is what the analytics module and
 * AnalyticsUseCase import.
 */
typealias AnalyticsListener = nl.elridex.app.tracking.AnalyticsListener
