/*
 * The zone that DateUtils and DateUtilsFormatter use when no zone is passed.
 */
package nl.elridex.core.utils

import org.threeten.bp.ZoneId

fun getDefaultTimezone(): ZoneId = ZoneId.of("Europe/Amsterdam")
