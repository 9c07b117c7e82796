package nl.elridex.data.auth.repository.delegates;

import kotlin.coroutines.Continuation;

import nl.elridex.data.auth.model.OpenIDConfiguration;

/**
 * Internal delegate for managing OpenID Connect configuration.
 * Single Responsibility: OpenID Connect configuration retrieval and caching.
 */
public interface AuthOpenIdDelegate {
    Object getOpenIDConfiguration(Continuation<? super OpenIDConfiguration> continuation);
    /**
     * Drops the cached configuration so the next getOpenIDConfiguration fetches it again.
     */
    void clearInMemoryConfiguration();
}
