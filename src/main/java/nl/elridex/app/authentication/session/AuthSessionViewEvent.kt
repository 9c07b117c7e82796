/*
 * One-shot events AuthSessionViewModel emits for the screen to act on.
 */
package nl.elridex.app.authentication.session

import nl.elridex.domain.usecase.auth.LoginUserUseCase

sealed class AuthSessionViewEvent {

    data object OnFinishActivity : AuthSessionViewEvent()

    /**
     * Also carries the logout error text, since logout failures reuse this event.
     */
    data class OnLoginError(val message: String) : AuthSessionViewEvent()

    data class OnLoginStart(val params: LoginUserUseCase.Companion.LoginPromptParams) : AuthSessionViewEvent()

    data object OnContinueAsLogout : AuthSessionViewEvent()

}
