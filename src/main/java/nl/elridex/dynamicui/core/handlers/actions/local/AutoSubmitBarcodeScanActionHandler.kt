/*
 * Turns a barcode scan into an immediate form submit. Each call passes the scan action's data to
 * the shared submit delegate, with a new random request id and the scope supplied at construction.
 */
package nl.elridex.dynamicui.core.handlers.actions.local

import kotlinx.coroutines.CoroutineScope
import nl.elridex.coreui.model.LocalAction
import nl.elridex.domain.usecase.dynamicui.LoadingState
import nl.elridex.dynamicui.core.delegates.shared.SubmitFormDelegate
import java.util.UUID

class AutoSubmitBarcodeScanActionHandler(
    private val coroutineScope: CoroutineScope,
    private val submitFormDelegate: SubmitFormDelegate,
) {

    operator fun invoke(action: LocalAction.AutoSubmitBarcodeScanAction) {
        // This handler passes ActiveExplicitCompleteRequired as the loading state, where the
        // debounced auto-submit passes LoadingState.Active.
        submitFormDelegate(
            requestId = UUID.randomUUID(),
            coroutineScope = coroutineScope,
            withLoadingState = LoadingState.ActiveExplicitCompleteRequired,
            contributeData = action.data,
        )
    }
}
