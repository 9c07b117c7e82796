/*
 * Creates the AuthSessionViewModel for an AuthSessionActivity through a ViewModelProvider scoped
 * to that activity, passing it messages built from the activity and the login and logout use
 * cases.
 */
package nl.elridex.app.authentication.session.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nl.elridex.app.authentication.session.AuthSessionActivity
import nl.elridex.app.authentication.session.AuthSessionViewModel
import nl.elridex.app.authentication.session.AuthSessionViewModelMessages
import nl.elridex.domain.usecase.auth.LoginUserUseCase
import nl.elridex.domain.usecase.auth.LogoutUserUseCase

class AuthSessionActivityModule {

    fun provideSessionExpiredViewModel(
        activity: AuthSessionActivity,
        loginUserUseCase: LoginUserUseCase,
        logoutUserUseCase: LogoutUserUseCase
    ): AuthSessionViewModel {
        val factory = object : ViewModelProvider.Factory {
            // Returns an AuthSessionViewModel whatever modelClass asks for, so this factory suits
            // only the get call below.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return AuthSessionViewModel(
                    AuthSessionViewModelMessages.buildWith(activity),
                    loginUserUseCase,
                    logoutUserUseCase
                ) as T
            }
        }

        // If the activity's ViewModelStore already holds an instance, the provider returns it, so
        // the factory runs only when none exists yet.
        return ViewModelProvider(activity, factory).get(AuthSessionViewModel::class)
    }
}
