/*
 * Submits a debounced auto-submit action through the shared submit delegate. It reuses the request
 * id and coroutine scope that the action carries instead of creating its own.
 */
package nl.elridex.dynamicui.core.handlers.actions.local

import nl.elridex.coreui.model.LocalAction
import nl.elridex.domain.usecase.dynamicui.LoadingState
import nl.elridex.dynamicui.core.delegates.shared.SubmitFormDelegate

class AutoSubmitWithDebounceActionHandler(
    private val submitFormDelegate: SubmitFormDelegate,
) {

    operator fun invoke(action: LocalAction.AutoSubmitWithDebounceAction) {
        // The submitted data is the values of the wrapped submit action, not the current input
        // state.
        submitFormDelegate(
            requestId = action.requestId,
            coroutineScope = action.coroutineScope,
            withLoadingState = LoadingState.Active,
            contributeData = action.action.values,
        )
    }
}
