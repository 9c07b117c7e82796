/*
 * Three steps; Registering marks an attempt that has not finished yet.
 */
package nl.elridex.domain.repository.local

/**
 * State of this device's registration with the backend; stored by name.
 */
enum class RegistrationState {
    Unregistered,
    Registering,
    Registered,
}
