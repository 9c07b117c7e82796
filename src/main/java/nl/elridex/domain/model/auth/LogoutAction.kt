/*
 * Two choices per preference: cleared or kept when the user logs out.
 */
package nl.elridex.domain.model.auth

/**
 * What happens to a stored preference when the user logs out.
 */
enum class LogoutAction {
    ClearOnLogout,
    RetainOnLogout,
}
