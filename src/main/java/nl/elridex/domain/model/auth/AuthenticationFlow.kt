/*
 * Choice between the login and the create-account identity pages.
 */
package nl.elridex.domain.model.auth

/**
 * Which identity page a login prompt opens; travels in an Intent, hence an enum.
 */
enum class AuthenticationFlow {
    Login,
    CreateAccount,
}
