/*
 * Turns a refresh-screen action into a non-local refresh call, passing the action's cache control
 * and the coroutine scope from its local data, which may be null.
 */
package nl.elridex.dynamicui.core.handlers.actions.domain

import nl.elridex.domain.model.Action
import nl.elridex.dynamicui.core.delegates.shared.RefreshScreenDelegate

class RefreshScreenActionHandler(private val refreshScreenDelegate: RefreshScreenDelegate) {
    operator fun invoke(action: Action.RefreshScreen) {
        refreshScreenDelegate(
            action.localData?.coroutineScope,
            cacheControl = action.cacheControl,
            isLocalRefresh = false
        )
    }
}
