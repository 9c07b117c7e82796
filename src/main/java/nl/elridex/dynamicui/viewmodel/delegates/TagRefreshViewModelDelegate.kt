/*
 * Refreshes a screen when any tag in an incoming refresh-tag list matches one of the screen's own
 * tags or the auth-state-changed tag. Each emission is checked against the tags as they are at
 * that moment, and the returned Job can be cancelled to stop observing.
 */
package nl.elridex.dynamicui.viewmodel.delegates

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.core.refresh.RefreshTag

object TagRefreshViewModelDelegate {

    fun startObserving(
        coroutineScope: CoroutineScope,
        refreshTags: Flow<List<String>>,
        currentRefreshTags: () -> List<String>,
        screenKey: String,
        onTagRefresh: suspend () -> Unit,
    ): Job {
        return refreshTags.filter { receivedRefreshTags ->
            // Auth state changes always trigger a refresh, in addition to the screen's own tags
            val localRefreshTags = currentRefreshTags().toMutableList().also { tags ->
                tags.add(RefreshTag.AuthStateChanged())
            }
            ElriDexLogger.debug(TAG()) { "OnLoad debug: Refresh tags received in $screenKey: $receivedRefreshTags, screen refresh tags: $localRefreshTags" }
            // Any single overlap is a match. For example, received [x, y] against screen tags [y]
            // refreshes, and received [x] against [y] does not, unless x is the auth-state-changed
            // tag.
            localRefreshTags.any { localTag ->
                receivedRefreshTags.contains(localTag)
            }
        }.mapLatest { tags ->
            ElriDexLogger.debug(TAG()) { "OnLoad debug: $screenKey refreshing due to refresh-tag match with $tags" }
            // mapLatest cancels a refresh that is still running when another matching list
            // arrives, so only the newest refresh runs to completion.
            onTagRefresh()
        }.launchIn(coroutineScope)
    }

}
