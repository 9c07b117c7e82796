/*
 * Wraps a raw token string, and its toString gives the "Bearer <token>" form used by the HTTP
 * Bearer authorization scheme.
 */
package nl.elridex.services.services.auth.model

data class AccessToken(
    val token: String,
) {
    override fun toString(): String {
        return "Bearer $token"
    }
}
