/*
 * Stores when pull to refresh last ran, as an Instant, through a getter and setter pair.
 */
package nl.elridex.domain.repository.local

import org.threeten.bp.Instant

interface DynamicUIPreferencesStorageRepo {
    /**
     * Time of the last pull to refresh; null when there was none.
     */
    val pTRLastUpdated: Instant?

    fun setPTRLastUpdated(time: Instant)
}
