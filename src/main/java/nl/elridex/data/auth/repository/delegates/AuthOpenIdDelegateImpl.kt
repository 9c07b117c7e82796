/*
 * Fetches the OpenID configuration from the identity API and keeps it in memory, so later calls
 * return it without another request. A fetch that fails throws and leaves nothing cached;
 * clearInMemoryConfiguration forces the next call to fetch again.
 */
package nl.elridex.data.auth.repository.delegates

import kotlinx.coroutines.CompletableDeferred
import nl.elridex.core.errors.AuthenticationError
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.data.auth.model.OpenIDConfiguration
import nl.elridex.data.auth.utils.IdentityApiProvider

class AuthOpenIdDelegateImpl(
    private val identityApiProvider: IdentityApiProvider,
) : AuthOpenIdDelegate {

    private var openIDConfiguration: OpenIDConfiguration? = null
    private var openIDConfigurationDeferred: CompletableDeferred<OpenIDConfiguration>? = null
    override fun clearInMemoryConfiguration() {
        openIDConfiguration = null
    }

    override suspend fun getOpenIDConfiguration(): OpenIDConfiguration {
        if (openIDConfiguration != null) return openIDConfiguration!!

        // The stored deferred is reused only while it is still active;
        // getNewOpenIDConfigurationDeferred performs the request before returning, so the deferred
        // it hands back is already completed.
        val deferred = openIDConfigurationDeferred
            ?.run {
                if (isActive) {
                    ElriDexLogger.info(TAG()) { "Job already active: start awaiting running job" }
                    this
                } else {
                    null
                }
            } ?: run {
                ElriDexLogger.info(TAG()) { "Starting new job to obtain configuration" }
                getNewOpenIDConfigurationDeferred()
            }

        openIDConfigurationDeferred = deferred

        return deferred.await()
    }

    private suspend fun getNewOpenIDConfigurationDeferred(): CompletableDeferred<OpenIDConfiguration> {
        val openIDConfigurationDeferred = CompletableDeferred<OpenIDConfiguration>()

        try {
            val response = identityApiProvider.api.getOpenIDConfiguration()
            val configuration = response.body()

            // An error status or a missing body both count as failure and throw
            // OpenIDConfigurationError with the response message.
            if (response.isSuccessful && configuration != null) {
                openIDConfiguration = configuration
                openIDConfigurationDeferred.complete(configuration)
            } else {
                throw AuthenticationError.OpenIDConfigurationError("Could not get open ID configuration. Response message: ${response.message()}, Response body: ${response.body()}")
            }
            openIDConfigurationDeferred.cancel()

        } catch (error: Throwable) {
            // On any failure the deferred is cancelled and the error is rethrown to
            // getOpenIDConfiguration's caller, so openIDConfigurationDeferred is left as it was.
            openIDConfigurationDeferred.cancel()
            throw error
        }

        return openIDConfigurationDeferred
    }
}
