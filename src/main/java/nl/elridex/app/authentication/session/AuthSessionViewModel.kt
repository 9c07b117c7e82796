/*
 * Drives the expired-session screen: start fills the view state with text, and onAction turns user
 * choices into login or logout calls whose outcomes become one-shot events. State reaches the UI
 * through viewState, while finishing, prompts and errors go through the EventProvider delegated to
 * EventProviderImpl. The view state begins as Loading and becomes Content only once start is
 * called, so the screen shows loading until then.
 */
package nl.elridex.app.authentication.session

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import nl.elridex.app.authentication.session.view.AuthSessionScreenViewState
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.coreui.compose.event.EventProvider
import nl.elridex.coreui.compose.event.EventProviderImpl
import nl.elridex.domain.model.auth.LoginPromptResult
import nl.elridex.domain.model.auth.LogoutPromptResult
import nl.elridex.domain.usecase.auth.LoginUserUseCase
import nl.elridex.domain.usecase.auth.LogoutUserUseCase

class AuthSessionViewModel(
    private val viewModelMessages: AuthSessionViewModelMessages,
    private val loginUserUseCase: LoginUserUseCase,
    private val logoutUserUseCase: LogoutUserUseCase,
) : ViewModel(), EventProvider<AuthSessionViewEvent> by EventProviderImpl() {

    private val mutableViewState = MutableStateFlow<AuthSessionScreenViewState>(AuthSessionScreenViewState.Loading)

    /**
     * A read-only view of mutableViewState, so only this class can change the state.
     */
    val viewState: StateFlow<AuthSessionScreenViewState> = mutableViewState

    fun onAction(action: AuthSessionAction) {
        when (action) {
            // Needs no coroutine: it only emits OnContinueAsLogout and calls no use case.
            AuthSessionAction.ContinueAsLoggedOut -> provideEvent(AuthSessionViewEvent.OnContinueAsLogout)

            AuthSessionAction.Login ->
                viewModelScope.launch {
                    // The login use case reports back through callbacks instead of a return value:
                    // the prompt is shown through an event, and the result arrives in
                    // onResult.
                    loginUserUseCase(
                        onStart = {
                            provideEvent(AuthSessionViewEvent.OnLoginStart(params = it))
                        },
                        onResult = { result ->
                            when (result) {
                                is LoginPromptResult.UserSuccessful -> {
                                    // Success closes the activity; cancellation below only logs
                                    // and emits nothing, so the screen stays up and the user can
                                    // choose again.
                                    provideEvent(AuthSessionViewEvent.OnFinishActivity)
                                }
                                is LoginPromptResult.UserCancelled -> ElriDexLogger.info(TAG()) {
                                    "User cancelled login"
                                }
                                is LoginPromptResult.Error -> {
                                    provideEvent(AuthSessionViewEvent.OnLoginError(viewModelMessages.loginErrorMessage))
                                }
                            }
                        },
                        true,
                    )
                }

            // Unlike login, the logout use case returns its result directly, so the when branches
            // on the returned value.
            AuthSessionAction.Logout -> viewModelScope.launch {
                when (logoutUserUseCase()) {
                    LogoutPromptResult.UserSuccessful -> {
                        provideEvent(AuthSessionViewEvent.OnFinishActivity)
                    }
                    LogoutPromptResult.Error -> {
                        // A logout failure reuses OnLoginError, with logoutErrorMessage as its
                        // text.
                        provideEvent(AuthSessionViewEvent.OnLoginError(viewModelMessages.logoutErrorMessage))
                    }
                }
            }
        }
    }

    /**
     * Must be called before the screen shows content; the image comes from
     * AuthSessionViewModelResourceRefs and all text from viewModelMessages.
     */
    fun start() {
        mutableViewState.value = AuthSessionScreenViewState.Content(
            image = AuthSessionViewModelResourceRefs.SessionExpiredImage.imageRes,
            title = viewModelMessages.contentTitle,
            description = viewModelMessages.contentDescription,
            loginButtonText = viewModelMessages.loginButtonText,
            logoutButtonText = viewModelMessages.logoutButtonText,
        )
    }
}
