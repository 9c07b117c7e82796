/*
 * Stand-in for the app's OpenID Connect identity server (part of StubServer), one issuer per
 * country under <base>identity/{nl,be}/: discovery document, JWKS holding an RSA key made at
 * start, an authorize URL that redirects to the app's return URL with a one-time code (bound to
 * the client, return URL, nonce and PKCE challenge), and a token endpoint that answers that code
 * (PKCE S256 checked) or a refresh token with RS256 tokens signed by the key. The signed-in user
 * is taken from the authorize request's login_hint (an e-mail address), else a default one.
 */
package nl.elridex.stubserver

import io.jsonwebtoken.Jwts
import java.math.BigInteger
import java.net.URLEncoder
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.interfaces.RSAPublicKey
import java.util.Base64
import java.util.Date

class StubIdentity(private val state: StubState) {
    data class User(val subject: String, val email: String, val name: String)

    private class Code(
        val clientId: String, val redirectUri: String, val challenge: String, val nonce: String?,
        val scope: String, val user: User, val issuer: String, val expiresAt: Long,
    )

    private class Grant(val clientId: String, val scope: String, val user: User, val issuer: String)

    private val keys: KeyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
    private val publicKey = keys.public as RSAPublicKey
    val keyId: String = b64(MessageDigest.getInstance("SHA-256").digest(publicKey.modulus.toByteArray())).take(16)
    private val random = SecureRandom()
    private val codes = HashMap<String, Code>()
    private val refreshTokens = HashMap<String, Grant>()
    private val users = HashMap<String, User>()

    fun handle(call: StubCall): StubReply {
        val country = call.segments.firstOrNull()?.lowercase()
        if (country != "nl" && country != "be") return StubReply.notFound(call.path)
        val issuer = "${call.base}identity/$country"
        return when (call.segments.drop(1).joinToString("/")) {
            ".well-known/openid-configuration" -> StubReply.json(discovery(issuer))
            ".well-known/jwks" -> StubReply.json(mapOf("keys" to listOf(jwk())))
            "connect/authorize" -> authorize(call, issuer)
            "connect/token" -> if (call.method == "POST") token(call, issuer) else StubReply.empty(405)
            "connect/endsession" -> endSession(call)
            else -> StubReply.notFound(call.path)
        }
    }

    private fun discovery(issuer: String) = mapOf(
        "issuer" to issuer,
        "jwks_uri" to "$issuer/.well-known/jwks",
        "authorization_endpoint" to "$issuer/connect/authorize",
        "token_endpoint" to "$issuer/connect/token",
        "end_session_endpoint" to "$issuer/connect/endsession",
        "scopes_supported" to listOf("openid", "profile", "email", "offline_access"),
        "claims_supported" to listOf("sub", "email", "name", "nonce"),
        "grant_types_supported" to listOf("authorization_code", "refresh_token"),
        "response_types_supported" to listOf("code"),
        "token_endpoint_auth_methods_supported" to listOf("none"),
        "subject_types_supported" to listOf("public"),
        "id_token_signing_alg_values_supported" to listOf("RS256"),
        "code_challenge_methods_supported" to listOf("S256"),
    )

    private fun jwk() = mapOf(
        "kty" to "RSA", "use" to "sig", "alg" to "RS256", "kid" to keyId,
        "n" to b64(unsigned(publicKey.modulus)), "e" to b64(unsigned(publicKey.publicExponent)),
    )

    private fun authorize(call: StubCall, issuer: String): StubReply {
        val q = call.query
        val redirectUri = q["redirect_uri"] ?: return StubReply.json(mapOf("error" to "invalid_request", "error_description" to "redirect_uri missing"), 400)
        fun fail(error: String) = StubReply.redirect(withQuery(redirectUri, listOf("error" to error, "state" to q["state"])))
        val clientId = q["client_id"]?.takeIf { it.isNotBlank() } ?: return fail("unauthorized_client")
        if (q["response_type"] != "code") return fail("unsupported_response_type")
        if (q["code_challenge_method"] != "S256" || q["code_challenge"].isNullOrBlank()) return fail("invalid_request")
        val scope = q["scope"].orEmpty()
        if ("openid" !in scope.split(' ')) return fail("invalid_scope")
        val code = newToken()
        // There is no sign-in page: the code is issued at once for the login_hint user or the
        // default one, where a real OpenID provider first has the user sign in.
        codes[code] = Code(clientId, redirectUri, q.getValue("code_challenge"), q["nonce"], scope, user(q["login_hint"]), issuer, state.clock() + CODE_LIFETIME_MS)
        return StubReply.redirect(withQuery(redirectUri, listOf("code" to code, "state" to q["state"])))
    }

    private fun token(call: StubCall, issuer: String): StubReply {
        val form = call.formBody
        fun error(error: String, description: String) = StubReply.json(mapOf("error" to error, "error_description" to description), 400)
        val clientId = form["client_id"] ?: return error("invalid_client", "client_id missing")
        return when (form["grant_type"]) {
            "authorization_code" -> {
                val code = codes.remove(form["code"].orEmpty()) ?: return error("invalid_grant", "unknown or used code")
                when {
                    code.issuer != issuer || code.clientId != clientId -> error("invalid_grant", "code was issued to another client")
                    code.redirectUri != form["redirect_uri"] -> error("invalid_grant", "redirect_uri differs from the authorize request")
                    code.expiresAt < state.clock() -> error("invalid_grant", "code expired")
                    challengeOf(form["code_verifier"].orEmpty()) != code.challenge -> error("invalid_grant", "PKCE verification failed")
                    else -> StubReply.json(tokens(Grant(clientId, code.scope, code.user, issuer), code.nonce))
                }
            }
            "refresh_token" -> {
                val grant = refreshTokens.remove(form["refresh_token"].orEmpty()) ?: return error("invalid_grant", "unknown refresh token")
                if (grant.clientId != clientId || grant.issuer != issuer) error("invalid_grant", "refresh token of another client")
                else StubReply.json(tokens(grant, nonce = null))
            }
            else -> error("unsupported_grant_type", "grant_type ${form["grant_type"]}")
        }
    }

    private fun endSession(call: StubCall): StubReply {
        val hint = call.query["id_token_hint"]
        if (hint != null) refreshTokens.values.removeAll { g -> userOf(hint)?.subject == g.user.subject }
        return call.query["post_logout_redirect_uri"]?.let { StubReply.redirect(withQuery(it, listOf("state" to call.query["state"]))) }
            ?: StubReply.empty(204)
    }

    private fun tokens(grant: Grant, nonce: String?): Map<String, Any?> {
        val now = state.clock()
        val refresh = newToken().also { refreshTokens[it] = grant }
        fun jwt(audience: String, extra: Map<String, Any?>) = Jwts.builder()
            .header().keyId(keyId).and()
            .issuer(grant.issuer).subject(grant.user.subject).audience().add(audience).and()
            .issuedAt(Date(now)).notBefore(Date(now)).expiration(Date(now + ACCESS_LIFETIME_S * 1000))
            .claims(extra.filterValues { it != null })
            .signWith(keys.private, Jwts.SIG.RS256)
            .compact()
        val profile = mapOf("email" to grant.user.email, "name" to grant.user.name)
        return mapOf(
            "access_token" to jwt(API_AUDIENCE, profile + mapOf("client_id" to grant.clientId, "scope" to grant.scope)),
            "id_token" to jwt(grant.clientId, profile + mapOf("nonce" to nonce)),
            "refresh_token" to refresh,
            "expires_in" to ACCESS_LIFETIME_S,
            "token_type" to "Bearer",
            "scope" to grant.scope,
        )
    }

    /** The user of a request's `Authorization: Bearer` access token, if it is one this server signed and still valid. */
    fun userOf(call: StubCall): User? = call.header("Authorization")?.removePrefix("Bearer ")?.trim()?.let(::userOf)

    private fun userOf(token: String): User? = runCatching {
        val claims = Jwts.parser().verifyWith(publicKey).clock { Date(state.clock()) }.build().parseSignedClaims(token).payload
        users[claims.get("email", String::class.java)?.lowercase()]?.takeIf { it.subject == claims.subject }
    }.getOrNull()

    private fun user(loginHint: String?): User {
        val email = loginHint?.trim()?.lowercase()?.takeIf { '@' in it } ?: DEFAULT_USER
        return users.getOrPut(email) {
            val name = email.substringBefore('@').split('.', '_', '-').filter { it.isNotEmpty() }
                .joinToString(" ") { it.replaceFirstChar(Char::uppercase) }
            User("user-" + sha256Hex(email).take(12), email, name)
        }
    }

    private fun newToken(): String = ByteArray(24).also(random::nextBytes).let(::b64)

    companion object {
        const val DEFAULT_USER = "sam.tester@example.com"
        const val API_AUDIENCE = "elridex-api"
        private const val CODE_LIFETIME_MS = 5 * 60 * 1000L
        private const val ACCESS_LIFETIME_S = 3600L

        fun b64(bytes: ByteArray): String = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

        fun challengeOf(verifier: String): String = b64(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray(Charsets.US_ASCII)))

        private fun unsigned(n: BigInteger): ByteArray = n.toByteArray().let { if (it.size > 1 && it[0] == 0.toByte()) it.copyOfRange(1, it.size) else it }

        private fun withQuery(uri: String, params: List<Pair<String, String?>>): String =
            uri + (if ('?' in uri) "&" else "?") + params.filter { it.second != null }
                .joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }
    }
}
