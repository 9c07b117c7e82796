/*
 * Two-valued login state: the user is either logged in or logged out.
 */
package nl.elridex.domain.model.auth

enum class AuthState {
    LoggedIn,
    LoggedOut,
}
