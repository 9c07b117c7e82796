/*
 * Runs the logout use case in a coroutine and branches on the result it returns. There are no
 * callbacks; the result comes back directly. Any exception thrown by the use case is logged and
 * treated as an Error result. Success emits the action's optional follow-up action into the action
 * repository. Error emits a non-blocking alert built from the current screen title and the view
 * model's error messages.
 */
package nl.elridex.dynamicui.core.handlers.actions.domain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.auth.LogoutPromptResult
import nl.elridex.domain.usecase.auth.LogoutUserUseCase
import nl.elridex.dynamicui.core.event.action.ActionRepository
import nl.elridex.dynamicui.core.event.viewevent.DynamicUIViewEvent
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository
import nl.elridex.dynamicui.core.handlers.error.DynamicUIError
import nl.elridex.dynamicui.core.handlers.error.toDomainAlert
import nl.elridex.dynamicui.core.state.viewmodelstate.ViewModelStateRepository
import nl.elridex.dynamicui.viewmodel.ViewModelMessages

class LogoutActionHandler(
    private val coroutineScope: CoroutineScope,
    private val viewModelMessages: ViewModelMessages,
    private val actionRepository: ActionRepository,
    private val viewEventRepository: ViewEventRepository,
    private val viewModelStateRepository: ViewModelStateRepository,
    private val logoutUserUseCase: LogoutUserUseCase,
) {
    operator fun invoke(action: Action.Logout) {
        coroutineScope.launch {
            // Wrapping the call means a thrown exception reaches the same Error branch as a
            // reported failure, instead of escaping the launched coroutine.
            val promptResult = try {
                logoutUserUseCase()
            } catch (e: Exception) {
                ElriDexLogger.error(this.TAG(), e) { "An exception occurred during logout" }
                LogoutPromptResult.Error
            }

            // Only two results are handled here; unlike login, there is no cancelled case.
            when (promptResult) {
                LogoutPromptResult.UserSuccessful -> {
                    // When no follow-up action is set, a successful logout produces no further
                    // emission.
                    val logoutAction = action.action
                    if (logoutAction != null) {
                        actionRepository.emit(logoutAction)
                    }
                }
                LogoutPromptResult.Error -> {
                    // The title is read when the failure is handled, so it reflects the screen's
                    // current arguments.
                    val logoutError = DynamicUIError.LogoutFailedError(
                        screenTitle = viewModelStateRepository.arguments.title,
                        errorMessages = viewModelMessages.errorMessages,
                    )
                    viewEventRepository.emit(
                        DynamicUIViewEvent.ViewEvent.OnAlert(
                            logoutError.toDomainAlert(blocking = false),
                        )
                    )
                }
            }
        }
    }
}
