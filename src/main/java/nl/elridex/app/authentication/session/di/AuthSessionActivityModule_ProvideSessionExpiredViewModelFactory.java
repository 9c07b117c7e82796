/*
 * Supplies an AuthSessionViewModel by delegating to AuthSessionActivityModule with the activity
 * and the login and logout use cases, then null-checking the result.
 */
package nl.elridex.app.authentication.session.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.app.authentication.session.AuthSessionActivity;
import nl.elridex.app.authentication.session.AuthSessionViewModel;
import nl.elridex.domain.usecase.auth.LoginUserUseCase;
import nl.elridex.domain.usecase.auth.LogoutUserUseCase;

public abstract class AuthSessionActivityModule_ProvideSessionExpiredViewModelFactory implements Factory<AuthSessionViewModel> {
    public static AuthSessionViewModel provideSessionExpiredViewModel(AuthSessionActivityModule authSessionActivityModule, AuthSessionActivity authSessionActivity, LoginUserUseCase loginUserUseCase, LogoutUserUseCase logoutUserUseCase) {
        // Dagger's checkNotNullFromProvides throws NullPointerException if the module method
        // returns null, so a missing view model fails here instead of later inside the activity.
        return Preconditions.checkNotNullFromProvides(authSessionActivityModule.provideSessionExpiredViewModel(authSessionActivity, loginUserUseCase, logoutUserUseCase));
    }
}
