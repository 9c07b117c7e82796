/*
 * Turns a local Refresh action into a call to the shared refresh delegate, run in this handler's
 * coroutine scope with the action's cache control and isLocalRefresh set to false.
 */
package nl.elridex.dynamicui.core.handlers.actions.local

import kotlinx.coroutines.CoroutineScope
import nl.elridex.coreui.model.LocalAction
import nl.elridex.dynamicui.core.delegates.shared.RefreshScreenDelegate

class RefreshLocalActionHandler(
    private val coroutineScope: CoroutineScope,
    private val refreshScreenDelegate: RefreshScreenDelegate,
) {

    operator fun invoke(
        action: LocalAction.Refresh,
    ) = refreshScreenDelegate(
        coroutineScope = coroutineScope,
        cacheControl = action.cacheControl,
        isLocalRefresh = false,
    )
}
