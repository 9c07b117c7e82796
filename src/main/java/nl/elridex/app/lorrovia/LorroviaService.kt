package nl.elridex.app.lorrovia

import nl.elridex.app.tracking.analytics.lorrovia.LorroviaServiceInterface

/**
 * The feedback-form service the older screens inject: the analytics module's Lorrovia service,
 * reached through [nl.elridex.app.tracking.analytics.AnalyticsUseCase], which implements it.
 */
interface LorroviaService : LorroviaServiceInterface
