/*
 * Tags travel as a list, so one side effect can refresh several screens at once.
 */
package nl.elridex.domain.repository.local

import kotlinx.coroutines.flow.Flow

/**
 * Refresh tags raised by side effects; screens listening for a tag refresh when it is emitted.
 */
interface RefreshTagRepo {
    val refreshTagFlow: Flow<List<String>>

    fun setRefreshTag(refreshTags: List<String>)
}
