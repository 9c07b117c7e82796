package nl.elridex.services.services.auth.migration

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import nl.elridex.services.services.auth.AuthenticationService
import nl.elridex.services.services.preferences.PreferenceService

/**
 * Checks whether the Akamai migration is still required and marks it completed
 * once the authentication state changes.
 */
class AkamaiMigrationProvider(
    private val preferenceService: PreferenceService,
    private val authenticationService: AuthenticationService,
) {
    /**
     * Runs at construction, so the observer is registered as soon as the provider is created.
     */
    init {
        initMigrationCompleteObserver()
    }

    private fun initMigrationCompleteObserver() {
        if (migrationRequired()) {
            authenticationService.authState
                // Drop 1 will make sure we only listen for login changes.
                .drop(count = 1)
                .onEach { preferenceService.setAkamaiMigrationCompleted() }
                .launchIn(GlobalScope)
        }
    }

    fun migrationRequired(): Boolean =
        !preferenceService.getAkamaiMigrationCompleted(authenticationService.isUserAuthenticated())
}
