package nl.elridex.services.services.user.migration

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import nl.elridex.services.services.preferences.PreferenceService
import nl.elridex.services.services.auth.AuthenticationService

/**
 * Tracks whether the Akamai migration has been completed.
 */
class AkamaiMigrationProvider(
    private val preferenceService: PreferenceService,
    private val authenticationService: AuthenticationService
) {
    /**
     * Runs once per instance, so the observer is only registered if migration is still pending at
     * construction time.
     */
    init {
        initMigrationCompleteObserver()
    }

    /**
     * If migration not complete when service initiated, skip the current authentication state and mark the
     * migration as completed on the next authentication state change.
     */
    private fun initMigrationCompleteObserver() {
        if (migrationRequired()) {
            // drop(1) skips the value current at subscription, so only a later login or logout
            // marks the migration complete.
            authenticationService
                .authState
                .drop(1)
                .onEach { preferenceService.setAkamaiMigrationCompleted() }
                .launchIn(GlobalScope)
        }
    }

    /**
     * @return true if migration is still required, false if it has already been performed.
     */
    fun migrationRequired(): Boolean {
        val migrationComplete = preferenceService.getAkamaiMigrationCompleted(authenticationService.isUserAuthenticated())
        // A null result from preferences counts as not completed, so migration stays required.
        return migrationComplete != true
    }
}
