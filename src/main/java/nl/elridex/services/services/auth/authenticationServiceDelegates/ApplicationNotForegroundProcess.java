/*
 * Marker exception type with no fields or message, so code catching or checking it relies only on
 * its class.
 */
package nl.elridex.services.services.auth.authenticationServiceDelegates;

public final class ApplicationNotForegroundProcess extends Throwable {
    public static final int $stable = 0;
}
