/*
 * Bundles the client ID, redirect URI and scope names for sign-in.
 */
package nl.elridex.data.auth.utils

import android.net.Uri

data class AuthenticationServiceConfiguration(
    val clientId: String,
    val redirectUri: Uri,
    val scopes: List<String>,
)
