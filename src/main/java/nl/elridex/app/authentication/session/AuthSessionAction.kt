/*
 * Lists the three choices AuthSessionViewModel.onAction accepts: log in, continue logged out, or
 * log out.
 */
package nl.elridex.app.authentication.session

sealed class AuthSessionAction {

    data object Login : AuthSessionAction()

    data object ContinueAsLoggedOut : AuthSessionAction()

    data object Logout : AuthSessionAction()

}
