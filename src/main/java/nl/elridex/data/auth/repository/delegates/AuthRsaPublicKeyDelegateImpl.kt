/*
 * Builds and caches an RSA public key from the JWKS endpoint named in the OpenID configuration.
 * getRSAPublicKey returns the cached key first. Failing that, it awaits a stored deferred that is
 * still active. Otherwise it calls getNewRsaPublicKeyDeferred, which fetches the key set, picks
 * one key, builds it from modulus and exponent, caches it and completes the deferred.
 * clearInMemoryConfiguration drops the cached key so the next call fetches again, and failures
 * surface as AuthenticationError.PublicKeyError.
 */
package nl.elridex.data.auth.repository.delegates

import android.util.Base64
import java.math.BigInteger
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.interfaces.RSAPublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.RSAPublicKeySpec
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import nl.elridex.core.errors.AuthenticationError
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.data.auth.model.JwksKey
import nl.elridex.data.auth.model.OpenIDConfiguration
import nl.elridex.data.auth.utils.IdentityApiProvider

internal class AuthRsaPublicKeyDelegateImpl(
    private val identityApiProvider: IdentityApiProvider,
) : AuthRsaPublicKeyDelegate {
    /**
     * Cached key: once set, getRSAPublicKey returns it with no network call until
     * clearInMemoryConfiguration resets it.
     */
    private var rsaPublicKey: RSAPublicKey? = null
    /**
     * Awaited only while isActive is true, so a completed or failed deferred leads to a new fetch.
     */
    private var rsaPublicKeyDeferred: CompletableDeferred<RSAPublicKey>? = null

    /**
     * Only the key is reset; the stored deferred stays as it is.
     */
    override fun clearInMemoryConfiguration() {
        rsaPublicKey = null
    }

    override suspend fun getRSAPublicKey(
        openIdConfiguration: OpenIDConfiguration,
        kid: String?,
    ): RSAPublicKey {
        ElriDexLogger.info(TAG()) { "Start obtaining key" }
        // Lookup order is cached key, then an active deferred, then a new fetch.
        return rsaPublicKey?.also {
            ElriDexLogger.info(TAG()) { "Key present" }
        } ?: rsaPublicKeyDeferred
            ?.takeIf(Deferred<RSAPublicKey>::isActive)
            ?.also {
                ElriDexLogger.info(it.TAG()) { "Job already active: start awaiting running job" }
            }
            ?.await()
            ?: run {
                ElriDexLogger.info(TAG()) { "Starting new job to obtain public key" }
                val deferred = getNewRsaPublicKeyDeferred(openIdConfiguration, kid)
                // Stored so a later call can find it through rsaPublicKeyDeferred.
                rsaPublicKeyDeferred = deferred
                deferred.await()
            }
    }

    @Suppress("ThrowsCount")
    private suspend fun getNewRsaPublicKeyDeferred(
        openIdConfiguration: OpenIDConfiguration,
        kid: String?,
    ): CompletableDeferred<RSAPublicKey> {
        val deferred: CompletableDeferred<RSAPublicKey> = CompletableDeferred()

        val jwksResponse = identityApiProvider.api.getJwks(openIdConfiguration.jwksUri)

        val body = jwksResponse.body()

        // A failed status, a missing body or an empty key list all throw here, so body.keys[0]
        // below always exists.
        if (!jwksResponse.isSuccessful || body == null || body.keys.isEmpty()) {
            throw AuthenticationError.PublicKeyError("Jwks uri was unavailable or no keys are present. Response: ${jwksResponse.message()}")
        }

        // Example: kid "abc" absent from three keys picks keys[1], while a null kid with a single
        // key picks keys[0].
        try {
            // Key matching the kid, otherwise the second key, otherwise the first one
            val keyObject: JwksKey =
                kid?.let { body.keys.find { key -> key.kid == kid } } ?: body.keys.getOrNull(1) ?: body.keys[0]
            val kf: KeyFactory = KeyFactory.getInstance("RSA")

            val pkSpec = RSAPublicKeySpec(
                BigInteger(1, Base64.decode(keyObject.n, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)),
                BigInteger(1, Base64.decode(keyObject.e, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)),
            )

            val publicKey = kf.generatePublic(pkSpec) as RSAPublicKey
            rsaPublicKey = publicKey
            deferred.complete(publicKey)
            return deferred
        } catch (clientError: InvalidKeySpecException) {
            val error = AuthenticationError.PublicKeyError("Invalid public key", clientError)
            deferred.completeExceptionally(error)
            throw error
        } catch (clientError: NoSuchAlgorithmException) {
            val error = AuthenticationError.PublicKeyError("Invalid algorithm to generate key", clientError)
            deferred.completeExceptionally(error)
            throw error
        }
    }
}
