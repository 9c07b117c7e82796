/*
 * Runs the login use case in a coroutine and reacts to its outcome through two callbacks passed to
 * it. The first callback hands the parameters it receives to the view as a login event. The second
 * handles the prompt result. Success emits the action's follow-up action, if one is set, into the
 * action repository. Cancellation does nothing. An error becomes a non-blocking alert view event.
 */
package nl.elridex.dynamicui.core.handlers.actions.domain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.elridex.core.utils.noOp
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.auth.LoginPromptResult
import nl.elridex.domain.usecase.auth.LoginUserUseCase
import nl.elridex.dynamicui.core.event.action.ActionRepository
import nl.elridex.dynamicui.core.event.viewevent.DynamicUIViewEvent
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository
import nl.elridex.dynamicui.core.handlers.error.DynamicUIError
import nl.elridex.dynamicui.core.handlers.error.toDomainAlert
import nl.elridex.dynamicui.core.state.viewmodelstate.ViewModelStateRepository
import nl.elridex.dynamicui.viewmodel.ViewModelMessages

class LoginActionHandler(
    private val coroutineScope: CoroutineScope,
    private val viewModelMessages: ViewModelMessages,
    private val loginUserUseCase: LoginUserUseCase,
    private val actionRepository: ActionRepository,
    private val viewEventRepository: ViewEventRepository,
    private val viewModelStateRepository: ViewModelStateRepository,
) {
    operator fun invoke(
        action: Action.Login,
    ) {
        // No dispatcher is passed, so the coroutine runs on the scope's own context, and invoke
        // returns before login completes.
        coroutineScope.launch {
            loginUserUseCase(
                { params ->
                    viewEventRepository.emit(
                        DynamicUIViewEvent.ViewEvent.OnLogin(params)
                    )
                },
                { promptResult ->
                    when (promptResult) {
                        is LoginPromptResult.UserSuccessful -> {
                            // The follow-up action is optional; when it is null, a successful
                            // login emits nothing further.
                            val loginAction = action.action
                            if (loginAction != null) {
                                actionRepository.emit(loginAction)
                            }
                        }

                        is LoginPromptResult.UserCancelled -> noOp()

                        is LoginPromptResult.Error -> {
                            // The screen title is read from the view model state at the moment the
                            // error arrives, together with the view model's error messages.
                            val loginError = DynamicUIError.LoginFailedError(
                                screenTitle = viewModelStateRepository.arguments.title,
                                errorMessages = viewModelMessages.errorMessages,
                            )
                            // A non-blocking alert reports the failure without shutting off the
                            // screen behind it.
                            viewEventRepository.emit(
                                DynamicUIViewEvent.ViewEvent.OnAlert(
                                    loginError.toDomainAlert(blocking = false),
                                )
                            )
                        }
                    }
                },
            )
        }
    }
}
