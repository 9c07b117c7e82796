/*
 * Chooses whether an authentication prompt runs as a login or as account creation.
 */
package nl.elridex.services.services.user;

public enum AuthenticationFlow {
    Login,
    CreateAccount
}
