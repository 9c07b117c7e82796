/*
 * Replaces the current screen with one fetched remotely. It rewrites the screen arguments
 * synchronously, then launches a fetch through the screen delegate that always bypasses the cache.
 */
package nl.elridex.dynamicui.core.handlers.actions.domain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.elridex.domain.model.Action
import nl.elridex.dynamicui.core.delegates.shared.GetScreenDelegate
import nl.elridex.dynamicui.core.state.viewmodelstate.ViewModelStateRepository
import nl.elridex.dynamicui.core.state.viewmodelstate.updateScreenArgumentsWith

class ReplaceScreenRemoteActionHandler(
    private val coroutineScope: CoroutineScope,
    private val viewModelStateRepository: ViewModelStateRepository,
    private val getScreenDelegate: GetScreenDelegate
) {
    operator fun invoke(action: Action.ReplaceScreenRemote) {
        val newScreenReference = action.reference
        // The delegate receives only a cache-control value, not the reference, so the arguments
        // are updated before the launch.
        viewModelStateRepository.updateScreenArgumentsWith(
            reference = newScreenReference,
            updatedDeeplinkId = action.deeplinkId,
            isBackPress = true
        )
        coroutineScope.launch {
            getScreenDelegate(
                cacheControl = Action.RefreshScreen.CacheControl.ForceFetch
            )
        }
    }
}
