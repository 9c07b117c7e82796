/*
 * Holds the client id, return address and scopes used for login.
 */
package nl.elridex.services.services.auth

import android.net.Uri

data class AuthenticationServiceConfiguration(
    val clientId: String,
    val redirectUri: Uri,
    val scopes: List<String>,
)
