/*
 * Enumerates three registration states: Unregistered, Registering and Registered.
 */
package nl.elridex.services.services.application;

public enum RegistrationState {
    Unregistered,
    Registering,
    Registered
}
