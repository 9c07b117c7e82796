package nl.elridex.domain.usecase.auth

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.domain.client.AuthClient
import nl.elridex.domain.model.auth.AuthState
import nl.elridex.domain.model.auth.LogoutPromptResult
import nl.elridex.domain.repository.local.TokenRepo

public class LogoutUserUseCase(
    private val authClient: AuthClient,
    private val tokenRepo: TokenRepo,
) {
    public suspend operator fun invoke(): LogoutPromptResult =
        withContext(Dispatchers.IO) {
            try {
                // A refusal is turned into an exception so it lands in the same catch as any other
                // failure and yields Error.
                if (!authClient.getIsAllowedToLogout()) {
                    throw Exception()
                }

                // Mark the auth state as logged out
                authClient.updateAuthState(AuthState.LoggedOut)

                // Clear the in-memory configurations of the auth client
                authClient.clearInMemoryConfigurations()
                // Reset and remove the tokens from token persistence
                tokenRepo.removeTokens()

                // Wrap the result as a LogoutPromptResult
                LogoutPromptResult.UserSuccessful
            } catch (error: Throwable) {
                // Every failure, including the refusal above, is logged with this message and
                // reported as LogoutPromptResult.Error; nothing is rethrown.
                ElriDexLogger.warn(this.TAG(), error) { "Logout failed to call the user api service." }

                // If a later step threw, the earlier ones have already run, so the auth state may
                // read LoggedOut while tokens are still stored.
                LogoutPromptResult.Error
            }
        }
}
