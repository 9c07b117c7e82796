/*
 * Logs a warning when a grid item has an unknown view state. The warning is tagged from the given
 * coroutine scope and names the view state's runtime class.
 */
package nl.elridex.coreui.components.grid

import kotlinx.coroutines.CoroutineScope
import nl.elridex.coreui.model.viewstate.component.list.UnknownComponentViewState
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger

internal class UnknownGridComponentUnknownGridComponentClosure2x1(
    private val viewState: UnknownComponentViewState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ElriDexLogger.warn(scope.TAG()) {
            "Encountered invalid grid item of type: ${viewState.javaClass.simpleName}, message: [UNKNOWN-GRID-ITEM]"
        }
    }
}
