/*
 * Builds a share intent for a file action and sends it to the view as an event, or sends an alert
 * when no intent can be built. The loading state is set before the coroutine is launched. Inside
 * the coroutine, the intent is fetched and the event is emitted on the main dispatcher. Loading is
 * then reset to inactive in the same coroutine.
 */
package nl.elridex.dynamicui.core.handlers.actions.domain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.elridex.coreui.model.DomainAlert
import nl.elridex.domain.model.Action
import nl.elridex.domain.usecase.dynamicui.LoadingState
import nl.elridex.domain.usecase.file.GetFileShareIntentUseCase
import nl.elridex.dynamicui.core.event.viewevent.DynamicUIViewEvent
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository
import nl.elridex.dynamicui.core.state.loadingstate.LoadingStateRepository
import nl.elridex.dynamicui.extension.isAsyncFunction
import nl.elridex.dynamicui.viewmodel.ViewModelMessages

class ShareActionHandler(
    private val coroutineScope: CoroutineScope,
    private val loadingStateRepository: LoadingStateRepository,
    private val viewEventRepository: ViewEventRepository,
    private val getFileShareIntentUseCase: GetFileShareIntentUseCase,
    private val viewModelMessages: ViewModelMessages,
) {
    operator fun invoke(action: Action.Share) {
        // The isAsyncFunction flag on the action decides which loading state is set before any
        // work starts.
        loadingStateRepository.updateWith(LoadingState.fromBool(action.isAsyncFunction()))
        coroutineScope.launch {
            // Both the use case call and the emit run inside this main-dispatcher context.
            withContext(ElriDexDispatchers.main.immediate) {
                viewEventRepository.emit(
                    when (val intent = getFileShareIntentUseCase(action)) {
                        // A null intent means the file could not be shared, so the user gets a
                        // non-blocking alert that offers no retry.
                        null -> DynamicUIViewEvent.ViewEvent.OnAlert(
                            DomainAlert.DomainNonBlockingAlert(
                                description = viewModelMessages.alertDialogMessages.errorUnableToShareFile,
                                canRetry = false,
                            ),
                        )

                        else -> DynamicUIViewEvent.ViewEvent.OnShareIntent(intent = intent)
                    },
                )
            }
            // This line runs only after withContext returns, so loading is cleared once the event
            // has been emitted.
            loadingStateRepository.updateWith(LoadingState.Inactive)
        }
    }
}
