/*
 * Empty Throwable subclass with no fields, so callers can only catch or match it by type.
 */
package nl.elridex.data.auth.repository.delegates;

public final class ApplicationNotForegroundProcess extends Throwable {}
