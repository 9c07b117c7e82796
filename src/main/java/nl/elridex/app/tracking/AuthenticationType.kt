/*
 * Each constant's tracking value is its own name in lowercase.
 */
package nl.elridex.app.tracking

/**
 * How the user authenticates; string is the value sent with the authenticatie.type tracking param.
 */
enum class AuthenticationType(val string: String) {
    Inloggen("inloggen"),
    Registreren("registreren"),
}
