/*
 * Empty Throwable subclass whose type alone tells it apart from other failures.
 */
package nl.elridex.services.services.user.authenticationServiceDelegates;

public final class ApplicationNotForegroundProcess extends Throwable {
    public static final int $stable = 0;
}
