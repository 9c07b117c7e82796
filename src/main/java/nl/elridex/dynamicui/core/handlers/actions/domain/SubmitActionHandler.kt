/*
 * Starts a form submission for a submit action. It launches a coroutine that calls the submit
 * delegate with a fresh random request id, an active loading state and the action's values as
 * contributed data.
 */
package nl.elridex.dynamicui.core.handlers.actions.domain

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.elridex.domain.model.Action
import nl.elridex.domain.usecase.dynamicui.LoadingState
import nl.elridex.dynamicui.core.delegates.shared.SubmitFormDelegate

class SubmitActionHandler(
    private val coroutineScope: CoroutineScope,
    private val submitFormDelegate: SubmitFormDelegate,
) {
    operator fun invoke(action: Action.Submit) {
        coroutineScope.launch {
            // The handler's own scope is also passed to the delegate, so any coroutines the
            // delegate launches there share that scope.
            submitFormDelegate(
                requestId = UUID.randomUUID(),
                coroutineScope = coroutineScope,
                withLoadingState = LoadingState.Active,
                contributeData = action.values,
            )
        }
    }
}
