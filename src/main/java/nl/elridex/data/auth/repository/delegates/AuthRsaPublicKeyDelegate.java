/*
 * Contract for resolving an RSA public key from an OpenID configuration and key id, and for
 * clearing in-memory state.
 */
package nl.elridex.data.auth.repository.delegates;

import java.security.interfaces.RSAPublicKey;

import kotlin.coroutines.Continuation;

import nl.elridex.data.auth.model.OpenIDConfiguration;

public interface AuthRsaPublicKeyDelegate {
    Object getRSAPublicKey(
        OpenIDConfiguration openIDConfiguration,
        String keyId,
        Continuation<? super RSAPublicKey> continuation
    );

    void clearInMemoryConfiguration();
}
