/*
 * Gives the two possible outcomes of a logout prompt: success or error.
 */
package nl.elridex.services.services.user;

public enum LogoutPromptResult {
    UserSuccessful,
    Error
}
