/*
 * Severity levels for ExtraInformation; Info is the model's default.
 */
package nl.elridex.services.services.api.json.v4

enum class ExtraInformationSeverity {
    Info,
    Warning,
    Error,
}
